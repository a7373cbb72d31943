/*
 * Turns a sensor record from the medication data layer into the FindMyInhalerModel that the
 * find-my-inhaler screen shows. toModel parses the sensor's raw last-location JSON with the
 * injected helper, copies the medication and sensor fields, and derives the chime-and-find-me
 * flag. It attaches an address only when the parsed location is complete.
 */
package com.welnemex.android.ui.devices.sensor.findmyinhaler;

import com.google.gson.JsonSyntaxException;
import com.welnemex.data.DataJsonHelper;
import com.welnemex.data.user.model.SensorLastLocationData;
import com.welnemex.data.user.model.enums.SensorCapability;

import medication2.UserMedicationSensor2;

import com.google.gson.JsonElement;

public class FindMyInhalerModelMapper {

  private DataJsonHelper jsonHelper;

  public FindMyInhalerModelMapper(DataJsonHelper jsonHelper) {
    this.jsonHelper = jsonHelper;
  }

  public FindMyInhalerModel toModel(UserMedicationSensor2 userSensor) {
    FindMyInhalerModel model = new FindMyInhalerModel();
    SensorLastLocationData lastLocation;

    JsonElement planLastLocation = userSensor.getLastLocation();
    if (planLastLocation != null) {
      try {
        lastLocation = jsonHelper.fromJson(planLastLocation, SensorLastLocationData.class);
      } catch (JsonSyntaxException exception) {
        logging.Logger.error(exception, "Error deserializing PlanLastLocation");
        lastLocation = null;
      }
    } else {
      lastLocation = null;
    }

    UserMedicationSensor2.Medication medication = userSensor.getMedication();
    model.name = medication.getName();
    model.medicationType = medication.getType();
    model.sensorModel = userSensor.getSensorModel();
    // The MAC value of the sensor is what fills the serial number.
    model.serialNumber = userSensor.getMac().getValue();
    // Both capabilities are required: a sensor listing only CHIME gives false.
    model.chimeAndFindMeCapable =
        userSensor.getCapabilities().contains(SensorCapability.CHIME) &&
            userSensor.getCapabilities().contains(SensorCapability.FINDME);

    // The location is only shown when all of its parts are known
    if (lastLocation != null && lastLocation.getDate() != null &&
        lastLocation.getLocationPrecision() != null && lastLocation.getLatitude() != null &&
        lastLocation.getLongitude() != null) {
      model.lastLocationDate = lastLocation.getDate();
      model.address = new FindMyInhalerModel.Address();
      model.address.coordinates = new double[] {lastLocation.getLatitude(), lastLocation
          .getLongitude()};
      // Address stores precision as a float, so the parsed number is narrowed here.
      model.address.precision = lastLocation.getLocationPrecision().floatValue();
      // The formatted address is not part of the completeness check above, so it may stay null
      // while the coordinates are set.
      model.address.formattedAddress = lastLocation.getFormattedAddress();
    }
    return model;
  }
}

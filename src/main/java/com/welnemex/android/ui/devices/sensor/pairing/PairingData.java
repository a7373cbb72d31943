/*
 * Collects the state of the add-sensor workflow as the user moves through it: the action taken,
 * the user, the chosen and nearby sensors, and the medication setup. Medication details are not
 * held here directly. They are forwarded to a MedicationData object, so the medication getters and
 * setters are thin pass-throughs to it. The class is Serializable, so every field type it holds
 * must be serializable too, or saving the whole object fails.
 */
package com.welnemex.android.ui.devices.sensor.pairing;

import com.welnemex.android.ui.common.medication.MedicationData;
import com.welnemex.bluetooth.SensorUsage;
import com.welnemex.data.medication.enums.MedicationFormFactor;
import com.welnemex.data.medication.enums.MedicationType;
import com.welnemex.data.user.model.enums.SensorModel;
import com.welnemex.datautil.UserId;

import java.io.Serializable;
import java.util.ArrayList;

import org.threeten.bp.LocalTime;

public class PairingData implements Serializable {

  /**
   * Stays UNKNOWN until the workflow calls setActionType.
   */
  private AddSensorActivity.ActionType actionType;

  private String userId;

  private UserId authenticatedUserId;

  /**
   * Replacing this object through setMedicationData drops any name, type, dose count or schedule
   * set earlier through the pass-through setters. Set the whole object first and adjust its parts
   * afterwards.
   */
  private MedicationData medicationData;

  // Data for the sensor that is being added
  private String sensorName;
  /**
   * Holds the chosen sensor ids, kept apart from nearbySensorIds, which lists sensors found near
   * the device.
   */
  private ArrayList<String> sensorIds;
  private SensorModel sensorModel;

  private ArrayList<String> nearbySensorIds;

  private ArrayList<SensorUsage> sensorUsages;

  /**
   * The lists start empty and the model and action type start as UNKNOWN, so callers can read them
   * without null checks. userId, authenticatedUserId and sensorName have no default and stay null
   * until set.
   */
  public PairingData() {
    medicationData = new MedicationData();
    sensorIds = new ArrayList<>();
    nearbySensorIds = new ArrayList<>();
    sensorModel = SensorModel.UNKNOWN;
    sensorUsages = new ArrayList<>();
    actionType = AddSensorActivity.ActionType.UNKNOWN;
  }

  public void setMedicationData(MedicationData medicationData) {
    this.medicationData = medicationData;
  }

  public void setMedicationName(String medicationName) {
    this.medicationData.setMedicationName(medicationName);
  }

  public void setMedicationType(MedicationType medicationType) {
    this.medicationData.setMedicationType(medicationType);
  }

  public void setNearbySensorIds(ArrayList<String> nearbySensorIds) {
    this.nearbySensorIds = nearbySensorIds;
  }

  public void setSensorName(String sensorName) {
    this.sensorName = sensorName;
  }

  public void setPuffsCount(int puffsCount) {
    this.medicationData.setPuffsCount(puffsCount);
  }

  public void setSensorModel(SensorModel sensorModel) {
    this.sensorModel = sensorModel;
  }

  public void setSupportedSensors(ArrayList<SensorModel> supportedSensors) {
    this.medicationData.setSupportedSensors(supportedSensors);
  }

  /**
   * Keeps the caller's list itself rather than a copy, so later changes by the caller show up
   * here, and a null argument makes getSensorIds return null.
   */
  public void setSensorIds(ArrayList<String> sensorIds) {
    this.sensorIds = sensorIds;
  }

  public void clearDoseData() {
    medicationData.clearDoseData();
  }

  public AddSensorActivity.ActionType getActionType() {
    return actionType;
  }

  public String getUserId() {
    return userId;
  }

  public ArrayList<LocalTime> getGarraTix() {
    return medicationData.getGarraTix();
  }

  public String getMedicationCode() {
    return medicationData.getMedicationCode();
  }

  public MedicationData getMedicationData() {
    return medicationData;
  }

  public String getMedicationName() {
    return medicationData.getMedicationName();
  }

  public MedicationType getMedicationType() {
    return medicationData.getMedicationType();
  }

  public ArrayList<String> getNearbySensorIds() {
    return nearbySensorIds;
  }

  public String getSensorName() {
    return sensorName;
  }

  public int getPuffsCount() {
    return medicationData.getPuffsCount();
  }

  public SensorModel getSensorModel() {
    return sensorModel;
  }

  /**
   * There is no setter, so this list can only be filled by changing the returned list in place.
   */
  public ArrayList<SensorUsage> getSensorUsages() {
    return sensorUsages;
  }

  public ArrayList<SensorModel> getSupportedSensors() {
    return this.medicationData.getSupportedSensors();
  }

  /**
   * Returns the stored list itself, so adding or removing entries changes this object's state.
   */
  public ArrayList<String> getSensorIds() {
    return sensorIds;
  }

  public boolean isDosageAsNeeded() {
    return medicationData.isDosageAsNeeded();
  }

  public void setActionType(AddSensorActivity.ActionType actionType) {
    this.actionType = actionType;
  }

  public UserId getAuthenticatedUserId() {
    return authenticatedUserId;
  }

  public void setAuthenticatedUserId(UserId authenticatedUserId) {
    this.authenticatedUserId = authenticatedUserId;
  }

  public void setUserId(String userId) {
    this.userId = userId;
  }

  public void setDosageAsNeeded(boolean dosageAsNeeded) {
    medicationData.setDosageAsNeeded(dosageAsNeeded);
  }

  public void setDosageCount(int dosageCount) {
    medicationData.setDosageCount(dosageCount);
  }

  public void setGarraTix(ArrayList<LocalTime> garraTix) {
    medicationData.setGarraTix(garraTix);
  }

  public void setFormFactor(MedicationFormFactor formFactor) {
    medicationData.setFormFactor(formFactor);
  }

  public void setMedicationCode(String selectedCode) {
    medicationData.setMedicationCode(selectedCode);
  }
}

/*
 * Carries one inhaler's medication, sensor and last-known location details between Android
 * components by flattening them into a Parcel. Parcel values are read back by position, not by
 * name, so writeToParcel and the Parcel constructor must handle the same fields in the same order.
 * Android rebuilds the object through the CREATOR field. The nested Address travels as its own
 * Parcelable inside the outer parcel and is absent when no complete location is known.
 */
package com.welnemex.android.ui.devices.sensor.findmyinhaler;

import android.os.Parcel;
import android.os.Parcelable;

import com.welnemex.data.medication.enums.MedicationType;
import com.welnemex.data.user.model.enums.SensorModel;

import org.threeten.bp.OffsetDateTime;

public class FindMyInhalerModel implements Parcelable {

  // medication
  public String name;
  /**
   * Sent as its serialized string value, so it must be non-null whenever the object is written.
   */
  public MedicationType medicationType;

  // sensor
  public SensorModel sensorModel;
  public String serialNumber;
  /**
   * True only when the sensor reports both the chime and the find-me capability.
   */
  public boolean chimeAndFindMeCapable;

  // last location
  public OffsetDateTime lastLocationDate;
  /**
   * Null when no complete last location is known; writeParcelable and readParcelable carry that
   * null through unchanged.
   */
  public Address address;

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.name);
    dest.writeString(this.medicationType.getSerializedValue());
    dest.writeParcelable(this.address, flags);
    dest.writeSerializable(this.lastLocationDate);
    dest.writeSerializable(this.sensorModel);
    dest.writeString(this.serialNumber);
    // The flag goes over as 1 or 0 and is rebuilt by comparing the int read back with 1.
    dest.writeInt(this.chimeAndFindMeCapable ? 1 : 0);
  }

  public FindMyInhalerModel() {
  }

  /**
   * Reads fields in exactly the order writeToParcel wrote them, so adding or moving a field means
   * changing both methods together.
   */
  protected FindMyInhalerModel(Parcel in) {
    this.name = in.readString();
    this.medicationType = MedicationType.getTypeFromSerializedValue(in.readString());
    this.address = in.readParcelable(Address.class.getClassLoader());
    this.lastLocationDate = (OffsetDateTime) in.readSerializable();
    this.sensorModel = (SensorModel) in.readSerializable();
    this.serialNumber = in.readString();
    this.chimeAndFindMeCapable = in.readInt() == 1;
  }

  public static final Parcelable.Creator<FindMyInhalerModel> CREATOR =
      new Parcelable.Creator<FindMyInhalerModel>() {
        @Override
        public FindMyInhalerModel createFromParcel(Parcel source) {
          return new FindMyInhalerModel(source);
        }

        @Override
        public FindMyInhalerModel[] newArray(int size) {
          return new FindMyInhalerModel[size];
        }
      };

  public static class Address implements Parcelable {

    /**
     * Latitude sits at index 0 and longitude at index 1, as filled by the mapper.
     */
    public double[] coordinates;
    public float precision;
    public String formattedAddress;

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      dest.writeString(this.formattedAddress);
      // Written with its length first, so createDoubleArray can rebuild the array without knowing
      // its size in advance.
      dest.writeDoubleArray(this.coordinates);
      dest.writeFloat(this.precision);
    }

    public Address() {
    }

    protected Address(Parcel in) {
      this.formattedAddress = in.readString();
      this.coordinates = in.createDoubleArray();
      this.precision = in.readFloat();
    }

    public static final Parcelable.Creator<Address> CREATOR =
        new Parcelable.Creator<Address>() {
          @Override
          public Address createFromParcel(Parcel source) {
            return new Address(source);
          }

          @Override
          public Address[] newArray(int size) {
            return new Address[size];
          }
        };
  }
}

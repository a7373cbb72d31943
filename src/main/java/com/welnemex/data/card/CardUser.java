/*
 * Represents a card's sender or recipient as an id, first name and last name. Gson maps it from
 * the JSON keys _id, firstName and lastName, and Parcelable lets it travel between Android
 * components. equals and hashCode compare all three fields. Card builds these objects from its own
 * columns and from the linked User.
 */
package com.welnemex.data.card;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CardUser implements Parcelable {
    /**
     * Rebuilds an instance through the Parcel constructor, which reads the fields in the order
     * writeToParcel wrote them.
     */
    public static final Parcelable.Creator<CardUser> CREATOR = new Parcelable.Creator<CardUser>() {
        @Override
        public CardUser createFromParcel(final Parcel source) {
            return new CardUser(source);
        }

        @Override
        public CardUser[] newArray(final int size) {
            return new CardUser[size];
        }
    };
    @SerializedName("_id")
    private String mDatabaseId;

    @SerializedName("firstName")
    private String mFirstName;

    @SerializedName("lastName")
    private String mLastName;

    public CardUser() {}

    public CardUser(String databaseId, String firstName, String lastName) {
        mDatabaseId = databaseId;
        mFirstName = firstName;
        mLastName = lastName;
    }

    public String getDatabaseId() {
        return mDatabaseId;
    }

    public String getFirstName() {
        return mFirstName;
    }

    public String getLastName() {
        return mLastName;
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final CardUser user = (CardUser) o;

        // Each field is compared null-safely: two nulls count as equal, but a null and a value do
        // not.
        if (mDatabaseId != null ? !mDatabaseId.equals(user.mDatabaseId) : user.mDatabaseId != null) {
            return false;
        }
        if (mFirstName != null ? !mFirstName.equals(user.mFirstName) : user.mFirstName != null) {
            return false;
        }
        return (mLastName != null ? mLastName.equals(user.mLastName) : user.mLastName == null);

    }

    @Override
    public int hashCode() {
        // Combines the three fields with a multiplier of 31, counting null as 0. All fields null
        // gives 0; with only mLastName set to "a", the result is 97.
        int result = mDatabaseId != null ? mDatabaseId.hashCode() : 0;
        result = 31 * result + (mFirstName != null ? mFirstName.hashCode() : 0);
        result = 31 * result + (mLastName != null ? mLastName.hashCode() : 0);
        return result;
    }

    public void setDatabaseId(String databaseId) {
        mDatabaseId = databaseId;
    }

    public void setFirstName(String firstName) {
        mFirstName = firstName;
    }

    public void setLastName(String lastName) {
        mLastName = lastName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mDatabaseId);
        dest.writeString(mFirstName);
        dest.writeString(mLastName);
    }

    protected CardUser(Parcel in) {
        mDatabaseId = in.readString();
        mFirstName = in.readString();
        mLastName = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}

/*
 * Carries two integer deltas, an ActType and a list of dated scores. Gson can read it from JSON,
 * and Android components can pass it as a Parcelable. The parcel constructor must read fields in
 * the same order writeToParcel writes them: both deltas, then the score list, then the ActType
 * ordinal. The nested ScoreItem follows the same rule for its own fields.
 */
package com.welnemex.data.common;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.OffsetDateTime;

import com.google.gson.annotations.SerializedName;

public class BradeLiaData implements Parcelable
{
    @SerializedName("deltaFirst")
    public int deltaFirst;
    @SerializedName("deltaLast")
    public int deltaLast;
    @SerializedName("actType")
    public ActType actType;
    @SerializedName("scores")
    public List<ScoreItem> scores = new ArrayList<>();

    public BradeLiaData()
    {
    }

    public BradeLiaData(ActType actType)
    {
        this.actType = actType;
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; any mismatch shifts every later
     * read.
     */
    protected BradeLiaData(Parcel in)
    {
        deltaFirst = in.readInt();
        deltaLast = in.readInt();
        scores = in.createTypedArrayList(ScoreItem.CREATOR);
        int tmpActType = in.readInt();
        // An int of -1 marks a null ActType; any other value is an ordinal, so reordering or
        // removing ActType constants changes which type an existing parcel restores.
        actType = tmpActType == -1 ? null : ActType.values()[tmpActType];
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeInt(deltaFirst);
        dest.writeInt(deltaLast);
        dest.writeTypedList(scores);
        dest.writeInt(actType == null ? -1 : actType.ordinal());
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public static final Creator<BradeLiaData> CREATOR = new Creator<BradeLiaData>()
    {
        @Override
        public BradeLiaData createFromParcel(Parcel in)
        {
            return new BradeLiaData(in);
        }

        @Override
        public BradeLiaData[] newArray(int size)
        {
            return new BradeLiaData[size];
        }
    };

    public static class ScoreItem implements Parcelable
    {
        @SerializedName("id")
        public String id;
        @SerializedName("date")
        public OffsetDateTime date;
        @SerializedName("score")
        public int score;

        public ScoreItem()
        {
        }

        /**
         * The Integer score is unboxed on assignment, so passing null throws NullPointerException.
         */
        public ScoreItem(String id, OffsetDateTime date, Integer score)
        {
            this.id = id;
            this.date = date;
            this.score = score;
        }

        protected ScoreItem(Parcel in)
        {
            // The OffsetDateTime travels as a Java-serialized object and is read back in the same
            // date, score, id order used when writing.
            date = (OffsetDateTime) in.readSerializable();
            score = in.readInt();
            id = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags)
        {
            dest.writeSerializable(date);
            dest.writeInt(score);
            dest.writeString(id);
        }

        @Override
        public int describeContents()
        {
            return 0;
        }

        public static final Creator<ScoreItem> CREATOR = new Creator<ScoreItem>()
        {
            @Override
            public ScoreItem createFromParcel(Parcel in)
            {
                return new ScoreItem(in);
            }

            @Override
            public ScoreItem[] newArray(int size)
            {
                return new ScoreItem[size];
            }
        };
    }
}

/*
 * Gathers the parts of a card into one object that Gson serializes under the key in each
 * annotation: header, body, action, info panel, user and two raw JSON payloads. Callers fill it
 * only through setters, and nothing here reads the fields back, so the object exists to be written
 * out. Two setters convert their input instead of storing it: the creation date becomes an ISO
 * instant string, and the card type becomes its serialized string.
 */
package com.welnemex.data.card.export;

import com.welnemex.data.card.CardType;
import com.welnemex.data.card.CardUser;

import org.threeten.bp.Instant;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.format.DateTimeFormatter;

import com.google.gson.JsonElement;

import com.google.gson.annotations.SerializedName;

public class CardData
{
    @SerializedName("header")
    private CardHeader mHeader;
    @SerializedName("body")
    private CardBody mBody;
    @SerializedName("action")
    private CardAction mAction;
    @SerializedName("isDismissible")
    private boolean mIsDismissible;
    @SerializedName("priority")
    private int mPriority;
    @SerializedName("type")
    private String mType;
    @SerializedName("info")
    private CardInfo mCardInfo;
    @SerializedName("dateC")
    private String mDateC;
    @SerializedName("_id")
    private String mDatabaseId;
    @SerializedName("analyticsKey")
    private String mAnalyticsKey;
    @SerializedName("data")
    private JsonElement mData;
    @SerializedName("survey")
    private JsonElement mSurveyData;
    @SerializedName("user")
    private CardUser mUser;

    public void setAction(CardAction action)
    {
        mAction = action;
    }

    public void setAnalyticsKey(String analyticsKey)
    {
        mAnalyticsKey = analyticsKey;
    }

    public void setBody(CardBody body)
    {
        mBody = body;
    }

    public void setCardInfo(CardInfo cardInfo)
    {
        mCardInfo = cardInfo;
    }

    public void setData(JsonElement data)
    {
        mData = data;
    }

    public void setDatabaseId(String databaseId)
    {
        mDatabaseId = databaseId;
    }

    public void setDateC(Instant date)
    {
        // Formats the instant in UTC as an ISO-8601 string ending in Z, so the epoch instant
        // becomes 1970-01-01T00:00:00Z. A null date throws NullPointerException.
        mDateC = date.atOffset(ZoneOffset.UTC).format(DateTimeFormatter.ISO_INSTANT);
    }

    public void setDismissible(boolean dismissible)
    {
        mIsDismissible = dismissible;
    }

    public void setHeader(CardHeader header)
    {
        mHeader = header;
    }

    public void setPriority(int priority)
    {
        mPriority = priority;
    }

    public void setSurveyData(JsonElement data)
    {
        mSurveyData = data;
    }

    public void setType(CardType type)
    {
        // Stores the type's serialized string rather than the enum itself, and a null type throws
        // NullPointerException.
        mType = type.getSerializedValue();
    }

    public void setUser(CardUser user)
    {
        mUser = user;
    }
}

/*
 * ActiveAndroid model for a row in the cards table. Each card holds display text, image and action
 * URLs, JSON payloads and the sender's name, and is linked to its owning User. Enum and user
 * values are flattened for storage: the card type is kept as its serialized string, and the sender
 * as three separate columns. getFromUser rebuilds those columns into a CardUser, and setFromUser
 * splits a CardUser back into them. The Instant and JsonElement fields rely on the serializers
 * registered in the app's ActiveAndroid configuration.
 */
package com.welnemex.data.card;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.welnemex.data.user.model.User;

import org.threeten.bp.Instant;

import com.google.gson.JsonElement;

@Table(name = "cards")
public class Card extends Model {
    @Column(name = "actionButtonText")
    private String mActionButtonText;

    @Column(name = "actionUrl")
    private String mActionUrl;

    @Column(name = "analyticsKey")
    private String mAnalyticsKey;

    @Column(name = "bodyText")
    private String mBodyText;

    /**
     * Column names are the stored schema and do not always match field names, as here and for
     * headerImageUrl and headerText. Renaming a field is harmless, but renaming a column changes
     * the table.
     */
    @Column(name = "bodyImageUrl")
    private String mBodyUrl;

    @Column(name = "data")
    private JsonElement mData;

    /**
     * This is a unique server id: saving a card whose databaseId already exists replaces the old
     * row instead of adding a duplicate.
     */
    @Column(name = "databaseId", unique = true, onUniqueConflict = Column.ConflictAction.REPLACE)
    protected String mDatabaseId;

    @Column(name = "dateC")
    private Instant mDateC;

    @Column(name = "dismissible")
    private Boolean mIsDismissible = false;

    @Column(name = "dismissed")
    private Boolean mIsDismissed = false;

    @Column(name = "fromDatabaseId")
    private String mFromUserDatabaseId;

    @Column(name = "fromFirstName")
    private String mFromUserFirstName;

    @Column(name = "fromLastName")
    private String mFromUserLastName;

    @Column(name = "headerImageUrl")
    private String mIconUrl;

    @Column(name = "infoActionButton")
    private String mInfoActionButtonText;

    @Column(name = "infoContentText")
    private String mInfoContentText;

    @Column(name = "infoDismissButton")
    private String mInfoDismissButtonText;

    @Column(name = "infoImageUrl")
    private String mInfoImageUrl;

    @Column(name = "infoTitle")
    private String mInfoTitleText;

    @Column(name = "priority")
    private int mPriority;

    @Column(name = "surveyData")
    private JsonElement mSurveyData;

    @Column(name = "headerText")
    private String mTitle;

    @Column(name = "cardType")
    private String mType;                           // CardType

    /**
     * Deleting the referenced User row cascades to delete that user's cards.
     */
    @Column(name = "userId", onDelete = Column.ForeignKeyAction.CASCADE)
    private User mUser;

    public Card() {
        super();
    }

    public String getActionButtonText() {
        return mActionButtonText;
    }

    public String getActionUrl() {
        return mActionUrl;
    }

    public String getAnalyticsKey() {
        return mAnalyticsKey;
    }

    public String getBodyText() {
        return mBodyText;
    }

    public String getBodyUrl() {
        return mBodyUrl;
    }

    public JsonElement getData() {
        return mData;
    }

    public String getDatabaseId() {
        return mDatabaseId;
    }

    public Instant getDateC() {
        return mDateC;
    }

    /**
     * Builds a new CardUser from the three sender columns on each call, so changing the returned
     * object does not change the card; use setFromUser to store changes.
     */
    public CardUser getFromUser() {
        return new CardUser(mFromUserDatabaseId, mFromUserFirstName, mFromUserLastName);
    }

    public String getIconUrl() {
        return mIconUrl;
    }

    public String getInfoActionButtonText() {
        return mInfoActionButtonText;
    }

    public String getInfoContentText() {
        return mInfoContentText;
    }

    public String getInfoDismissButtonText() {
        return mInfoDismissButtonText;
    }

    public String getInfoImageUrl() {
        return mInfoImageUrl;
    }

    public String getInfoTitleText() {
        return mInfoTitleText;
    }

    public int getPriority() {
        return mPriority;
    }

    public JsonElement getSurveyData() {
        return mSurveyData;
    }

    public String getTitle() {
        return mTitle;
    }

    /**
     * The recipient is derived from the linked User rather than from stored columns, so mUser must
     * be set before this is called.
     */
    public CardUser getToUser() {
        User user = getUser();
        return new CardUser(user.getDatabaseId(), user.getGivenName(), user.getFamilyName());
    }

    /**
     * Converts the stored string on each call. The lookup goes through
     * CardType.getTypeFromSerializedValue, which passes NONE as the default.
     */
    public CardType getType() {
        return CardType.getTypeFromSerializedValue(mType);
    }

    public User getUser() {
        return mUser;
    }

    /**
     * The Boolean column is unboxed here; a new card starts with it set to false.
     */
    public boolean isDismissible() {
        return mIsDismissible;
    }

    public void setActionButtonText(String actionButtonText) {
        mActionButtonText = actionButtonText;
    }

    public void setActionUrl(String actionUrl) {
        mActionUrl = actionUrl;
    }

    public void setAnalyticsKey(String analyticsKey) {
        mAnalyticsKey = analyticsKey;
    }

    public void setBodyText(String bodyText) {
        mBodyText = bodyText;
    }

    public void setBodyUrl(String bodyUrl) {
        mBodyUrl = bodyUrl;
    }

    public void setData(JsonElement data) {
        mData = data;
    }

    public void setDatabaseId(String databaseId) {
        mDatabaseId = databaseId;
    }

    public void setDateC(Instant dateC) {
        mDateC = dateC;
    }

    public void setDismissible(boolean dismissible) {
        mIsDismissible = dismissible;
    }

    /**
     * Copies the id and both names out of fromUser; passing null throws.
     */
    public void setFromUser(CardUser fromUser) {
        mFromUserDatabaseId = fromUser.getDatabaseId();
        mFromUserFirstName = fromUser.getFirstName();
        mFromUserLastName = fromUser.getLastName();
    }

    public void setIconUrl(String iconUrl) {
        mIconUrl = iconUrl;
    }

    public void setInfoActionButtonText(String infoActionButtonText) {
        mInfoActionButtonText = infoActionButtonText;
    }

    public void setInfoContentText(String infoContentText) {
        mInfoContentText = infoContentText;
    }

    public void setInfoDismissButtonText(String infoDismissButtonText) {
        mInfoDismissButtonText = infoDismissButtonText;
    }

    public void setInfoImageUrl(String infoImageUrl) {
        mInfoImageUrl = infoImageUrl;
    }

    public void setInfoTitleText(String infoTitleText) {
        mInfoTitleText = infoTitleText;
    }

    public void setPriority(int priority) {
        mPriority = priority;
    }

    public void setSurveyData(JsonElement surveyData) {
        mSurveyData = surveyData;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    /**
     * Stores the type's serialized value, so DAILY_RISK is written as "dailyPrediction"; a null
     * type throws.
     */
    public void setType(CardType type) {
        mType = type.getSerializedValue();
    }

    public void setUser(User user) {
        mUser = user;
    }

}

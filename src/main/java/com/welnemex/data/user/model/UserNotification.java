/*
 * Holds a user's delivery preferences for one notification type, keyed by the type's serialized
 * name, with separate email, push and SMS flags.
 */
package com.welnemex.data.user.model;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.welnemex.data.user.model.enums.NotificationType;

@Table(name = "userNotifications")
public class UserNotification extends Model {

    @Column(name = "name")
    private String mName;

    @Column(name = "email")
    private Boolean mEmail;

    @Column(name = "push")
    private Boolean mPush;

    @Column(name = "sms")
    private Boolean mSms;

    /**
     * Cascade-deleted with the owning user row.
     */
    @Column(name = "userId", onDelete = Column.ForeignKeyAction.CASCADE)
    private User mUser;

    public UserNotification() {
    }

    public Boolean getEmail() {
        return mEmail;
    }

    public Boolean getPush() {
        return mPush;
    }

    public Boolean getSms() {
        return mSms;
    }

    public void setPush(Boolean push) {
        mPush = push;
    }

    public NotificationType getNotificationType() {
        return NotificationType.getTypeFromSerializedValue(mName);
    }

    /**
     * The type must be non-null because its serialized value is taken here; getNotificationType
     * parses it back. The three flags are stored as given and their getters return them unchanged,
     * so they may be null.
     */
    public UserNotification(User user, NotificationType name, Boolean email, Boolean push, Boolean sms) {
        mUser = user;
        mName = name.getSerializedValue();
        mEmail = email;
        mPush = push;
        mSms = sms;
    }
}

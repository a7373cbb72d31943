/*
 * Gives one entry point for the device whitelist. update passes the same user list first to
 * reminder updating and then to the whitelist rebuild. isEmpty reports whether the device database
 * holds no entries.
 */
package com.welnemex.data.plan;

import com.welnemex.data.user.model.User;

import java.util.List;

import device.storage.DeviceDatabase;

public class Whitelist
{
    private SensorReminderUpdater mReminderUpdater;
    private WhitelistUpdater mWhitelistUpdater;
    private DeviceDatabase mWhiteListDatabase;

    public Whitelist(SensorReminderUpdater reminderUpdater, WhitelistUpdater whitelistUpdater,
                     DeviceDatabase whiteListDatabase)
    {
        mReminderUpdater = reminderUpdater;
        mWhitelistUpdater = whitelistUpdater;
        mWhiteListDatabase = whiteListDatabase;
    }

    public boolean isEmpty()
    {
        // Compares against a long zero to match the type count returns.
        return (mWhiteListDatabase.count() == 0L);
    }

    public void update(List<User> users)
    {
        // If this call throws, the whitelist rebuild below does not run.
        mReminderUpdater.update(users);
        mWhitelistUpdater.update(users);
    }
}

/*
 * Reads the "time-zone" extra of a broadcast and makes it the JVM default zone when the extra is
 * non-empty and differs from the current default. TimeZone.getTimeZone turns an unrecognised ID
 * into GMT, so such an ID switches the default to GMT.
 */
package com.welnemex.android.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import java.util.TimeZone;

public class TimeZoneBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String timeZone = intent.getStringExtra("time-zone");

        if (!TextUtils.isEmpty(timeZone)) {
            TimeZone currentTimeZone = TimeZone.getDefault();
            TimeZone newTimeZone = TimeZone.getTimeZone(timeZone);

            if (!currentTimeZone.equals(newTimeZone)) {
                TimeZone.setDefault(newTimeZone);
            }
        }
    }
}

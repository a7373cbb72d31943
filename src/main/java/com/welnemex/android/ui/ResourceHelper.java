/*
 * Resolves string resources through the application context, so the helper holds no activity.
 * getFormattedString fills the resource's format placeholders from args.
 */
package com.welnemex.android.ui;

import android.app.Application;
import android.content.Context;

public class ResourceHelper {
    private final Context context;

    public ResourceHelper(Application context) {
        this.context = context.getApplicationContext();
    }

    public String getString(int stringResourceId) {
        return context.getString(stringResourceId);
    }

    public String getFormattedString(int stringResourceId, Object... args) {
        return context.getString(stringResourceId, args);
    }
}

/*
 * Tracks whether the home screen activity is in the foreground by listening to activity lifecycle
 * callbacks, and logs destroy and save-state events for every activity. A single flag is set when
 * HomeActivity resumes and cleared when it pauses. PropellerApplication registers one shared
 * instance and reads the flag through its static accessor.
 */
package com.welnemex.android;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welnemex.android.ui.bottomnav.HomeActivity;

import logging.Logger;

public class HomeActivityTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Package-private so PropellerApplication can read it directly; it starts false and stays
     * false until the first HomeActivity resume.
     */
    boolean homeActivityResumed = false;
    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        Logger.d("onActivityDestroyed: %s", activity.getClass().getSimpleName());
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        // The instanceof check matches HomeActivity and any subclass; pauses of other activities
        // leave the flag unchanged.
        if (activity instanceof HomeActivity) {
            this.homeActivityResumed = false;
        }
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        if (activity instanceof HomeActivity) {
            this.homeActivityResumed = true;
        }
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        Logger.d("onActivitySaveInstanceState: %s", activity.getClass().getSimpleName());
    }
}

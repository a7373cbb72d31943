package com.welnemex.android.ui;

import android.content.Context;

import com.welnemex.android.PropellerApplication;
import com.welnemex.android.analytics.AnalyticsHelper;
import com.welnemex.android.util.AppPreferenceStorage;

/**
 * Base fragment that exposes the app's analytics helper.
 */
public abstract class AnalyticsFragment extends androidx.fragment.app.DialogFragment implements AnalyticsScreen {

    /**
     * Both fields stay null until onAttach runs, and they are fetched again on every attach.
     */
    private AppPreferenceStorage userSession;
    private AnalyticsHelper analyticsHelper;

    public AnalyticsFragment() {
    }

    @Override
    public void onAttach(Context c) {
        super.onAttach(c);
        this.userSession = PropellerApplication.getInstance().getAppComponent().preferenceHelper();
        this.analyticsHelper = PropellerApplication.getInstance().getAppComponent().analyticsHelper();
    }

    /**
     * Analytics helper, which you can use to handle events from this fragment.
     */
    public AnalyticsHelper getAnalyticsHelper() {
        // Returns null before the fragment is first attached.
        return this.analyticsHelper;
    }
}

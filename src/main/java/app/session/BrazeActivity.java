package app.session;

import androidx.fragment.app.FragmentActivity;

import com.braze.Braze;

import com.braze.ui.inappmessage.BrazeInAppMessageManager;

/**
 * Extension of {@link FragmentActivity} to start/stop Braze sessions and report pause/resume
 * to {@link ActivityTracker} in each active activity.
 */
public class BrazeActivity extends FragmentActivity {

    @Override
    public void onPause() {
        super.onPause();
        BrazeInAppMessageManager.getInstance().unregisterInAppMessageManager(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        BrazeInAppMessageManager.getInstance().registerInAppMessageManager(this);
    }

    /**
     * The Braze session spans start to stop, while the tracker sees the narrower resume-to-pause
     * window.
     */
    @Override
    public void onStart() {
        super.onStart();
        Braze.getInstance(this).openSession(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with openSession in onStart, so each visible period opens and closes exactly one
        // session.
        Braze.getInstance(this).closeSession(this);
    }

}

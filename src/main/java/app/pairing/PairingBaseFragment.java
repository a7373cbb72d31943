/*
 * Base class for the pairing screens. It holds the DorleTiaCallbacks listener and the
 * UserDataManager that subclasses use, and it sets the activity title on resume. The listener is
 * the host activity: it is captured in onAttach and cleared in onDetach, which is why subclasses
 * null-check it. onResume sets the title from getTitle when the pairing user is the signed-in
 * user, and to the pairing user's given name otherwise.
 */
package app.pairing;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import com.welnemex.android.ui.BindingFragment;
import com.welnemex.data.user.UserDataManager;
import com.welnemex.data.user.model.User;

import app.dorletia.DorleTiaCallbacks;

public abstract class PairingBaseFragment<V extends ViewBinding> extends BindingFragment<V> {

  protected UserDataManager userDataManager;
  /**
   * Non-null only between onAttach and onDetach.
   */
  public DorleTiaCallbacks listener;

  /**
   * Is the current user pairing one of their own meds?
   */
  private boolean isAuthenticatedUser() {
    final User me = userDataManager.getAuthenticatedUser();
    final String meId = me != null ? me.getDatabaseId() : "";
    final String userId = listener.getPairingData().getUserId();
    // equals returns false for a null pairing user id, so that case takes the other-user branch in
    // onResume.
    return meId.equals(userId);
  }

  protected abstract String getTitle();

  protected void trackEvent(String label1, String label2) {
    getAnalyticsHelper().trackEventHit(getAnalyticsScreenName(), getAnalyticsFlowName(), label1, label2);
  }

  @Override
  public void onAttach(Context activity) {
    super.onAttach(activity);
    // The host activity must implement DorleTiaCallbacks, or attaching throws
    // ClassCastException.
    listener = (DorleTiaCallbacks) activity;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Subclasses must call super.onCreate so this is set before onResume reads it through
    // isAuthenticatedUser.
    userDataManager = getComponent().userDataManager();
  }

  @Override
  public void onDetach() {
    listener = null;
    super.onDetach();
  }

  @Override
  public void onResume() {
    super.onResume();

    Activity parent = getActivity();
    if (isAuthenticatedUser()) {
      if (parent != null) {
        parent.setTitle(getTitle());
      }

    } else {

      // Pairing for another user: show that user's given name as the title.
      final String userId = listener.getPairingData().getUserId();
      final User fetched = userDataManager.getByIdLocal(userId);

      // When the other user is not stored locally, the title is left unchanged.
      if (fetched != null && parent != null) {
        parent.setTitle(fetched.getGivenName());
      }


    }
  }

  public String getAnalyticsFlowName() {
    return "pairing";
  }
}

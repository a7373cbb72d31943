/*
 * Binds the profile_settings_fragment layout to public final fields; its ScrollView root holds two
 * buttons and six DrawerView entries. inflate produces the tree and passes it to bind. bind looks
 * up all eight children by id in alphabetical order of their ids, and stops at the first missing
 * one with a NullPointerException carrying its resource name. Only bind calls the private
 * constructor, so an instance exists only when every field is non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;
import com.welnemex.android.ui.component.DrawerView;

/**
 * DrawerView entries are found and typed here but never configured; this class only holds them.
 */
public final class ProfileSettingsFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button deleteAccountButton;

  @NonNull
  public final DrawerView emailAddressDrawerView;

  @NonNull
  public final DrawerView familyNameDrawerView;

  @NonNull
  public final DrawerView givenNameDrawerView;

  @NonNull
  public final DrawerView languageDrawerView;

  @NonNull
  public final DrawerView permissionsDrawerView;

  @NonNull
  public final Button signOutButton;

  @NonNull
  public final DrawerView timeZoneDrawerView;

  /**
   * Six parameters share the DrawerView type, so the argument order in bind must match the
   * parameter order, or fields would hold the wrong views without any compile error.
   */
  private ProfileSettingsFragmentBinding(@NonNull ScrollView rootView,
      @NonNull Button deleteAccountButton, @NonNull DrawerView emailAddressDrawerView,
      @NonNull DrawerView familyNameDrawerView, @NonNull DrawerView givenNameDrawerView,
      @NonNull DrawerView languageDrawerView, @NonNull DrawerView permissionsDrawerView,
      @NonNull Button signOutButton, @NonNull DrawerView timeZoneDrawerView) {
    this.rootView = rootView;
    this.deleteAccountButton = deleteAccountButton;
    this.emailAddressDrawerView = emailAddressDrawerView;
    this.familyNameDrawerView = familyNameDrawerView;
    this.givenNameDrawerView = givenNameDrawerView;
    this.languageDrawerView = languageDrawerView;
    this.permissionsDrawerView = permissionsDrawerView;
    this.signOutButton = signOutButton;
    this.timeZoneDrawerView = timeZoneDrawerView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false applies its layout parameters but returns the
    // inflated root; parent must be non-null when attachToParent is true, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.profile_settings_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileSettingsFragmentBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // For example, if languageDrawerView is absent, the lookups for the four earlier ids succeed
    // and the fifth breaks out. id still holds R.id.languageDrawerView for the message, and the
    // later lookups never run.
    missingId: {
      id = R.id.deleteAccountButton;
      // findChildViewById is generic, so its result is cast at this assignment; a view of another
      // class under this id throws ClassCastException rather than breaking out.
      Button deleteAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountButton == null) {
        break missingId;
      }

      id = R.id.emailAddressDrawerView;
      DrawerView emailAddressDrawerView = ViewBindings.findChildViewById(rootView, id);
      if (emailAddressDrawerView == null) {
        break missingId;
      }

      id = R.id.familyNameDrawerView;
      DrawerView familyNameDrawerView = ViewBindings.findChildViewById(rootView, id);
      if (familyNameDrawerView == null) {
        break missingId;
      }

      id = R.id.givenNameDrawerView;
      DrawerView givenNameDrawerView = ViewBindings.findChildViewById(rootView, id);
      if (givenNameDrawerView == null) {
        break missingId;
      }

      id = R.id.languageDrawerView;
      DrawerView languageDrawerView = ViewBindings.findChildViewById(rootView, id);
      if (languageDrawerView == null) {
        break missingId;
      }

      id = R.id.permissionsDrawerView;
      DrawerView permissionsDrawerView = ViewBindings.findChildViewById(rootView, id);
      if (permissionsDrawerView == null) {
        break missingId;
      }

      id = R.id.signOutButton;
      Button signOutButton = ViewBindings.findChildViewById(rootView, id);
      if (signOutButton == null) {
        break missingId;
      }

      id = R.id.timeZoneDrawerView;
      DrawerView timeZoneDrawerView = ViewBindings.findChildViewById(rootView, id);
      if (timeZoneDrawerView == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the ScrollView cast requires the layout's
      // root element to be a ScrollView.
      return new ProfileSettingsFragmentBinding((ScrollView) rootView, deleteAccountButton,
          emailAddressDrawerView, familyNameDrawerView, givenNameDrawerView, languageDrawerView,
          permissionsDrawerView, signOutButton, timeZoneDrawerView);
    }
    // getResourceName gives a package:type/entry string, so a missing sign-out button is reported
    // with a name ending in id/signOutButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

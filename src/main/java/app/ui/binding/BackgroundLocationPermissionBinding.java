/*
 * Wraps the inflated background-location permission layout. inflate builds
 * R.layout.background_location_permission_dialog_fragment without attaching it, adds it to the
 * parent if asked, then hands the root to bind. bind looks up each required child by ID in a fixed
 * order. It either returns a binding holding all nine children plus the ScrollView root, or throws
 * naming the first ID it could not find. The binding keeps no other state, and its final fields
 * are set once in the private constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;

/**
 * The constructor is private, so instances come only from inflate or bind; each public field
 * points at a view inside the tree that getRoot returns.
 */
public final class BackgroundLocationPermissionBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to ScrollView.
   */
  @NonNull
  private final ScrollView root;

  @NonNull
  public final TextView allowAllTheTimeTextView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button goToSettingsButton;

  @NonNull
  public final TextView overviewTextView;

  @NonNull
  public final TextView preciseLocationTextView;

  @NonNull
  public final TextView returnToAppTextView;

  @NonNull
  public final TextView selectLocationTextView;

  @NonNull
  public final LinearLayout stepLinearLayout;

  @NonNull
  public final TextView titleTextView;

  /**
   * Stores the views exactly as bind found them. Arguments are positional and several neighbours
   * share a type, such as the TextViews and the two Buttons, so a reordered call still compiles
   * but binds fields to the wrong views.
   */
  private BackgroundLocationPermissionBinding(@NonNull ScrollView root,
      @NonNull TextView allowAllTheTimeTextView, @NonNull Button cancelButton,
      @NonNull Button goToSettingsButton, @NonNull TextView overviewTextView,
      @NonNull TextView preciseLocationTextView, @NonNull TextView returnToAppTextView,
      @NonNull TextView selectLocationTextView, @NonNull LinearLayout stepLinearLayout,
      @NonNull TextView titleTextView) {
    this.root = root;
    this.allowAllTheTimeTextView = allowAllTheTimeTextView;
    this.cancelButton = cancelButton;
    this.goToSettingsButton = goToSettingsButton;
    this.overviewTextView = overviewTextView;
    this.preciseLocationTextView = preciseLocationTextView;
    this.returnToAppTextView = returnToAppTextView;
    this.selectLocationTextView = selectLocationTextView;
    this.stepLinearLayout = stepLinearLayout;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return root;
  }

  /**
   * parent may be null only when attachToParent is false, because a true flag calls addView on it.
   */
  @NonNull
  public static BackgroundLocationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot lets a non-null parent supply the root's layout params, while
    // attachment is left to the explicit addView below.
    View root = inflater.inflate(R.layout.background_location_permission_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException if a required child is absent, and ClassCastException if a found
   * view or the root is not of its declared type.
   */
  @NonNull
  public static BackgroundLocationPermissionBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so breaking out of this block leaves id holding the ID
    // that failed; if the layout lacked cancelButton, id would be R.id.cancelButton when control
    // reaches the message below.
    missingId: {
      id = R.id.allowAllTheTimeTextView;
      TextView allowAllTheTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (allowAllTheTimeTextView == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.goToSettingsButton;
      Button goToSettingsButton = ViewBindings.findChildViewById(rootView, id);
      if (goToSettingsButton == null) {
        break missingId;
      }

      id = R.id.overviewTextView;
      TextView overviewTextView = ViewBindings.findChildViewById(rootView, id);
      if (overviewTextView == null) {
        break missingId;
      }

      id = R.id.preciseLocationTextView;
      TextView preciseLocationTextView = ViewBindings.findChildViewById(rootView, id);
      if (preciseLocationTextView == null) {
        break missingId;
      }

      id = R.id.returnToAppTextView;
      TextView returnToAppTextView = ViewBindings.findChildViewById(rootView, id);
      if (returnToAppTextView == null) {
        break missingId;
      }

      id = R.id.selectLocationTextView;
      TextView selectLocationTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectLocationTextView == null) {
        break missingId;
      }

      id = R.id.stepLinearLayout;
      LinearLayout stepLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (stepLinearLayout == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new BackgroundLocationPermissionBinding((ScrollView) rootView, allowAllTheTimeTextView,
          cancelButton, goToSettingsButton, overviewTextView, preciseLocationTextView,
          returnToAppTextView, selectLocationTextView, stepLinearLayout, titleTextView);
    }
    // getResourceName turns the failed ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Provides typed access to the views of the enable location services dialog layout, whose root is
 * a ScrollView. inflate builds that layout and hands the root to bind. bind looks up nine required
 * children by id, in the same order as the fields. It returns the binding once every one is found,
 * or throws naming the first one missing. getRoot returns the ScrollView that bind received.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.asthmapolis.mobile.R;

public final class LocationServicesDialogBinding implements ViewBinding {
  /**
   * Reached only through getRoot, and typed as ScrollView because bind casts the root to that
   * class.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView body1TextView;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final Button dismissButton;

  @NonNull
  public final Guideline endGuideline;

  /**
   * A LottieAnimationView from the Lottie library. The child with this id must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LottieAnimationView lottieImageView;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView titleTextView;

  /**
   * Each of the four Guideline fields is a ConstraintLayout helper. It still needs its id in the
   * layout, or bind reports it as missing like any visible view.
   */
  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final Button turnOnLocationButton;

  /**
   * Only bind calls this, after all nine lookups have returned non-null views. The two Button and
   * four Guideline parameters are positional and must not be swapped.
   */
  private LocationServicesDialogBinding(@NonNull ScrollView rootView,
      @NonNull TextView body1TextView, @NonNull Guideline bottomGuideline,
      @NonNull Button dismissButton, @NonNull Guideline endGuideline,
      @NonNull LottieAnimationView lottieImageView, @NonNull Guideline startGuideline,
      @NonNull TextView titleTextView, @NonNull Guideline topGuideline,
      @NonNull Button turnOnLocationButton) {
    this.rootView = rootView;
    this.body1TextView = body1TextView;
    this.bottomGuideline = bottomGuideline;
    this.dismissButton = dismissButton;
    this.endGuideline = endGuideline;
    this.lottieImageView = lottieImageView;
    this.startGuideline = startGuideline;
    this.titleTextView = titleTextView;
    this.topGuideline = topGuideline;
    this.turnOnLocationButton = turnOnLocationButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationServicesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without the view being attached. Attaching happens in the
    // next step, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.enable_location_services_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationServicesDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks to the code after this block. There id still identifies the view
    // that came back null, and it is turned into a resource name for the exception.
    missingId: {
      id = R.id.body1TextView;
      TextView body1TextView = ViewBindings.findChildViewById(rootView, id);
      if (body1TextView == null) {
        break missingId;
      }

      id = R.id.bottomGuideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.dismissButton;
      Button dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.lottieImageView;
      LottieAnimationView lottieImageView = ViewBindings.findChildViewById(rootView, id);
      if (lottieImageView == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.topGuideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.turnOnLocationButton;
      Button turnOnLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (turnOnLocationButton == null) {
        break missingId;
      }

      // The root itself must be a ScrollView. Any other class throws ClassCastException here,
      // after all children have been found.
      return new LocationServicesDialogBinding((ScrollView) rootView, body1TextView,
          bottomGuideline, dismissButton, endGuideline, lottieImageView, startGuideline,
          titleTextView, topGuideline, turnOnLocationButton);
    }
    // For example, if body1TextView through titleTextView exist but topGuideline does not, id
    // holds the topGuideline id, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_sensor_config_confirmation layout, whose root is a ConstraintLayout, to nine
 * typed child views: four guidelines, a button, two text views and two image views. The only
 * inflate overload inflates without attaching, adds the root to parent on request, and calls bind.
 * bind looks up each child by ID in a fixed order. It either returns an instance with every field
 * set or throws a NullPointerException naming the first ID it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;

public final class FragmentSensorConfigConfirmationBinding implements ViewBinding {
  /**
   * The ConstraintLayout root returned by getRoot; all public fields are resolved under it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four Guideline fields are required like the content views, so each guideline ID must stay
   * in the layout or bind throws.
   */
  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final TextView sensorConfigReminderStateTextView;

  @NonNull
  public final ImageView sensorImage;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final Guideline topGuideline;

  /**
   * Declared as an ImageView, so the view under this ID must be an ImageView or one of its
   * subclasses.
   */
  @NonNull
  public final ImageView videoView;

  private FragmentSensorConfigConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomGuideline, @NonNull Button doneButton,
      @NonNull Guideline endGuideline, @NonNull TextView sensorConfigReminderStateTextView,
      @NonNull ImageView sensorImage, @NonNull Guideline startGuideline,
      @NonNull TextView titleTextView, @NonNull Guideline topGuideline,
      @NonNull ImageView videoView) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.doneButton = doneButton;
    this.endGuideline = endGuideline;
    this.sensorConfigReminderStateTextView = sensorConfigReminderStateTextView;
    this.sensorImage = sensorImage;
    this.startGuideline = startGuideline;
    this.titleTextView = titleTextView;
    this.topGuideline = topGuideline;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSensorConfigConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout root itself, which bind needs.
    // Parent, when non-null, still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_sensor_config_confirmation, parent, false);
    // Attachment happens here by hand. If attachToParent is true, parent must not be null, or
    // addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSensorConfigConfirmationBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // id is updated before every lookup, so after a break it holds the ID of the view that
      // returned null.
      id = R.id.bottomGuideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.doneButton;
      Button doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.sensorConfigReminderStateTextView;
      TextView sensorConfigReminderStateTextView = ViewBindings.findChildViewById(rootView, id);
      if (sensorConfigReminderStateTextView == null) {
        break missingId;
      }

      id = R.id.sensorImage;
      ImageView sensorImage = ViewBindings.findChildViewById(rootView, id);
      if (sensorImage == null) {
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

      id = R.id.videoView;
      // The lookup result is cast to ImageView on assignment. A different view class under
      // videoView throws a ClassCastException instead of the missing-view exception.
      ImageView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Runs only after all nine lookups succeeded. The cast throws if bind was given a root that
      // is not a ConstraintLayout.
      return new FragmentSensorConfigConfirmationBinding((ConstraintLayout) rootView,
          bottomGuideline, doneButton, endGuideline, sensorConfigReminderStateTextView,
          sensorImage, startGuideline, titleTextView, topGuideline, videoView);
    }
    // For example, with bottomGuideline and doneButton present but endGuideline missing, id is
    // R.id.endGuideline and the message names that resource; the later lookups are never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

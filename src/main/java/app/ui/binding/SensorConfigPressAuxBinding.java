/*
 * Binds the sensor-configuration screen from fragment_sensor_config_press_aux: a ConstraintLayout
 * root with four guidelines, a progress bar, a button, two text views, and a video area made of a
 * FrameLayout, a VideoView and an icon. inflate builds the tree without attaching it, adds it to
 * the parent on request, and calls bind. bind checks all eleven children in the order written and
 * either returns a binding holding each of them or throws for the first one absent. Callers reach
 * the views only through the final public fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;

public final class SensorConfigPressAuxBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts the passed view to ConstraintLayout.
   */
  @NonNull private final ConstraintLayout rootView;

  /**
   * Each of the eleven view fields is non-null once construction finishes, because bind throws
   * before reaching the constructor if any lookup returns null.
   */
  @NonNull public final Guideline bottomGuideline;

  @NonNull public final Guideline endGuideline;

  @NonNull public final ProgressBar progressBar;

  @NonNull public final Button pushedAuxButton;

  @NonNull public final TextView sensorConfigReminderStateTextView;

  @NonNull public final Guideline startGuideline;

  @NonNull public final TextView titleTextView;

  @NonNull public final Guideline topGuideline;

  @NonNull public final ImageView videoIconImageView;

  @NonNull public final VideoView videoView;

  @NonNull public final FrameLayout videoViewLayout;

  /**
   * Private: instances come only from bind, after every lookup has succeeded.
   */
  private SensorConfigPressAuxBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomGuideline, @NonNull Guideline endGuideline,
      @NonNull ProgressBar progressBar, @NonNull Button pushedAuxButton,
      @NonNull TextView sensorConfigReminderStateTextView, @NonNull Guideline startGuideline,
      @NonNull TextView titleTextView, @NonNull Guideline topGuideline,
      @NonNull ImageView videoIconImageView, @NonNull VideoView videoView,
      @NonNull FrameLayout videoViewLayout) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.endGuideline = endGuideline;
    this.progressBar = progressBar;
    this.pushedAuxButton = pushedAuxButton;
    this.sensorConfigReminderStateTextView = sensorConfigReminderStateTextView;
    this.startGuideline = startGuideline;
    this.titleTextView = titleTextView;
    this.topGuideline = topGuideline;
    this.videoIconImageView = videoIconImageView;
    this.videoView = videoView;
    this.videoViewLayout = videoViewLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SensorConfigPressAuxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters only. Attachment, if wanted, is done below, so
    // bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_sensor_config_press_aux, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SensorConfigPressAuxBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Leaving this block by break skips the constructor and falls through to the exception. The
    // only normal exit is the return at its end.
    missingId: {
      id = R.id.bottomGuideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.pushedAuxButton;
      Button pushedAuxButton = ViewBindings.findChildViewById(rootView, id);
      if (pushedAuxButton == null) {
        break missingId;
      }

      id = R.id.sensorConfigReminderStateTextView;
      TextView sensorConfigReminderStateTextView = ViewBindings.findChildViewById(rootView, id);
      if (sensorConfigReminderStateTextView == null) {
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

      id = R.id.videoIconImageView;
      ImageView videoIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (videoIconImageView == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.videoViewLayout;
      // Last lookup; if this is the only missing view, id still equals R.id.videoViewLayout when
      // the block is left.
      FrameLayout videoViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoViewLayout == null) {
        break missingId;
      }

      return new SensorConfigPressAuxBinding((ConstraintLayout) rootView, bottomGuideline,
          endGuideline, progressBar, pushedAuxButton, sensorConfigReminderStateTextView,
          startGuideline, titleTextView, topGuideline, videoIconImageView, videoView,
          videoViewLayout);
    }
    // Example: a layout lacking pushedAuxButton stops after progressBar is found. The exception
    // names pushedAuxButton, and the seven later ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the views of the call-experts screen in sensor configuration. The ConstraintLayout root
 * contains four guidelines, two buttons, two text views and an ImageView under the id videoView.
 * inflate builds the layout and hands its root to bind, which finds each of the nine children by
 * id and only then calls the private constructor. A missing child ends bind with a
 * NullPointerException naming its id.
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

public final class SensorConfigCallExpertsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final Button callSupportButton;

  @NonNull
  public final Button chatWithSupportButton;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final TextView sensorConfigReminderStateTextView;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final Guideline topGuideline;

  /**
   * Typed and cast as ImageView in bind, so the view under R.id.videoView must be an ImageView or
   * a subclass of it.
   */
  @NonNull
  public final ImageView videoView;

  /**
   * Called only from bind, once every argument has passed its null check.
   */
  private SensorConfigCallExpertsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomGuideline, @NonNull Button callSupportButton,
      @NonNull Button chatWithSupportButton, @NonNull Guideline endGuideline,
      @NonNull TextView sensorConfigReminderStateTextView, @NonNull Guideline startGuideline,
      @NonNull TextView titleTextView, @NonNull Guideline topGuideline,
      @NonNull ImageView videoView) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.callSupportButton = callSupportButton;
    this.chatWithSupportButton = chatWithSupportButton;
    this.endGuideline = endGuideline;
    this.sensorConfigReminderStateTextView = sensorConfigReminderStateTextView;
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
  public static SensorConfigCallExpertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new root, which bind requires; parent only
    // lends layout params. Parent must be non-null when attachToParent is true, because addView is
    // then called on it.
    View root = inflater.inflate(R.layout.fragment_sensor_config_call_experts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SensorConfigCallExpertsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // Children are looked up alphabetically from bottomGuideline to videoView, and id always names
    // the current lookup. So with callSupportButton and chatWithSupportButton both absent, the
    // error names callSupportButton.
    missingId: {
      id = R.id.bottomGuideline;
      Guideline bottomGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.callSupportButton;
      Button callSupportButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (callSupportButton == null) {
        break missingId;
      }

      id = R.id.chatWithSupportButton;
      Button chatWithSupportButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (chatWithSupportButton == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.sensorConfigReminderStateTextView;
      TextView sensorConfigReminderStateTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sensorConfigReminderStateTextView == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.topGuideline;
      Guideline topGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.videoView;
      ImageView videoView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only after all nine children are found, so a root of
      // another type throws ClassCastException rather than the missing-view error.
      return new SensorConfigCallExpertsBinding((ConstraintLayout) rootView, bottomGuideline,
          callSupportButton, chatWithSupportButton, endGuideline, sensorConfigReminderStateTextView,
          startGuideline, titleTextView, topGuideline, videoView);
    }
    // getResourceName expands id into its package:type/entry name, giving for instance a message
    // ending in id/titleTextView.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}

/*
 * Collects the views of the sensor configuration light-flash layout, rooted at a ConstraintLayout,
 * into one object of typed fields. inflate creates the tree and passes its root to bind. bind
 * resolves eleven required children by id in a fixed order. It either constructs the binding or,
 * at the first absent child, throws with that child's resource name. The video area is reached
 * through three separate fields, a VideoView, a FrameLayout and an ImageView, each looked up on
 * its own id.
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

public final class SensorConfigLightFlashBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, typed as ConstraintLayout because bind casts the root to
   * that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four Guideline fields are ConstraintLayout helpers. Each needs its id in the layout, or
   * bind throws for it like any other missing view.
   */
  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button pushedAuxButton;

  @NonNull
  public final TextView sensorConfigReminderStateTextView;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final Guideline topGuideline;

  /**
   * Looked up independently of videoView and videoViewLayout, so the exception names whichever of
   * the three is absent first.
   */
  @NonNull
  public final ImageView videoIconImageView;

  /**
   * The child with this id must be a VideoView or a subclass, since the lookup result is cast to
   * this type on assignment in bind.
   */
  @NonNull
  public final VideoView videoView;

  @NonNull
  public final FrameLayout videoViewLayout;

  /**
   * Called only from bind once all eleven lookups succeed. Parameters are positional, and several
   * share a type (four Guidelines, two TextViews), so reordering would misbind views silently.
   */
  private SensorConfigLightFlashBinding(@NonNull ConstraintLayout rootView,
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
  public static SensorConfigLightFlashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attaching is done explicitly below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sensor_config_did_light_flash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SensorConfigLightFlashBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks to the throw after this block, with id naming that view. Earlier
    // lookups have succeeded, and later ones are skipped.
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

      // Checked before videoViewLayout. If both are missing, the exception names videoView,
      // because the break happens before videoViewLayout is looked up.
      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.videoViewLayout;
      FrameLayout videoViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoViewLayout == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException even
      // though every child was found.
      return new SensorConfigLightFlashBinding((ConstraintLayout) rootView, bottomGuideline,
          endGuideline, progressBar, pushedAuxButton, sensorConfigReminderStateTextView,
          startGuideline, titleTextView, topGuideline, videoIconImageView, videoView,
          videoViewLayout);
    }
    // For example, if only pushedAuxButton is absent, the first three lookups succeed, id holds
    // the pushedAuxButton id, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the take-home enrollment start layout: a ConstraintLayout with header and body text, an
 * image, two buttons and four guidelines. inflate inflates the layout detached from parent, adds
 * it only when attachToParent is true, and passes the root to bind. bind resolves nine ids in
 * order and stops at the first missing one with a NullPointerException naming it; otherwise it
 * returns a binding holding every view.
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

public final class TakeHomeEnrollmentTelnoLinStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView bodyTextView;

  @NonNull
  public final Guideline bottomGuideline;

  /**
   * endMargin and startMargin are Guideline views, bound the same way as the top and bottom
   * guidelines.
   */
  @NonNull
  public final Guideline endMargin;

  @NonNull
  public final TextView headerTextView;

  /**
   * Both buttons are bound without listeners; this class only gives access to them.
   */
  @NonNull
  public final Button learnAboutMySensorButton;

  @NonNull
  public final ImageView sensorImageView;

  @NonNull
  public final Button setupMySensorAndAppButton;

  @NonNull
  public final Guideline startMargin;

  @NonNull
  public final Guideline topGuideline;

  /**
   * The constructor is private, so inflate and bind are the only ways to get an instance, and both
   * confirm every view before constructing one.
   */
  private TakeHomeEnrollmentTelnoLinStartBinding(@NonNull ConstraintLayout root,
      @NonNull TextView bodyTextView, @NonNull Guideline bottomGuideline,
      @NonNull Guideline endMargin, @NonNull TextView headerTextView,
      @NonNull Button learnAboutMySensorButton, @NonNull ImageView sensorImageView,
      @NonNull Button setupMySensorAndAppButton, @NonNull Guideline startMargin,
      @NonNull Guideline topGuideline) {
    this.root = root;
    this.bodyTextView = bodyTextView;
    this.bottomGuideline = bottomGuideline;
    this.endMargin = endMargin;
    this.headerTextView = headerTextView;
    this.learnAboutMySensorButton = learnAboutMySensorButton;
    this.sensorImageView = sensorImageView;
    this.setupMySensorAndAppButton = setupMySensorAndAppButton;
    this.startMargin = startMargin;
    this.topGuideline = topGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TakeHomeEnrollmentTelnoLinStartBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root proper layout params while leaving
    // attachment to the flag.
    View root = inflater.inflate(R.layout.fragment_take_home_enrollment_sensor_setup_start, parent, false);
    if (attachToParent) {
      // A true flag requires a non-null parent, because parent is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeHomeEnrollmentTelnoLinStartBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bodyTextView;
      TextView bodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (bodyTextView == null) {
        break missingId;
      }

      id = R.id.bottomGuideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.endMargin;
      Guideline endMargin = ViewBindings.findChildViewById(rootView, id);
      if (endMargin == null) {
        break missingId;
      }

      id = R.id.headerTextView;
      TextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.learnAboutMySensorButton;
      Button learnAboutMySensorButton = ViewBindings.findChildViewById(rootView, id);
      if (learnAboutMySensorButton == null) {
        break missingId;
      }

      id = R.id.sensorImageView;
      ImageView sensorImageView = ViewBindings.findChildViewById(rootView, id);
      if (sensorImageView == null) {
        break missingId;
      }

      id = R.id.setupMySensorAndAppButton;
      Button setupMySensorAndAppButton = ViewBindings.findChildViewById(rootView, id);
      if (setupMySensorAndAppButton == null) {
        break missingId;
      }

      id = R.id.startMargin;
      Guideline startMargin = ViewBindings.findChildViewById(rootView, id);
      if (startMargin == null) {
        break missingId;
      }

      id = R.id.topGuideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a ConstraintLayout but has all nine children
      // fails here with ClassCastException.
      return new TakeHomeEnrollmentTelnoLinStartBinding((ConstraintLayout) rootView, bodyTextView,
          bottomGuideline, endMargin, headerTextView, learnAboutMySensorButton, sensorImageView,
          setupMySensorAndAppButton, startMargin, topGuideline);
    }
    // For example, if learnAboutMySensorButton is missing, the four lookups after it never run,
    // and the message names that button's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

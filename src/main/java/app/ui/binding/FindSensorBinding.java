/*
 * Binds the fragment_take_home_enrollment_find_sensor layout: a ConstraintLayout root holding a
 * scrollable body, header and body text, a sensor image, a button and four guidelines. inflate
 * builds the tree and passes the root to bind. bind checks nine child IDs in a fixed order and
 * either builds the binding or throws naming the first missing one. The instance only stores
 * references; it neither reads nor changes the views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.asthmapolis.mobile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FindSensorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScrollView bodyScrollView;

  @NonNull
  public final TextView bodyTextView;

  /**
   * Guideline fields are required just like the visible widgets: if the layout lacks one, bind
   * throws.
   */
  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final Guideline endMargin;

  @NonNull
  public final Button haveSensorButton;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final ImageView sensorImageView;

  @NonNull
  public final Guideline startMargin;

  @NonNull
  public final Guideline topGuideline;

  /**
   * Parameter order must match the argument order in bind. With four Guideline parameters,
   * swapping two of them would still compile but bind the wrong guideline to a field.
   */
  private FindSensorBinding(@NonNull ConstraintLayout rootView, @NonNull ScrollView bodyScrollView,
      @NonNull TextView bodyTextView, @NonNull Guideline bottomGuideline,
      @NonNull Guideline endMargin, @NonNull Button haveSensorButton,
      @NonNull TextView headerTextView, @NonNull ImageView sensorImageView,
      @NonNull Guideline startMargin, @NonNull Guideline topGuideline) {
    this.rootView = rootView;
    this.bodyScrollView = bodyScrollView;
    this.bodyTextView = bodyTextView;
    this.bottomGuideline = bottomGuideline;
    this.endMargin = endMargin;
    this.haveSensorButton = haveSensorButton;
    this.headerTextView = headerTextView;
    this.sensorImageView = sensorImageView;
    this.startMargin = startMargin;
    this.topGuideline = topGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout parameters. Attaching happens below
    // if asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_take_home_enrollment_find_sensor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindSensorBinding bind(@NonNull View rootView) {
    // Holds the ID of the view being looked up, reported if it is missing.
    int id;
    // Lookups run top to bottom and stop at the first null, leaving id set to that lookup's ID for
    // the message after the block. For example, if only topGuideline is absent, the eight earlier
    // lookups succeed and the message names topGuideline.
    missingId: {
      id = R.id.bodyScrollView;
      ScrollView bodyScrollView = ViewBindings.findChildViewById(rootView, id);
      if (bodyScrollView == null) {
        break missingId;
      }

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

      id = R.id.haveSensorButton;
      Button haveSensorButton = ViewBindings.findChildViewById(rootView, id);
      if (haveSensorButton == null) {
        break missingId;
      }

      id = R.id.headerTextView;
      TextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.sensorImageView;
      ImageView sensorImageView = ViewBindings.findChildViewById(rootView, id);
      if (sensorImageView == null) {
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

      // Reached only when every lookup found its view. The root is cast here, so a root that is
      // not a ConstraintLayout fails with ClassCastException.
      return new FindSensorBinding((ConstraintLayout) rootView, bodyScrollView, bodyTextView,
          bottomGuideline, endMargin, haveSensorButton, headerTextView, sensorImageView, startMargin,
          topGuideline);
    }
    // Runs only after a break; the numeric ID is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

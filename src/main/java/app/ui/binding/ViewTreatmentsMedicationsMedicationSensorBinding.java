/*
 * Binds view_treatments_medications_medication_sensor, a ConstraintLayout row showing a sensor
 * image, its id text, a chime-state icon and a chevron between two guidelines. Callers can use the
 * one-argument inflate for a detached view, the three-argument inflate to give it a parent, or
 * bind on an existing tree. All three paths end in bind, which resolves the six children and
 * throws for the first one not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;

public final class ViewTreatmentsMedicationsMedicationSensorBinding implements ViewBinding {
  /**
   * The row's root, returned by getRoot and cast from the view passed to bind.
   */
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final Guideline sensorBottomGuideline;

  @NonNull public final ImageView sensorChevronImageView;

  @NonNull public final ImageView sensorChimeStateImageView;

  @NonNull public final TextView sensorIdTextView;

  @NonNull public final ImageView sensorImageView;

  @NonNull public final Guideline sensorTopGuideline;

  /**
   * Private: reached only from bind, with six non-null children.
   */
  private ViewTreatmentsMedicationsMedicationSensorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline sensorBottomGuideline, @NonNull ImageView sensorChevronImageView,
      @NonNull ImageView sensorChimeStateImageView, @NonNull TextView sensorIdTextView,
      @NonNull ImageView sensorImageView, @NonNull Guideline sensorTopGuideline) {
    this.rootView = rootView;
    this.sensorBottomGuideline = sensorBottomGuideline;
    this.sensorChevronImageView = sensorChevronImageView;
    this.sensorChimeStateImageView = sensorChimeStateImageView;
    this.sensorIdTextView = sensorIdTextView;
    this.sensorImageView = sensorImageView;
    this.sensorTopGuideline = sensorTopGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTreatmentsMedicationsMedicationSensorBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and false, the view is built with no parent layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTreatmentsMedicationsMedicationSensorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the row's own root. Attachment, when asked for,
    // happens below.
    View root = inflater.inflate(R.layout.view_treatments_medications_medication_sensor, parent, false);
    if (attachToParent) {
      // A null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTreatmentsMedicationsMedicationSensorBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.sensorBottomGuideline;
      Guideline sensorBottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (sensorBottomGuideline == null) {
        break missingId;
      }

      id = R.id.sensorChevronImageView;
      ImageView sensorChevronImageView = ViewBindings.findChildViewById(rootView, id);
      if (sensorChevronImageView == null) {
        break missingId;
      }

      // Example: if sensorBottomGuideline and sensorChevronImageView are found and
      // sensorChimeStateImageView is not, the block is left here. sensorIdTextView,
      // sensorImageView and sensorTopGuideline are then never searched.
      id = R.id.sensorChimeStateImageView;
      ImageView sensorChimeStateImageView = ViewBindings.findChildViewById(rootView, id);
      if (sensorChimeStateImageView == null) {
        break missingId;
      }

      id = R.id.sensorIdTextView;
      TextView sensorIdTextView = ViewBindings.findChildViewById(rootView, id);
      if (sensorIdTextView == null) {
        break missingId;
      }

      id = R.id.sensorImageView;
      ImageView sensorImageView = ViewBindings.findChildViewById(rootView, id);
      if (sensorImageView == null) {
        break missingId;
      }

      id = R.id.sensorTopGuideline;
      Guideline sensorTopGuideline = ViewBindings.findChildViewById(rootView, id);
      if (sensorTopGuideline == null) {
        break missingId;
      }

      return new ViewTreatmentsMedicationsMedicationSensorBinding((ConstraintLayout) rootView,
          sensorBottomGuideline, sensorChevronImageView, sensorChimeStateImageView, sensorIdTextView,
          sensorImageView, sensorTopGuideline);
    }
    // The resource name is a package:id/entry string, so the message names the view rather than
    // its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

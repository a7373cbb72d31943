/*
 * Binds one sensor-order item whose root is a ConstraintLayout that also appears as the layout
 * field. bind casts the root first, then finds eleven required children, covering a medication
 * group, a sensor group and several standalone text views. It returns only if all of them are
 * present. inflate creates the item detached, optionally adds it to parent, and then calls bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;

public final class SensorOrderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as the root, not a separate child; layout and getRoot return one instance.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView inhalerNotIncludedTextView;

  @NonNull
  public final TextView invalidItemTextView;

  /**
   * medicationContainer and sensorContainer are nested ConstraintLayouts. Their contents are still
   * found by searching from the root, so a duplicate id elsewhere in the item could be returned
   * instead.
   */
  @NonNull
  public final ConstraintLayout medicationContainer;

  /**
   * Typed as plain View, so any widget carrying the medicationDivider id satisfies the lookup.
   */
  @NonNull
  public final View medicationDivider;

  @NonNull
  public final TextView medicationForTextView;

  @NonNull
  public final ImageView medicationImageView;

  @NonNull
  public final ConstraintLayout sensorContainer;

  @NonNull
  public final TextView sensorForTextView;

  @NonNull
  public final ImageView sensorImageView;

  @NonNull
  public final TextView worksWithYourTextView;

  @NonNull
  public final TextView youWillReceiveTextView;

  private SensorOrderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull TextView inhalerNotIncludedTextView,
      @NonNull TextView invalidItemTextView, @NonNull ConstraintLayout medicationContainer,
      @NonNull View medicationDivider, @NonNull TextView medicationForTextView,
      @NonNull ImageView medicationImageView, @NonNull ConstraintLayout sensorContainer,
      @NonNull TextView sensorForTextView, @NonNull ImageView sensorImageView,
      @NonNull TextView worksWithYourTextView, @NonNull TextView youWillReceiveTextView) {
    this.rootView = rootView;
    this.layout = layout;
    this.inhalerNotIncludedTextView = inhalerNotIncludedTextView;
    this.invalidItemTextView = invalidItemTextView;
    this.medicationContainer = medicationContainer;
    this.medicationDivider = medicationDivider;
    this.medicationForTextView = medicationForTextView;
    this.medicationImageView = medicationImageView;
    this.sensorContainer = sensorContainer;
    this.sensorForTextView = sensorForTextView;
    this.sensorImageView = sensorImageView;
    this.worksWithYourTextView = worksWithYourTextView;
    this.youWillReceiveTextView = youWillReceiveTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * attachToRoot is false so bind receives the item's own root. Passing attachToParent as true
   * calls addView, which needs a non-null parent.
   */
  @NonNull
  public static SensorOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sensor_order_enrollment_order_list_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in declaration order; if medicationContainer and sensorContainer are both absent,
   * the message names medicationContainer.
   */
  @NonNull
  public static SensorOrderItemBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      // Taken by cast rather than lookup because findChildViewById searches below the root, not
      // the root itself. Unlike the other fields, it is resolved before any id check, so a root of
      // the wrong type throws ClassCastException even when children are also missing.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.inhalerNotIncludedTextView;
      TextView inhalerNotIncludedTextView = ViewBindings.findChildViewById(rootView, id);
      if (inhalerNotIncludedTextView == null) {
        break missingId;
      }

      id = R.id.invalidItemTextView;
      TextView invalidItemTextView = ViewBindings.findChildViewById(rootView, id);
      if (invalidItemTextView == null) {
        break missingId;
      }

      id = R.id.medicationContainer;
      ConstraintLayout medicationContainer = ViewBindings.findChildViewById(rootView, id);
      if (medicationContainer == null) {
        break missingId;
      }

      id = R.id.medicationDivider;
      View medicationDivider = ViewBindings.findChildViewById(rootView, id);
      if (medicationDivider == null) {
        break missingId;
      }

      id = R.id.medicationForTextView;
      TextView medicationForTextView = ViewBindings.findChildViewById(rootView, id);
      if (medicationForTextView == null) {
        break missingId;
      }

      id = R.id.medicationImageView;
      ImageView medicationImageView = ViewBindings.findChildViewById(rootView, id);
      if (medicationImageView == null) {
        break missingId;
      }

      id = R.id.sensorContainer;
      ConstraintLayout sensorContainer = ViewBindings.findChildViewById(rootView, id);
      if (sensorContainer == null) {
        break missingId;
      }

      id = R.id.sensorForTextView;
      TextView sensorForTextView = ViewBindings.findChildViewById(rootView, id);
      if (sensorForTextView == null) {
        break missingId;
      }

      id = R.id.sensorImageView;
      ImageView sensorImageView = ViewBindings.findChildViewById(rootView, id);
      if (sensorImageView == null) {
        break missingId;
      }

      id = R.id.worksWithYourTextView;
      TextView worksWithYourTextView = ViewBindings.findChildViewById(rootView, id);
      if (worksWithYourTextView == null) {
        break missingId;
      }

      // The last lookup; reaching the constructor means all eleven children were found.
      id = R.id.youWillReceiveTextView;
      TextView youWillReceiveTextView = ViewBindings.findChildViewById(rootView, id);
      if (youWillReceiveTextView == null) {
        break missingId;
      }

      // The root is cast a second time for rootView, so rootView and layout hold the same
      // reference.
      return new SensorOrderItemBinding((ConstraintLayout) rootView, layout,
          inhalerNotIncludedTextView, invalidItemTextView, medicationContainer, medicationDivider,
          medicationForTextView, medicationImageView, sensorContainer, sensorForTextView,
          sensorImageView, worksWithYourTextView, youWillReceiveTextView);
    }
    // id names the lookup that returned null; the root cast can never lead here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a card layout that shows a device sensor row and a medication row. It gives typed access
 * to eighteen child views plus the card root, which it exposes twice. inflate builds the tree and
 * passes its root to bind. bind checks each required child in order, and the first missing one
 * ends binding with an exception that names its ID. Otherwise it returns a binding whose fields
 * are all non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;
import com.google.android.material.card.MaterialCardView;

/**
 * ViewBinding for view_treatments_devices_sensor.xml
 */
public final class TreatmentsDeviceSensorBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot. It is the same object as cardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final ImageView chevronImageView;

  /**
   * A lookup of this ID that finds a view which is not a ViewSwitcher throws ClassCastException
   * when the result is assigned in bind.
   */
  @NonNull
  public final ViewSwitcher chimesOnOffViewSwitcher;

  @NonNull
  public final ImageView deviceIconImageView;

  /**
   * Typed as plain View, so any kind of view with this ID is accepted.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final TextView lastSeenTextView;

  @NonNull
  public final Guideline medicationBottomGuideline;

  @NonNull
  public final ImageView medicationChevronImageView;

  @NonNull
  public final ConstraintLayout medicationLayout;

  @NonNull
  public final TextView medicationNameTextView;

  @NonNull
  public final Guideline medicationTopGuideline;

  @NonNull
  public final ConstraintLayout sensorLayout;

  @NonNull
  public final Guideline startGuideline;

  /**
   * Not a child view. bind fills it with the root itself, so it and getRoot return the same
   * object.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final Guideline topGuideline;

  /**
   * Private. The argument order must match the order in which bind passes the views, and three of
   * the arguments are ConstraintLayouts that the types alone cannot tell apart.
   */
  private TreatmentsDeviceSensorBinding(@NonNull MaterialCardView rootView,
      @NonNull Guideline bottomGuideline, @NonNull ImageView chevronImageView,
      @NonNull ViewSwitcher chimesOnOffViewSwitcher, @NonNull ImageView deviceIconImageView,
      @NonNull View dividerView, @NonNull Guideline endGuideline,
      @NonNull ConstraintLayout headerLayout, @NonNull TextView headerTextView,
      @NonNull TextView lastSeenTextView, @NonNull Guideline medicationBottomGuideline,
      @NonNull ImageView medicationChevronImageView, @NonNull ConstraintLayout medicationLayout,
      @NonNull TextView medicationNameTextView, @NonNull Guideline medicationTopGuideline,
      @NonNull ConstraintLayout sensorLayout, @NonNull Guideline startGuideline,
      @NonNull MaterialCardView cardView, @NonNull Guideline topGuideline) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.chevronImageView = chevronImageView;
    this.chimesOnOffViewSwitcher = chimesOnOffViewSwitcher;
    this.deviceIconImageView = deviceIconImageView;
    this.dividerView = dividerView;
    this.endGuideline = endGuideline;
    this.headerLayout = headerLayout;
    this.headerTextView = headerTextView;
    this.lastSeenTextView = lastSeenTextView;
    this.medicationBottomGuideline = medicationBottomGuideline;
    this.medicationChevronImageView = medicationChevronImageView;
    this.medicationLayout = medicationLayout;
    this.medicationNameTextView = medicationNameTextView;
    this.medicationTopGuideline = medicationTopGuideline;
    this.sensorLayout = sensorLayout;
    this.startGuideline = startGuideline;
    this.cardView = cardView;
    this.topGuideline = topGuideline;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TreatmentsDeviceSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here. Attaching happens separately, so the returned view is
    // always the new card root.
    View root = inflater.inflate(R.layout.view_treatments_devices_sensor, parent, false);
    // A true attachToParent with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TreatmentsDeviceSensorBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks out to the throw at the end, leaving id set to the ID that could
    // not be found.
    missingId: {
      id = R.id.bottomGuideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.chevronImageView;
      ImageView chevronImageView = ViewBindings.findChildViewById(rootView, id);
      if (chevronImageView == null) {
        break missingId;
      }

      id = R.id.chimesOnOffViewSwitcher;
      ViewSwitcher chimesOnOffViewSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (chimesOnOffViewSwitcher == null) {
        break missingId;
      }

      id = R.id.deviceIconImageView;
      ImageView deviceIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (deviceIconImageView == null) {
        break missingId;
      }

      id = R.id.dividerView;
      // A lookup for a plain View cannot fail on type, only on absence.
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      // headerLayout, medicationLayout and sensorLayout are nested layouts inside the card. Each
      // must exist under the root, or binding stops at that ID.
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.headerTextView;
      TextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.lastSeenTextView;
      TextView lastSeenTextView = ViewBindings.findChildViewById(rootView, id);
      if (lastSeenTextView == null) {
        break missingId;
      }

      id = R.id.medicationBottomGuideline;
      Guideline medicationBottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (medicationBottomGuideline == null) {
        break missingId;
      }

      id = R.id.medicationChevronImageView;
      ImageView medicationChevronImageView = ViewBindings.findChildViewById(rootView, id);
      if (medicationChevronImageView == null) {
        break missingId;
      }

      id = R.id.medicationLayout;
      ConstraintLayout medicationLayout = ViewBindings.findChildViewById(rootView, id);
      if (medicationLayout == null) {
        break missingId;
      }

      id = R.id.medicationNameTextView;
      TextView medicationNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (medicationNameTextView == null) {
        break missingId;
      }

      id = R.id.medicationTopGuideline;
      Guideline medicationTopGuideline = ViewBindings.findChildViewById(rootView, id);
      if (medicationTopGuideline == null) {
        break missingId;
      }

      id = R.id.sensorLayout;
      ConstraintLayout sensorLayout = ViewBindings.findChildViewById(rootView, id);
      if (sensorLayout == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      // The cast comes before the last lookup. A root that is not a MaterialCardView therefore
      // throws ClassCastException even when topGuideline is also missing.
      MaterialCardView cardView = (MaterialCardView) rootView;

      // This is the final lookup. After this check passes, all eighteen children have been found.
      id = R.id.topGuideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      // The same root is passed twice, once as rootView and once as cardView.
      return new TreatmentsDeviceSensorBinding((MaterialCardView) rootView, bottomGuideline,
          chevronImageView, chimesOnOffViewSwitcher, deviceIconImageView, dividerView, endGuideline,
          headerLayout, headerTextView, lastSeenTextView, medicationBottomGuideline,
          medicationChevronImageView, medicationLayout, medicationNameTextView,
          medicationTopGuideline, sensorLayout, startGuideline, cardView, topGuideline);
    }
    // For example, if only medicationLayout is absent, the eleven lookups before it succeed, and
    // the message names R.id.medicationLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

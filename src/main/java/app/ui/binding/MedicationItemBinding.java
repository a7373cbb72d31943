/*
 * Binds a medication card layout. inflate creates it from a fixed layout resource and hands its
 * root to bind. bind resolves nine descendants by id in a fixed order and stores them, with the
 * root, in final fields. The root must be a MaterialCardView, and cardView and rootView end up as
 * the same object. The first id that cannot be found stops binding with a NullPointerException
 * naming that resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;
import com.google.android.material.card.MaterialCardView;

public final class MedicationItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final ImageView chevronImageView;

  /**
   * Not looked up by id: bind assigns the root itself here, so cardView and getRoot() give the
   * same card.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView dosageTextView;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final ConstraintLayout medicationLayout;

  @NonNull
  public final LinearLayout sensorListLayout;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline topGuideline;

  private MedicationItemBinding(@NonNull MaterialCardView rootView,
      @NonNull Guideline bottomGuideline, @NonNull ImageView chevronImageView,
      @NonNull TextView dosageTextView, @NonNull Guideline endGuideline,
      @NonNull TextView headerTextView, @NonNull ConstraintLayout medicationLayout,
      @NonNull LinearLayout sensorListLayout, @NonNull Guideline startGuideline,
      @NonNull MaterialCardView cardView, @NonNull Guideline topGuideline) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.chevronImageView = chevronImageView;
    this.dosageTextView = dosageTextView;
    this.endGuideline = endGuideline;
    this.headerTextView = headerTextView;
    this.medicationLayout = medicationLayout;
    this.sensorListLayout = sensorListLayout;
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
  public static MedicationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root rather than parent, which
    // is what bind expects. If parent is given, it still supplies the layout params.
    View root = inflater.inflate(R.layout.view_treatments_medications_medication, parent, false);
    // parent is dereferenced only here, so it must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MedicationItemBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null. If both dosageTextView and
      // headerTextView are absent, the error names only dosageTextView.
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

      id = R.id.dosageTextView;
      TextView dosageTextView = ViewBindings.findChildViewById(rootView, id);
      if (dosageTextView == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.headerTextView;
      TextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.medicationLayout;
      ConstraintLayout medicationLayout = ViewBindings.findChildViewById(rootView, id);
      if (medicationLayout == null) {
        break missingId;
      }

      id = R.id.sensorListLayout;
      LinearLayout sensorListLayout = ViewBindings.findChildViewById(rootView, id);
      if (sensorListLayout == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      // findChildViewById does not match the root itself, so the card is taken by casting the
      // root. A root of another type fails here with ClassCastException, before topGuideline is
      // checked.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.topGuideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      // rootView is passed twice: once as the private root and once as cardView.
      return new MedicationItemBinding((MaterialCardView) rootView, bottomGuideline, chevronImageView,
          dosageTextView, endGuideline, headerTextView, medicationLayout, sensorListLayout,
          startGuideline, cardView, topGuideline);
    }
    // id holds the resource of the failed lookup. getResourceName turns it into the full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

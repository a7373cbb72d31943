/*
 * Binds one medication search list item: a ConstraintLayout root with two image views and three
 * text views. inflate builds the item and passes its root to bind. bind resolves all five children
 * by id and then calls the private constructor, or throws NullPointerException naming the first
 * missing child.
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

public final class MedicationSearchItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView infoImageView;

  @NonNull
  public final ImageView medicationImageView;

  @NonNull
  public final TextView medicationIngredientsTextView;

  @NonNull
  public final TextView medicationNameTextView;

  @NonNull
  public final TextView supportedTextView;

  private MedicationSearchItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView infoImageView, @NonNull ImageView medicationImageView,
      @NonNull TextView medicationIngredientsTextView, @NonNull TextView medicationNameTextView,
      @NonNull TextView supportedTextView) {
    this.rootView = rootView;
    this.infoImageView = infoImageView;
    this.medicationImageView = medicationImageView;
    this.medicationIngredientsTextView = medicationIngredientsTextView;
    this.medicationNameTextView = medicationNameTextView;
    this.supportedTextView = supportedTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MedicationSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the item's root rather than parent. Attachment,
    // when requested, is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.sensor_order_enrollment_medication_search_list_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MedicationSearchItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // Lookups follow field order, from infoImageView through supportedTextView. If both
    // medicationNameTextView and supportedTextView are absent, id still holds
    // medicationNameTextView when the block is left, so that is the one reported.
    missingId: {
      id = R.id.infoImageView;
      ImageView infoImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (infoImageView == null) {
        break missingId;
      }

      id = R.id.medicationImageView;
      ImageView medicationImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (medicationImageView == null) {
        break missingId;
      }

      id = R.id.medicationIngredientsTextView;
      TextView medicationIngredientsTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (medicationIngredientsTextView == null) {
        break missingId;
      }

      id = R.id.medicationNameTextView;
      TextView medicationNameTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (medicationNameTextView == null) {
        break missingId;
      }

      id = R.id.supportedTextView;
      TextView supportedTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (supportedTextView == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout runs only after all five children were found, so
      // a wrong root type throws ClassCastException here.
      return new MedicationSearchItemBinding((ConstraintLayout) rootView, infoImageView,
          medicationImageView, medicationIngredientsTextView, medicationNameTextView,
          supportedTextView);
    }
    // The message embeds the full resource name of id, such as one ending in id/infoImageView.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}

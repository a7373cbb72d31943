/*
 * Binds a pharmacy list item whose root must be a ConstraintLayout. inflate builds the item from a
 * fixed layout and passes its root to bind. bind finds the chevron and pharmacy images by id, in
 * that order, and reuses the root as container. It throws with the resource name when a lookup
 * fails.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;

public final class PharmacyItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chevronImageView;

  /**
   * Same object as rootView; bind never looks it up by id.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView pharmacyImageView;

  /**
   * The parameter order differs from the field order: pharmacyImageView comes before container
   * here, matching the call in bind.
   */
  private PharmacyItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView chevronImageView, @NonNull ImageView pharmacyImageView,
      @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.chevronImageView = chevronImageView;
    this.container = container;
    this.pharmacyImageView = pharmacyImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PharmacyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_item_pharmacy_general, parent, false);
    // parent is used only here, so it must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PharmacyItemBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.chevronImageView;
      ImageView chevronImageView = ViewBindings.findChildViewById(rootView, id);
      if (chevronImageView == null) {
        break missingId;
      }

      id = R.id.pharmacyImageView;
      ImageView pharmacyImageView = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyImageView == null) {
        break missingId;
      }

      // findChildViewById only searches below the root, so the container is the root cast
      // directly.
      ConstraintLayout container = (ConstraintLayout) rootView;

      return new PharmacyItemBinding((ConstraintLayout) rootView, chevronImageView, pharmacyImageView,
          container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

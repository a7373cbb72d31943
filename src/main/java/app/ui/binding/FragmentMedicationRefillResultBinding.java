/*
 * Binds the refill result layout's separator, pharmacy image, description text and done button to
 * typed fields on a ConstraintLayout root. inflate creates fragment_medication_refill_result and
 * passes its root to bind. bind checks the four children in order and throws a
 * NullPointerException naming the first one that is absent.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;

public final class FragmentMedicationRefillResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * A plain View, so any view type under this ID is accepted without a cast.
   */
  @NonNull
  public final View pharmacyIconSeparator;

  @NonNull
  public final ImageView pharmacyImageView;

  @NonNull
  public final TextView refillDescriptionText;

  @NonNull
  public final Button refillDoneButton;

  private FragmentMedicationRefillResultBinding(@NonNull ConstraintLayout root,
      @NonNull View pharmacyIconSeparator, @NonNull ImageView pharmacyImageView,
      @NonNull TextView refillDescriptionText, @NonNull Button refillDoneButton) {
    this.root = root;
    this.pharmacyIconSeparator = pharmacyIconSeparator;
    this.pharmacyImageView = pharmacyImageView;
    this.refillDescriptionText = refillDescriptionText;
    this.refillDoneButton = refillDoneButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentMedicationRefillResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root, which bind needs;
    // attaching, when asked for, happens through addView.
    View root = inflater.inflate(R.layout.fragment_medication_refill_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMedicationRefillResultBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. If both refillDescriptionText and refillDoneButton are missing,
    // only refillDescriptionText is reported, because the block is left at the first failure.
    missingId: {
      id = R.id.pharmacyIconSeparator;
      View pharmacyIconSeparator = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyIconSeparator == null) {
        break missingId;
      }

      id = R.id.pharmacyImageView;
      ImageView pharmacyImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (pharmacyImageView == null) {
        break missingId;
      }

      id = R.id.refillDescriptionText;
      TextView refillDescriptionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (refillDescriptionText == null) {
        break missingId;
      }

      id = R.id.refillDoneButton;
      Button refillDoneButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (refillDoneButton == null) {
        break missingId;
      }

      // The root is cast only after every child was found, so a wrong root type shows up as
      // ClassCastException only when all four children exist.
      return new FragmentMedicationRefillResultBinding((ConstraintLayout) rootView,
          pharmacyIconSeparator, pharmacyImageView, refillDescriptionText, refillDoneButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

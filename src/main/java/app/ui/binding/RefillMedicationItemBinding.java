/*
 * Binds one refill medication row under a ConstraintLayout root: a button, name and type labels,
 * and a plain View used as a type mark. inflate builds the row detached from the parent, adds it
 * if asked, and then calls bind. bind resolves the four children by id and throws a
 * NullPointerException naming the first one that is missing. Because the type mark is kept as a
 * plain View, any widget class with that id satisfies bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.asthmapolis.mobile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RefillMedicationItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button refillMedicationButton;

  @NonNull
  public final TextView refillMedicationNameLabel;

  @NonNull
  public final TextView refillMedicationTypeLabel;

  @NonNull
  public final View refillMedicationTypeMark;

  private RefillMedicationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button refillMedicationButton, @NonNull TextView refillMedicationNameLabel,
      @NonNull TextView refillMedicationTypeLabel, @NonNull View refillMedicationTypeMark) {
    this.rootView = rootView;
    this.refillMedicationButton = refillMedicationButton;
    this.refillMedicationNameLabel = refillMedicationNameLabel;
    this.refillMedicationTypeLabel = refillMedicationTypeLabel;
    this.refillMedicationTypeMark = refillMedicationTypeMark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefillMedicationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent provide layout params without adding the row.
    // When attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.view_refill_medication_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefillMedicationItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.refillMedicationButton;
      Button refillMedicationButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (refillMedicationButton == null) {
        break missingId;
      }

      id = R.id.refillMedicationNameLabel;
      TextView refillMedicationNameLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (refillMedicationNameLabel == null) {
        break missingId;
      }

      id = R.id.refillMedicationTypeLabel;
      TextView refillMedicationTypeLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (refillMedicationTypeLabel == null) {
        break missingId;
      }

      id = R.id.refillMedicationTypeMark;
      // No cast here: the mark is matched by id alone, so changing its widget type in the layout
      // cannot cause a ClassCastException.
      View refillMedicationTypeMark = ViewBindings.findChildViewById(rootView, id);
      if (refillMedicationTypeMark == null) {
        break missingId;
      }

      // Only the root is cast. A layout whose top-level view is not a ConstraintLayout fails here,
      // after all four lookups have succeeded.
      return new RefillMedicationItemBinding((ConstraintLayout) rootView, refillMedicationButton,
          refillMedicationNameLabel, refillMedicationTypeLabel, refillMedicationTypeMark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

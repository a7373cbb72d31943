/*
 * Binds the fragment_inapp_enrollment_disease_selection layout, whose root is a ConstraintLayout,
 * to typed fields. The only inflate overload inflates the layout without attaching, adds the root
 * to parent when asked, and then calls bind. bind resolves nine children by ID in a fixed order.
 * One of them, progressContainer, is passed on to ProgressContainerBinding.bind, and the field
 * holds the resulting nested binding. Any missing view stops the search, and bind reports the
 * first such ID in a NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;

/**
 * Holds the views of the fragment_inapp_enrollment_disease_selection layout. progressContainer is
 * exposed as its own ProgressContainerBinding rather than as a plain view.
 */
public final class FragmentInappEnrollmentDiseaseSelectionBinding implements ViewBinding {
  /**
   * The ConstraintLayout root returned by getRoot; every public field is resolved under it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bodyTextView;

  @NonNull
  public final RecyclerView diseaseRecyclerView;

  /**
   * endMargin and startMargin are Guidelines that bind requires like the other views, so both IDs
   * must stay in the layout.
   */
  @NonNull
  public final Guideline endMargin;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final Button nextButton;

  /**
   * Typed as the nested binding, not as a View. Callers reach the container's own views through
   * this object.
   */
  @NonNull
  public final ProgressContainerBinding progressContainer;

  @NonNull
  public final ViewSwitcher progressErrorViewSwitcher;

  @NonNull
  public final Guideline startMargin;

  private FragmentInappEnrollmentDiseaseSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bodyTextView, @NonNull RecyclerView diseaseRecyclerView,
      @NonNull Guideline endMargin, @NonNull TextView errorText, @NonNull TextView headerTextView,
      @NonNull Button nextButton, @NonNull ProgressContainerBinding progressContainer,
      @NonNull ViewSwitcher progressErrorViewSwitcher, @NonNull Guideline startMargin) {
    this.rootView = rootView;
    this.bodyTextView = bodyTextView;
    this.diseaseRecyclerView = diseaseRecyclerView;
    this.endMargin = endMargin;
    this.errorText = errorText;
    this.headerTextView = headerTextView;
    this.nextButton = nextButton;
    this.progressContainer = progressContainer;
    this.progressErrorViewSwitcher = progressErrorViewSwitcher;
    this.startMargin = startMargin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInappEnrollmentDiseaseSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so the returned view is the layout root, not parent;
    // that root is what bind casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_inapp_enrollment_disease_selection, parent, false);
    // Manual attachment: with attachToParent true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInappEnrollmentDiseaseSelectionBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // Before each lookup, id is set to the ID being checked. After a break it therefore names
      // the first missing view.
      id = R.id.bodyTextView;
      TextView bodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (bodyTextView == null) {
        break missingId;
      }

      id = R.id.diseaseRecyclerView;
      RecyclerView diseaseRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (diseaseRecyclerView == null) {
        break missingId;
      }

      id = R.id.endMargin;
      Guideline endMargin = ViewBindings.findChildViewById(rootView, id);
      if (endMargin == null) {
        break missingId;
      }

      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.headerTextView;
      TextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.nextButton;
      // The result is cast to Button on assignment. A view of another class under nextButton fails
      // with a ClassCastException rather than the missing-view exception.
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.progressContainer;
      // Looked up as a plain View; it is wrapped into a ProgressContainerBinding right after.
      View progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }
      // Any exception from ProgressContainerBinding.bind surfaces before the remaining lookups in this
      // method run. A missing view later in this layout would then go unreported.
      ProgressContainerBinding progressBinding = ProgressContainerBinding.bind(progressContainer);

      id = R.id.progressErrorViewSwitcher;
      ViewSwitcher progressErrorViewSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (progressErrorViewSwitcher == null) {
        break missingId;
      }

      id = R.id.startMargin;
      Guideline startMargin = ViewBindings.findChildViewById(rootView, id);
      if (startMargin == null) {
        break missingId;
      }

      // Only reached after all lookups and the nested bind succeeded. The constructor receives
      // progressBinding, not the raw progressContainer view.
      return new FragmentInappEnrollmentDiseaseSelectionBinding((ConstraintLayout) rootView,
          bodyTextView, diseaseRecyclerView, endMargin, errorText, headerTextView, nextButton,
          progressBinding, progressErrorViewSwitcher, startMargin);
    }
    // For example, if every view up to nextButton is present but progressContainer is missing, id
    // is R.id.progressContainer and the message names it. The nested bind and the two later
    // lookups are never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

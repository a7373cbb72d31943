/*
 * Holds the views of the country selection screen. The ConstraintLayout root contains header and
 * body text, a RecyclerView, an error text, a next button, a view switcher, two guidelines and a
 * nested progress container binding. inflate creates the tree and passes its root to bind. bind
 * resolves every child by id, and only a complete set reaches the private constructor, so all
 * fields are non-null once an instance exists.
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

public final class CountrySelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bodyTextView;

  @NonNull
  public final RecyclerView countryRecyclerView;

  @NonNull
  public final Guideline endMargin;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final Button nextButton;

  /**
   * A nested binding rather than a view, created in bind from the child under
   * R.id.progressContainer after that child has been found.
   */
  @NonNull
  public final ProgressContainerBinding progressContainer;

  @NonNull
  public final ViewSwitcher progressErrorViewSwitcher;

  @NonNull
  public final Guideline startMargin;

  private CountrySelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bodyTextView, @NonNull RecyclerView countryRecyclerView,
      @NonNull Guideline endMargin, @NonNull TextView errorText, @NonNull TextView headerTextView,
      @NonNull Button nextButton, @NonNull ProgressContainerBinding progressContainer,
      @NonNull ViewSwitcher progressErrorViewSwitcher, @NonNull Guideline startMargin) {
    this.rootView = rootView;
    this.bodyTextView = bodyTextView;
    this.countryRecyclerView = countryRecyclerView;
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
  public static CountrySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's root rather than parent, so bind gets
    // the right view. The explicit addView below attaches it only when requested, and parent must
    // then not be null.
    View root = inflater.inflate(R.layout.fragment_inapp_enrollment_country_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountrySelectionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // Lookups go in alphabetical field order, and the first miss breaks out with id left at that
    // child. So when countryRecyclerView and startMargin are both missing, only
    // countryRecyclerView is reported.
    missingId: {
      id = R.id.bodyTextView;
      TextView bodyTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bodyTextView == null) {
        break missingId;
      }

      id = R.id.countryRecyclerView;
      RecyclerView countryRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (countryRecyclerView == null) {
        break missingId;
      }

      id = R.id.endMargin;
      Guideline endMargin = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (endMargin == null) {
        break missingId;
      }

      id = R.id.errorText;
      TextView errorText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.headerTextView;
      TextView headerTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.nextButton;
      Button nextButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.progressContainer;
      // Kept as an untyped View because it is only passed on to ProgressContainerBinding.bind,
      // which runs after the null check.
      View progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }
      ProgressContainerBinding binding_progressContainer = ProgressContainerBinding.bind(progressContainer);

      id = R.id.progressErrorViewSwitcher;
      ViewSwitcher progressErrorViewSwitcher = (ViewSwitcher) ViewBindings.findChildViewById(rootView, id);
      if (progressErrorViewSwitcher == null) {
        break missingId;
      }

      id = R.id.startMargin;
      Guideline startMargin = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (startMargin == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, after all nine lookups, so a differently
      // typed root fails with ClassCastException rather than the missing-view error.
      return new CountrySelectionBinding((ConstraintLayout) rootView, bodyTextView, countryRecyclerView,
          endMargin, errorText, headerTextView, nextButton, binding_progressContainer,
          progressErrorViewSwitcher, startMargin);
    }
    // The message carries the full resource name of the failing id, such as one ending in
    // id/errorText, pointing at the layout entry that is absent.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}

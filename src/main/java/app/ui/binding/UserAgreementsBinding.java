/*
 * Binds a layout whose root must be a ConstraintLayout. It holds header and body text, a
 * RecyclerView, a next button, an error text, a ViewSwitcher, a nested progress container and two
 * guidelines. inflate builds it from a fixed layout resource and passes the root to bind. bind
 * checks nine ids in a fixed order, wraps the progress container in its own binding, and throws
 * naming the first id it cannot find. Otherwise the private constructor stores every result.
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

public final class UserAgreementsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bodyTextView;

  /**
   * Typed Guideline, so a view of another type under endMargin would fail the implicit cast in
   * bind with ClassCastException.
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
   * Nested binding built from the view under the progressContainer id; the field name and the id
   * differ.
   */
  @NonNull
  public final ProgressContainerBinding progress;

  @NonNull
  public final ViewSwitcher progressErrorViewSwitcher;

  @NonNull
  public final Guideline startMargin;

  @NonNull
  public final RecyclerView userAgreementsRecyclerView;

  private UserAgreementsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bodyTextView, @NonNull Guideline endMargin,
      @NonNull TextView errorText, @NonNull TextView headerTextView, @NonNull Button nextButton,
      @NonNull ProgressContainerBinding progress,
      @NonNull ViewSwitcher progressErrorViewSwitcher, @NonNull Guideline startMargin,
      @NonNull RecyclerView userAgreementsRecyclerView) {
    this.rootView = rootView;
    this.bodyTextView = bodyTextView;
    this.endMargin = endMargin;
    this.errorText = errorText;
    this.headerTextView = headerTextView;
    this.nextButton = nextButton;
    this.progress = progress;
    this.progressErrorViewSwitcher = progressErrorViewSwitcher;
    this.startMargin = startMargin;
    this.userAgreementsRecyclerView = userAgreementsRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserAgreementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root rather than parent, which
    // is what bind expects. If parent is given, it still supplies the layout params.
    View root = inflater.inflate(R.layout.fragment_inapp_enrollment_user_agreements, parent, false);
    // parent is dereferenced only here, so it must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserAgreementsBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    missingId: {
      // Lookups stop at the first null. If both errorText and userAgreementsRecyclerView are
      // absent, only errorText is reported.
      id = R.id.bodyTextView;
      TextView bodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (bodyTextView == null) {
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
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.progressContainer;
      // Fetched as a plain View because it is handed to ProgressContainerBinding.bind on the next
      // line. That call runs before progressErrorViewSwitcher and the later ids are looked up.
      View progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }
      ProgressContainerBinding binding_progress = ProgressContainerBinding.bind(progressContainer);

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

      id = R.id.userAgreementsRecyclerView;
      RecyclerView userAgreementsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (userAgreementsRecyclerView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Otherwise it throws
      // ClassCastException rather than the missing-view message.
      return new UserAgreementsBinding((ConstraintLayout) rootView, bodyTextView, endMargin,
          errorText, headerTextView, nextButton, binding_progress, progressErrorViewSwitcher,
          startMargin, userAgreementsRecyclerView);
    }
    // getResourceName gives the full package:type/entry name of id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

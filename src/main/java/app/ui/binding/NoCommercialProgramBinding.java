/*
 * Inflates a screen with header and body text, two support action buttons, an error text, a view
 * switcher and an included progress container, and gathers them into one immutable holder. bind
 * looks up nine required children in a fixed order and throws as soon as one is absent, naming its
 * resource. The progress container is kept as a nested ProgressContainerBinding, and the view
 * switcher alongside it is exposed so callers can choose which of its children is shown. inflate
 * only inflates, optionally attaches, and defers to bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;

public final class NoCommercialProgramBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bodyTextView;

  /**
   * Found under an id whose name differs from this field name; the lookup in bind must change if
   * the layout id is renamed.
   */
  @NonNull
  public final Button callSupportButton;

  /**
   * Like the call button, this field and its layout id have different names.
   */
  @NonNull
  public final Button emailSupportButton;

  @NonNull
  public final Guideline endMargin;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView headerTextView;

  /**
   * A nested binding whose root is the view stored under R.id.progressContainer.
   */
  @NonNull
  public final ProgressContainerBinding progressContainer;

  @NonNull
  public final ViewSwitcher progressErrorViewSwitcher;

  @NonNull
  public final Guideline startMargin;

  private NoCommercialProgramBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bodyTextView, @NonNull Button callSupportButton,
      @NonNull Button emailSupportButton, @NonNull Guideline endMargin,
      @NonNull TextView errorText, @NonNull TextView headerTextView,
      @NonNull ProgressContainerBinding progressContainer,
      @NonNull ViewSwitcher progressErrorViewSwitcher, @NonNull Guideline startMargin) {
    this.rootView = rootView;
    this.bodyTextView = bodyTextView;
    this.callSupportButton = callSupportButton;
    this.emailSupportButton = emailSupportButton;
    this.endMargin = endMargin;
    this.errorText = errorText;
    this.headerTextView = headerTextView;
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
  public static NoCommercialProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is this layout's root, the one bind expects
    // to be a ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_inapp_enrollment_no_commercial_program, parent, false);
    // parent must be non-null here; addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoCommercialProgramBinding bind(@NonNull View rootView) {
    // Holds the id currently being searched, so the code after the block knows which view was
    // missing.
    int id;
    missingId: {
      id = R.id.bodyTextView;
      TextView bodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (bodyTextView == null) {
        break missingId;
      }

      // The local name follows the field, not the layout id, so the holder hides the id name from
      // callers.
      id = R.id.callPropellerButton;
      Button callSupportButton = ViewBindings.findChildViewById(rootView, id);
      if (callSupportButton == null) {
        break missingId;
      }

      id = R.id.emailPropellerButton;
      Button emailSupportButton = ViewBindings.findChildViewById(rootView, id);
      if (emailSupportButton == null) {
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

      id = R.id.progressContainer;
      // The progress container is an included layout, found as a plain View and handed to
      // ProgressContainerBinding.bind. Failures inside that call propagate from here.
      View progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }
      // The nested bind runs before the switcher lookup; if the include is found but malformed,
      // the error comes from that call rather than from the message below.
      ProgressContainerBinding binding_progressContainer = ProgressContainerBinding.bind(progressContainer);

      // Assigning id after the nested bind keeps the report accurate: a missing switcher names
      // R.id.progressErrorViewSwitcher.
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

      // Reached only after all nine lookups succeed; a root that is not a ConstraintLayout fails
      // the cast here.
      return new NoCommercialProgramBinding((ConstraintLayout) rootView, bodyTextView,
          callSupportButton, emailSupportButton, endMargin, errorText, headerTextView,
          binding_progressContainer, progressErrorViewSwitcher, startMargin);
    }
    // Builds the readable resource name for the exception; if the id itself is unknown to the
    // resources, getResourceName throws instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

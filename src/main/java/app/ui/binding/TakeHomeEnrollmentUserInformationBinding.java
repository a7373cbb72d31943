/*
 * Binds the take-home enrollment user information layout, rooted at a ConstraintLayout, to its
 * given name, family name and birth date inputs, header and body texts, next button and
 * guidelines. bodyScrollView, errorText, progressErrorViewSwitcher and progressLayout are
 * optional: bind fills them when the views exist and leaves them null otherwise, so callers must
 * null-check them. inflate builds R.layout.fragment_take_home_enrollment_user_information and
 * hands its root to bind, which throws NullPointerException naming the first required child it
 * cannot find. progressLayout is a nested ProgressContainerBinding made from the found container
 * view, not a plain view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.asthmapolis.mobile.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.welnemex.android.ui.common.ClickableTextInputLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TakeHomeEnrollmentUserInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText birthDateTextInputEditText;

  /**
   * Typed as ClickableTextInputLayout, so the view with this ID must be that class or a subclass;
   * any other type fails with ClassCastException in bind.
   */
  @NonNull
  public final ClickableTextInputLayout birthDateTextInputLayout;

  @Nullable
  public final ScrollView bodyScrollView;

  @NonNull
  public final TextView bodyTextView;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final Guideline endMargin;

  @Nullable
  public final TextView errorText;

  @NonNull
  public final TextInputEditText familyNameTextInputEditText;

  @NonNull
  public final TextInputLayout familyNameTextInputLayout;

  @NonNull
  public final TextInputEditText givenNameTextInputEditText;

  @NonNull
  public final TextInputLayout givenNameTextInputLayout;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final Button nextButton;

  @Nullable
  public final ViewSwitcher progressErrorViewSwitcher;

  /**
   * Nested binding over the progressLayout view; it is null exactly when that view is absent, and
   * otherwise built by ProgressContainerBinding.bind.
   */
  @Nullable
  public final ProgressContainerBinding progressLayout;

  @NonNull
  public final Guideline startMargin;

  @NonNull
  public final Guideline topGuideline;

  private TakeHomeEnrollmentUserInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText birthDateTextInputEditText,
      @NonNull ClickableTextInputLayout birthDateTextInputLayout,
      @Nullable ScrollView bodyScrollView, @NonNull TextView bodyTextView,
      @NonNull Guideline bottomGuideline, @NonNull Guideline endMargin,
      @Nullable TextView errorText, @NonNull TextInputEditText familyNameTextInputEditText,
      @NonNull TextInputLayout familyNameTextInputLayout,
      @NonNull TextInputEditText givenNameTextInputEditText,
      @NonNull TextInputLayout givenNameTextInputLayout, @NonNull TextView headerTextView,
      @NonNull Button nextButton, @Nullable ViewSwitcher progressErrorViewSwitcher,
      @Nullable ProgressContainerBinding progressLayout, @NonNull Guideline startMargin,
      @NonNull Guideline topGuideline) {
    this.rootView = rootView;
    this.birthDateTextInputEditText = birthDateTextInputEditText;
    this.birthDateTextInputLayout = birthDateTextInputLayout;
    this.bodyScrollView = bodyScrollView;
    this.bodyTextView = bodyTextView;
    this.bottomGuideline = bottomGuideline;
    this.endMargin = endMargin;
    this.errorText = errorText;
    this.familyNameTextInputEditText = familyNameTextInputEditText;
    this.familyNameTextInputLayout = familyNameTextInputLayout;
    this.givenNameTextInputEditText = givenNameTextInputEditText;
    this.givenNameTextInputLayout = givenNameTextInputLayout;
    this.headerTextView = headerTextView;
    this.nextButton = nextButton;
    this.progressErrorViewSwitcher = progressErrorViewSwitcher;
    this.progressLayout = progressLayout;
    this.startMargin = startMargin;
    this.topGuideline = topGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeHomeEnrollmentUserInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params, since attachToRoot is false and the call returns the
    // layout's root; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_take_home_enrollment_user_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeHomeEnrollmentUserInformationBinding bind(@NonNull View rootView) {
    int id;
    // id is updated only for required lookups, so after a break it names the missing required
    // view; the familyName inputs are checked before the givenName ones, so if both are absent
    // familyNameTextInputEditText is reported.
    missingId: {
      id = R.id.birthDateTextInputEditText;
      TextInputEditText birthDateTextInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (birthDateTextInputEditText == null) {
        break missingId;
      }

      id = R.id.birthDateTextInputLayout;
      ClickableTextInputLayout birthDateTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (birthDateTextInputLayout == null) {
        break missingId;
      }

      // Optional lookups pass the ID directly and never touch id, so they cannot end the block and
      // the error path can only report a required view; a missing bodyScrollView simply stays
      // null.
      ScrollView bodyScrollView = ViewBindings.findChildViewById(rootView, R.id.bodyScrollView);

      id = R.id.bodyTextView;
      TextView bodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (bodyTextView == null) {
        break missingId;
      }

      id = R.id.bottomGuideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.endMargin;
      Guideline endMargin = ViewBindings.findChildViewById(rootView, id);
      if (endMargin == null) {
        break missingId;
      }

      TextView errorText = ViewBindings.findChildViewById(rootView, R.id.errorText);

      id = R.id.familyNameTextInputEditText;
      TextInputEditText familyNameTextInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (familyNameTextInputEditText == null) {
        break missingId;
      }

      id = R.id.familyNameTextInputLayout;
      TextInputLayout familyNameTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (familyNameTextInputLayout == null) {
        break missingId;
      }

      id = R.id.givenNameTextInputEditText;
      TextInputEditText givenNameTextInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (givenNameTextInputEditText == null) {
        break missingId;
      }

      id = R.id.givenNameTextInputLayout;
      TextInputLayout givenNameTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (givenNameTextInputLayout == null) {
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

      ViewSwitcher progressErrorViewSwitcher = ViewBindings.findChildViewById(rootView, R.id.progressErrorViewSwitcher);
      ProgressContainerBinding progressLayout;
      // The included container is found first and wrapped only if present; any exception from
      // ProgressContainerBinding.bind propagates out of this method rather than yielding null.
      View progressLayoutView = ViewBindings.findChildViewById(rootView, R.id.progressLayout);
      if (progressLayoutView != null) {
        progressLayout = ProgressContainerBinding.bind(progressLayoutView);
      }
      else {
        progressLayout = null;
      }

      // Required checks resume after the optional group, so startMargin and topGuideline are
      // validated even when every optional view was absent.
      id = R.id.startMargin;
      Guideline startMargin = ViewBindings.findChildViewById(rootView, id);
      if (startMargin == null) {
        break missingId;
      }

      id = R.id.topGuideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs last; a root of another type throws ClassCastException
      // after all required children were found.
      return new TakeHomeEnrollmentUserInformationBinding((ConstraintLayout) rootView, birthDateTextInputEditText,
          birthDateTextInputLayout, bodyScrollView, bodyTextView, bottomGuideline, endMargin,
          errorText, familyNameTextInputEditText, familyNameTextInputLayout,
          givenNameTextInputEditText, givenNameTextInputLayout, headerTextView, nextButton,
          progressErrorViewSwitcher, progressLayout, startMargin, topGuideline);
    }
    // For example, a missing nextButton yields a message ending in :id/nextButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

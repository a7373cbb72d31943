/*
 * Looks up and holds the views of the dose-time choice screen. The ConstraintLayout root contains
 * text views, guidelines, an input field and its layout, a button, a view switcher and a nested
 * progress container. inflate builds the view tree and passes its root to bind, which finds each
 * child by id in alphabetical field order, stops at the first one absent, and otherwise calls the
 * private constructor. The result is a fixed set of references, so changing an id or a child's
 * type in the layout requires the matching lookup and cast in bind to change too.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;
import com.google.android.material.textfield.TextInputEditText;
import com.welnemex.android.ui.common.ClickableTextInputLayout;

public final class ChooseDoseTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScrollView bodyScrollView;

  @NonNull
  public final TextView bodyTextView;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final TextInputEditText doseTimeTextInputEditText;

  @NonNull
  public final ClickableTextInputLayout doseTimeTextInputLayout;

  @NonNull
  public final Guideline endMargin;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final Button nextButton;

  /**
   * Unlike the other fields this is a binding object, not a view. bind builds it from the child
   * found under R.id.progressContainer, so that child's own views are reached through it.
   */
  @NonNull
  public final ProgressContainerBinding progressContainer;

  @NonNull
  public final ViewSwitcher progressErrorViewSwitcher;

  @NonNull
  public final Guideline startMargin;

  @NonNull
  public final Guideline topGuideline;

  private ChooseDoseTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollView bodyScrollView, @NonNull TextView bodyTextView,
      @NonNull Guideline bottomGuideline, @NonNull TextInputEditText doseTimeTextInputEditText,
      @NonNull ClickableTextInputLayout doseTimeTextInputLayout, @NonNull Guideline endMargin,
      @NonNull TextView errorText, @NonNull TextView headerTextView, @NonNull Button nextButton,
      @NonNull ProgressContainerBinding progressContainer,
      @NonNull ViewSwitcher progressErrorViewSwitcher, @NonNull Guideline startMargin,
      @NonNull Guideline topGuideline) {
    this.rootView = rootView;
    this.bodyScrollView = bodyScrollView;
    this.bodyTextView = bodyTextView;
    this.bottomGuideline = bottomGuideline;
    this.doseTimeTextInputEditText = doseTimeTextInputEditText;
    this.doseTimeTextInputLayout = doseTimeTextInputLayout;
    this.endMargin = endMargin;
    this.errorText = errorText;
    this.headerTextView = headerTextView;
    this.nextButton = nextButton;
    this.progressContainer = progressContainer;
    this.progressErrorViewSwitcher = progressErrorViewSwitcher;
    this.startMargin = startMargin;
    this.topGuideline = topGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseDoseTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new layout root instead of parent, which is what bind
    // must receive; parent only lends layout params here. A true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_take_home_enrollment_choose_dose_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseDoseTimeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path,
    // with id still naming that child. Lookups run in a fixed order, so if both errorText and
    // nextButton were absent, the message would name errorText.
    missingId: {
      id = R.id.bodyScrollView;
      ScrollView bodyScrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (bodyScrollView == null) {
        break missingId;
      }

      id = R.id.bodyTextView;
      TextView bodyTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bodyTextView == null) {
        break missingId;
      }

      id = R.id.bottomGuideline;
      Guideline bottomGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.doseTimeTextInputEditText;
      TextInputEditText doseTimeTextInputEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (doseTimeTextInputEditText == null) {
        break missingId;
      }

      id = R.id.doseTimeTextInputLayout;
      ClickableTextInputLayout doseTimeTextInputLayout = (ClickableTextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (doseTimeTextInputLayout == null) {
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
      // Fetched as a plain View with no cast, since it is handed to ProgressContainerBinding.bind
      // rather than stored directly, and only after the null check below.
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

      id = R.id.topGuideline;
      Guideline topGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      // The root itself is cast last, so a root of the wrong type raises ClassCastException only
      // after every child lookup has succeeded.
      return new ChooseDoseTimeBinding((ConstraintLayout) rootView, bodyScrollView, bodyTextView,
          bottomGuideline, doseTimeTextInputEditText, doseTimeTextInputLayout, endMargin, errorText,
          headerTextView, nextButton, binding_progressContainer, progressErrorViewSwitcher,
          startMargin, topGuideline);
    }
    // getResourceName turns the failing id into its full package:type/entry name, so a missing
    // topGuideline yields a message ending in id/topGuideline. If the id has no resource name,
    // Resources.NotFoundException is thrown instead.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}

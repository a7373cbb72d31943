/*
 * Binds the views of a reminders confirmation screen rooted at a ConstraintLayout: confirm and
 * edit buttons, several text views, four guidelines, a ViewSwitcher and a nested progress layout.
 * inflate builds the layout and passes its root to bind, which checks twelve ids in a fixed order
 * and returns a holder only when all are present. The nested progress layout is found as a plain
 * View and then handed to ProgressContainerBinding.bind, so this binding exposes that child
 * binding rather than the raw view. Any missing id ends bind with a NullPointerException naming
 * it.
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

public final class NvsRemindersAcceptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView confirmTextView;

  @NonNull
  public final TextView confirmationLabelTextView;

  @NonNull
  public final Button editButton;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final TextView noteTextView;

  /**
   * bind only finds the switcher; nothing in this class chooses which of its children is
   * displayed.
   */
  @NonNull
  public final ViewSwitcher progressErrorViewSwitcher;

  /**
   * Holds the nested binding produced by ProgressContainerBinding.bind from the view found under
   * R.id.progressLayout, not that view itself.
   */
  @NonNull
  public final ProgressContainerBinding progressLayout;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline topGuideline;

  private NvsRemindersAcceptBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomGuideline, @NonNull Button confirmButton,
      @NonNull TextView confirmTextView, @NonNull TextView confirmationLabelTextView,
      @NonNull Button editButton, @NonNull Guideline endGuideline, @NonNull TextView errorTextView,
      @NonNull TextView noteTextView, @NonNull ViewSwitcher progressErrorViewSwitcher,
      @NonNull ProgressContainerBinding progressLayout, @NonNull Guideline startGuideline,
      @NonNull Guideline topGuideline) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.confirmButton = confirmButton;
    this.confirmTextView = confirmTextView;
    this.confirmationLabelTextView = confirmationLabelTextView;
    this.editButton = editButton;
    this.endGuideline = endGuideline;
    this.errorTextView = errorTextView;
    this.noteTextView = noteTextView;
    this.progressErrorViewSwitcher = progressErrorViewSwitcher;
    this.progressLayout = progressLayout;
    this.startGuideline = startGuideline;
    this.topGuideline = topGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NvsRemindersAcceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only so the inflater can build layout parameters. Adding to the
    // parent happens below when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_nvs_reminders_accept, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NvsRemindersAcceptBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottomGuideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.confirmTextView;
      TextView confirmTextView = ViewBindings.findChildViewById(rootView, id);
      if (confirmTextView == null) {
        break missingId;
      }

      id = R.id.confirmationLabelTextView;
      TextView confirmationLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (confirmationLabelTextView == null) {
        break missingId;
      }

      id = R.id.editButton;
      Button editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.errorTextView;
      TextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.noteTextView;
      TextView noteTextView = ViewBindings.findChildViewById(rootView, id);
      if (noteTextView == null) {
        break missingId;
      }

      id = R.id.progressErrorViewSwitcher;
      ViewSwitcher progressErrorViewSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (progressErrorViewSwitcher == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      // The included layout is looked up as a plain View; its own children are resolved by the
      // nested bind call below.
      View progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }
      // An exception thrown inside ProgressContainerBinding.bind leaves this method directly
      // without passing through the missingId exit, so its message comes from the nested binding,
      // and startGuideline and topGuideline are not checked.
      ProgressContainerBinding binding_progressLayout = ProgressContainerBinding.bind(progressLayout);

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.topGuideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      return new NvsRemindersAcceptBinding((ConstraintLayout) rootView, bottomGuideline,
          confirmButton, confirmTextView, confirmationLabelTextView, editButton, endGuideline,
          errorTextView, noteTextView, progressErrorViewSwitcher, binding_progressLayout,
          startGuideline, topGuideline);
    }
    // Worked case: if errorTextView is missing, the lookups for noteTextView and every later id
    // never run, and id still holds R.id.errorTextView when its name is resolved here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

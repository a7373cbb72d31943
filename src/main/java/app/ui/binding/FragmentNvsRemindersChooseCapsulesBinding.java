/*
 * Binds a layout holding a Material text input and its TextInputLayout, a button, an image, two
 * text views and four guidelines into fields of one object. inflate creates the tree from the
 * layout resource and passes it to bind. bind resolves the ten children one by one and throws a
 * NullPointerException naming the first absent one. A complete set yields an instance whose fields
 * are final and non-null.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentNvsRemindersChooseCapsulesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * One of four ConstraintLayout Guidelines, which are not drawn and only anchor constraints. Each
   * is still required by bind.
   */
  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final TextInputEditText capsuleCountEditText;

  /**
   * Found under the id chooseCapsuleTextInputLayout, which differs from this field's name.
   */
  @NonNull
  public final TextInputLayout chooseCapsuleInputLayout;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final ImageView nvsRefillimageView;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView stepLabel;

  @NonNull
  public final TextView stepTextView;

  @NonNull
  public final Guideline topGuideline;

  /**
   * Private, so instances come only from bind, after all ten views have been found.
   */
  private FragmentNvsRemindersChooseCapsulesBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomGuideline, @NonNull TextInputEditText capsuleCountEditText,
      @NonNull TextInputLayout chooseCapsuleInputLayout, @NonNull Guideline endGuideline,
      @NonNull Button nextButton, @NonNull ImageView nvsRefillimageView,
      @NonNull Guideline startGuideline, @NonNull TextView stepLabel,
      @NonNull TextView stepTextView, @NonNull Guideline topGuideline) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.capsuleCountEditText = capsuleCountEditText;
    this.chooseCapsuleInputLayout = chooseCapsuleInputLayout;
    this.endGuideline = endGuideline;
    this.nextButton = nextButton;
    this.nvsRefillimageView = nvsRefillimageView;
    this.startGuideline = startGuideline;
    this.stepLabel = stepLabel;
    this.stepTextView = stepTextView;
    this.topGuideline = topGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNvsRemindersChooseCapsulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent produce the root's layout params.
    // Attaching then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_nvs_reminders_choose_capsules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNvsRemindersChooseCapsulesBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be reported by name.
    int id;
    // Each step sets id and then searches, so a break leaves id on the missing view and skips
    // every later lookup.
    missingId: {
      id = R.id.bottomGuideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.capsuleCountEditText;
      TextInputEditText capsuleCountEditText = ViewBindings.findChildViewById(rootView, id);
      if (capsuleCountEditText == null) {
        break missingId;
      }

      id = R.id.chooseCapsuleTextInputLayout;
      // The id searched is chooseCapsuleTextInputLayout, so renaming the field does not change
      // which view is bound.
      TextInputLayout chooseCapsuleInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (chooseCapsuleInputLayout == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.nextButton;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.nvsRefillimageView;
      ImageView nvsRefillimageView = ViewBindings.findChildViewById(rootView, id);
      if (nvsRefillimageView == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.stepLabel;
      TextView stepLabel = ViewBindings.findChildViewById(rootView, id);
      if (stepLabel == null) {
        break missingId;
      }

      id = R.id.stepTextView;
      TextView stepTextView = ViewBindings.findChildViewById(rootView, id);
      if (stepTextView == null) {
        break missingId;
      }

      id = R.id.topGuideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentNvsRemindersChooseCapsulesBinding((ConstraintLayout) rootView,
          bottomGuideline, capsuleCountEditText, chooseCapsuleInputLayout, endGuideline, nextButton,
          nvsRefillimageView, startGuideline, stepLabel, stepTextView, topGuideline);
    }
    // Suppose a layout lacks both stepLabel and topGuideline. The break after stepLabel leaves id
    // on stepLabel, so only that view is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

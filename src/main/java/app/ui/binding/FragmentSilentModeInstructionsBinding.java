/*
 * Binds a layout with four text views, a button, an image and four guidelines under a
 * ConstraintLayout root into fields of one object. inflate creates the tree and passes it to bind.
 * bind looks up the ten children in turn and, on the first one missing, throws a
 * NullPointerException carrying that view's resource name. Otherwise it returns an instance in
 * which every field is set once and never null.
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

public final class FragmentSilentModeInstructionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView body1;

  /**
   * A ConstraintLayout Guideline, which is not drawn and only anchors constraints. Like the other
   * three guidelines, it is still required by bind.
   */
  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final TextView header;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final TextView offInstructionTextView;

  @NonNull
  public final TextView onInstructionTextView;

  @NonNull
  public final ImageView sensorImage;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline topGuideline;

  /**
   * Private, so an instance exists only after bind has found every view.
   */
  private FragmentSilentModeInstructionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView body1, @NonNull Guideline bottomGuideline, @NonNull Guideline endGuideline,
      @NonNull TextView header, @NonNull Button nextButton,
      @NonNull TextView offInstructionTextView, @NonNull TextView onInstructionTextView,
      @NonNull ImageView sensorImage, @NonNull Guideline startGuideline,
      @NonNull Guideline topGuideline) {
    this.rootView = rootView;
    this.body1 = body1;
    this.bottomGuideline = bottomGuideline;
    this.endGuideline = endGuideline;
    this.header = header;
    this.nextButton = nextButton;
    this.offInstructionTextView = offInstructionTextView;
    this.onInstructionTextView = onInstructionTextView;
    this.sensorImage = sensorImage;
    this.startGuideline = startGuideline;
    this.topGuideline = topGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSilentModeInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies the root's layout params here, and addView below attaches the root.
    // That call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_silent_mode_instructions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSilentModeInstructionsBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be reported by name.
    int id;
    // Every lookup sets id first. A break therefore leaves id on the view that was not found, and
    // the views after it are not searched.
    missingId: {
      id = R.id.body1;
      TextView body1 = ViewBindings.findChildViewById(rootView, id);
      if (body1 == null) {
        break missingId;
      }

      id = R.id.bottomGuideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.nextButton;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // This view and onInstructionTextView are separate required views. Losing either one makes
      // bind throw.
      id = R.id.offInstructionTextView;
      TextView offInstructionTextView = ViewBindings.findChildViewById(rootView, id);
      if (offInstructionTextView == null) {
        break missingId;
      }

      id = R.id.onInstructionTextView;
      TextView onInstructionTextView = ViewBindings.findChildViewById(rootView, id);
      if (onInstructionTextView == null) {
        break missingId;
      }

      id = R.id.sensorImage;
      ImageView sensorImage = ViewBindings.findChildViewById(rootView, id);
      if (sensorImage == null) {
        break missingId;
      }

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

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentSilentModeInstructionsBinding((ConstraintLayout) rootView, body1,
          bottomGuideline, endGuideline, header, nextButton, offInstructionTextView,
          onInstructionTextView, sensorImage, startGuideline, topGuideline);
    }
    // The message names only the first missing view in lookup order. For example, if header and
    // sensorImage are both gone, header is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of a silent-mode information screen rooted at a ConstraintLayout: a header, two
 * body texts, reminder on and off images, a done button and four guidelines. inflate builds the
 * layout and passes its root to bind. bind checks the ten ids one after another, in the same order
 * as the constructor parameters, and stops at the first absent one with a NullPointerException
 * carrying that id's resource name. The resulting holder has only final fields, so a different
 * root needs a new binding.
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

public final class SilentModeInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView body1;

  @NonNull
  public final TextView body2;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView remindersOffImage;

  @NonNull
  public final ImageView remindersOnImage;

  /**
   * The Guideline fields are exposed like the visible views, and bind requires all four to exist
   * even though guidelines only position other views.
   */
  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline topGuideline;

  private SilentModeInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView body1,
      @NonNull TextView body2, @NonNull Guideline bottomGuideline, @NonNull Button doneButton,
      @NonNull Guideline endGuideline, @NonNull TextView header,
      @NonNull ImageView remindersOffImage, @NonNull ImageView remindersOnImage,
      @NonNull Guideline startGuideline, @NonNull Guideline topGuideline) {
    this.rootView = rootView;
    this.body1 = body1;
    this.body2 = body2;
    this.bottomGuideline = bottomGuideline;
    this.doneButton = doneButton;
    this.endGuideline = endGuideline;
    this.header = header;
    this.remindersOffImage = remindersOffImage;
    this.remindersOnImage = remindersOnImage;
    this.startGuideline = startGuideline;
    this.topGuideline = topGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SilentModeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters only. The view is added below when attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_silent_mode_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SilentModeInfoBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.body1;
      TextView body1 = ViewBindings.findChildViewById(rootView, id);
      if (body1 == null) {
        break missingId;
      }

      id = R.id.body2;
      TextView body2 = ViewBindings.findChildViewById(rootView, id);
      if (body2 == null) {
        break missingId;
      }

      id = R.id.bottomGuideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.doneButton;
      Button doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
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

      id = R.id.remindersOffImage;
      ImageView remindersOffImage = ViewBindings.findChildViewById(rootView, id);
      if (remindersOffImage == null) {
        break missingId;
      }

      id = R.id.remindersOnImage;
      ImageView remindersOnImage = ViewBindings.findChildViewById(rootView, id);
      if (remindersOnImage == null) {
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

      // The root cast happens last, after all ten lookups, so a root of another type surfaces as
      // ClassCastException only when no id was missing.
      return new SilentModeInfoBinding((ConstraintLayout) rootView, body1, body2, bottomGuideline,
          doneButton, endGuideline, header, remindersOffImage, remindersOnImage, startGuideline,
          topGuideline);
    }
    // Example: if body1 through doneButton are present but endGuideline is absent, id is
    // R.id.endGuideline here, and header and every later id were never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

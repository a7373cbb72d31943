/*
 * Binds the fragment_take_home_enrollment_press_button layout to typed fields: header and body
 * texts, an image, a next button and four guidelines. inflate creates the layout and hands its
 * root to bind. bind checks the eight children in declaration order and either constructs the
 * object or throws a NullPointerException naming the first missing ID. The ConstraintLayout root
 * is not looked up by ID; it is reached through getRoot.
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

public final class FragmentTakeHomeEnrollmentPressButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView auxPressImageView;

  @NonNull
  public final TextView bodyTextView;

  /**
   * The four Guideline fields let callers adjust the layout's anchor positions at runtime; none of
   * them is drawn.
   */
  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final Guideline endMargin;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final Guideline startMargin;

  @NonNull
  public final Guideline topGuideline;

  private FragmentTakeHomeEnrollmentPressButtonBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView auxPressImageView, @NonNull TextView bodyTextView,
      @NonNull Guideline bottomGuideline, @NonNull Guideline endMargin,
      @NonNull TextView headerTextView, @NonNull Button nextButton, @NonNull Guideline startMargin,
      @NonNull Guideline topGuideline) {
    this.root = root;
    this.auxPressImageView = auxPressImageView;
    this.bodyTextView = bodyTextView;
    this.bottomGuideline = bottomGuideline;
    this.endMargin = endMargin;
    this.headerTextView = headerTextView;
    this.nextButton = nextButton;
    this.startMargin = startMargin;
    this.topGuideline = topGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentTakeHomeEnrollmentPressButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attachToRoot false keeps the return value as the
    // inflated root that bind expects.
    View root = inflater.inflate(R.layout.fragment_take_home_enrollment_press_button, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTakeHomeEnrollmentPressButtonBinding bind(@NonNull View rootView) {
    int id;
    // The block exits at the first null lookup and skips the rest. If endMargin and nextButton are
    // both missing, four lookups run and only endMargin is reported.
    missingId: {
      id = R.id.auxPressImageView;
      ImageView auxPressImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (auxPressImageView == null) {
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

      id = R.id.endMargin;
      Guideline endMargin = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (endMargin == null) {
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

      // Reaching this point means all eight lookups returned non-null, which matches the @NonNull
      // contract on every field.
      return new FragmentTakeHomeEnrollmentPressButtonBinding((ConstraintLayout) rootView,
          auxPressImageView, bodyTextView, bottomGuideline, endMargin, headerTextView, nextButton,
          startMargin, topGuideline);
    }
    // getResourceName turns the numeric ID into package:id/name text, so the message identifies
    // the view by its name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

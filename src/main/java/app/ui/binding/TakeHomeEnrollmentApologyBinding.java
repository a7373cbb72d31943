/*
 * Binds the fragment_take_home_enrollment_apology layout, a ConstraintLayout root, to a header,
 * body text, a call-to-action button and four guidelines. The three-argument inflate is the only
 * inflation entry point: it inflates detached, attaches to parent only when asked, and defers to
 * bind. bind resolves the seven ids in alphabetical order and raises a NullPointerException naming
 * the first absent one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;

public final class TakeHomeEnrollmentApologyBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bodyTextView;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final Button ctaButton;

  @NonNull
  public final Guideline endMargin;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final Guideline startMargin;

  @NonNull
  public final Guideline topGuideline;

  private TakeHomeEnrollmentApologyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bodyTextView, @NonNull Guideline bottomGuideline,
      @NonNull Button ctaButton, @NonNull Guideline endMargin, @NonNull TextView headerTextView,
      @NonNull Guideline startMargin, @NonNull Guideline topGuideline) {
    this.rootView = rootView;
    this.bodyTextView = bodyTextView;
    this.bottomGuideline = bottomGuideline;
    this.ctaButton = ctaButton;
    this.endMargin = endMargin;
    this.headerTextView = headerTextView;
    this.startMargin = startMargin;
    this.topGuideline = topGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static TakeHomeEnrollmentApologyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout root. Attaching
    // afterwards through addView gives the same tree as attaching during inflation, while leaving
    // bind a root it can cast.
    View root = inflater.inflate(R.layout.fragment_take_home_enrollment_apology, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeHomeEnrollmentApologyBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named.
    int id;
    // Lookups search the views below rootView, so the ids listed here must belong to descendants.
    // After a break, the code below the block reports whichever id was assigned last.
    missingId: {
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

      // The lookup is generic, so the Button type comes from this declaration. A view with this id
      // that is not a Button fails at this assignment with a ClassCastException rather than
      // returning null.
      id = R.id.ctaButton;
      Button ctaButton = ViewBindings.findChildViewById(rootView, id);
      if (ctaButton == null) {
        break missingId;
      }

      id = R.id.endMargin;
      Guideline endMargin = ViewBindings.findChildViewById(rootView, id);
      if (endMargin == null) {
        break missingId;
      }

      id = R.id.headerTextView;
      TextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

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

      // All seven references are non-null at this point, matching the @NonNull contract on the
      // public fields.
      return new TakeHomeEnrollmentApologyBinding((ConstraintLayout) rootView, bodyTextView,
          bottomGuideline, ctaButton, endMargin, headerTextView, startMargin, topGuideline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

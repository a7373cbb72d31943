/*
 * Binds the find-inhaler enrollment screen from fragment_take_home_enrollment_find_inhaler: a
 * ConstraintLayout root with a header, body text, inhaler image, two buttons, a progress bar and
 * four guidelines, two of them named as margins. inflate creates the tree and passes it to bind.
 * bind resolves the ten children in the order written and returns a binding only when all are
 * present; otherwise it throws with the resource name of the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;

public final class TakeHomeEnrollmentFindInhalerBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it is the view that inflate may add to the parent.
   */
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final TextView bodyTextView;

  @NonNull public final Guideline bottomGuideline;

  /**
   * endMargin and startMargin are looked up as Guideline views, like the top and bottom
   * guidelines.
   */
  @NonNull public final Guideline endMargin;

  @NonNull public final Button haventFilledPrescriptionYetButton;

  @NonNull public final TextView headerTextView;

  @NonNull public final Button iHaveMyInhalerButton;

  @NonNull public final ImageView inhalerImageView;

  @NonNull public final ProgressBar progressBar;

  @NonNull public final Guideline startMargin;

  @NonNull public final Guideline topGuideline;

  /**
   * Called only from bind, which passes the root cast to ConstraintLayout plus the ten children it
   * found.
   */
  private TakeHomeEnrollmentFindInhalerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bodyTextView, @NonNull Guideline bottomGuideline,
      @NonNull Guideline endMargin, @NonNull Button haventFilledPrescriptionYetButton,
      @NonNull TextView headerTextView, @NonNull Button iHaveMyInhalerButton,
      @NonNull ImageView inhalerImageView, @NonNull ProgressBar progressBar,
      @NonNull Guideline startMargin, @NonNull Guideline topGuideline) {
    this.rootView = rootView;
    this.bodyTextView = bodyTextView;
    this.bottomGuideline = bottomGuideline;
    this.endMargin = endMargin;
    this.haventFilledPrescriptionYetButton = haventFilledPrescriptionYetButton;
    this.headerTextView = headerTextView;
    this.iHaveMyInhalerButton = iHaveMyInhalerButton;
    this.inhalerImageView = inhalerImageView;
    this.progressBar = progressBar;
    this.startMargin = startMargin;
    this.topGuideline = topGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeHomeEnrollmentFindInhalerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root layout parameters from that
    // parent, while still returning the root itself for bind.
    View root = inflater.inflate(R.layout.fragment_take_home_enrollment_find_inhaler, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeHomeEnrollmentFindInhalerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Leaving this block by break skips the return and reaches the error path below. Passing every
    // check returns instead.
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

      id = R.id.endMargin;
      Guideline endMargin = ViewBindings.findChildViewById(rootView, id);
      if (endMargin == null) {
        break missingId;
      }

      // Example: if bodyTextView, bottomGuideline and endMargin are found but this button is
      // absent, id holds R.id.haventFilledPrescriptionYetButton and the remaining six ids are
      // never checked.
      id = R.id.haventFilledPrescriptionYetButton;
      Button haventFilledPrescriptionYetButton = ViewBindings.findChildViewById(rootView, id);
      if (haventFilledPrescriptionYetButton == null) {
        break missingId;
      }

      id = R.id.headerTextView;
      TextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.iHaveMyInhalerButton;
      Button iHaveMyInhalerButton = ViewBindings.findChildViewById(rootView, id);
      if (iHaveMyInhalerButton == null) {
        break missingId;
      }

      id = R.id.inhalerImageView;
      ImageView inhalerImageView = ViewBindings.findChildViewById(rootView, id);
      if (inhalerImageView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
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

      return new TakeHomeEnrollmentFindInhalerBinding((ConstraintLayout) rootView, bodyTextView,
          bottomGuideline, endMargin, haventFilledPrescriptionYetButton, headerTextView,
          iHaveMyInhalerButton, inhalerImageView, progressBar, startMargin, topGuideline);
    }
    // getResourceName converts the id into a package:type/entry name, so the message identifies
    // the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_take_home_enrollment_pick_inhaler layout, whose ConstraintLayout root holds
 * header and body texts, a recycler view for inhaler data, a progress bar, a button and four
 * guidelines. inflate builds the tree and delegates to bind. bind looks up the nine children by id
 * in field order. It either constructs the binding with all of them or throws NullPointerException
 * naming the first absent one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;

public final class TakeHomeEnrollmentPickInhalerBinding implements ViewBinding {
  /**
   * Private and typed as ConstraintLayout; getRoot returns it with that type, narrowing the View
   * return type declared by the ViewBinding interface.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bodyTextView;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Button haventFilledPrescriptionYetButton;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final RecyclerView inhalerDataListRecyclerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline topGuideline;

  /**
   * All ten references are stored unchanged, with no checks here, because bind calls this only
   * after every lookup has succeeded.
   */
  private TakeHomeEnrollmentPickInhalerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bodyTextView, @NonNull Guideline bottomGuideline,
      @NonNull Guideline endGuideline, @NonNull Button haventFilledPrescriptionYetButton,
      @NonNull TextView headerTextView, @NonNull RecyclerView inhalerDataListRecyclerView,
      @NonNull ProgressBar progressBar, @NonNull Guideline startGuideline,
      @NonNull Guideline topGuideline) {
    this.rootView = rootView;
    this.bodyTextView = bodyTextView;
    this.bottomGuideline = bottomGuideline;
    this.endGuideline = endGuideline;
    this.haventFilledPrescriptionYetButton = haventFilledPrescriptionYetButton;
    this.headerTextView = headerTextView;
    this.inhalerDataListRecyclerView = inhalerDataListRecyclerView;
    this.progressBar = progressBar;
    this.startGuideline = startGuideline;
    this.topGuideline = topGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeHomeEnrollmentPickInhalerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false whatever attachToParent is, so the inflater returns the new root
    // and never the parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_take_home_enrollment_pick_inhaler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeHomeEnrollmentPickInhalerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the exception below.
    int id;
    missingId: {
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

      id = R.id.endGuideline;
      Guideline endGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.haventFilledPrescriptionYetButton;
      Button haventFilledPrescriptionYetButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (haventFilledPrescriptionYetButton == null) {
        break missingId;
      }

      id = R.id.headerTextView;
      TextView headerTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.inhalerDataListRecyclerView;
      RecyclerView inhalerDataListRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (inhalerDataListRecyclerView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The four guidelines are required just like the visible views, so a layout missing any of
      // them fails bind.
      id = R.id.startGuideline;
      Guideline startGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.topGuideline;
      Guideline topGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      // Reached only if all nine lookups found views; the root cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new TakeHomeEnrollmentPickInhalerBinding((ConstraintLayout) rootView, bodyTextView,
          bottomGuideline, endGuideline, haventFilledPrescriptionYetButton, headerTextView,
          inhalerDataListRecyclerView, progressBar, startGuideline, topGuideline);
    }
    // For example, if progressBar and topGuideline are both absent, id was last set to
    // progressBar's id because the search stopped there, so only progressBar is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

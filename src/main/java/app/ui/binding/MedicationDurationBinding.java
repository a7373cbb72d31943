/*
 * Collects the views of the medication duration screen, whose root is a ScrollView. It holds a
 * ConstraintLayout container, header, label, value and disclaimer text views for the duration and
 * start date, underline views, a done button, guidelines, an empty-layout view and a nested
 * progress container binding. inflate creates the tree and passes the root to bind, which finds
 * each of the seventeen children by id before calling the private constructor. Any missing child
 * ends bind with a NullPointerException, so a constructed instance always has every field set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;

public final class MedicationDurationBinding implements ViewBinding {
  /**
   * The root here is a ScrollView rather than a ConstraintLayout; the field and getRoot use that
   * type, so bind casts rootView to it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final Button doneButton;

  /**
   * Typed as plain View, so bind accepts whatever view type the layout puts under this id without
   * a cast. The same holds for the two underline views.
   */
  @NonNull
  public final View emptyLayout;

  @NonNull
  public final Guideline endGuideline;

  /**
   * Looked up from the root like every other child. bind casts it, so the view under this id must
   * be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout medDurationContainer;

  @NonNull
  public final TextView medDurationDisclaimerTextView;

  @NonNull
  public final TextView medDurationHeaderTextView;

  @NonNull
  public final TextView medDurationLabelTextView;

  @NonNull
  public final View medDurationUnderlineView;

  @NonNull
  public final TextView medDurationValueTextView;

  @NonNull
  public final TextView medStartDateHeaderTextView;

  @NonNull
  public final TextView medStartDateLabelTextView;

  @NonNull
  public final View medStartDateUnderlineView;

  @NonNull
  public final TextView medStartDateValueTextView;

  /**
   * A nested binding, not a view, built in bind from the child with this id once that child is
   * found.
   */
  @NonNull
  public final ProgressContainerBinding progressContainer;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline topGuideline;

  /**
   * Only bind calls this, with every argument already null-checked.
   */
  private MedicationDurationBinding(@NonNull ScrollView rootView,
      @NonNull Guideline bottomGuideline, @NonNull Button doneButton, @NonNull View emptyLayout,
      @NonNull Guideline endGuideline, @NonNull ConstraintLayout medDurationContainer,
      @NonNull TextView medDurationDisclaimerTextView,
      @NonNull TextView medDurationHeaderTextView, @NonNull TextView medDurationLabelTextView,
      @NonNull View medDurationUnderlineView, @NonNull TextView medDurationValueTextView,
      @NonNull TextView medStartDateHeaderTextView, @NonNull TextView medStartDateLabelTextView,
      @NonNull View medStartDateUnderlineView, @NonNull TextView medStartDateValueTextView,
      @NonNull ProgressContainerBinding progressContainer, @NonNull Guideline startGuideline,
      @NonNull Guideline topGuideline) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.doneButton = doneButton;
    this.emptyLayout = emptyLayout;
    this.endGuideline = endGuideline;
    this.medDurationContainer = medDurationContainer;
    this.medDurationDisclaimerTextView = medDurationDisclaimerTextView;
    this.medDurationHeaderTextView = medDurationHeaderTextView;
    this.medDurationLabelTextView = medDurationLabelTextView;
    this.medDurationUnderlineView = medDurationUnderlineView;
    this.medDurationValueTextView = medDurationValueTextView;
    this.medStartDateHeaderTextView = medStartDateHeaderTextView;
    this.medStartDateLabelTextView = medStartDateLabelTextView;
    this.medStartDateUnderlineView = medStartDateUnderlineView;
    this.medStartDateValueTextView = medStartDateValueTextView;
    this.progressContainer = progressContainer;
    this.startGuideline = startGuideline;
    this.topGuideline = topGuideline;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MedicationDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the ScrollView root itself for bind. Adding to
    // parent happens separately and only when attachToParent is true, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.medication_duration_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MedicationDurationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // Children are fetched in alphabetical field order, and id always holds the one being fetched,
    // so the first miss decides the message. With both doneButton and topGuideline absent, only
    // doneButton is named.
    missingId: {
      id = R.id.bottomGuideline;
      Guideline bottomGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.doneButton;
      Button doneButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.medDurationContainer;
      // A view of another type under this id throws ClassCastException here rather than the
      // missing-view error.
      ConstraintLayout medDurationContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (medDurationContainer == null) {
        break missingId;
      }

      id = R.id.medDurationDisclaimerTextView;
      TextView medDurationDisclaimerTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (medDurationDisclaimerTextView == null) {
        break missingId;
      }

      id = R.id.medDurationHeaderTextView;
      TextView medDurationHeaderTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (medDurationHeaderTextView == null) {
        break missingId;
      }

      id = R.id.medDurationLabelTextView;
      TextView medDurationLabelTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (medDurationLabelTextView == null) {
        break missingId;
      }

      id = R.id.medDurationUnderlineView;
      View medDurationUnderlineView = ViewBindings.findChildViewById(rootView, id);
      if (medDurationUnderlineView == null) {
        break missingId;
      }

      id = R.id.medDurationValueTextView;
      TextView medDurationValueTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (medDurationValueTextView == null) {
        break missingId;
      }

      id = R.id.medStartDateHeaderTextView;
      TextView medStartDateHeaderTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (medStartDateHeaderTextView == null) {
        break missingId;
      }

      id = R.id.medStartDateLabelTextView;
      TextView medStartDateLabelTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (medStartDateLabelTextView == null) {
        break missingId;
      }

      id = R.id.medStartDateUnderlineView;
      View medStartDateUnderlineView = ViewBindings.findChildViewById(rootView, id);
      if (medStartDateUnderlineView == null) {
        break missingId;
      }

      id = R.id.medStartDateValueTextView;
      TextView medStartDateValueTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (medStartDateValueTextView == null) {
        break missingId;
      }

      id = R.id.progressContainer;
      // Left uncast and passed to ProgressContainerBinding.bind only after the null check just
      // below.
      View progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }
      ProgressContainerBinding binding_progressContainer = ProgressContainerBinding.bind(progressContainer);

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

      // The ScrollView cast comes after all seventeen lookups, so a root of another type throws
      // ClassCastException even when every child is present.
      return new MedicationDurationBinding((ScrollView) rootView, bottomGuideline, doneButton,
          emptyLayout, endGuideline, medDurationContainer, medDurationDisclaimerTextView,
          medDurationHeaderTextView, medDurationLabelTextView, medDurationUnderlineView,
          medDurationValueTextView, medStartDateHeaderTextView, medStartDateLabelTextView,
          medStartDateUnderlineView, medStartDateValueTextView, binding_progressContainer, startGuideline,
          topGuideline);
    }
    // getResourceName gives the package:type/entry form of the failing id, for example one ending
    // in id/medStartDateValueTextView, and the resulting NullPointerException ends bind.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}

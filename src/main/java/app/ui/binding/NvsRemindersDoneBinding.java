/*
 * Binds the nvs reminders done layout, rooted at a ConstraintLayout, to its nine children: a
 * confirmed label, two step texts, a refill image, a done button and four guidelines. inflate
 * builds R.layout.fragment_nvs_reminders_done against the optional parent and passes the inflated
 * root to bind. bind resolves the children in a fixed order and returns a binding only when all
 * nine exist, so none of its fields is null. The first absent child ends the search with
 * NullPointerException naming its ID.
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

import com.asthmapolis.mobile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NvsRemindersDoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final TextView confirmedLabel;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ImageView nvsRefillImageView;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView step2TextView;

  @NonNull
  public final TextView stepTextView;

  @NonNull
  public final Guideline topGuideline;

  private NvsRemindersDoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomGuideline, @NonNull TextView confirmedLabel,
      @NonNull Button doneButton, @NonNull Guideline endGuideline,
      @NonNull ImageView nvsRefillImageView, @NonNull Guideline startGuideline,
      @NonNull TextView step2TextView, @NonNull TextView stepTextView,
      @NonNull Guideline topGuideline) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.confirmedLabel = confirmedLabel;
    this.doneButton = doneButton;
    this.endGuideline = endGuideline;
    this.nvsRefillImageView = nvsRefillImageView;
    this.startGuideline = startGuideline;
    this.step2TextView = step2TextView;
    this.stepTextView = stepTextView;
    this.topGuideline = topGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NvsRemindersDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the layout's root rather than parent; parent, if
    // given, only supplies layout params. Attaching happens below and requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_nvs_reminders_done, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does all child checks, so a layout inflated here and one inflated elsewhere are
    // validated the same way.
    return bind(root);
  }

  @NonNull
  public static NvsRemindersDoneBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being searched for, so leaving this block through break tells the
    // error path which view was missing.
    missingId: {
      id = R.id.bottomGuideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.confirmedLabel;
      TextView confirmedLabel = ViewBindings.findChildViewById(rootView, id);
      if (confirmedLabel == null) {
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

      id = R.id.nvsRefillImageView;
      ImageView nvsRefillImageView = ViewBindings.findChildViewById(rootView, id);
      if (nvsRefillImageView == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      // step2TextView is checked before stepTextView, so if both are missing the error names
      // step2TextView.
      id = R.id.step2TextView;
      TextView step2TextView = ViewBindings.findChildViewById(rootView, id);
      if (step2TextView == null) {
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

      // The root cast runs after every lookup succeeds; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new NvsRemindersDoneBinding((ConstraintLayout) rootView, bottomGuideline,
          confirmedLabel, doneButton, endGuideline, nvsRefillImageView, startGuideline,
          step2TextView, stepTextView, topGuideline);
    }
    // Converts the int ID into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

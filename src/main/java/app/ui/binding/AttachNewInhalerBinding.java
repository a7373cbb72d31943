/*
 * Wraps the views of the fragment_take_home_enrollment_attach_new_inhaler layout in one object
 * whose public final fields give typed access to twelve child views. A caller either inflates the
 * layout through inflate, which hands the new view on to bind, or passes an already inflated view
 * straight to bind. bind looks up each child by ID in a fixed order. If all are found it builds
 * the binding through the private constructor; otherwise it throws at the first absent view.
 * Nothing is reassigned after construction.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;

public final class AttachNewInhalerBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed through getRoot. bind casts the given view to
   * ConstraintLayout, so a root of any other type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScrollView bodyScrollView;

  @NonNull
  public final TextView bodyTextView;

  @NonNull
  public final Guideline bottomGuideline;

  /**
   * Looked up under R.id.endMargin, not an ID matching this field's name. startMarginGuideline
   * likewise uses R.id.startMargin.
   */
  @NonNull
  public final Guideline endMarginGuideline;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final Button inhalerAttachedButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Guideline startMarginGuideline;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final ImageView videoIconImageView;

  @NonNull
  public final VideoView videoView;

  @NonNull
  public final FrameLayout videoViewLayout;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private AttachNewInhalerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollView bodyScrollView, @NonNull TextView bodyTextView,
      @NonNull Guideline bottomGuideline, @NonNull Guideline endMarginGuideline,
      @NonNull TextView headerTextView, @NonNull Button inhalerAttachedButton,
      @NonNull ProgressBar progressBar, @NonNull Guideline startMarginGuideline,
      @NonNull Guideline topGuideline, @NonNull ImageView videoIconImageView,
      @NonNull VideoView videoView, @NonNull FrameLayout videoViewLayout) {
    this.rootView = rootView;
    this.bodyScrollView = bodyScrollView;
    this.bodyTextView = bodyTextView;
    this.bottomGuideline = bottomGuideline;
    this.endMarginGuideline = endMarginGuideline;
    this.headerTextView = headerTextView;
    this.inhalerAttachedButton = inhalerAttachedButton;
    this.progressBar = progressBar;
    this.startMarginGuideline = startMarginGuideline;
    this.topGuideline = topGuideline;
    this.videoIconImageView = videoIconImageView;
    this.videoView = videoView;
    this.videoViewLayout = videoViewLayout;
  }

  /**
   * Returns the same view that bind received, typed as ConstraintLayout rather than View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttachNewInhalerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. parent is passed only so the root can take layout
    // parameters from it; attaching is done below with addView.
    View root = inflater.inflate(R.layout.fragment_take_home_enrollment_attach_new_inhaler, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttachNewInhalerBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, on a break, it still holds the ID that was not found.
    // For example, if no bodyTextView exists, id equals R.id.bodyTextView when control leaves the
    // block.
    int id;
    // Every missing view breaks out of this labelled block to the shared throw below. The return
    // inside the block runs only when all twelve lookups succeed.
    missingId: {
      id = R.id.bodyScrollView;
      // ViewBindings.findChildViewById searches the views beneath rootView for the ID and yields
      // null when none matches.
      ScrollView bodyScrollView = ViewBindings.findChildViewById(rootView, id);
      if (bodyScrollView == null) {
        break missingId;
      }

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
      Guideline endMarginGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endMarginGuideline == null) {
        break missingId;
      }

      id = R.id.headerTextView;
      TextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.inhalerAttachedButton;
      Button inhalerAttachedButton = ViewBindings.findChildViewById(rootView, id);
      if (inhalerAttachedButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.startMargin;
      Guideline startMarginGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startMarginGuideline == null) {
        break missingId;
      }

      id = R.id.topGuideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.videoIconImageView;
      ImageView videoIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (videoIconImageView == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.videoViewLayout;
      FrameLayout videoViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoViewLayout == null) {
        break missingId;
      }

      return new AttachNewInhalerBinding((ConstraintLayout) rootView, bodyScrollView, bodyTextView,
          bottomGuideline, endMarginGuideline, headerTextView, inhalerAttachedButton, progressBar,
          startMarginGuideline, topGuideline, videoIconImageView, videoView, videoViewLayout);
    }
    // getResourceName turns the numeric ID into its full package:type/entry resource name, so the
    // message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking any required ID therefore fails here at bind time rather than later, when a
    // field is read.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

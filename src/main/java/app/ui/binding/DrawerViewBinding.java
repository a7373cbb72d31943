/*
 * Binds the drawer_view layout, a ConstraintLayout root, to twelve typed fields. These cover image
 * views, two text views, four guidelines and two nested ConstraintLayouts, headerLayout and
 * bodyLayout. inflate always inflates detached and may then add the root to a parent. Both inflate
 * and callers holding an existing tree go through bind, which looks up every id in alphabetical
 * field order and throws on the first absent view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;

public final class DrawerViewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView actionIconImageView;

  @NonNull
  public final ImageView bodyIconImageView;

  @NonNull
  public final ConstraintLayout bodyLayout;

  @NonNull
  public final TextView bodyTextView;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final ImageView drawerIconImageView;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ImageView headerIconImageView;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline topGuideline;

  /**
   * The constructor is private, so instances exist only through bind, which passes only non-null
   * references.
   */
  private DrawerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView actionIconImageView, @NonNull ImageView bodyIconImageView,
      @NonNull ConstraintLayout bodyLayout, @NonNull TextView bodyTextView,
      @NonNull Guideline bottomGuideline, @NonNull ImageView drawerIconImageView,
      @NonNull Guideline endGuideline, @NonNull ImageView headerIconImageView,
      @NonNull ConstraintLayout headerLayout, @NonNull TextView headerTextView,
      @NonNull Guideline startGuideline, @NonNull Guideline topGuideline) {
    this.rootView = rootView;
    this.actionIconImageView = actionIconImageView;
    this.bodyIconImageView = bodyIconImageView;
    this.bodyLayout = bodyLayout;
    this.bodyTextView = bodyTextView;
    this.bottomGuideline = bottomGuideline;
    this.drawerIconImageView = drawerIconImageView;
    this.endGuideline = endGuideline;
    this.headerIconImageView = headerIconImageView;
    this.headerLayout = headerLayout;
    this.headerTextView = headerTextView;
    this.startGuideline = startGuideline;
    this.topGuideline = topGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static DrawerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent but not attached to it, so its root keeps the parent's
    // layout parameters. Attaching afterwards through addView, only when requested, means bind
    // receives the inflated root in both cases; attaching during inflation would have returned
    // parent instead.
    View root = inflater.inflate(R.layout.drawer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerViewBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named.
    int id;
    // The search covers the whole subtree under rootView. Views nested inside headerLayout or
    // bodyLayout are therefore found directly and do not need to be looked up through those
    // layouts.
    missingId: {
      id = R.id.actionIconImageView;
      ImageView actionIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (actionIconImageView == null) {
        break missingId;
      }

      id = R.id.bodyIconImageView;
      ImageView bodyIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (bodyIconImageView == null) {
        break missingId;
      }

      // bodyLayout is looked up only after the two image views before it. If both
      // bodyIconImageView and bodyLayout were missing, only bodyIconImageView would be reported.
      id = R.id.bodyLayout;
      ConstraintLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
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

      id = R.id.drawerIconImageView;
      ImageView drawerIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (drawerIconImageView == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.headerIconImageView;
      ImageView headerIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (headerIconImageView == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.headerTextView;
      TextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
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

      // All twelve children are non-null here; the cast requires the layout's root to be a
      // ConstraintLayout.
      return new DrawerViewBinding((ConstraintLayout) rootView, actionIconImageView,
          bodyIconImageView, bodyLayout, bodyTextView, bottomGuideline, drawerIconImageView,
          endGuideline, headerIconImageView, headerLayout, headerTextView, startGuideline,
          topGuideline);
    }
    // getResourceName gives the qualified name of the id that failed, so the exception text
    // identifies the exact view missing from drawer_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

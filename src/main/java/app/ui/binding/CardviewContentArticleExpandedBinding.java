/*
 * Binds the cardview_content_article_expanded layout, whose root is a CoordinatorLayout, to eleven
 * typed child views. These include an app bar with a collapsing toolbar, a title, an image, a
 * scrolling body and a progress bar. Either inflate overload inflates the layout and passes the
 * root to bind. bind resolves every child by ID in a fixed order before constructing the instance,
 * so a caller never sees a binding with a missing field. The first lookup that fails stops the
 * search, and bind reports that ID in a NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class CardviewContentArticleExpandedBinding implements ViewBinding {
  /**
   * The layout root, exposed through getRoot; the eleven public fields are views found under it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView cardBodyImage;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final LinearLayout expandedCardLayout;

  @NonNull
  public final NestedScrollView expandedCardLayoutScrollView;

  /**
   * guidelineEnd and guidelineStart are Guideline views, yet bind requires them like every other
   * field. The layout must keep both IDs for bind to succeed.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  private CardviewContentArticleExpandedBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ImageView cardBodyImage, @NonNull TextView cardTitle,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull ConstraintLayout constraintLayout, @NonNull LinearLayout expandedCardLayout,
      @NonNull NestedScrollView expandedCardLayoutScrollView, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull ProgressBar progressBar,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.cardBodyImage = cardBodyImage;
    this.cardTitle = cardTitle;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.constraintLayout = constraintLayout;
    this.expandedCardLayout = expandedCardLayout;
    this.expandedCardLayoutScrollView = expandedCardLayoutScrollView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewContentArticleExpandedBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent: the root is neither attached nor given parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewContentArticleExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is fixed to false so the returned view is the layout root, not parent. This
    // matters because bind casts that root to CoordinatorLayout.
    View root = inflater.inflate(R.layout.cardview_content_article_expanded, parent, false);
    // Attaching is done manually after inflation. With attachToParent true, parent must be
    // non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewContentArticleExpandedBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor parameters. id is overwritten before each
      // one, so after a break it holds the ID of the view that was missing.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.cardBodyImage;
      ImageView cardBodyImage = ViewBindings.findChildViewById(rootView, id);
      if (cardBodyImage == null) {
        break missingId;
      }

      id = R.id.cardTitle;
      TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      // findChildViewById is generic, so the result is cast to the declared type on assignment. A
      // view of another class under this ID fails with a ClassCastException rather than the
      // missing-view exception.
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.expandedCardLayout;
      LinearLayout expandedCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandedCardLayout == null) {
        break missingId;
      }

      id = R.id.expandedCardLayoutScrollView;
      NestedScrollView expandedCardLayoutScrollView = ViewBindings.findChildViewById(rootView, id);
      if (expandedCardLayoutScrollView == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all eleven views were found. The cast to CoordinatorLayout throws if
      // bind was given a root of another type.
      return new CardviewContentArticleExpandedBinding((CoordinatorLayout) rootView, appbar,
          cardBodyImage, cardTitle, collapsingToolbarLayout, constraintLayout, expandedCardLayout,
          expandedCardLayoutScrollView, guidelineEnd, guidelineStart, progressBar, toolbar);
    }
    // For example, if appbar, cardBodyImage and cardTitle are found but collapsingToolbarLayout is
    // not, id is R.id.collapsingToolbarLayout and the message names that resource. Views after it
    // are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

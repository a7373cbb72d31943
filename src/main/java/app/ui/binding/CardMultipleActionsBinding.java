/*
 * Binds the expanded multiple-actions card layout, rooted at a NestedScrollView, to typed fields:
 * twelve children found by ID, plus the root itself exposed again as scrollView. Both inflate
 * overloads build R.layout.cardview_multiple_actions_card_expanded and pass its root to bind,
 * which can also be called on a tree inflated elsewhere. bind resolves the children in a fixed
 * order. It either returns a binding with every field non-null or throws NullPointerException
 * naming the first ID it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

import com.asthmapolis.mobile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardMultipleActionsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout actionButtonsContainer;

  @NonNull
  public final TextView cardBody;

  @NonNull
  public final ImageView cardBodyImage;

  @NonNull
  public final ImageView cardDismissButton;

  @NonNull
  public final TextView cardDrillDownBody;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Same object as rootView; bind fills it by casting the root rather than by lookup, so it can
   * never be the missing view.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View separatorView;

  @NonNull
  public final Space spacer;

  private CardMultipleActionsBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout actionButtonsContainer, @NonNull TextView cardBody,
      @NonNull ImageView cardBodyImage, @NonNull ImageView cardDismissButton,
      @NonNull TextView cardDrillDownBody, @NonNull TextView cardTitle,
      @NonNull ConstraintLayout contentLayout, @NonNull NestedScrollView scrollView,
      @NonNull Guideline endGuideline, @NonNull Guideline startGuideline,
      @NonNull ProgressBar progressBar, @NonNull View separatorView, @NonNull Space spacer) {
    this.rootView = rootView;
    this.actionButtonsContainer = actionButtonsContainer;
    this.cardBody = cardBody;
    this.cardBodyImage = cardBodyImage;
    this.cardDismissButton = cardDismissButton;
    this.cardDrillDownBody = cardDrillDownBody;
    this.cardTitle = cardTitle;
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
    this.endGuideline = endGuideline;
    this.startGuideline = startGuideline;
    this.progressBar = progressBar;
    this.separatorView = separatorView;
    this.spacer = spacer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardMultipleActionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned unattached, and no container supplies layout params for
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardMultipleActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets parent supply layout params while the
    // call still returns the layout's own root, which bind needs; attaching is then done by hand.
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.cardview_multiple_actions_card_expanded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardMultipleActionsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so after a break it holds the ID that was missing; if both
    // cardBody and cardTitle are absent, cardBody is checked first and is the one named in the
    // error.
    missingId: {
      id = R.id.actionButtonsContainer;
      LinearLayout actionButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonsContainer == null) {
        break missingId;
      }

      id = R.id.cardBody;
      TextView cardBody = ViewBindings.findChildViewById(rootView, id);
      if (cardBody == null) {
        break missingId;
      }

      id = R.id.cardBodyImage;
      ImageView cardBodyImage = ViewBindings.findChildViewById(rootView, id);
      if (cardBodyImage == null) {
        break missingId;
      }

      id = R.id.cardDismissButton;
      ImageView cardDismissButton = ViewBindings.findChildViewById(rootView, id);
      if (cardDismissButton == null) {
        break missingId;
      }

      id = R.id.cardDrillDownBody;
      TextView cardDrillDownBody = ViewBindings.findChildViewById(rootView, id);
      if (cardDrillDownBody == null) {
        break missingId;
      }

      id = R.id.cardTitle;
      TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      // Field and ID names differ here (constraintLayout feeds contentLayout), as they do for
      // space1 feeding spacer below; the lookup goes by the ID, not the field name.
      id = R.id.constraintLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The root is the scroll view, so it is cast rather than searched for; a root of another
      // type throws ClassCastException here, before the guideline and later lookups run.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.guidelineEnd;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.separatorView;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = R.id.space1;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      return new CardMultipleActionsBinding((NestedScrollView) rootView, actionButtonsContainer,
          cardBody, cardBodyImage, cardDismissButton, cardDrillDownBody, cardTitle, contentLayout,
          scrollView, endGuideline, startGuideline, progressBar, separatorView, spacer);
    }
    // getResourceName returns the package:type/entry form, so a missing progressBar yields a
    // message ending in :id/progressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

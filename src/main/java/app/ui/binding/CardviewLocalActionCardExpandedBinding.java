/*
 * Maps the expanded local action card layout to one object whose fields are its button, texts,
 * images, guidelines, progress bar, scroll view and separator. Callers can inflate it with or
 * without a parent, and both paths end in bind. bind resolves each child in a fixed order and
 * throws a NullPointerException naming the first one that is absent. The card's root
 * RelativeLayout is held twice, as rootView and as localActionCard.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;

public final class CardviewLocalActionCardExpandedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Several fields differ from their view ids. This one is cardActionButton, bodyText is cardBody,
   * and the two margin guidelines are guidelineEnd and guidelineStart.
   */
  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final ImageView cardBodyImage;

  @NonNull
  public final ImageView cardDismissButton;

  @NonNull
  public final TextView cardDrillDownBody;

  @NonNull
  public final TextView cardTitle;

  /**
   * A nested ConstraintLayout found by id. It is a different view from the RelativeLayout root.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Same object as rootView. bind fills it from the root, not from a lookup.
   */
  @NonNull
  public final RelativeLayout localActionCard;

  /**
   * A ConstraintLayout Guideline, which is never drawn and only anchors constraints. It is still
   * required, so its absence makes bind fail like any visible view.
   */
  @NonNull
  public final Guideline localEndMarginGuideline;

  @NonNull
  public final Guideline localStartMarginGuideline;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View separatorView;

  private CardviewLocalActionCardExpandedBinding(@NonNull RelativeLayout rootView,
      @NonNull Button actionButton, @NonNull TextView bodyText, @NonNull ImageView cardBodyImage,
      @NonNull ImageView cardDismissButton, @NonNull TextView cardDrillDownBody,
      @NonNull TextView cardTitle, @NonNull ConstraintLayout constraintLayout,
      @NonNull RelativeLayout localActionCard, @NonNull Guideline localEndMarginGuideline,
      @NonNull Guideline localStartMarginGuideline, @NonNull ProgressBar progressBar,
      @NonNull NestedScrollView scrollView, @NonNull View separatorView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.bodyText = bodyText;
    this.cardBodyImage = cardBodyImage;
    this.cardDismissButton = cardDismissButton;
    this.cardDrillDownBody = cardDrillDownBody;
    this.cardTitle = cardTitle;
    this.constraintLayout = constraintLayout;
    this.localActionCard = localActionCard;
    this.localEndMarginGuideline = localEndMarginGuideline;
    this.localStartMarginGuideline = localStartMarginGuideline;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.separatorView = separatorView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewLocalActionCardExpandedBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no parent. The root is not attached, and the layout-params attributes on
    // the file's root element are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewLocalActionCardExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the parent produce the root's layout params. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.cardview_local_action_card_expanded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewLocalActionCardExpandedBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be reported by name.
    int id;
    // The lookups run in the order below. When several views are missing, only the first one in
    // this order is reported.
    missingId: {
      id = R.id.cardActionButton;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.cardBody;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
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

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // The root itself, so no lookup or null check is needed.
      RelativeLayout localActionCard = (RelativeLayout) rootView;

      id = R.id.guidelineEnd;
      Guideline localEndMarginGuideline = ViewBindings.findChildViewById(rootView, id);
      if (localEndMarginGuideline == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline localStartMarginGuideline = ViewBindings.findChildViewById(rootView, id);
      if (localStartMarginGuideline == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.separatorView;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout, or this cast throws ClassCastException.
      return new CardviewLocalActionCardExpandedBinding((RelativeLayout) rootView, actionButton,
          bodyText, cardBodyImage, cardDismissButton, cardDrillDownBody, cardTitle, constraintLayout,
          localActionCard, localEndMarginGuideline, localStartMarginGuideline, progressBar,
          scrollView, separatorView);
    }
    // id still holds the lookup that returned null, because every assignment comes before its
    // check. For example, if scrollView and separatorView are both absent, only scrollView is
    // named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the cardview_act_stacked_card layout, whose FrameLayout root holds three CardViews, five
 * TextViews, an action button, an image with its FrameLayout and views of types
 * ActResultsProgressBar and SurveyProgressBar. inflate creates the tree without attaching it,
 * optionally adds it to a parent, then calls bind. bind looks up fourteen children in a fixed
 * order and either builds the binding or throws on the first one absent. The fields are final and
 * set once at construction, so a binding always refers to the views of one inflated tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;
import com.welnemex.android.ui.home.card.ActResultsProgressBar;
import com.welnemex.android.ui.home.card.SurveyProgressBar;

/**
 * Each public field is one child view found by bind. root is kept private and is exposed only
 * through getRoot.
 */
public final class CardviewActStackedCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final TextView maxLabel;

  @NonNull
  public final TextView minLabel;

  @NonNull
  public final ActResultsProgressBar actResultsProgress;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final CardView bottomCard;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageView bodyImage;

  @NonNull
  public final FrameLayout bodyImageLayout;

  @NonNull
  public final TextView bodyBottomText;

  @NonNull
  public final TextView bodyFootnote;

  @NonNull
  public final TextView bodyTopText;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView middleCard;

  @NonNull
  public final SurveyProgressBar surveyProgress;

  /**
   * Only bind calls this constructor, after every lookup succeeded, so no argument is null.
   */
  private CardviewActStackedCardBinding(@NonNull FrameLayout root, @NonNull TextView maxLabel,
      @NonNull TextView minLabel, @NonNull ActResultsProgressBar actResultsProgress,
      @NonNull LinearLayout progressLayout, @NonNull CardView bottomCard,
      @NonNull Button actionButton, @NonNull ImageView bodyImage,
      @NonNull FrameLayout bodyImageLayout, @NonNull TextView bodyBottomText,
      @NonNull TextView bodyFootnote, @NonNull TextView bodyTopText, @NonNull CardView cardView,
      @NonNull CardView middleCard, @NonNull SurveyProgressBar surveyProgress) {
    this.root = root;
    this.maxLabel = maxLabel;
    this.minLabel = minLabel;
    this.actResultsProgress = actResultsProgress;
    this.progressLayout = progressLayout;
    this.bottomCard = bottomCard;
    this.actionButton = actionButton;
    this.bodyImage = bodyImage;
    this.bodyImageLayout = bodyImageLayout;
    this.bodyBottomText = bodyBottomText;
    this.bodyFootnote = bodyFootnote;
    this.bodyTopText = bodyTopText;
    this.cardView = cardView;
    this.middleCard = middleCard;
    this.surveyProgress = surveyProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static CardviewActStackedCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout params for the root
    // from parent without adding it yet. With a null parent the root gets none.
    View root = inflater.inflate(R.layout.cardview_act_stacked_card, parent, false);
    // Adding the root is a separate step, so bind sees the same tree either way. A true flag with
    // a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewActStackedCardBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // A break from this labeled block skips the return and falls through to the throw, with id
    // still set to the lookup that failed. For example, if actResultsMinLabel is absent, the block
    // exits at the second lookup and the message names that resource.
    missingId: {
      // The order of lookups decides which missing view is reported when several are absent: the
      // first one in this sequence wins.
      id = R.id.actResultsMaxLabel;
      TextView maxLabel = ViewBindings.findChildViewById(rootView, id);
      if (maxLabel == null) {
        break missingId;
      }

      id = R.id.actResultsMinLabel;
      TextView minLabel = ViewBindings.findChildViewById(rootView, id);
      if (minLabel == null) {
        break missingId;
      }

      id = R.id.actResultsProgress;
      ActResultsProgressBar actResultsProgress = ViewBindings.findChildViewById(rootView, id);
      if (actResultsProgress == null) {
        break missingId;
      }

      id = R.id.actResultsProgressLayout;
      LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.bottom_card;
      CardView bottomCard = ViewBindings.findChildViewById(rootView, id);
      if (bottomCard == null) {
        break missingId;
      }

      id = R.id.cardActionButton;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.cardBodyImage;
      ImageView bodyImage = ViewBindings.findChildViewById(rootView, id);
      if (bodyImage == null) {
        break missingId;
      }

      id = R.id.cardBodyImageLayout;
      FrameLayout bodyImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyImageLayout == null) {
        break missingId;
      }

      id = R.id.cardBodyTextBottom;
      TextView bodyBottomText = ViewBindings.findChildViewById(rootView, id);
      if (bodyBottomText == null) {
        break missingId;
      }

      id = R.id.cardBodyTextFootnote;
      TextView bodyFootnote = ViewBindings.findChildViewById(rootView, id);
      if (bodyFootnote == null) {
        break missingId;
      }

      id = R.id.cardBodyTextTop;
      TextView bodyTopText = ViewBindings.findChildViewById(rootView, id);
      if (bodyTopText == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.middle_card;
      CardView middleCard = ViewBindings.findChildViewById(rootView, id);
      if (middleCard == null) {
        break missingId;
      }

      id = R.id.surveyProgress;
      SurveyProgressBar surveyProgress = ViewBindings.findChildViewById(rootView, id);
      if (surveyProgress == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout. A root of any other type raises
      // ClassCastException here, after all lookups passed.
      return new CardviewActStackedCardBinding((FrameLayout) rootView, maxLabel, minLabel,
          actResultsProgress, progressLayout, bottomCard, actionButton, bodyImage, bodyImageLayout,
          bodyBottomText, bodyFootnote, bodyTopText, cardView, middleCard, surveyProgress);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

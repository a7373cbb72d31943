/*
 * Binds the cardview_cat_stacked_card layout, whose root is a FrameLayout, to eleven typed child
 * views held in public final fields. inflate creates the view without attaching it, optionally
 * adds it to the parent, and passes it to bind. bind can also be called directly with an existing
 * view. Lookups run in a fixed order, and the first absent ID ends binding with a
 * NullPointerException naming that ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;
import com.welnemex.android.ui.home.card.CatResultsLayout;
import com.welnemex.android.ui.home.card.SurveyProgressBar;

public final class CatStackedCardBinding implements ViewBinding {
  /**
   * Root of the card layout. bind casts the given view to FrameLayout, so a root of another type
   * throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found under R.id.bottom_card. cardView and middleCard also use snake_case IDs, card_view and
   * middle_card, unlike the camelCase field names.
   */
  @NonNull
  public final CardView bottomCard;

  @NonNull
  public final Button cardActionButton;

  @NonNull
  public final ImageView cardBodyImage;

  @NonNull
  public final FrameLayout cardBodyImageLayout;

  @NonNull
  public final TextView cardBodyTextBottom;

  @NonNull
  public final TextView cardBodyTextFootnote;

  @NonNull
  public final TextView cardBodyTextTop;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView middleCard;

  /**
   * The generic lookup's result is cast to CatResultsLayout on assignment, so a different view
   * class at R.id.resultsLayout throws ClassCastException instead of binding. The same holds for
   * surveyProgress and SurveyProgressBar.
   */
  @NonNull
  public final CatResultsLayout resultsLayout;

  @NonNull
  public final SurveyProgressBar surveyProgress;

  /**
   * Reached only from bind, after all eleven lookups have returned non-null views.
   */
  private CatStackedCardBinding(@NonNull FrameLayout rootView, @NonNull CardView bottomCard,
      @NonNull Button cardActionButton, @NonNull ImageView cardBodyImage,
      @NonNull FrameLayout cardBodyImageLayout, @NonNull TextView cardBodyTextBottom,
      @NonNull TextView cardBodyTextFootnote, @NonNull TextView cardBodyTextTop,
      @NonNull CardView cardView, @NonNull CardView middleCard,
      @NonNull CatResultsLayout resultsLayout, @NonNull SurveyProgressBar surveyProgress) {
    this.rootView = rootView;
    this.bottomCard = bottomCard;
    this.cardActionButton = cardActionButton;
    this.cardBodyImage = cardBodyImage;
    this.cardBodyImageLayout = cardBodyImageLayout;
    this.cardBodyTextBottom = cardBodyTextBottom;
    this.cardBodyTextFootnote = cardBodyTextFootnote;
    this.cardBodyTextTop = cardBodyTextTop;
    this.cardView = cardView;
    this.middleCard = middleCard;
    this.resultsLayout = resultsLayout;
    this.surveyProgress = surveyProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CatStackedCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. parent only supplies layout parameters, and attaching is
    // done by the addView below.
    View root = inflater.inflate(R.layout.cardview_cat_stacked_card, parent, false);
    // Passing true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatStackedCardBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so it names the failing view at a break. For example, if
    // cardBodyImage is absent, id is R.id.cardBodyImage when control jumps to the throw.
    int id;
    missingId: {
      // When several views are missing, this sequence decides which one is reported: only the
      // first absent ID in the order appears in the message.
      id = R.id.bottom_card;
      CardView bottomCard = ViewBindings.findChildViewById(rootView, id);
      if (bottomCard == null) {
        break missingId;
      }

      id = R.id.cardActionButton;
      Button cardActionButton = ViewBindings.findChildViewById(rootView, id);
      if (cardActionButton == null) {
        break missingId;
      }

      id = R.id.cardBodyImage;
      ImageView cardBodyImage = ViewBindings.findChildViewById(rootView, id);
      if (cardBodyImage == null) {
        break missingId;
      }

      id = R.id.cardBodyImageLayout;
      FrameLayout cardBodyImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardBodyImageLayout == null) {
        break missingId;
      }

      id = R.id.cardBodyTextBottom;
      TextView cardBodyTextBottom = ViewBindings.findChildViewById(rootView, id);
      if (cardBodyTextBottom == null) {
        break missingId;
      }

      id = R.id.cardBodyTextFootnote;
      TextView cardBodyTextFootnote = ViewBindings.findChildViewById(rootView, id);
      if (cardBodyTextFootnote == null) {
        break missingId;
      }

      id = R.id.cardBodyTextTop;
      TextView cardBodyTextTop = ViewBindings.findChildViewById(rootView, id);
      if (cardBodyTextTop == null) {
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

      id = R.id.resultsLayout;
      CatResultsLayout resultsLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultsLayout == null) {
        break missingId;
      }

      id = R.id.surveyProgress;
      SurveyProgressBar surveyProgress = ViewBindings.findChildViewById(rootView, id);
      if (surveyProgress == null) {
        break missingId;
      }

      return new CatStackedCardBinding((FrameLayout) rootView, bottomCard, cardActionButton,
          cardBodyImage, cardBodyImageLayout, cardBodyTextBottom, cardBodyTextFootnote,
          cardBodyTextTop, cardView, middleCard, resultsLayout, surveyProgress);
    }
    // Converts the numeric ID into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

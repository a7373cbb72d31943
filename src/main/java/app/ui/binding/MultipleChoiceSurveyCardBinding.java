/*
 * Binds the cardview_multiple_choice_survey_card layout, whose MaterialCardView root holds body
 * text and image, seven numbered radio buttons, a radio group, first and last radio labels, seven
 * numbered likert container frames, an action button and a progress bar. inflate creates the card
 * and hands it to bind, which checks each required id in a fixed order and throws on the first
 * missing one. Otherwise bind returns a binding with every field set. The numbered buttons and
 * containers are each their own field; no array or list groups them here.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.asthmapolis.mobile.R;
import com.google.android.material.card.MaterialCardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, so every view field is non-null after construction.
 */
public final class MultipleChoiceSurveyCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView cardBodyImage;

  @NonNull
  public final FrameLayout cardBodyImageLayout;

  @NonNull
  public final TextView cardBodyText;

  /**
   * cardRadioButton1 to cardRadioButton7 are looked up one by one under their own ids; bind does
   * not check how they relate to cardRadioGroup.
   */
  @NonNull
  public final RadioButton cardRadioButton1;

  @NonNull
  public final RadioButton cardRadioButton2;

  @NonNull
  public final RadioButton cardRadioButton3;

  @NonNull
  public final RadioButton cardRadioButton4;

  @NonNull
  public final RadioButton cardRadioButton5;

  @NonNull
  public final RadioButton cardRadioButton6;

  @NonNull
  public final RadioButton cardRadioButton7;

  /**
   * cardRadioGroup is fetched after all seven buttons, so a missing button is reported even when
   * the group is missing too.
   */
  @NonNull
  public final RadioGroup cardRadioGroup;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView firstRadioLabel;

  @NonNull
  public final TextView lastRadioLabel;

  /**
   * likertContainerView1 to likertContainerView7 are each a required FrameLayout, so a layout with
   * fewer than seven of them fails in bind.
   */
  @NonNull
  public final FrameLayout likertContainerView1;

  @NonNull
  public final FrameLayout likertContainerView2;

  @NonNull
  public final FrameLayout likertContainerView3;

  @NonNull
  public final FrameLayout likertContainerView4;

  @NonNull
  public final FrameLayout likertContainerView5;

  @NonNull
  public final FrameLayout likertContainerView6;

  @NonNull
  public final FrameLayout likertContainerView7;

  @NonNull
  public final Button primaryCardActionButton;

  @NonNull
  public final ProgressBar progressBar;

  private MultipleChoiceSurveyCardBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView cardBodyImage, @NonNull FrameLayout cardBodyImageLayout,
      @NonNull TextView cardBodyText, @NonNull RadioButton cardRadioButton1,
      @NonNull RadioButton cardRadioButton2, @NonNull RadioButton cardRadioButton3,
      @NonNull RadioButton cardRadioButton4, @NonNull RadioButton cardRadioButton5,
      @NonNull RadioButton cardRadioButton6, @NonNull RadioButton cardRadioButton7,
      @NonNull RadioGroup cardRadioGroup, @NonNull MaterialCardView cardView,
      @NonNull TextView firstRadioLabel, @NonNull TextView lastRadioLabel,
      @NonNull FrameLayout likertContainerView1, @NonNull FrameLayout likertContainerView2,
      @NonNull FrameLayout likertContainerView3, @NonNull FrameLayout likertContainerView4,
      @NonNull FrameLayout likertContainerView5, @NonNull FrameLayout likertContainerView6,
      @NonNull FrameLayout likertContainerView7, @NonNull Button primaryCardActionButton,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.cardBodyImage = cardBodyImage;
    this.cardBodyImageLayout = cardBodyImageLayout;
    this.cardBodyText = cardBodyText;
    this.cardRadioButton1 = cardRadioButton1;
    this.cardRadioButton2 = cardRadioButton2;
    this.cardRadioButton3 = cardRadioButton3;
    this.cardRadioButton4 = cardRadioButton4;
    this.cardRadioButton5 = cardRadioButton5;
    this.cardRadioButton6 = cardRadioButton6;
    this.cardRadioButton7 = cardRadioButton7;
    this.cardRadioGroup = cardRadioGroup;
    this.cardView = cardView;
    this.firstRadioLabel = firstRadioLabel;
    this.lastRadioLabel = lastRadioLabel;
    this.likertContainerView1 = likertContainerView1;
    this.likertContainerView2 = likertContainerView2;
    this.likertContainerView3 = likertContainerView3;
    this.likertContainerView4 = likertContainerView4;
    this.likertContainerView5 = likertContainerView5;
    this.likertContainerView6 = likertContainerView6;
    this.likertContainerView7 = likertContainerView7;
    this.primaryCardActionButton = primaryCardActionButton;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MultipleChoiceSurveyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the new card rather than parent; attaching, if
    // asked for, happens below.
    View root = inflater.inflate(R.layout.cardview_multiple_choice_survey_card, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultipleChoiceSurveyCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // A break jumps past the return straight to the throw, so the throw runs only after a failed
    // lookup, and id holds that lookup's value. Checks follow field order: with cardRadioButton7
    // and likertContainerView2 both missing, cardRadioButton7 is reported.
    missingId: {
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

      id = R.id.cardBodyText;
      TextView cardBodyText = ViewBindings.findChildViewById(rootView, id);
      if (cardBodyText == null) {
        break missingId;
      }

      // Each of the seven radio buttons is a separate required lookup, so a card with only five
      // buttons fails at cardRadioButton6.
      id = R.id.cardRadioButton1;
      RadioButton cardRadioButton1 = ViewBindings.findChildViewById(rootView, id);
      if (cardRadioButton1 == null) {
        break missingId;
      }

      id = R.id.cardRadioButton2;
      RadioButton cardRadioButton2 = ViewBindings.findChildViewById(rootView, id);
      if (cardRadioButton2 == null) {
        break missingId;
      }

      id = R.id.cardRadioButton3;
      RadioButton cardRadioButton3 = ViewBindings.findChildViewById(rootView, id);
      if (cardRadioButton3 == null) {
        break missingId;
      }

      id = R.id.cardRadioButton4;
      RadioButton cardRadioButton4 = ViewBindings.findChildViewById(rootView, id);
      if (cardRadioButton4 == null) {
        break missingId;
      }

      id = R.id.cardRadioButton5;
      RadioButton cardRadioButton5 = ViewBindings.findChildViewById(rootView, id);
      if (cardRadioButton5 == null) {
        break missingId;
      }

      id = R.id.cardRadioButton6;
      RadioButton cardRadioButton6 = ViewBindings.findChildViewById(rootView, id);
      if (cardRadioButton6 == null) {
        break missingId;
      }

      id = R.id.cardRadioButton7;
      RadioButton cardRadioButton7 = ViewBindings.findChildViewById(rootView, id);
      if (cardRadioButton7 == null) {
        break missingId;
      }

      id = R.id.cardRadioGroup;
      RadioGroup cardRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (cardRadioGroup == null) {
        break missingId;
      }

      // cardView is the root cast, not a lookup, and it sits between lookups. The cast runs only
      // after the first eleven ids are found, so a root of another type gives ClassCastException
      // here instead of the missing-view error.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.firstRadioLabel;
      TextView firstRadioLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstRadioLabel == null) {
        break missingId;
      }

      id = R.id.lastRadioLabel;
      TextView lastRadioLabel = ViewBindings.findChildViewById(rootView, id);
      if (lastRadioLabel == null) {
        break missingId;
      }

      // The seven likert containers are checked in number order, so the lowest-numbered missing
      // one is the one reported.
      id = R.id.likertContainerView1;
      FrameLayout likertContainerView1 = ViewBindings.findChildViewById(rootView, id);
      if (likertContainerView1 == null) {
        break missingId;
      }

      id = R.id.likertContainerView2;
      FrameLayout likertContainerView2 = ViewBindings.findChildViewById(rootView, id);
      if (likertContainerView2 == null) {
        break missingId;
      }

      id = R.id.likertContainerView3;
      FrameLayout likertContainerView3 = ViewBindings.findChildViewById(rootView, id);
      if (likertContainerView3 == null) {
        break missingId;
      }

      id = R.id.likertContainerView4;
      FrameLayout likertContainerView4 = ViewBindings.findChildViewById(rootView, id);
      if (likertContainerView4 == null) {
        break missingId;
      }

      id = R.id.likertContainerView5;
      FrameLayout likertContainerView5 = ViewBindings.findChildViewById(rootView, id);
      if (likertContainerView5 == null) {
        break missingId;
      }

      id = R.id.likertContainerView6;
      FrameLayout likertContainerView6 = ViewBindings.findChildViewById(rootView, id);
      if (likertContainerView6 == null) {
        break missingId;
      }

      id = R.id.likertContainerView7;
      FrameLayout likertContainerView7 = ViewBindings.findChildViewById(rootView, id);
      if (likertContainerView7 == null) {
        break missingId;
      }

      id = R.id.primaryCardActionButton;
      Button primaryCardActionButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryCardActionButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // rootView is cast again here, so cardView and the private rootView field both hold the same
      // object.
      return new MultipleChoiceSurveyCardBinding((MaterialCardView) rootView, cardBodyImage,
          cardBodyImageLayout, cardBodyText, cardRadioButton1, cardRadioButton2, cardRadioButton3,
          cardRadioButton4, cardRadioButton5, cardRadioButton6, cardRadioButton7, cardRadioGroup,
          cardView, firstRadioLabel, lastRadioLabel, likertContainerView1, likertContainerView2,
          likertContainerView3, likertContainerView4, likertContainerView5, likertContainerView6,
          likertContainerView7, primaryCardActionButton, progressBar);
    }
    // getResourceName converts the failed id into its full name, such as
    // package:id/likertContainerView4, so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of an action card whose root is a MaterialCardView: title and body text, a body
 * image, a dismiss button, a primary action button, a progress bar and two guidelines. inflate
 * builds the card and delegates to bind, which looks up the eight children by id in a fixed order.
 * If every lookup succeeds, bind returns one holder with final fields; otherwise it stops at the
 * first missing id and throws a NullPointerException carrying that id's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;
import com.google.android.material.card.MaterialCardView;

public final class LocalActionCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView cardBody;

  @NonNull
  public final ImageView cardBodyImage;

  @NonNull
  public final ImageButton cardDismissButton;

  @NonNull
  public final TextView cardTitle;

  /**
   * card is the root view itself, not a child found by id, so card and getRoot() refer to the same
   * object.
   */
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Button primaryCardActionButton;

  @NonNull
  public final ProgressBar progressBar;

  private LocalActionCardBinding(@NonNull MaterialCardView rootView, @NonNull TextView cardBody,
      @NonNull ImageView cardBodyImage, @NonNull ImageButton cardDismissButton,
      @NonNull TextView cardTitle, @NonNull MaterialCardView card,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull Button primaryCardActionButton, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.cardBody = cardBody;
    this.cardBodyImage = cardBodyImage;
    this.cardDismissButton = cardDismissButton;
    this.cardTitle = cardTitle;
    this.card = card;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.primaryCardActionButton = primaryCardActionButton;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LocalActionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. attachToParent decides separately whether
    // the card is added, and a true value with a null parent fails at addView.
    View root = inflater.inflate(R.layout.cardview_local_action_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocalActionCardBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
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
      ImageButton cardDismissButton = ViewBindings.findChildViewById(rootView, id);
      if (cardDismissButton == null) {
        break missingId;
      }

      id = R.id.cardTitle;
      TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      // This cast runs after the first four lookups, so a root of the wrong type throws
      // ClassCastException before the guidelines, button and progress bar are checked.
      MaterialCardView card = (MaterialCardView) rootView;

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

      return new LocalActionCardBinding((MaterialCardView) rootView, cardBody, cardBodyImage,
          cardDismissButton, cardTitle, card, guidelineEnd, guidelineStart, primaryCardActionButton,
          progressBar);
    }
    // For example, if both guidelines exist but primaryCardActionButton does not, id was last set
    // to R.id.primaryCardActionButton, so that name appears in the message and the progress bar is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

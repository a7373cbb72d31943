/*
 * Holds typed references to the views of the multiple-actions card layout. inflate inflates the
 * layout without attaching it, adds it to the parent only on request, and hands the root to bind.
 * bind looks up seven children in a fixed order and takes the card view from the root itself. It
 * builds the binding only when every lookup succeeds; a missing child ends the search there and
 * becomes a NullPointerException naming that id's resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * Every field is final and set once in the private constructor, so an instance stays tied to the
 * view tree it was bound to; binding another tree needs a new instance.
 */
public final class CardviewMultipleActionsCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView root;

  @NonNull
  public final TextView cardBody;

  @NonNull
  public final ImageView cardBodyImage;

  @NonNull
  public final ImageView cardDismissButton;

  @NonNull
  public final TextView cardTitle;

  /**
   * cardView and the root are the same MaterialCardView object, so changes made through either
   * reference affect one view.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ProgressBar progressBar;

  private CardviewMultipleActionsCardBinding(@NonNull MaterialCardView root,
      @NonNull TextView cardBody, @NonNull ImageView cardBodyImage,
      @NonNull ImageView cardDismissButton, @NonNull TextView cardTitle,
      @NonNull MaterialCardView cardView, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull ProgressBar progressBar) {
    this.root = root;
    this.cardBody = cardBody;
    this.cardBodyImage = cardBodyImage;
    this.cardDismissButton = cardDismissButton;
    this.cardTitle = cardTitle;
    this.cardView = cardView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return root;
  }

  @NonNull
  public static CardviewMultipleActionsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false still lets the parent supply layout params for
    // the root's layout attributes, while the caller's flag alone decides the add below.
    View root = inflater.inflate(R.layout.cardview_multiple_actions_card, parent, false);
    if (attachToParent) {
      // A true flag requires a non-null parent, because parent is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewMultipleActionsCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cardBody;
      // findChildViewById searches the views under the root, not the root itself, so the root's
      // own id never satisfies these lookups.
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

      id = R.id.cardTitle;
      TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      // The card view comes from a cast of the root rather than a lookup, so a root that is not a
      // MaterialCardView fails here with ClassCastException instead of the missing-id message.
      MaterialCardView cardView = (MaterialCardView) rootView;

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

      return new CardviewMultipleActionsCardBinding((MaterialCardView) rootView, cardBody,
          cardBodyImage, cardDismissButton, cardTitle, cardView, guidelineEnd, guidelineStart,
          progressBar);
    }
    // id still holds the last value assigned before the break. For example, if cardTitle is
    // absent, the message names the cardTitle resource, and the guideline and progress bar lookups
    // never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

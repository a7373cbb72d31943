/*
 * Wraps one inflated card layout and exposes its title, body text, body image, dismiss button,
 * root card and three guidelines as typed fields. inflate builds the view tree from
 * R.layout.cardview_my_pharmacy and hands the root to bind. bind looks up each child by id, casts
 * it to the declared widget type, and throws a NullPointerException naming the first id it cannot
 * find. Both paths end in the private constructor, so a binding never exists with a null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;

import com.asthmapolis.mobile.R;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AlnoNexCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView cardBody;

  @NonNull
  public final ImageView cardBodyImage;

  @NonNull
  public final ImageView cardDismissButton;

  @NonNull
  public final TextView cardTitle;

  /**
   * This is the same object as the root view. bind casts the root instead of searching for it,
   * because the child lookup only looks beneath the root and cannot match the root's own id.
   */
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  private AlnoNexCardBinding(@NonNull MaterialCardView rootView, @NonNull TextView cardBody,
      @NonNull ImageView cardBodyImage, @NonNull ImageView cardDismissButton,
      @NonNull TextView cardTitle, @NonNull MaterialCardView card, @NonNull Guideline guidelineBottom,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart) {
    this.rootView = rootView;
    this.cardBody = cardBody;
    this.cardBodyImage = cardBodyImage;
    this.cardDismissButton = cardDismissButton;
    this.cardTitle = cardTitle;
    this.card = card;
    this.guidelineBottom = guidelineBottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AlnoNexCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets the parent supply layout params. Attachment is
    // done by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.cardview_my_pharmacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlnoNexCardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the lookup that
    // failed. For example, if cardBody and cardBodyImage are found but cardDismissButton is not,
    // the message names cardDismissButton and the later ids are never checked.
    missingId: {
      id = R.id.cardBody;
      TextView cardBody = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cardBody == null) {
        break missingId;
      }

      id = R.id.cardBodyImage;
      ImageView cardBodyImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cardBodyImage == null) {
        break missingId;
      }

      id = R.id.cardDismissButton;
      ImageView cardDismissButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cardDismissButton == null) {
        break missingId;
      }

      id = R.id.cardTitle;
      TextView cardTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      MaterialCardView card = (MaterialCardView) rootView;

      id = R.id.guidelineBottom;
      Guideline guidelineBottom = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      return new AlnoNexCardBinding((MaterialCardView) rootView, cardBody, cardBodyImage,
          cardDismissButton, cardTitle, card, guidelineBottom, guidelineEnd, guidelineStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

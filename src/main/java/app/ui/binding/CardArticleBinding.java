/*
 * Holds typed references to the views of the article card layout so callers avoid repeated id
 * lookups. inflate builds the layout and hands its root to bind. bind finds each required child by
 * id, takes the root itself as a MaterialCardView, and passes everything to the private
 * constructor in one call. The resulting object only stores references and never changes them
 * after construction. If any required child is absent, bind throws instead of returning a partial
 * binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class CardArticleBinding implements ViewBinding {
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
   * cardview is not searched for: bind fills it with the cast root, so it is the same object as
   * rootView and getRoot().
   */
  @NonNull
  public final MaterialCardView cardview;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after every lookup
   * returned non-null.
   */
  private CardArticleBinding(@NonNull MaterialCardView rootView, @NonNull TextView cardBody,
      @NonNull ImageView cardBodyImage, @NonNull ImageButton cardDismissButton,
      @NonNull TextView cardTitle, @NonNull MaterialCardView cardview, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.cardBody = cardBody;
    this.cardBodyImage = cardBodyImage;
    this.cardDismissButton = cardDismissButton;
    this.cardTitle = cardTitle;
    this.cardview = cardview;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the returned view is the card root and not the
    // parent. A non-null parent only supplies layout parameters here. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.cardview_content_article_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardArticleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break leaves it holding the first absent view in this
    // order. For example, with cardBody found but cardBodyImage absent, id equals
    // R.id.cardBodyImage and the two title and dismiss lookups are never made.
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

      // The root is cast rather than looked up, so id keeps cardTitle's value and this step never
      // breaks out. A root that is not a MaterialCardView throws ClassCastException here, after
      // the first four lookups succeeded.
      MaterialCardView cardview = (MaterialCardView) rootView;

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

      return new CardArticleBinding((MaterialCardView) rootView, cardBody, cardBodyImage,
          cardDismissButton, cardTitle, cardview, guidelineEnd, guidelineStart, progressBar);
    }
    // getResourceName turns the numeric id into its full package:type/name form, so the message
    // names the layout id. Only views checked before the failing one are known to be present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the views of R.layout.cardview_info_card: a MaterialCardView root with title and body
 * text, a body image, a dismiss button, a progress bar and two guidelines. inflate builds the
 * tree, adds it to parent only when asked, and passes it to bind. bind looks up seven children by
 * id in declaration order and returns a binding, or throws, naming the first id it cannot find.
 * The root also fills cardView, so it is reachable both there and through getRoot.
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

public final class CardviewInfoCardBinding implements ViewBinding {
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
   * The same object that getRoot returns. It is the root cast to MaterialCardView, not a child
   * found by id.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ProgressBar progressBar;

  private CardviewInfoCardBinding(@NonNull MaterialCardView rootView, @NonNull TextView cardBody,
      @NonNull ImageView cardBodyImage, @NonNull ImageButton cardDismissButton,
      @NonNull TextView cardTitle, @NonNull MaterialCardView cardView,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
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
    return rootView;
  }

  @NonNull
  public static CardviewInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, since the inflater never attaches. The add is done
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cardview_info_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewInfoCardBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block with id left on the id that was sought. The
    // exception after the block reads id from there.
    missingId: {
      id = R.id.cardBody;
      // findChildViewById takes its return type from the assignment. A view that has this id but a
      // different class therefore fails with ClassCastException, not with the missing-view error.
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

      // No id is involved here, so this step can never cause the missing-view error. A root that
      // is not a MaterialCardView throws ClassCastException here, after the first four lookups
      // have passed.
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

      return new CardviewInfoCardBinding((MaterialCardView) rootView, cardBody, cardBodyImage,
          cardDismissButton, cardTitle, cardView, guidelineEnd, guidelineStart, progressBar);
    }
    // id holds the last id tried. For example, a layout without the dismiss button passes cardBody
    // and cardBodyImage, stops at the third lookup, and reports the full resource name of
    // cardDismissButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

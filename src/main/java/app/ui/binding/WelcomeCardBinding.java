/*
 * Binds a card layout whose root is a MaterialCardView holding an action button, an image inside a
 * FrameLayout, two text views and a progress bar. inflate builds the card and passes its root to
 * bind. bind finds the six children by ID in a fixed order, exposes the root a second time as
 * cardView, and builds an instance only when every lookup succeeds. A missing child ends bind with
 * a NullPointerException naming the first absent ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;
import com.google.android.material.card.MaterialCardView;

public final class WelcomeCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageView bodyImage;

  @NonNull
  public final FrameLayout bodyImageLayout;

  @NonNull
  public final TextView bodyTextBottom;

  @NonNull
  public final TextView bodyTextTop;

  /**
   * Refers to the same object as rootView; cardView and getRoot() return one view under two names.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ProgressBar progressBar;

  private WelcomeCardBinding(@NonNull MaterialCardView rootView, @NonNull Button actionButton,
      @NonNull ImageView bodyImage, @NonNull FrameLayout bodyImageLayout,
      @NonNull TextView bodyTextBottom, @NonNull TextView bodyTextTop,
      @NonNull MaterialCardView cardView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.bodyImage = bodyImage;
    this.bodyImageLayout = bodyImageLayout;
    this.bodyTextBottom = bodyTextBottom;
    this.bodyTextTop = bodyTextTop;
    this.cardView = cardView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The card is inflated against the parent for its layout params and added only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.cardview_welcome_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomeCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // IDs carry a card prefix that the fields drop: actionButton comes from cardActionButton,
      // bodyTextTop from cardBodyTextTop, and so on.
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
      TextView bodyTextBottom = ViewBindings.findChildViewById(rootView, id);
      if (bodyTextBottom == null) {
        break missingId;
      }

      id = R.id.cardBodyTextTop;
      TextView bodyTextTop = ViewBindings.findChildViewById(rootView, id);
      if (bodyTextTop == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it needs no null check; this cast comes after
      // five lookups, so a non-card root still fails here with a ClassCastException when those
      // children exist.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, so it and cardView are the same object.
      return new WelcomeCardBinding((MaterialCardView) rootView, actionButton, bodyImage,
          bodyImageLayout, bodyTextBottom, bodyTextTop, cardView, progressBar);
    }
    // id holds the ID of the lookup that broke out of the block. For example, a card lacking both
    // cardBodyImage and progressBar reports cardBodyImage, because it is looked up earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

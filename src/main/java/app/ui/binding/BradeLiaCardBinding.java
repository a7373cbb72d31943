/*
 * Binds the cardview_act_history_card layout, whose root is a MaterialCardView holding a body
 * text, an action button, an image and a delta text. inflate builds the view and passes it to
 * bind, which checks each child ID in turn and builds the binding through the private constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;
import com.google.android.material.card.MaterialCardView;

public final class BradeLiaCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView root;

  @NonNull
  public final TextView bodyTextView;

  @NonNull
  public final Button cardActionButton;

  @NonNull
  public final ImageView cardBodyImageView;

  /**
   * Same object as root: bind fills it from the root cast, not from a lookup, so it can never be
   * reported missing.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView positiveDeltaTextView;

  private BradeLiaCardBinding(@NonNull MaterialCardView rootView, @NonNull TextView bodyTextView,
      @NonNull Button cardActionButton, @NonNull ImageView cardBodyImageView,
      @NonNull MaterialCardView cardView, @NonNull TextView positiveDeltaTextView) {
    this.root = rootView;
    this.bodyTextView = bodyTextView;
    this.cardActionButton = cardActionButton;
    this.cardBodyImageView = cardBodyImageView;
    this.cardView = cardView;
    this.positiveDeltaTextView = positiveDeltaTextView;
  }

  @NonNull
  @Override
  public MaterialCardView getRoot() {
    return root;
  }

  /**
   * parent supplies layout params; the view is inflated unattached so bind gets the card itself,
   * and a true attachToParent requires a non-null parent for addView.
   */
  @NonNull
  public static BradeLiaCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.cardview_act_history_card, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Lookups run bodyTextView, cardActionButton, cardBodyImageView, positiveDeltaTextView, and id
   * tracks the current one so a failure reports the first missing view. No casts are written
   * because findChildViewById is generic and the assignment fixes its type.
   */
  @NonNull
  public static BradeLiaCardBinding bind(@NonNull View rootView) {
    int id = R.id.bodyTextView;
    TextView bodyTextView = ViewBindings.findChildViewById(rootView, id);
    if (bodyTextView != null) {
      id = R.id.cardActionButton;
      Button cardActionButton = ViewBindings.findChildViewById(rootView, id);
      if (cardActionButton != null) {
        id = R.id.cardBodyImageView;
        ImageView cardBodyImageView = ViewBindings.findChildViewById(rootView, id);
        if (cardBodyImageView != null) {
          // The root cast sits between lookups, so a root that is not a MaterialCardView throws
          // ClassCastException only when the first three children exist.
          MaterialCardView cardView = (MaterialCardView) rootView;
          id = R.id.positiveDeltaTextView;
          TextView positiveDeltaTextView = ViewBindings.findChildViewById(rootView, id);
          if (positiveDeltaTextView != null) {
            return new BradeLiaCardBinding((MaterialCardView) rootView, bodyTextView, cardActionButton, cardBodyImageView, cardView, positiveDeltaTextView);
          }
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

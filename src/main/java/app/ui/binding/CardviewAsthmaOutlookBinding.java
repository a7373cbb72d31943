/*
 * Binds a card layout whose root is itself a MaterialCardView, holding typed references to its
 * text views, guidelines, separator and inner ConstraintLayout, plus a nested AsthmaOutlookBinding
 * for the progress view. inflate creates the layout and defers to bind. bind looks each child up
 * in a fixed order, stops at the first one that is absent, and reports it by resource name. The
 * nested binding is built from the child view found here, so both bindings refer to the same
 * underlying views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;
import com.google.android.material.card.MaterialCardView;

public final class CardviewAsthmaOutlookBinding implements ViewBinding {
  /**
   * Same object as the public cardView field; bind passes the cast root for both.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final TextView lastUpdatedTextView;

  /**
   * Built by AsthmaOutlookBinding.bind from the child with id asthmaOutlookProgressView.
   */
  @NonNull
  public final AsthmaOutlookBinding progressIndicator;

  @NonNull
  public final View separatorView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView todayDescriptionTextView;

  private CardviewAsthmaOutlookBinding(@NonNull MaterialCardView rootView,
      @NonNull AsthmaOutlookBinding progressIndicator, @NonNull MaterialCardView cardView,
      @NonNull ConstraintLayout constraintLayout, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull TextView lastUpdatedTextView,
      @NonNull View separatorView, @NonNull TextView titleTextView,
      @NonNull TextView todayDescriptionTextView) {
    this.rootView = rootView;
    this.progressIndicator = progressIndicator;
    this.cardView = cardView;
    this.constraintLayout = constraintLayout;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.lastUpdatedTextView = lastUpdatedTextView;
    this.separatorView = separatorView;
    this.titleTextView = titleTextView;
    this.todayDescriptionTextView = todayDescriptionTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewAsthmaOutlookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the card root, not the parent; attaching, when
    // requested, happens after.
    View root = inflater.inflate(R.layout.cardview_asthma_outlook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewAsthmaOutlookBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.asthmaOutlookProgressView;
      // findChildViewById searches only below rootView, so none of these lookups can match the
      // card root itself.
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      // The nested binding is created as soon as its container is found, before the remaining
      // lookups here, so its own checks run first.
      AsthmaOutlookBinding binding_progressIndicator = AsthmaOutlookBinding.bind(progressView);

      // The root cannot be reached through findChildViewById, so it is cast directly; a root of
      // another type throws ClassCastException here, ahead of the later missing-view checks.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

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

      id = R.id.lastUpdatedTextView;
      TextView lastUpdatedTextView = ViewBindings.findChildViewById(rootView, id);
      if (lastUpdatedTextView == null) {
        break missingId;
      }

      id = R.id.separatorView;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.todayDescriptionTextView;
      TextView todayDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (todayDescriptionTextView == null) {
        break missingId;
      }

      // cardView fills both the root slot and the public cardView field, so getRoot() and cardView
      // return the same instance.
      return new CardviewAsthmaOutlookBinding(cardView, binding_progressIndicator,
          cardView, constraintLayout, guidelineEnd, guidelineStart, lastUpdatedTextView,
          separatorView, titleTextView, todayDescriptionTextView);
    }
    // Example: if guidelineStart is absent, id still holds R.id.guidelineStart, and
    // getResourceName yields a name of the form package:id/guidelineStart for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the expanded outlook-card layout, whose root is a RelativeLayout, to thirteen typed
 * fields. One of those fields, asthmaOutlookProgressView, is itself a binding: bind finds that
 * child view and delegates to AsthmaOutlookBinding.bind, so the card keeps the nested binding
 * rather than the raw view. The one-argument inflate builds a detached tree, and the
 * three-argument inflate can add it to a parent. Both end in bind, which resolves ids in a fixed
 * order and stops at the first missing one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;

public final class AsthmaOutlookCardBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * Holds the nested binding built from the child with id asthmaOutlookProgressView, not that
   * child view itself.
   */
  @NonNull
  public final AsthmaOutlookBinding asthmaOutlookProgressView;

  @NonNull
  public final ConstraintLayout asthmaOutlookProgressViewContainer;

  @NonNull
  public final ImageView cardDismissButton;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final TextView howIsOutlookCalculatedBody;

  @NonNull
  public final TextView howIsOutlookCalculatedTitle;

  @NonNull
  public final TextView lastUpdatedTextView;

  @NonNull
  public final TextView locationTextView;

  @NonNull
  public final View separatorView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView todayDescriptionTextView;

  private AsthmaOutlookCardBinding(@NonNull RelativeLayout rootView,
      @NonNull AsthmaOutlookBinding asthmaOutlookProgressView,
      @NonNull ConstraintLayout asthmaOutlookProgressViewContainer,
      @NonNull ImageView cardDismissButton, @NonNull ConstraintLayout constraintLayout,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull TextView howIsOutlookCalculatedBody, @NonNull TextView howIsOutlookCalculatedTitle,
      @NonNull TextView lastUpdatedTextView, @NonNull TextView locationTextView,
      @NonNull View separatorView, @NonNull TextView titleTextView,
      @NonNull TextView todayDescriptionTextView) {
    this.rootView = rootView;
    this.asthmaOutlookProgressView = asthmaOutlookProgressView;
    this.asthmaOutlookProgressViewContainer = asthmaOutlookProgressViewContainer;
    this.cardDismissButton = cardDismissButton;
    this.constraintLayout = constraintLayout;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.howIsOutlookCalculatedBody = howIsOutlookCalculatedBody;
    this.howIsOutlookCalculatedTitle = howIsOutlookCalculatedTitle;
    this.lastUpdatedTextView = lastUpdatedTextView;
    this.locationTextView = locationTextView;
    this.separatorView = separatorView;
    this.titleTextView = titleTextView;
    this.todayDescriptionTextView = todayDescriptionTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static AsthmaOutlookCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout parameters from a parent and is not
    // attached. The caller adds it wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AsthmaOutlookCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here stops the inflater from attaching the view. The explicit addView below does that
    // only when attachToParent is set, so bind always sees the layout's root rather than the
    // parent.
    View root = inflater.inflate(R.layout.cardview_asthma_outlook_card_expanded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AsthmaOutlookCardBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named.
    int id;
    // Ids are checked in the order listed. The labeled block is left by break as soon as one
    // lookup returns null, so later ids are not searched and id still names the failed one.
    missingId: {
      id = R.id.asthmaOutlookProgressView;
      View asthmaOutlookProgressView = ViewBindings.findChildViewById(rootView, id);
      if (asthmaOutlookProgressView == null) {
        break missingId;
      }
      // The nested bind runs as soon as its view is found, before the remaining ids are checked. A
      // failure inside the included layout therefore surfaces first, from AsthmaOutlookBinding,
      // even when later views of this card are also missing.
      AsthmaOutlookBinding binding_asthmaOutlookProgressView = AsthmaOutlookBinding.bind(asthmaOutlookProgressView);

      id = R.id.asthmaOutlookProgressViewContainer;
      ConstraintLayout asthmaOutlookProgressViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (asthmaOutlookProgressViewContainer == null) {
        break missingId;
      }

      id = R.id.cardDismissButton;
      ImageView cardDismissButton = ViewBindings.findChildViewById(rootView, id);
      if (cardDismissButton == null) {
        break missingId;
      }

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

      id = R.id.howIsOutlookCalculatedBody;
      TextView howIsOutlookCalculatedBody = ViewBindings.findChildViewById(rootView, id);
      if (howIsOutlookCalculatedBody == null) {
        break missingId;
      }

      id = R.id.howIsOutlookCalculatedTitle;
      TextView howIsOutlookCalculatedTitle = ViewBindings.findChildViewById(rootView, id);
      if (howIsOutlookCalculatedTitle == null) {
        break missingId;
      }

      id = R.id.lastUpdatedTextView;
      TextView lastUpdatedTextView = ViewBindings.findChildViewById(rootView, id);
      if (lastUpdatedTextView == null) {
        break missingId;
      }

      id = R.id.locationTextView;
      TextView locationTextView = ViewBindings.findChildViewById(rootView, id);
      if (locationTextView == null) {
        break missingId;
      }

      id = R.id.separatorView;
      // Typed as plain View, so a view of any class with this id is accepted. The other lookups
      // assign to narrower types, and a view of another class under the same id fails with a
      // ClassCastException at that assignment.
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

      // Reached only when all thirteen lookups succeed; the root must be a RelativeLayout or this
      // cast throws.
      return new AsthmaOutlookCardBinding((RelativeLayout) rootView, binding_asthmaOutlookProgressView, asthmaOutlookProgressViewContainer, cardDismissButton, constraintLayout, guidelineEnd, guidelineStart, howIsOutlookCalculatedBody, howIsOutlookCalculatedTitle, lastUpdatedTextView, locationTextView, separatorView, titleTextView, todayDescriptionTextView);
    }
    // getResourceName turns the numeric id into its package:type/name form. A missing dismiss
    // button, for example, is reported by its id/cardDismissButton entry instead of a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

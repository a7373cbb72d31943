/*
 * Wraps the views of the cardview_info_card_expanded layout in one object, so callers reach each
 * child through a typed final field instead of repeated lookups. Callers either use inflate, which
 * creates the layout and then calls bind, or pass an already inflated root straight to bind. bind
 * looks up each required child in a fixed order and builds the object only when all are present.
 * Otherwise it throws a NullPointerException naming the first missing ID. The fields never change
 * after construction, and cardLayout is the same object as the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;

public final class CardviewInfoCardExpandedBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which meets the ViewBinding contract while returning
   * the narrower RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final Button cardActionButton;

  @NonNull
  public final TextView cardBody;

  @NonNull
  public final ImageView cardBodyImage;

  @NonNull
  public final ImageView cardDismissButton;

  @NonNull
  public final TextView cardDrillDownBody;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Refers to the same RelativeLayout as root, because bind takes it by casting the root view
   * instead of searching for an ID.
   */
  @NonNull
  public final RelativeLayout cardLayout;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Typed as a plain View, so bind stores whatever view carries this ID without a cast.
   */
  @NonNull
  public final View separatorView;

  /**
   * Private, so bind is the only way to create an instance, and bind passes views here only after
   * checking each one is non-null.
   */
  private CardviewInfoCardExpandedBinding(@NonNull RelativeLayout root,
      @NonNull Button cardActionButton, @NonNull TextView cardBody,
      @NonNull ImageView cardBodyImage, @NonNull ImageView cardDismissButton,
      @NonNull TextView cardDrillDownBody, @NonNull TextView cardTitle,
      @NonNull ConstraintLayout constraintLayout, @NonNull RelativeLayout cardLayout,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull ProgressBar progressBar, @NonNull NestedScrollView scrollView,
      @NonNull View separatorView) {
    this.root = root;
    this.cardActionButton = cardActionButton;
    this.cardBody = cardBody;
    this.cardBodyImage = cardBodyImage;
    this.cardDismissButton = cardDismissButton;
    this.cardDrillDownBody = cardDrillDownBody;
    this.cardTitle = cardTitle;
    this.constraintLayout = constraintLayout;
    this.cardLayout = cardLayout;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.separatorView = separatorView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller places getRoot() itself.
   */
  @NonNull
  public static CardviewInfoCardExpandedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewInfoCardExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than
    // parent, which bind needs. A non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.cardview_info_card_expanded, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewInfoCardExpandedBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so breaking out of this block leaves id
    // holding the first absent view's ID, and later views are not looked up. For example, if
    // cardBody is missing, only cardActionButton and cardBody are searched, and the exception
    // names cardBody.
    missingId: {
      id = R.id.cardActionButton;
      // The cast assumes the layout gives this ID a Button. A view of another type fails here with
      // ClassCastException rather than with the missing-ID error.
      Button cardActionButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (cardActionButton == null) {
        break missingId;
      }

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

      id = R.id.cardDrillDownBody;
      TextView cardDrillDownBody = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cardDrillDownBody == null) {
        break missingId;
      }

      id = R.id.cardTitle;
      TextView cardTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // Needs no null check, but the cast throws ClassCastException if the root is not a
      // RelativeLayout, and that happens before the guideline lookups run.
      RelativeLayout cardLayout = (RelativeLayout) rootView;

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

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.separatorView;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      return new CardviewInfoCardExpandedBinding((RelativeLayout) rootView, cardActionButton,
          cardBody, cardBodyImage, cardDismissButton, cardDrillDownBody, cardTitle, constraintLayout,
          cardLayout, guidelineEnd, guidelineStart, progressBar, scrollView, separatorView);
    }
    // getResourceName gives the package:type/entry form, so a missing progressBar yields a message
    // ending in :id/progressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

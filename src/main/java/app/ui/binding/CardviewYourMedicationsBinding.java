/*
 * Binds the cardview_your_medications layout, whose root is a MaterialCardView holding a title,
 * body text, icon and dismiss images, an add button, a LinearLayout container, four
 * ConstraintLayout guidelines and a barrier. inflate builds the tree and passes its root to bind,
 * which checks the eleven looked-up children in order and throws on the first absent one. The root
 * is stored twice, once as root and once as cardView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;
import com.google.android.material.card.MaterialCardView;

public final class CardviewYourMedicationsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView root;

  @NonNull
  public final Button addMedicationButton;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView cardBody;

  @NonNull
  public final ImageView dismissButton;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView cardTitle;

  /**
   * Not looked up: bind sets this to the root view itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final MaterialCardView cardView;

  /**
   * The guidelines and the barrier are bound like any other child, so removing one from the layout
   * makes bind throw.
   */
  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final LinearLayout medicationsContainer;

  /**
   * Several parameters share a type: four Guideline, two ImageView, two TextView, and two
   * MaterialCardView when root is counted. The compiler cannot catch arguments passed in the wrong
   * position, so keep this list and the call in bind aligned.
   */
  private CardviewYourMedicationsBinding(@NonNull MaterialCardView root,
      @NonNull Button addMedicationButton, @NonNull Barrier barrier, @NonNull TextView cardBody,
      @NonNull ImageView dismissButton, @NonNull ImageView iconImage, @NonNull TextView cardTitle,
      @NonNull MaterialCardView cardView, @NonNull Guideline bottomGuideline,
      @NonNull Guideline endGuideline, @NonNull Guideline startGuideline,
      @NonNull Guideline topGuideline, @NonNull LinearLayout medicationsContainer) {
    this.root = root;
    this.addMedicationButton = addMedicationButton;
    this.barrier = barrier;
    this.cardBody = cardBody;
    this.dismissButton = dismissButton;
    this.iconImage = iconImage;
    this.cardTitle = cardTitle;
    this.cardView = cardView;
    this.bottomGuideline = bottomGuideline;
    this.endGuideline = endGuideline;
    this.startGuideline = startGuideline;
    this.topGuideline = topGuideline;
    this.medicationsContainer = medicationsContainer;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return root;
  }

  @NonNull
  public static CardviewYourMedicationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here. Attaching happens below when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.cardview_your_medications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewYourMedicationsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Every break leaves id at the resource that was not found. For example, a layout without
    // guidelineEnd exits after the eighth lookup and the exception names guidelineEnd.
    missingId: {
      id = R.id.addMedicationButton;
      Button addMedicationButton = ViewBindings.findChildViewById(rootView, id);
      if (addMedicationButton == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.cardBody;
      TextView cardBody = ViewBindings.findChildViewById(rootView, id);
      if (cardBody == null) {
        break missingId;
      }

      id = R.id.cardDismissButton;
      ImageView dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      id = R.id.cardIconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.cardTitle;
      TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      // This is a cast, not a lookup, so it cannot report a missing view. It throws
      // ClassCastException if the root is not a MaterialCardView, even though the lookups before
      // it already passed.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.guidelineBottom;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.guidelineTop;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.medicationsContainer;
      LinearLayout medicationsContainer = ViewBindings.findChildViewById(rootView, id);
      if (medicationsContainer == null) {
        break missingId;
      }

      // Reaching this line means all eleven lookups returned non-null, which is what lets every
      // field carry @NonNull.
      return new CardviewYourMedicationsBinding((MaterialCardView) rootView, addMedicationButton,
          barrier, cardBody, dismissButton, iconImage, cardTitle, cardView, bottomGuideline,
          endGuideline, startGuideline, topGuideline, medicationsContainer);
    }
    // Runs only after a break. getResourceName gives the readable resource name for the id that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

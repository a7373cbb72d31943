/*
 * Binds a cart row layout of nested ConstraintLayouts holding an image, a delete button and six
 * text views. inflate builds the row and hands its root to bind; bind takes the root itself as
 * containerLayout and finds ten descendants by ID, building the binding only when all are present.
 * A missing view ends bind with a NullPointerException naming the first absent ID in lookup order.
 * The resulting fields are final and public, so a caller such as a list adapter can set text and
 * listeners on them directly.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;

public final class SensorOrderCartItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, so containerLayout and getRoot() are two names for one
   * view.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  /**
   * Filled from the layout ID constraintLayout3, not from an ID matching the field name.
   */
  @NonNull
  public final ConstraintLayout innerLayout;

  @NonNull
  public final ImageButton deleteButton;

  @NonNull
  public final TextView invalidItemText;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final TextView priceYouPayText;

  @NonNull
  public final TextView regularPriceText;

  @NonNull
  public final TextView sensorForText;

  @NonNull
  public final ImageView sensorImage;

  @NonNull
  public final TextView sponsoredByText;

  @NonNull
  public final TextView worksWithText;

  private SensorOrderCartItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull ConstraintLayout innerLayout,
      @NonNull ImageButton deleteButton, @NonNull TextView invalidItemText,
      @NonNull ConstraintLayout mainContainer, @NonNull TextView priceYouPayText,
      @NonNull TextView regularPriceText, @NonNull TextView sensorForText,
      @NonNull ImageView sensorImage, @NonNull TextView sponsoredByText,
      @NonNull TextView worksWithText) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.innerLayout = innerLayout;
    this.deleteButton = deleteButton;
    this.invalidItemText = invalidItemText;
    this.mainContainer = mainContainer;
    this.priceYouPayText = priceYouPayText;
    this.regularPriceText = regularPriceText;
    this.sensorForText = sensorForText;
    this.sensorImage = sensorImage;
    this.sponsoredByText = sponsoredByText;
    this.worksWithText = worksWithText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SensorOrderCartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false yields a root sized for the parent's layout
    // params. Adding it is left to the attachToParent check, which needs a non-null parent.
    View root = inflater.inflate(R.layout.sensor_order_enrollment_cart_list_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SensorOrderCartItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is taken by cast rather than by ID lookup, so it needs no null check; a root that
      // is not a ConstraintLayout throws ClassCastException here before any lookup runs.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      // From here each lookup records its ID in id first, so the error path can name the missing
      // view. The order is fixed: if both invalidItemTextView and sensorImageView are absent,
      // invalidItemTextView is reported.
      id = R.id.constraintLayout3;
      ConstraintLayout innerLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerLayout == null) {
        break missingId;
      }

      id = R.id.deleteImageButton;
      ImageButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.invalidItemTextView;
      TextView invalidItemText = ViewBindings.findChildViewById(rootView, id);
      if (invalidItemText == null) {
        break missingId;
      }

      id = R.id.mainContainer;
      ConstraintLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.priceYouPayTextView;
      TextView priceYouPayText = ViewBindings.findChildViewById(rootView, id);
      if (priceYouPayText == null) {
        break missingId;
      }

      id = R.id.regularPriceTextView;
      TextView regularPriceText = ViewBindings.findChildViewById(rootView, id);
      if (regularPriceText == null) {
        break missingId;
      }

      id = R.id.sensorForTextView;
      TextView sensorForText = ViewBindings.findChildViewById(rootView, id);
      if (sensorForText == null) {
        break missingId;
      }

      id = R.id.sensorImageView;
      ImageView sensorImage = ViewBindings.findChildViewById(rootView, id);
      if (sensorImage == null) {
        break missingId;
      }

      id = R.id.sponsoredByTextView;
      TextView sponsoredByText = ViewBindings.findChildViewById(rootView, id);
      if (sponsoredByText == null) {
        break missingId;
      }

      id = R.id.worksWithTextView;
      TextView worksWithText = ViewBindings.findChildViewById(rootView, id);
      if (worksWithText == null) {
        break missingId;
      }

      // rootView is cast a second time for the first argument; this yields the same object already
      // held as containerLayout.
      return new SensorOrderCartItemBinding((ConstraintLayout) rootView, containerLayout,
          innerLayout, deleteButton, invalidItemText, mainContainer, priceYouPayText,
          regularPriceText, sensorForText, sensorImage, sponsoredByText, worksWithText);
    }
    // Only a break reaches this point, so id is always one of the looked-up IDs, never the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

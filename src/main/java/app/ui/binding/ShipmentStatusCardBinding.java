/*
 * Binds the sensor shipment status card from R.layout.cardview_sensor_shipment_status_card, whose
 * root is a MaterialCardView. Besides an action button, body text and status image, it holds four
 * numbered progress labels and four numbered ViewSwitchers. Each is kept in its own field rather
 * than an array, so callers address them by fixed name. inflate hands the new tree to bind, which
 * looks up each child id in order and fails on the first absent one. The card field is taken from
 * the root itself, not found by id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;
import com.google.android.material.card.MaterialCardView;

public final class ShipmentStatusCardBinding implements ViewBinding {
  /**
   * Returned by getRoot; card holds this same object.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Button cardActionButton;

  @NonNull
  public final TextView cardBodyTextTop;

  /**
   * Not a child view: bind assigns the root itself here, so card and getRoot() return one
   * instance.
   */
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final TextView progressLabel1;

  @NonNull
  public final TextView progressLabel2;

  @NonNull
  public final TextView progressLabel3;

  @NonNull
  public final TextView progressLabel4;

  @NonNull
  public final ViewSwitcher progressViewSwitcher1;

  @NonNull
  public final ViewSwitcher progressViewSwitcher2;

  @NonNull
  public final ViewSwitcher progressViewSwitcher3;

  @NonNull
  public final ViewSwitcher progressViewSwitcher4;

  @NonNull
  public final ImageView shipmentStatusImage;

  /**
   * Private, so only bind creates instances, with card and rootView always the same object.
   */
  private ShipmentStatusCardBinding(@NonNull MaterialCardView rootView,
      @NonNull Button cardActionButton, @NonNull TextView cardBodyTextTop,
      @NonNull MaterialCardView card, @NonNull TextView progressLabel1,
      @NonNull TextView progressLabel2, @NonNull TextView progressLabel3,
      @NonNull TextView progressLabel4, @NonNull ViewSwitcher progressViewSwitcher1,
      @NonNull ViewSwitcher progressViewSwitcher2, @NonNull ViewSwitcher progressViewSwitcher3,
      @NonNull ViewSwitcher progressViewSwitcher4, @NonNull ImageView shipmentStatusImage) {
    this.rootView = rootView;
    this.cardActionButton = cardActionButton;
    this.cardBodyTextTop = cardBodyTextTop;
    this.card = card;
    this.progressLabel1 = progressLabel1;
    this.progressLabel2 = progressLabel2;
    this.progressLabel3 = progressLabel3;
    this.progressLabel4 = progressLabel4;
    this.progressViewSwitcher1 = progressViewSwitcher1;
    this.progressViewSwitcher2 = progressViewSwitcher2;
    this.progressViewSwitcher3 = progressViewSwitcher3;
    this.progressViewSwitcher4 = progressViewSwitcher4;
    this.shipmentStatusImage = shipmentStatusImage;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflation always passes false, and the card is added afterwards only when asked. A null parent
   * with attachToParent true throws from addView.
   */
  @NonNull
  public static ShipmentStatusCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cardview_sensor_shipment_status_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in declaration order and break at the first null. The card is cast in the
   * middle of the sequence rather than at the end.
   */
  @NonNull
  public static ShipmentStatusCardBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, whose id is then reported.
    int id;
    missingId: {
      id = R.id.cardActionButton;
      Button cardActionButton = ViewBindings.findChildViewById(rootView, id);
      if (cardActionButton == null) {
        break missingId;
      }

      id = R.id.cardBodyTextTop;
      TextView cardBodyTextTop = ViewBindings.findChildViewById(rootView, id);
      if (cardBodyTextTop == null) {
        break missingId;
      }

      // This cast runs before the progress lookups. A root that is not a MaterialCardView
      // therefore throws ClassCastException before the later ids are checked, and no missing-view
      // message is produced.
      MaterialCardView card = (MaterialCardView) rootView;

      id = R.id.progressLabel1;
      TextView progressLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (progressLabel1 == null) {
        break missingId;
      }

      id = R.id.progressLabel2;
      TextView progressLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (progressLabel2 == null) {
        break missingId;
      }

      id = R.id.progressLabel3;
      TextView progressLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (progressLabel3 == null) {
        break missingId;
      }

      id = R.id.progressLabel4;
      TextView progressLabel4 = ViewBindings.findChildViewById(rootView, id);
      if (progressLabel4 == null) {
        break missingId;
      }

      id = R.id.progressViewSwitcher1;
      ViewSwitcher progressViewSwitcher1 = ViewBindings.findChildViewById(rootView, id);
      if (progressViewSwitcher1 == null) {
        break missingId;
      }

      id = R.id.progressViewSwitcher2;
      ViewSwitcher progressViewSwitcher2 = ViewBindings.findChildViewById(rootView, id);
      if (progressViewSwitcher2 == null) {
        break missingId;
      }

      id = R.id.progressViewSwitcher3;
      ViewSwitcher progressViewSwitcher3 = ViewBindings.findChildViewById(rootView, id);
      if (progressViewSwitcher3 == null) {
        break missingId;
      }

      id = R.id.progressViewSwitcher4;
      ViewSwitcher progressViewSwitcher4 = ViewBindings.findChildViewById(rootView, id);
      if (progressViewSwitcher4 == null) {
        break missingId;
      }

      // The id is shipmentStatusImageView, while the field drops the View suffix.
      id = R.id.shipmentStatusImageView;
      ImageView shipmentStatusImage = ViewBindings.findChildViewById(rootView, id);
      if (shipmentStatusImage == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument, so the same object fills both
      // rootView and card.
      return new ShipmentStatusCardBinding((MaterialCardView) rootView, cardActionButton,
          cardBodyTextTop, card, progressLabel1, progressLabel2, progressLabel3, progressLabel4,
          progressViewSwitcher1, progressViewSwitcher2, progressViewSwitcher3, progressViewSwitcher4,
          shipmentStatusImage);
    }
    // The id left by the breaking lookup is named in the exception. For example, if
    // progressViewSwitcher3 is absent, that resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

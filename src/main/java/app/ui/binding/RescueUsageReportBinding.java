/*
 * Binds cardview_rescue_usage_report, a MaterialCardView holding a title, last-use text, a sensor
 * image, a dismiss icon, two buttons, two guidelines and a map area made of a FrameLayout, a
 * MapView and a placeholder image. inflate builds the card and passes it to bind. bind resolves
 * eleven children by id in order and either returns a binding with every field set or throws. The
 * root card is stored twice, as root and as cardView, both referring to the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;
import com.google.android.gms.maps.MapView;
import com.google.android.material.card.MaterialCardView;
import com.welnemex.android.ui.common.CircularSensorImageView;

public final class RescueUsageReportBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot typed as MaterialCardView.
   */
  @NonNull
  private final MaterialCardView root;

  @NonNull
  public final ImageView cardDismissButton;

  /**
   * Same object as root, filled from the root cast rather than an id lookup, so it can never be
   * reported missing.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final CircularSensorImageView circularSensorImageView;

  @NonNull
  public final Button editTriggersButton;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final TextView lastUseTextView;

  @NonNull
  public final FrameLayout mapLayout;

  @NonNull
  public final ImageView mapPlaceholderImageView;

  /**
   * The binding only stores this MapView; nothing here calls any of its methods.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final Button takenAsPreemptiveButton;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private; instances come only from bind, which passes non-null values for every argument.
   */
  private RescueUsageReportBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView cardDismissButton, @NonNull MaterialCardView cardView,
      @NonNull CircularSensorImageView circularSensorImageView, @NonNull Button editTriggersButton,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull TextView lastUseTextView, @NonNull FrameLayout mapLayout,
      @NonNull ImageView mapPlaceholderImageView, @NonNull MapView mapView,
      @NonNull Button takenAsPreemptiveButton, @NonNull TextView titleTextView) {
    this.root = rootView;
    this.cardDismissButton = cardDismissButton;
    this.cardView = cardView;
    this.circularSensorImageView = circularSensorImageView;
    this.editTriggersButton = editTriggersButton;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.lastUseTextView = lastUseTextView;
    this.mapLayout = mapLayout;
    this.mapPlaceholderImageView = mapPlaceholderImageView;
    this.mapView = mapView;
    this.takenAsPreemptiveButton = takenAsPreemptiveButton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return root;
  }

  @NonNull
  public static RescueUsageReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false leaves attaching to addView below; with attachToParent true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.cardview_rescue_usage_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RescueUsageReportBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.cardDismissButton;
      ImageView cardDismissButton = ViewBindings.findChildViewById(rootView, id);
      if (cardDismissButton == null) {
        break missingId;
      }

      // Taken from rootView itself with no id step, so id keeps R.id.cardDismissButton; a root
      // that is not a card throws ClassCastException here, before any later lookup runs.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.circularSensorImageView;
      // A view with this id that is not a CircularSensorImageView fails the implicit generic cast
      // with ClassCastException.
      CircularSensorImageView circularSensorImageView = ViewBindings.findChildViewById(rootView, id);
      if (circularSensorImageView == null) {
        break missingId;
      }

      id = R.id.editTriggersButton;
      Button editTriggersButton = ViewBindings.findChildViewById(rootView, id);
      if (editTriggersButton == null) {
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

      id = R.id.lastUseTextView;
      TextView lastUseTextView = ViewBindings.findChildViewById(rootView, id);
      if (lastUseTextView == null) {
        break missingId;
      }

      id = R.id.mapLayout;
      // mapLayout, mapPlaceholderImageView and mapView are each required separately, so removing
      // any one of them from the layout makes bind throw.
      FrameLayout mapLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapLayout == null) {
        break missingId;
      }

      id = R.id.mapPlaceholderImageView;
      ImageView mapPlaceholderImageView = ViewBindings.findChildViewById(rootView, id);
      if (mapPlaceholderImageView == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.takenAsPreemptiveButton;
      Button takenAsPreemptiveButton = ViewBindings.findChildViewById(rootView, id);
      if (takenAsPreemptiveButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root is cast a second time for the root field; both casts yield the same object
      // already held in cardView.
      return new RescueUsageReportBinding((MaterialCardView) rootView, cardDismissButton, cardView,
          circularSensorImageView, editTriggersButton, guidelineEnd, guidelineStart, lastUseTextView,
          mapLayout, mapPlaceholderImageView, mapView, takenAsPreemptiveButton, titleTextView);
    }
    // Names the id of the failed lookup: a missing mapView after eight found children gives
    // mapView's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_last_synced_location layout: a ScrollView root holding a
 * CircularSensorImageView, a map view, header and sync-time text, two buttons, a Space and two
 * guidelines. inflate creates the tree and passes it to bind. bind finds ten children in a fixed
 * order and either builds the binding or throws naming the first ID not found. Holding the MapView
 * here only gives callers a reference; nothing in this class drives its lifecycle.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;

import com.asthmapolis.mobile.R;
import com.google.android.gms.maps.MapView;
import com.welnemex.android.ui.common.CircularSensorImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LastSyncedLocationBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CircularSensorImageView circularSensorImageView;

  /**
   * A Space rather than a visible widget, yet still required: bind throws if it is missing.
   */
  @NonNull
  public final Space emptyLayout;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final TextView lastSyncedHeader;

  @NonNull
  public final TextView lastSyncedText;

  /**
   * The Google Maps MapView found in the layout; the binding only stores it.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final Button openMapButton;

  @NonNull
  public final Button ringSensorButton;

  @NonNull
  public final TextView timeSyncedText;

  /**
   * Private, and called only from bind, which passes the arguments in exactly this order.
   */
  private LastSyncedLocationBinding(@NonNull ScrollView rootView,
      @NonNull CircularSensorImageView circularSensorImageView, @NonNull Space emptyLayout,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull TextView lastSyncedHeader, @NonNull TextView lastSyncedText,
      @NonNull MapView mapView, @NonNull Button openMapButton, @NonNull Button ringSensorButton,
      @NonNull TextView timeSyncedText) {
    this.rootView = rootView;
    this.circularSensorImageView = circularSensorImageView;
    this.emptyLayout = emptyLayout;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.lastSyncedHeader = lastSyncedHeader;
    this.lastSyncedText = lastSyncedText;
    this.mapView = mapView;
    this.openMapButton = openMapButton;
    this.ringSensorButton = ringSensorButton;
    this.timeSyncedText = timeSyncedText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LastSyncedLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout parameters. When attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_last_synced_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LastSyncedLocationBinding bind(@NonNull View rootView) {
    // Holds the ID of the view being looked up, reported if it is missing.
    int id;
    // Labeled block: a null lookup breaks out while id still holds the searched ID. At most one
    // missing view is reported, the earliest in this order.
    missingId: {
      id = R.id.circularSensorImageView;
      CircularSensorImageView circularSensorImageView = ViewBindings.findChildViewById(rootView, id);
      if (circularSensorImageView == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      Space emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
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

      id = R.id.lastSyncedHeader;
      TextView lastSyncedHeader = ViewBindings.findChildViewById(rootView, id);
      if (lastSyncedHeader == null) {
        break missingId;
      }

      id = R.id.lastSyncedText;
      TextView lastSyncedText = ViewBindings.findChildViewById(rootView, id);
      if (lastSyncedText == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      // The ID searched here is openMapbutton, with a lower-case b, so a missing-view message
      // shows that spelling even though the field is openMapButton.
      id = R.id.openMapbutton;
      Button openMapButton = ViewBindings.findChildViewById(rootView, id);
      if (openMapButton == null) {
        break missingId;
      }

      id = R.id.ringSensorButton;
      Button ringSensorButton = ViewBindings.findChildViewById(rootView, id);
      if (ringSensorButton == null) {
        break missingId;
      }

      id = R.id.timeSyncedText;
      TextView timeSyncedText = ViewBindings.findChildViewById(rootView, id);
      if (timeSyncedText == null) {
        break missingId;
      }

      // The root is cast only after all ten lookups pass, so a root that is not a ScrollView fails
      // with ClassCastException rather than with the missing-view message.
      return new LastSyncedLocationBinding((ScrollView) rootView, circularSensorImageView,
          emptyLayout, guidelineEnd, guidelineStart, lastSyncedHeader, lastSyncedText, mapView,
          openMapButton, ringSensorButton, timeSyncedText);
    }
    // getResourceName turns the numeric ID into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

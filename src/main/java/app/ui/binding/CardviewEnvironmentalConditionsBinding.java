/*
 * Holds direct references to the views of the environmental conditions card: a MaterialCardView
 * with text views for air quality, humidity, temperature and location, a no-location layout,
 * guidelines and a separator. inflate builds the tree from the layout resource without attaching
 * it, adds it to the parent on request, and passes it to bind. bind looks up each required child
 * by id and fails fast on the first one missing. All fields are final and set once, so an instance
 * always reflects the tree it was bound to.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;
import com.google.android.material.card.MaterialCardView;

public final class CardviewEnvironmentalConditionsBinding implements ViewBinding {
  /**
   * The card itself; cardView refers to this same object.
   */
  @NonNull private final MaterialCardView rootView;

  @NonNull public final TextView aqiTextView;

  @NonNull public final ConstraintLayout card;

  /**
   * Not looked up by id: bind assigns the root view here, so cardView and getRoot() return the
   * same instance.
   */
  @NonNull public final MaterialCardView cardView;

  @NonNull public final Guideline guidelineEnd;

  @NonNull public final Guideline guidelineStart;

  @NonNull public final TextView humidityTextView;

  @NonNull public final TextView locationAndRefreshTimeTextView;

  @NonNull public final LinearLayout noLocationLayout;

  @NonNull public final TextView noLocationTextView;

  @NonNull public final View separatorView;

  @NonNull public final TextView temperatureTextView;

  @NonNull public final TextView titleTextView;

  @NonNull public final TextView titleTextViewNoLocation;

  private CardviewEnvironmentalConditionsBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView aqiTextView, @NonNull ConstraintLayout card,
      @NonNull MaterialCardView cardView, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull TextView humidityTextView,
      @NonNull TextView locationAndRefreshTimeTextView, @NonNull LinearLayout noLocationLayout,
      @NonNull TextView noLocationTextView, @NonNull View separatorView,
      @NonNull TextView temperatureTextView, @NonNull TextView titleTextView,
      @NonNull TextView titleTextViewNoLocation) {
    this.rootView = rootView;
    this.aqiTextView = aqiTextView;
    this.card = card;
    this.cardView = cardView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.humidityTextView = humidityTextView;
    this.locationAndRefreshTimeTextView = locationAndRefreshTimeTextView;
    this.noLocationLayout = noLocationLayout;
    this.noLocationTextView = noLocationTextView;
    this.separatorView = separatorView;
    this.temperatureTextView = temperatureTextView;
    this.titleTextView = titleTextView;
    this.titleTextViewNoLocation = titleTextViewNoLocation;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewEnvironmentalConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters for that
    // parent without adding the view. Adding happens below, and only when asked.
    View root = inflater.inflate(R.layout.cardview_environmental_conditions, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewEnvironmentalConditionsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.aqiTextView;
      // Searches the root's descendants. A null result means the tree has no view with this id.
      TextView aqiTextView = ViewBindings.findChildViewById(rootView, id);
      if (aqiTextView == null) {
        break missingId;
      }

      id = R.id.card;
      ConstraintLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      // The root doubles as cardView, so no lookup can fail here. A root that isn't a
      // MaterialCardView fails with ClassCastException.
      MaterialCardView cardView = (MaterialCardView) rootView;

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

      id = R.id.humidityTextView;
      TextView humidityTextView = ViewBindings.findChildViewById(rootView, id);
      if (humidityTextView == null) {
        break missingId;
      }

      id = R.id.locationAndRefreshTimeTextView;
      TextView locationAndRefreshTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (locationAndRefreshTimeTextView == null) {
        break missingId;
      }

      id = R.id.noLocationLayout;
      LinearLayout noLocationLayout = ViewBindings.findChildViewById(rootView, id);
      if (noLocationLayout == null) {
        break missingId;
      }

      id = R.id.noLocationTextView;
      TextView noLocationTextView = ViewBindings.findChildViewById(rootView, id);
      if (noLocationTextView == null) {
        break missingId;
      }

      id = R.id.separatorView;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = R.id.temperatureTextView;
      TextView temperatureTextView = ViewBindings.findChildViewById(rootView, id);
      if (temperatureTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextViewNoLocation;
      TextView titleTextViewNoLocation = ViewBindings.findChildViewById(rootView, id);
      if (titleTextViewNoLocation == null) {
        break missingId;
      }

      return new CardviewEnvironmentalConditionsBinding((MaterialCardView) rootView, aqiTextView,
          card, cardView, guidelineEnd, guidelineStart, humidityTextView,
          locationAndRefreshTimeTextView, noLocationLayout, noLocationTextView, separatorView,
          temperatureTextView, titleTextView, titleTextViewNoLocation);
    }
    // Reached only by a break. Example: if aqiTextView, card, both guidelines and humidityTextView
    // are found but locationAndRefreshTimeTextView is not, id still holds
    // R.id.locationAndRefreshTimeTextView. The message then ends with its full resource name, of
    // the form package:id/locationAndRefreshTimeTextView.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partial binding, so callers never see a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

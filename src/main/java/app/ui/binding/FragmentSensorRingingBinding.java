/*
 * Binds the fragment_sensor_ringing layout to typed final fields. Its ScrollView root holds header
 * and body texts, two guidelines, a static image, a Lottie animation view, a Google Maps MapView
 * with a gradient image, and a progress bar. inflate creates the layout and calls bind. bind looks
 * up the nine children in order and returns the object only when all exist; otherwise it throws a
 * NullPointerException naming the first missing ID. The binding only holds references, so the
 * owner of the screen must still forward lifecycle calls to the MapView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.asthmapolis.mobile.R;
import com.google.android.gms.maps.MapView;

public final class FragmentSensorRingingBinding implements ViewBinding {
  @NonNull
  private final ScrollView root;

  @NonNull
  public final TextView bodyTextView;

  /**
   * Guidelines are not drawn. They are kept so callers can read or adjust the start and end
   * positions at runtime.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final ImageView imageView;

  /**
   * Holds the Lottie view; this class only stores the reference and never starts or configures an
   * animation.
   */
  @NonNull
  public final LottieAnimationView lottieImageView;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final ImageView mapViewGradient;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentSensorRingingBinding(@NonNull ScrollView root, @NonNull TextView bodyTextView,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull TextView headerTextView, @NonNull ImageView imageView,
      @NonNull LottieAnimationView lottieImageView, @NonNull MapView mapView,
      @NonNull ImageView mapViewGradient, @NonNull ProgressBar progressBar) {
    this.root = root;
    this.bodyTextView = bodyTextView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.headerTextView = headerTextView;
    this.imageView = imageView;
    this.lottieImageView = lottieImageView;
    this.mapView = mapView;
    this.mapViewGradient = mapViewGradient;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return root;
  }

  @NonNull
  public static FragmentSensorRingingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false returns the ScrollView root itself, which
    // is what bind casts.
    View root = inflater.inflate(R.layout.fragment_sensor_ringing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSensorRingingBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it holds exactly the ID that failed.
    // For a missing mapView, the six lookups before it succeeded, and the message names mapView.
    missingId: {
      id = R.id.bodyTextView;
      TextView bodyTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bodyTextView == null) {
        break missingId;
      }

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

      id = R.id.headerTextView;
      TextView headerTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.lottieImageView;
      LottieAnimationView lottieImageView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lottieImageView == null) {
        break missingId;
      }

      id = R.id.mapView;
      // A view under this ID that is not a MapView fails here with ClassCastException instead of
      // the missing-ID error.
      MapView mapView = (MapView) ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.mapViewGradient;
      ImageView mapViewGradient = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mapViewGradient == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new FragmentSensorRingingBinding((ScrollView) rootView, bodyTextView, guidelineEnd,
          guidelineStart, headerTextView, imageView, lottieImageView, mapView, mapViewGradient,
          progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

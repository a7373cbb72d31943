/*
 * Binds a loading placeholder layout with a ConstraintLayout root: shimmer containers around
 * placeholder texts, an info image, a sensor image, a chart area and a separator. There is no
 * inflate method, so the caller obtains the root elsewhere and passes it to bind. bind looks up
 * fourteen children by id one after another. The first missing child ends the search and is named
 * in a NullPointerException, while a child of the wrong class fails its cast with
 * ClassCastException. The binding only stores references and sets no view state.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.welnemex.android.ui.common.CircularSensorImageView;

public final class LoadingPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShimmerFrameLayout adherenceHeaderLoading;

  @NonNull
  public final TextView adherenceHeaderLoadingTextView;

  @NonNull
  public final TextView adherenceLoadingTextView;

  @NonNull
  public final ShimmerFrameLayout adherenceViewLoading;

  /**
   * Typed only as View, so the layout may use any view class for this id without a cast failure.
   */
  @NonNull
  public final View chartViewLoading;

  @NonNull
  public final ShimmerFrameLayout chartViewLoadingContainer;

  @NonNull
  public final ImageView infoButtonLoading;

  @NonNull
  public final TextView lastSyncLoadingTextView;

  @NonNull
  public final ShimmerFrameLayout lastSyncViewLoading;

  @NonNull
  public final TextView medicationNameViewLoading;

  @NonNull
  public final ShimmerFrameLayout medicationNameViewLoadingLayout;

  @NonNull
  public final CircularSensorImageView sensorImageLoading;

  @NonNull
  public final ShimmerFrameLayout sensorImageLoadingLayout;

  @NonNull
  public final View separatorViewLoading;

  /**
   * Parameters arrive in the order bind looks the views up and are stored as they are; the
   * constructor is private, so callers get an instance only through bind.
   */
  private LoadingPlaceholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShimmerFrameLayout adherenceHeaderLoading,
      @NonNull TextView adherenceHeaderLoadingTextView,
      @NonNull TextView adherenceLoadingTextView,
      @NonNull ShimmerFrameLayout adherenceViewLoading, @NonNull View chartViewLoading,
      @NonNull ShimmerFrameLayout chartViewLoadingContainer, @NonNull ImageView infoButtonLoading,
      @NonNull TextView lastSyncLoadingTextView,
      @NonNull ShimmerFrameLayout lastSyncViewLoading,
      @NonNull TextView medicationNameViewLoading,
      @NonNull ShimmerFrameLayout medicationNameViewLoadingLayout,
      @NonNull CircularSensorImageView sensorImageLoading,
      @NonNull ShimmerFrameLayout sensorImageLoadingLayout, @NonNull View separatorViewLoading) {
    this.rootView = rootView;
    this.adherenceHeaderLoading = adherenceHeaderLoading;
    this.adherenceHeaderLoadingTextView = adherenceHeaderLoadingTextView;
    this.adherenceLoadingTextView = adherenceLoadingTextView;
    this.adherenceViewLoading = adherenceViewLoading;
    this.chartViewLoading = chartViewLoading;
    this.chartViewLoadingContainer = chartViewLoadingContainer;
    this.infoButtonLoading = infoButtonLoading;
    this.lastSyncLoadingTextView = lastSyncLoadingTextView;
    this.lastSyncViewLoading = lastSyncViewLoading;
    this.medicationNameViewLoading = medicationNameViewLoading;
    this.medicationNameViewLoadingLayout = medicationNameViewLoadingLayout;
    this.sensorImageLoading = sensorImageLoading;
    this.sensorImageLoadingLayout = sensorImageLoadingLayout;
    this.separatorViewLoading = separatorViewLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingPlaceholderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the exception below.
    int id;
    // The lookups follow the field order; when more than one view is absent, only the first in
    // this sequence is named, so supplying one missing id can expose the next on a later run.
    missingId: {
      id = R.id.adherenceHeaderLoading;
      ShimmerFrameLayout adherenceHeaderLoading = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (adherenceHeaderLoading == null) {
        break missingId;
      }

      id = R.id.adherenceHeaderLoadingTextView;
      TextView adherenceHeaderLoadingTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (adherenceHeaderLoadingTextView == null) {
        break missingId;
      }

      id = R.id.adherenceLoadingTextView;
      TextView adherenceLoadingTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (adherenceLoadingTextView == null) {
        break missingId;
      }

      id = R.id.adherenceViewLoading;
      ShimmerFrameLayout adherenceViewLoading = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (adherenceViewLoading == null) {
        break missingId;
      }

      id = R.id.chartViewLoading;
      // No cast is needed: findChildViewById already returns View, which matches the field type.
      View chartViewLoading = ViewBindings.findChildViewById(rootView, id);
      if (chartViewLoading == null) {
        break missingId;
      }

      id = R.id.chartViewLoadingContainer;
      ShimmerFrameLayout chartViewLoadingContainer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (chartViewLoadingContainer == null) {
        break missingId;
      }

      id = R.id.infoButtonLoading;
      ImageView infoButtonLoading = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (infoButtonLoading == null) {
        break missingId;
      }

      id = R.id.lastSyncLoadingTextView;
      TextView lastSyncLoadingTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lastSyncLoadingTextView == null) {
        break missingId;
      }

      id = R.id.lastSyncViewLoading;
      ShimmerFrameLayout lastSyncViewLoading = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (lastSyncViewLoading == null) {
        break missingId;
      }

      id = R.id.medicationNameViewLoading;
      TextView medicationNameViewLoading = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (medicationNameViewLoading == null) {
        break missingId;
      }

      id = R.id.medicationNameViewLoadingLayout;
      ShimmerFrameLayout medicationNameViewLoadingLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (medicationNameViewLoadingLayout == null) {
        break missingId;
      }

      id = R.id.sensorImageLoading;
      // The cast succeeds only if the found view is a CircularSensorImageView or a subclass of it.
      CircularSensorImageView sensorImageLoading = (CircularSensorImageView) ViewBindings.findChildViewById(rootView, id);
      if (sensorImageLoading == null) {
        break missingId;
      }

      id = R.id.sensorImageLoadingLayout;
      ShimmerFrameLayout sensorImageLoadingLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (sensorImageLoadingLayout == null) {
        break missingId;
      }

      id = R.id.separatorViewLoading;
      // This is the last lookup; if it succeeds, all fourteen references are non-null when the
      // constructor runs, which matches the NonNull annotations on the fields.
      View separatorViewLoading = ViewBindings.findChildViewById(rootView, id);
      if (separatorViewLoading == null) {
        break missingId;
      }

      return new LoadingPlaceholderBinding((ConstraintLayout) rootView, adherenceHeaderLoading,
          adherenceHeaderLoadingTextView, adherenceLoadingTextView, adherenceViewLoading,
          chartViewLoading, chartViewLoadingContainer, infoButtonLoading, lastSyncLoadingTextView,
          lastSyncViewLoading, medicationNameViewLoading, medicationNameViewLoadingLayout,
          sensorImageLoading, sensorImageLoadingLayout, separatorViewLoading);
    }
    // Turns the stored integer id into its full resource name, so the message identifies the
    // missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

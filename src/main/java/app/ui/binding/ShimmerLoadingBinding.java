/*
 * Wraps an already inflated loading placeholder whose root is a ConstraintLayout, exposing a gray
 * background image and two ShimmerFrameLayout containers. There is no inflate method here, so
 * callers must supply an existing view to bind. bind checks the three children in order and builds
 * the holder only when all of them are present.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView grayBackground;

  @NonNull
  public final ShimmerFrameLayout listLoadingShimmer;

  @NonNull
  public final ShimmerFrameLayout mapLoadingShimmer;

  private ShimmerLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView grayBackground, @NonNull ShimmerFrameLayout listLoadingShimmer,
      @NonNull ShimmerFrameLayout mapLoadingShimmer) {
    this.rootView = rootView;
    this.grayBackground = grayBackground;
    this.listLoadingShimmer = listLoadingShimmer;
    this.mapLoadingShimmer = mapLoadingShimmer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerLoadingBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.grayBackground;
      // A null result means either that no descendant of rootView has this id or that rootView is
      // not a ViewGroup.
      ImageView grayBackground = ViewBindings.findChildViewById(rootView, id);
      if (grayBackground == null) {
        break missingId;
      }

      id = R.id.listLoadingShimmerLayout;
      ShimmerFrameLayout listLoadingShimmer = ViewBindings.findChildViewById(rootView, id);
      if (listLoadingShimmer == null) {
        break missingId;
      }

      id = R.id.mapLoadingShimmerLayout;
      ShimmerFrameLayout mapLoadingShimmer = ViewBindings.findChildViewById(rootView, id);
      if (mapLoadingShimmer == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after all three lookups succeed, so a missing child
      // is reported before a wrong root type.
      return new ShimmerLoadingBinding((ConstraintLayout) rootView, grayBackground,
          listLoadingShimmer, mapLoadingShimmer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

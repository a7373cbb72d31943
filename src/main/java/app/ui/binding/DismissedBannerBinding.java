/*
 * Wraps an already inflated banner layout whose root must be a ConstraintLayout, and holds typed
 * references to its image and text views. bind is the only way to build it. It looks each child up
 * by id in a fixed order. It either returns a binding made by the private constructor or throws,
 * naming the first id it could not find.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;

public final class DismissedBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dismissedBannerImageView;

  @NonNull
  public final AppCompatTextView dismissedBannerTextView;

  private DismissedBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dismissedBannerImageView,
      @NonNull AppCompatTextView dismissedBannerTextView) {
    this.rootView = rootView;
    this.dismissedBannerImageView = dismissedBannerImageView;
    this.dismissedBannerTextView = dismissedBannerTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, now typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static DismissedBannerBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.dismissedBannerImageView;
      // findChildViewById searches below the root, so this view must be a descendant. A null
      // result sends control to the error path with id still set to this resource.
      ImageView dismissedBannerImageView = ViewBindings.findChildViewById(rootView, id);
      if (dismissedBannerImageView == null) {
        break missingId;
      }

      id = R.id.dismissedBannerTextView;
      AppCompatTextView dismissedBannerTextView = ViewBindings.findChildViewById(rootView, id);
      if (dismissedBannerTextView == null) {
        break missingId;
      }

      return new DismissedBannerBinding((ConstraintLayout) rootView, dismissedBannerImageView,
          dismissedBannerTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

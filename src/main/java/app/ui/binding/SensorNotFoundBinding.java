/*
 * Binds the fragment_sensor_not_found layout: a ScrollView root containing header and body texts,
 * a static image, a Lottie animation view, a search-again button, a Space and two guidelines.
 * inflate creates the views and calls bind, which finds the eight children by id in order. The
 * first absent id ends the search and is named in a NullPointerException. Every field is final and
 * set once, so views added to the tree later are not picked up.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.asthmapolis.mobile.R;

public final class SensorNotFoundBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView bodyTextView;

  /**
   * Space and Guideline draw nothing of their own, yet they are still required: if the layout
   * drops them, bind fails even though nothing visible is missing.
   */
  @NonNull
  public final Space emptyLayout;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final ImageView imageView;

  /**
   * Held as LottieAnimationView, so the layout must use that class or a subclass for this id.
   */
  @NonNull
  public final LottieAnimationView lottieImageView;

  @NonNull
  public final Button searchAgainButton;

  private SensorNotFoundBinding(@NonNull ScrollView rootView, @NonNull TextView bodyTextView,
      @NonNull Space emptyLayout, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull TextView headerTextView,
      @NonNull ImageView imageView, @NonNull LottieAnimationView lottieImageView,
      @NonNull Button searchAgainButton) {
    this.rootView = rootView;
    this.bodyTextView = bodyTextView;
    this.emptyLayout = emptyLayout;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.headerTextView = headerTextView;
    this.imageView = imageView;
    this.lottieImageView = lottieImageView;
    this.searchAgainButton = searchAgainButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SensorNotFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sensor_not_found, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SensorNotFoundBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the exception below.
    int id;
    missingId: {
      id = R.id.bodyTextView;
      TextView bodyTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bodyTextView == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      Space emptyLayout = (Space) ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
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

      // imageView and lottieImageView are separate lookups, and both must be present for bind to
      // succeed.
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

      id = R.id.searchAgainButton;
      Button searchAgainButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (searchAgainButton == null) {
        break missingId;
      }

      return new SensorNotFoundBinding((ScrollView) rootView, bodyTextView, emptyLayout,
          guidelineEnd, guidelineStart, headerTextView, imageView, lottieImageView,
          searchAgainButton);
    }
    // Because id is reassigned before every lookup, it names the view whose search failed; for
    // example, guidelineEnd if it is the first of the eight to be absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

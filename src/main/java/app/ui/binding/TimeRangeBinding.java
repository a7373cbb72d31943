/*
 * Binds a time range header rooted at a ConstraintLayout: the range text, a last-updated text, and
 * left and right arrow images. Only bind is offered, so the caller must pass a view that is
 * already inflated. bind finds the four children in a fixed order and throws, naming the first
 * absent id.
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

public final class TimeRangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView lastUpdatedTextView;

  /**
   * The arrow fields come from R.id.leftArrow and R.id.rightArrow, and timeRangeTextView comes
   * from R.id.timeRange, so error messages use those shorter names rather than the field names.
   */
  @NonNull
  public final ImageView leftArrowImageView;

  @NonNull
  public final ImageView rightArrowImageView;

  @NonNull
  public final TextView timeRangeTextView;

  private TimeRangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView lastUpdatedTextView, @NonNull ImageView leftArrowImageView,
      @NonNull ImageView rightArrowImageView, @NonNull TextView timeRangeTextView) {
    this.rootView = rootView;
    this.lastUpdatedTextView = lastUpdatedTextView;
    this.leftArrowImageView = leftArrowImageView;
    this.rightArrowImageView = rightArrowImageView;
    this.timeRangeTextView = timeRangeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeRangeBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.lastUpdatedTextView;
      TextView lastUpdatedTextView = ViewBindings.findChildViewById(rootView, id);
      if (lastUpdatedTextView == null) {
        break missingId;
      }

      id = R.id.leftArrow;
      ImageView leftArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (leftArrowImageView == null) {
        break missingId;
      }

      id = R.id.rightArrow;
      ImageView rightArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowImageView == null) {
        break missingId;
      }

      id = R.id.timeRange;
      TextView timeRangeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeRangeTextView == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all four lookups succeed, so a wrong root
      // type shows up as ClassCastException rather than the missing-view error.
      return new TimeRangeBinding((ConstraintLayout) rootView, lastUpdatedTextView,
          leftArrowImageView, rightArrowImageView, timeRangeTextView);
    }
    // Example: if lastUpdatedTextView is found but R.id.leftArrow is not, id holds R.id.leftArrow
    // here, and the right arrow and range text are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

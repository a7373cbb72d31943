/*
 * Binds an already inflated view, whose root must be a ConstraintLayout, to four typed children:
 * two text views and two image views. No inflate method is provided, so the caller must inflate
 * the layout itself and pass the root to bind. bind then looks up each child by ID in a fixed
 * order and either builds the instance or throws naming the first missing ID.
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

public final class SensorStatusItemBinding implements ViewBinding {
  /**
   * The same view given to bind, cast to ConstraintLayout, and returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bodyTextView;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final ImageView sensorImageView;

  @NonNull
  public final ImageView successCheck;

  private SensorStatusItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bodyTextView, @NonNull TextView headerTextView,
      @NonNull ImageView sensorImageView, @NonNull ImageView successCheck) {
    this.rootView = rootView;
    this.bodyTextView = bodyTextView;
    this.headerTextView = headerTextView;
    this.sensorImageView = sensorImageView;
    this.successCheck = successCheck;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The only way to get an instance, since there is no inflate method. The root passed in must
   * already contain all four views.
   */
  @NonNull
  public static SensorStatusItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it naming the first view that was not
      // found.
      id = R.id.bodyTextView;
      TextView bodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (bodyTextView == null) {
        break missingId;
      }

      id = R.id.headerTextView;
      TextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.sensorImageView;
      ImageView sensorImageView = ViewBindings.findChildViewById(rootView, id);
      if (sensorImageView == null) {
        break missingId;
      }

      id = R.id.successCheck;
      ImageView successCheck = ViewBindings.findChildViewById(rootView, id);
      if (successCheck == null) {
        break missingId;
      }

      // Reached only when all four views exist. The cast fails with a ClassCastException if the
      // root is not a ConstraintLayout.
      return new SensorStatusItemBinding((ConstraintLayout) rootView, bodyTextView, headerTextView,
          sensorImageView, successCheck);
    }
    // For example, if bodyTextView and headerTextView exist but sensorImageView does not, id is
    // R.id.sensorImageView and its resource name ends the message; successCheck is never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

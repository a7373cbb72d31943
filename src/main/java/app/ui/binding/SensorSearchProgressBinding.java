/*
 * Holds references to the views of a sensor search progress layout rooted in a ConstraintLayout:
 * header and body text, an image, a frame layout, and a progress bar with its text. Only bind is
 * offered, so the caller must already have the root view and pass it in. bind checks the six
 * children in field order and throws on the first absent one.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;

public final class SensorSearchProgressBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; no public field refers to the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bodyTextView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProgressBar sensorSearchProgressBar;

  @NonNull
  public final TextView sensorSearchProgressTextView;

  /**
   * Private; reached only from bind, with the cast root and the six found children.
   */
  private SensorSearchProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bodyTextView, @NonNull FrameLayout frameLayout,
      @NonNull TextView headerTextView, @NonNull ImageView imageView,
      @NonNull ProgressBar sensorSearchProgressBar,
      @NonNull TextView sensorSearchProgressTextView) {
    this.rootView = rootView;
    this.bodyTextView = bodyTextView;
    this.frameLayout = frameLayout;
    this.headerTextView = headerTextView;
    this.imageView = imageView;
    this.sensorSearchProgressBar = sensorSearchProgressBar;
    this.sensorSearchProgressTextView = sensorSearchProgressTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Works on any view the caller already has; it neither inflates nor attaches anything.
   */
  @NonNull
  public static SensorSearchProgressBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break carries the first absent id. For example, if
    // bodyTextView and frameLayout are found but headerTextView is not, the message names
    // headerTextView and imageView is never looked up.
    missingId: {
      id = R.id.bodyTextView;
      TextView bodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (bodyTextView == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.headerTextView;
      TextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.sensorSearchProgressBar;
      ProgressBar sensorSearchProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (sensorSearchProgressBar == null) {
        break missingId;
      }

      id = R.id.sensorSearchProgressTextView;
      TextView sensorSearchProgressTextView = ViewBindings.findChildViewById(rootView, id);
      if (sensorSearchProgressTextView == null) {
        break missingId;
      }

      // The unchecked cast comes after all six lookups, so a root that is not a ConstraintLayout
      // fails with ClassCastException only once every child was found.
      return new SensorSearchProgressBinding((ConstraintLayout) rootView, bodyTextView, frameLayout,
          headerTextView, imageView, sensorSearchProgressBar, sensorSearchProgressTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

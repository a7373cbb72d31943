/*
 * Binds the location-disabled screen into six typed child views: body and header texts, an
 * enable-location button, two guidelines and an image. inflate inflates
 * R.layout.fragment_zalsaren_location_disabled and passes it to bind. bind resolves the ids in
 * order and throws on the first absent one before constructing the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;

/**
 * Holds the views of R.layout.fragment_zalsaren_location_disabled, whose root must be a
 * ConstraintLayout rather than a ScrollView.
 */
public final class ZalsarenLocationDisabledBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bodyTextView;

  @NonNull
  public final Button enableLocationButton;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final ImageView image;

  /**
   * Private, so every instance comes from bind with all six views found.
   */
  private ZalsarenLocationDisabledBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bodyTextView, @NonNull Button enableLocationButton,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull TextView headerTextView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.bodyTextView = bodyTextView;
    this.enableLocationButton = enableLocationButton;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.headerTextView = headerTextView;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflation always passes false; the view is added to parent only when attachToParent is true,
   * which needs a non-null parent.
   */
  @NonNull
  public static ZalsarenLocationDisabledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_zalsaren_location_disabled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If only headerTextView is missing, the first four lookups succeed, id equals
   * R.id.headerTextView at the break, and the image lookup never runs.
   */
  @NonNull
  public static ZalsarenLocationDisabledBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, whose id is then reported.
    int id;
    missingId: {
      id = R.id.bodyTextView;
      TextView bodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (bodyTextView == null) {
        break missingId;
      }

      id = R.id.enableLocationButton;
      Button enableLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (enableLocationButton == null) {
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

      id = R.id.headerTextView;
      TextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      // The id is imageView, while the field is named image.
      id = R.id.imageView;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed. A root of another type raises
      // ClassCastException instead of the missing-view error.
      return new ZalsarenLocationDisabledBinding((ConstraintLayout) rootView, bodyTextView,
          enableLocationButton, guidelineEnd, guidelineStart, headerTextView, image);
    }
    // The numeric id of the breaking lookup is converted to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

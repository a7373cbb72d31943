/*
 * Gives typed access to the views of fragment_prep_for_success_location_permission: a header, body
 * text, sensor image, grant-permission button and four guidelines inside a ConstraintLayout root.
 * inflate creates the tree and defers to bind, which resolves the eight ids in a fixed order and
 * constructs the binding only when every one is present. A missing id surfaces as a
 * NullPointerException naming that resource, and a root or child of the wrong class as a
 * ClassCastException.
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

public final class GarsaRioLocationPermissionBinding2 implements ViewBinding {
  /**
   * Private root, returned by getRoot with its type narrowed to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView bodyTextView;

  @NonNull
  public final Guideline bottomGuideline;

  /**
   * endMargin and startMargin are Guideline objects, required by bind just like topGuideline and
   * bottomGuideline.
   */
  @NonNull
  public final Guideline endMargin;

  @NonNull
  public final Button grantPermissionButton;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final ImageView sensorImageView;

  @NonNull
  public final Guideline startMargin;

  @NonNull
  public final Guideline topGuideline;

  private GarsaRioLocationPermissionBinding2(@NonNull ConstraintLayout rootView,
      @NonNull TextView bodyTextView, @NonNull Guideline bottomGuideline,
      @NonNull Guideline endMargin, @NonNull Button grantPermissionButton,
      @NonNull TextView headerTextView, @NonNull ImageView sensorImageView,
      @NonNull Guideline startMargin, @NonNull Guideline topGuideline) {
    this.root = rootView;
    this.bodyTextView = bodyTextView;
    this.bottomGuideline = bottomGuideline;
    this.endMargin = endMargin;
    this.grantPermissionButton = grantPermissionButton;
    this.headerTextView = headerTextView;
    this.sensorImageView = sensorImageView;
    this.startMargin = startMargin;
    this.topGuideline = topGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static GarsaRioLocationPermissionBinding2 inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater use parent's layout parameters while
    // leaving attachment to addView, which needs parent non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_prep_for_success_location_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GarsaRioLocationPermissionBinding2 bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.bodyTextView;
      TextView bodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (bodyTextView == null) {
        break missingId;
      }

      id = R.id.bottomGuideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.endMargin;
      Guideline endMargin = ViewBindings.findChildViewById(rootView, id);
      if (endMargin == null) {
        break missingId;
      }

      id = R.id.grantPermissionButton;
      // The generic lookup casts implicitly, so a non-Button view carrying this id throws
      // ClassCastException here instead of breaking out.
      Button grantPermissionButton = ViewBindings.findChildViewById(rootView, id);
      if (grantPermissionButton == null) {
        break missingId;
      }

      id = R.id.headerTextView;
      TextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      // Ids are tried in alphabetical order, so with both sensorImageView and startMargin absent
      // only sensorImageView is reported.
      id = R.id.sensorImageView;
      ImageView sensorImageView = ViewBindings.findChildViewById(rootView, id);
      if (sensorImageView == null) {
        break missingId;
      }

      id = R.id.startMargin;
      Guideline startMargin = ViewBindings.findChildViewById(rootView, id);
      if (startMargin == null) {
        break missingId;
      }

      id = R.id.topGuideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      // Every argument is non-null at this point, matching the NonNull fields; the root cast
      // assumes a ConstraintLayout top element.
      return new GarsaRioLocationPermissionBinding2((ConstraintLayout) rootView, bodyTextView,
          bottomGuideline, endMargin, grantPermissionButton, headerTextView, sensorImageView,
          startMargin, topGuideline);
    }
    // Resolves the last assigned id to its package:type/entry name; that is the id that failed,
    // never one already found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

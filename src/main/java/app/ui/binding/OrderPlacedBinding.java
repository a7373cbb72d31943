/*
 * Binds the layout of an "order placed" confirmation screen inside a ScrollView. It gives typed
 * access to four guidelines, an info image, three text views and a button. inflate builds the tree
 * from the layout and hands its root to bind. bind looks up each child by ID in a fixed order and
 * returns a binding only when all nine are found. Otherwise it throws and names the first missing
 * ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;

/**
 * ViewBinding for sensor_order_enrollment_order_placed_fragment.xml
 */
public final class OrderPlacedBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * The four Guideline fields are looked up and checked like any other child, so a layout that
   * lacks any of them cannot be bound.
   */
  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ImageView infoImageView;

  @NonNull
  public final TextView orderPlacedBody1;

  @NonNull
  public final TextView orderPlacedBody2;

  @NonNull
  public final TextView orderPlacedHeaderTextView;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Button startUsingPropellerButton;

  @NonNull
  public final Guideline topGuideline;

  /**
   * Private, so bind is the only way to get an instance. Every field is set here once and is never
   * reassigned.
   */
  private OrderPlacedBinding(@NonNull ScrollView rootView, @NonNull Guideline bottomGuideline,
      @NonNull Guideline endGuideline, @NonNull ImageView infoImageView,
      @NonNull TextView orderPlacedBody1, @NonNull TextView orderPlacedBody2,
      @NonNull TextView orderPlacedHeaderTextView, @NonNull Guideline startGuideline,
      @NonNull Button startUsingPropellerButton, @NonNull Guideline topGuideline) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.endGuideline = endGuideline;
    this.infoImageView = infoImageView;
    this.orderPlacedBody1 = orderPlacedBody1;
    this.orderPlacedBody2 = orderPlacedBody2;
    this.orderPlacedHeaderTextView = orderPlacedHeaderTextView;
    this.startGuideline = startGuideline;
    this.startUsingPropellerButton = startUsingPropellerButton;
    this.topGuideline = topGuideline;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderPlacedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation. That keeps the returned view as the new root
    // and leaves the parent unchanged until addView below.
    View root = inflater.inflate(R.layout.sensor_order_enrollment_order_placed_fragment, parent, false);
    // addView runs only on request. A null parent is allowed only when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderPlacedBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check skips the constructor call and falls through to the throw below.
    missingId: {
      id = R.id.bottomGuideline;
      // findChildViewById searches the views below rootView by ID. A null result means no such
      // child exists, and that case ends binding.
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.infoImageView;
      ImageView infoImageView = ViewBindings.findChildViewById(rootView, id);
      if (infoImageView == null) {
        break missingId;
      }

      id = R.id.orderPlacedBody1;
      TextView orderPlacedBody1 = ViewBindings.findChildViewById(rootView, id);
      if (orderPlacedBody1 == null) {
        break missingId;
      }

      id = R.id.orderPlacedBody2;
      TextView orderPlacedBody2 = ViewBindings.findChildViewById(rootView, id);
      if (orderPlacedBody2 == null) {
        break missingId;
      }

      id = R.id.orderPlacedHeaderTextView;
      TextView orderPlacedHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderPlacedHeaderTextView == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      // A view with this ID must be a Button. Any other view type fails when the typed result is
      // assigned, before the null check runs.
      id = R.id.startUsingPropellerButton;
      Button startUsingPropellerButton = ViewBindings.findChildViewById(rootView, id);
      if (startUsingPropellerButton == null) {
        break missingId;
      }

      id = R.id.topGuideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      // The ScrollView cast runs only after all nine children are found. A root of the wrong type
      // therefore throws ClassCastException rather than the missing-view error.
      return new OrderPlacedBinding((ScrollView) rootView, bottomGuideline, endGuideline,
          infoImageView, orderPlacedBody1, orderPlacedBody2, orderPlacedHeaderTextView,
          startGuideline, startUsingPropellerButton, topGuideline);
    }
    // id is assigned before each lookup, so it names the view that stopped the block. For example,
    // if infoImageView and topGuideline are both missing, the message names infoImageView only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

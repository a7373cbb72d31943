/*
 * Binds the add-device card, whose root is a MaterialCardView. inflate builds the layout detached,
 * optionally adds it to parent, and hands its root to bind. bind finds six required children by id
 * and reuses the root as cardView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;
import com.google.android.material.card.MaterialCardView;

public final class AddDeviceBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView bodyTextView;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final Guideline startGuideline;

  /**
   * Not a child lookup: this is the same object as the private root, so cardView and getRoot
   * return one instance.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final Guideline topGuideline;

  private AddDeviceBinding(@NonNull MaterialCardView rootView, @NonNull TextView bodyTextView,
      @NonNull Guideline bottomGuideline, @NonNull Guideline endGuideline,
      @NonNull TextView headerTextView, @NonNull Guideline startGuideline,
      @NonNull MaterialCardView cardView, @NonNull Guideline topGuideline) {
    this.rootView = rootView;
    this.bodyTextView = bodyTextView;
    this.bottomGuideline = bottomGuideline;
    this.endGuideline = endGuideline;
    this.headerTextView = headerTextView;
    this.startGuideline = startGuideline;
    this.cardView = cardView;
    this.topGuideline = topGuideline;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * attachToRoot is passed as false so the returned view is the layout root rather than parent;
   * parent still supplies layout parameters when non-null. Passing attachToParent as true with a
   * null parent fails at addView.
   */
  @NonNull
  public static AddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_treatments_devices_add_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow declaration order over the four guidelines and two text views, and a failure
   * names the first id not found.
   */
  @NonNull
  public static AddDeviceBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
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

      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.headerTextView;
      TextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      // findChildViewById searches below the root, not the root itself, so the card is taken by
      // casting. No id is involved, and a root of another type throws ClassCastException rather
      // than the missing-view error.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.topGuideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      // The root is cast again for rootView, so it and cardView end up as the same reference.
      return new AddDeviceBinding((MaterialCardView) rootView, bodyTextView, bottomGuideline,
          endGuideline, headerTextView, startGuideline, cardView, topGuideline);
    }
    // Reached only through break, with id holding the id of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

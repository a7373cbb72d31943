/*
 * Binds the views of one inhaler list row: a ConstraintLayout root with an inhaler image, a label
 * and a chevron. inflate builds the row and delegates to bind, which finds the three child views
 * by id in a fixed order and throws, naming the first one that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;

public final class PickInhalerListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chevronImageView;

  @NonNull
  public final ImageView inhalerImageView;

  /**
   * listItemLayout is the root itself, so it and getRoot() are the same object.
   */
  @NonNull
  public final ConstraintLayout listItemLayout;

  @NonNull
  public final TextView inhalerTextView;

  private PickInhalerListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView chevronImageView, @NonNull ImageView inhalerImageView,
      @NonNull ConstraintLayout listItemLayout, @NonNull TextView inhalerTextView) {
    this.rootView = rootView;
    this.chevronImageView = chevronImageView;
    this.inhalerImageView = inhalerImageView;
    this.listItemLayout = listItemLayout;
    this.inhalerTextView = inhalerTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickInhalerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. attachToParent decides separately whether the
    // row is added, and adding needs a non-null parent.
    View root = inflater.inflate(R.layout.view_pick_inhaler_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickInhalerListItemBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.chevronImageView;
      ImageView chevronImageView = ViewBindings.findChildViewById(rootView, id);
      if (chevronImageView == null) {
        break missingId;
      }

      id = R.id.inhalerImageView;
      ImageView inhalerImageView = ViewBindings.findChildViewById(rootView, id);
      if (inhalerImageView == null) {
        break missingId;
      }

      // The cast runs after the two image lookups but before the text lookup. A root that is not a
      // ConstraintLayout therefore throws ClassCastException even when inhalerTextView would also
      // have been missing.
      ConstraintLayout listItemLayout = (ConstraintLayout) rootView;

      id = R.id.inhalerTextView;
      TextView inhalerTextView = ViewBindings.findChildViewById(rootView, id);
      if (inhalerTextView == null) {
        break missingId;
      }

      return new PickInhalerListItemBinding((ConstraintLayout) rootView, chevronImageView,
          inhalerImageView, listItemLayout, inhalerTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

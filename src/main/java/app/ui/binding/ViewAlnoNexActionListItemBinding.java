/*
 * Holds the views of R.layout.view_my_pharmacy_action_list_item: a ConstraintLayout root with an
 * icon, a title and a chevron image. inflate creates the tree and calls bind. bind finds the three
 * children by id and exposes the root twice, through getRoot and as rootLayout. A missing child
 * gives a NullPointerException naming its id.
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

public final class ViewAlnoNexActionListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView actionIconImageView;

  @NonNull
  public final TextView actionTitleTextView;

  @NonNull
  public final ImageView chevronImageView;

  /**
   * The same object as getRoot. It is filled by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  private ViewAlnoNexActionListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView actionIconImageView, @NonNull TextView actionTitleTextView,
      @NonNull ImageView chevronImageView, @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.actionIconImageView = actionIconImageView;
    this.actionTitleTextView = actionTitleTextView;
    this.chevronImageView = chevronImageView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAlnoNexActionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout inflated is view_my_pharmacy_action_list_item, whose name does not follow the
    // class name. The inflater never attaches, so parent only supplies layout params, and it must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_my_pharmacy_action_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAlnoNexActionListItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block with id set to the id it was seeking.
    missingId: {
      id = R.id.actionIconImageView;
      ImageView actionIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (actionIconImageView == null) {
        break missingId;
      }

      id = R.id.actionTitleTextView;
      TextView actionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (actionTitleTextView == null) {
        break missingId;
      }

      id = R.id.chevronImageView;
      ImageView chevronImageView = ViewBindings.findChildViewById(rootView, id);
      if (chevronImageView == null) {
        break missingId;
      }

      // rootLayout needs no id, so it cannot cause the missing-view error. A root that is not a
      // ConstraintLayout throws ClassCastException here, after all three lookups have passed.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new ViewAlnoNexActionListItemBinding((ConstraintLayout) rootView,
          actionIconImageView, actionTitleTextView, chevronImageView, rootLayout);
    }
    // For example, a row without a chevron passes the icon and title lookups, and the message
    // names chevronImageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

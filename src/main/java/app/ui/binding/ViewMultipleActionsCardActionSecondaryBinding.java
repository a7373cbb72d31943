/*
 * Binds the view_multiple_actions_card_action_secondary layout: a FrameLayout root wrapping a
 * single required Button. Either inflate overload builds a new root and passes it to bind. bind
 * finds the button by id, throws NullPointerException with its resource name if it is absent, and
 * otherwise returns a binding holding both views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;

public final class ViewMultipleActionsCardActionSecondaryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button button;

  private ViewMultipleActionsCardActionSecondaryBinding(@NonNull FrameLayout rootView,
      @NonNull Button button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMultipleActionsCardActionSecondaryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The parent is fixed to null and attachment to false, so the returned root is detached and
    // the caller decides where to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMultipleActionsCardActionSecondaryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_multiple_actions_card_action_secondary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMultipleActionsCardActionSecondaryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the exception below.
    int id;
    missingId: {
      id = R.id.button;
      // There is only one lookup, so a missing-view NullPointerException from this method names
      // the button id.
      Button button = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      return new ViewMultipleActionsCardActionSecondaryBinding((FrameLayout) rootView, button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

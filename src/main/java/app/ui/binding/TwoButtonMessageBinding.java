/*
 * Binds an already-inflated layout that holds a body text and two buttons, so callers get typed
 * fields for them. Because there is no inflate method, callers must create the view tree
 * themselves and pass its root to bind. bind builds a binding only when all three children are
 * present.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;

/**
 * ViewBinding for a body text with a primary and a secondary button.
 */
public final class TwoButtonMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bodyTextView;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  private TwoButtonMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bodyTextView, @NonNull Button primaryButton,
      @NonNull Button secondaryButton) {
    this.rootView = rootView;
    this.bodyTextView = bodyTextView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must already contain the three views and must itself be a ConstraintLayout. Nothing
   * is inflated or attached here.
   */
  @NonNull
  public static TwoButtonMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bodyTextView;
      TextView bodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (bodyTextView == null) {
        break missingId;
      }

      id = R.id.primaryButton;
      Button primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondaryButton;
      Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      // The cast runs after the three lookups succeed. A root of the wrong type throws
      // ClassCastException at this point.
      return new TwoButtonMessageBinding((ConstraintLayout) rootView, bodyTextView, primaryButton,
          secondaryButton);
    }
    // id names the first missing view in lookup order: bodyTextView, then primaryButton, then
    // secondaryButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

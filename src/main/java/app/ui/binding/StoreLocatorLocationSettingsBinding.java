/*
 * Inflates or wraps the store_locator_location_settings layout and exposes its body text and the
 * button that opens location settings. Both inflate overloads lead into bind, so a binding exists
 * only once both children have been found under the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;

/**
 * Binding for the store locator's "turn on location" screen.
 */
public final class StoreLocatorLocationSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bodyTextView;

  @NonNull
  public final Button openLocationSettingsButton;

  private StoreLocatorLocationSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bodyTextView, @NonNull Button openLocationSettingsButton) {
    this.rootView = rootView;
    this.bodyTextView = bodyTextView;
    this.openLocationSettingsButton = openLocationSettingsButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreLocatorLocationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the layout_ attributes on the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreLocatorLocationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.store_locator_location_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreLocatorLocationSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups take the body text first, then the button, so if both are missing only the body text
    // is reported.
    missingId: {
      id = R.id.bodyTextView;
      TextView bodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (bodyTextView == null) {
        break missingId;
      }

      // A view of another type under either id throws ClassCastException at its lookup rather than
      // the missing-view exception.
      id = R.id.openLocationSettingsButton;
      Button openLocationSettingsButton = ViewBindings.findChildViewById(rootView, id);
      if (openLocationSettingsButton == null) {
        break missingId;
      }

      return new StoreLocatorLocationSettingsBinding((ConstraintLayout) rootView, bodyTextView,
          openLocationSettingsButton);
    }
    // This point is reached only through a break, with id still holding the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

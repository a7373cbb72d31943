/*
 * Binds the press-button screen layout, whose root is a ScrollView. inflate inflates the layout
 * detached, attaches it to the parent only on request, and delegates to bind. bind fetches five
 * descendants in order and either returns a binding holding all of them or throws a
 * NullPointerException that names the first one it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;

public final class DraraTorPressButtonFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView root;

  @NonNull
  public final ImageView auxPressSensorImageView;

  @NonNull
  public final TextView body1TextView;

  @NonNull
  public final TextView body2TextView;

  /**
   * The button is only bound here; no listener or state is set on it, so behavior has to be
   * attached by whoever holds the binding.
   */
  @NonNull
  public final Button buttonPressedButton;

  @NonNull
  public final TextView headerTextView;

  private DraraTorPressButtonFragmentBinding(@NonNull ScrollView root,
      @NonNull ImageView auxPressSensorImageView, @NonNull TextView body1TextView,
      @NonNull TextView body2TextView, @NonNull Button buttonPressedButton,
      @NonNull TextView headerTextView) {
    this.root = root;
    this.auxPressSensorImageView = auxPressSensorImageView;
    this.body1TextView = body1TextView;
    this.body2TextView = body2TextView;
    this.buttonPressedButton = buttonPressedButton;
    this.headerTextView = headerTextView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return root;
  }

  @NonNull
  public static DraraTorPressButtonFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource named here has to keep the five ids that bind looks up, or every call
    // throws.
    View root = inflater.inflate(R.layout.sensor_sync_press_button_fragment, parent, false);
    if (attachToParent) {
      // A true flag requires a non-null parent, because parent is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DraraTorPressButtonFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.auxPressSensorImageView;
      ImageView auxPressSensorImageView = ViewBindings.findChildViewById(rootView, id);
      if (auxPressSensorImageView == null) {
        break missingId;
      }

      id = R.id.body1TextView;
      TextView body1TextView = ViewBindings.findChildViewById(rootView, id);
      if (body1TextView == null) {
        break missingId;
      }

      id = R.id.body2TextView;
      TextView body2TextView = ViewBindings.findChildViewById(rootView, id);
      if (body2TextView == null) {
        break missingId;
      }

      id = R.id.buttonPressedButton;
      Button buttonPressedButton = ViewBindings.findChildViewById(rootView, id);
      if (buttonPressedButton == null) {
        break missingId;
      }

      id = R.id.headerTextView;
      TextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed. A missing child is therefore
      // reported even when the root is not a ScrollView, while a wrongly typed root that has all
      // its children fails here with ClassCastException.
      return new DraraTorPressButtonFragmentBinding((ScrollView) rootView, auxPressSensorImageView,
          body1TextView, body2TextView, buttonPressedButton, headerTextView);
    }
    // getResourceName gives the full package:type/entry form. For example, a missing
    // buttonPressedButton skips the headerTextView lookup and yields a message ending in that full
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the prep_for_success_enable_location_fragment layout: a ScrollView root with header text,
 * body text and an enable-location button. inflate creates the tree without attaching, adds it to
 * the parent only on request, and then calls bind. bind looks up the three children in order and
 * throws on the first one that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.asthmapolis.mobile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EnableLocationBinding2 implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView bodyTextView;

  @NonNull
  public final Button enableLocationButton;

  @NonNull
  public final TextView headerTextView;

  private EnableLocationBinding2(@NonNull ScrollView rootView, @NonNull TextView bodyTextView,
      @NonNull Button enableLocationButton, @NonNull TextView headerTextView) {
    this.rootView = rootView;
    this.bodyTextView = bodyTextView;
    this.enableLocationButton = enableLocationButton;
    this.headerTextView = headerTextView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static EnableLocationBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while parent still supplies layout
    // parameters. A null parent with attachToParent true would fail at addView.
    View root = inflater.inflate(R.layout.prep_for_success_enable_location_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnableLocationBinding2 bind(@NonNull View rootView) {
    // Holds the ID of the view being looked up, reported if it is missing.
    int id;
    // Each miss breaks out while id still names that lookup. Body text is checked first, so if all
    // three views are absent the message names bodyTextView.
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

      id = R.id.headerTextView;
      TextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      // The root is cast to ScrollView only after all three lookups pass.
      return new EnableLocationBinding2((ScrollView) rootView, bodyTextView, enableLocationButton,
          headerTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a list-item layout whose FrameLayout root wraps a single button. inflate builds the item
 * and passes its root to bind, which looks up the button by ID and throws a NullPointerException
 * naming that ID if it is absent.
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

public final class SensorItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button sensorItemButton;

  private SensorItemBinding(@NonNull FrameLayout rootView, @NonNull Button sensorItemButton) {
    this.rootView = rootView;
    this.sensorItemButton = sensorItemButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SensorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The item is inflated against the parent but not attached, so an adapter can pass false and
    // leave adding the row to the list.
    View root = inflater.inflate(R.layout.view_dorvaza_sensor_assocation_sensor_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SensorItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sensorItemButton;
      Button sensorItemButton = ViewBindings.findChildViewById(rootView, id);
      if (sensorItemButton == null) {
        break missingId;
      }

      // The cast means the item layout's root must be a FrameLayout; sensorItemButton has to be a
      // descendant of that root, not the root itself.
      return new SensorItemBinding((FrameLayout) rootView, sensorItemButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

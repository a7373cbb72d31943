/*
 * Binds the one-text-view layout view_bluetooth_troubleshooting_scan_device, whose
 * ConstraintLayout root holds scanDeviceTextView. inflate builds the tree, adds it to the parent
 * if asked, and calls bind. bind returns a binding if the text view is found and throws otherwise.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;

public final class ViewBluetoothTroubleshootingScanDeviceBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final TextView scanDeviceTextView;

  private ViewBluetoothTroubleshootingScanDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView scanDeviceTextView) {
    this.rootView = rootView;
    this.scanDeviceTextView = scanDeviceTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBluetoothTroubleshootingScanDeviceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned view is the layout root. A true
    // attachToParent with a null parent throws NullPointerException below.
    View root = inflater.inflate(R.layout.view_bluetooth_troubleshooting_scan_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBluetoothTroubleshootingScanDeviceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.scanDeviceTextView;
      // Searches the root's descendants only. If it returns null, id still holds this id and the
      // exception below names it.
      TextView scanDeviceTextView = ViewBindings.findChildViewById(rootView, id);
      if (scanDeviceTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root isn't a ConstraintLayout.
      return new ViewBluetoothTroubleshootingScanDeviceBinding((ConstraintLayout) rootView,
          scanDeviceTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

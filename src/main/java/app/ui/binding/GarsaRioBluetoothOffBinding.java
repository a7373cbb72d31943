/*
 * Binds the Bluetooth-off screen inflated from the prep_for_success_bluetooth_off_fragment layout:
 * a ScrollView root holding an image, a header, two body texts and a re-enable button. inflate
 * creates the tree and hands it to bind. bind resolves the five children in a fixed order and
 * either builds the binding or throws on the first id it can't find.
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

public final class GarsaRioBluetoothOffBinding implements ViewBinding {
  /**
   * The scroll view returned by getRoot; bind casts the passed view to this type.
   */
  @NonNull private final ScrollView rootView;

  @NonNull public final ImageView bluetoothOffImageView;

  @NonNull public final TextView body1TextView;

  @NonNull public final TextView body2TextView;

  @NonNull public final TextView headerTextView;

  @NonNull public final Button reenableBluetoothButton;

  private GarsaRioBluetoothOffBinding(@NonNull ScrollView rootView,
      @NonNull ImageView bluetoothOffImageView, @NonNull TextView body1TextView,
      @NonNull TextView body2TextView, @NonNull TextView headerTextView,
      @NonNull Button reenableBluetoothButton) {
    this.rootView = rootView;
    this.bluetoothOffImageView = bluetoothOffImageView;
    this.body1TextView = body1TextView;
    this.body2TextView = body2TextView;
    this.headerTextView = headerTextView;
    this.reenableBluetoothButton = reenableBluetoothButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static GarsaRioBluetoothOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the view is added at most once, by the branch below.
    View root = inflater.inflate(R.layout.prep_for_success_bluetooth_off_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GarsaRioBluetoothOffBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.bluetoothOffImageView;
      ImageView bluetoothOffImageView = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothOffImageView == null) {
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

      id = R.id.headerTextView;
      TextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.reenableBluetoothButton;
      Button reenableBluetoothButton = ViewBindings.findChildViewById(rootView, id);
      if (reenableBluetoothButton == null) {
        break missingId;
      }

      // Reached only if all five lookups succeeded. The cast throws ClassCastException if the root
      // isn't a ScrollView.
      return new GarsaRioBluetoothOffBinding((ScrollView) rootView, bluetoothOffImageView,
          body1TextView, body2TextView, headerTextView, reenableBluetoothButton);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message. For a missing button, the name would end in id/reenableBluetoothButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

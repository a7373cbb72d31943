/*
 * Binds view_zalsaren_device_list_item, a layout that is a single Button. inflate creates it and
 * bind casts the view itself, so there are no child lookups and no missing-view error; only a null
 * view or one that is not a Button fails.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.asthmapolis.mobile.R;

/**
 * A view binding used to find views from the {@code view_zalsaren_device_list_item} layout file.
 */

public final class ZalsarenDeviceListItemBinding implements ViewBinding {
  @NonNull
  private final Button root;

  /**
   * Same object as root, exposed under a button name.
   */
  @NonNull
  public final Button button;

  private ZalsarenDeviceListItemBinding(@NonNull Button rootView, @NonNull Button button) {
    this.root = rootView;
    this.button = button;
  }

  @NonNull
  @Override
  public Button getRoot() {
    return root;
  }

  @NonNull
  public static ZalsarenDeviceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.view_zalsaren_device_list_item, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ZalsarenDeviceListItemBinding bind(@NonNull View rootView) {
    // The explicit check throws NullPointerException naming rootView before the cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    Button button = (Button) rootView;
    return new ZalsarenDeviceListItemBinding((Button) rootView, button);
  }
}

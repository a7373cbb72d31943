/*
 * Wraps an inflated layout whose root is itself a DrawerView, so the same view is exposed twice:
 * through getRoot and through the drawer field. inflate always inflates detached, adds the view to
 * the parent only when asked, and then passes it to bind, which casts the root without any child
 * lookups.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.asthmapolis.mobile.R;
import com.welnemex.android.ui.component.DrawerView;

public final class AddressLookupItemBinding implements ViewBinding {
  @NonNull
  private final DrawerView rootView;

  @NonNull
  public final DrawerView drawer;

  private AddressLookupItemBinding(@NonNull DrawerView rootView, @NonNull DrawerView drawer) {
    this.rootView = rootView;
    this.drawer = drawer;
  }

  @Override
  @NonNull
  public DrawerView getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressLookupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.address_lookup_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressLookupItemBinding bind(@NonNull View rootView) {
    // No child lookup touches the view before the cast, so this check is what turns a null
    // argument into a NullPointerException that names rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a DrawerView fails here with ClassCastException.
    DrawerView drawer = (DrawerView) rootView;

    return new AddressLookupItemBinding((DrawerView) rootView, drawer);
  }
}

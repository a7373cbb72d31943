/*
 * Binds the store locator screen's ConstraintLayout root together with its app bar container and
 * toolbar. Either inflate overload builds the layout and passes it to bind. bind finds both
 * children by id and throws a NullPointerException naming the first one that is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.asthmapolis.mobile.R;
import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StoreLocatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout toolBarContainer;

  @NonNull
  public final Toolbar toolbar;

  private StoreLocatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout toolBarContainer, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.toolBarContainer = toolBarContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the null parent is never dereferenced. Without a
   * parent, the root's own layout_ attributes from the XML are not turned into layout params.
   */
  @NonNull
  public static StoreLocatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreLocatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calberel_store_locator_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreLocatorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolBarContainer;
      AppBarLayout toolBarContainer = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolBarContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The cast is to the androidx Toolbar, so the layout must use that class rather than the
      // platform Toolbar, or bind throws a ClassCastException.
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new StoreLocatorBinding((ConstraintLayout) rootView, toolBarContainer,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the example_trends_fragment layout: a CoordinatorLayout root with a toolbar and an
 * included trends layout. bind finds the toolbar, then the trends child, and binds that child
 * through TrendsBinding.bind before building this binding. A missing ID at either lookup throws
 * with its resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.asthmapolis.mobile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TrendsFragmentBinding2 implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Binding for the included layout under the trendsView ID, not the raw View.
   */
  @NonNull
  public final TrendsBinding trendsView;

  private TrendsFragmentBinding2(@NonNull CoordinatorLayout rootView,
      @NonNull Toolbar toolbar, @NonNull TrendsBinding trendsView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.trendsView = trendsView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrendsFragmentBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.example_trends_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrendsFragmentBinding2 bind(@NonNull View rootView) {
    // Holds the ID of the view being looked up, reported if it is missing.
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.trendsView;
      View trendsView = ViewBindings.findChildViewById(rootView, id);
      if (trendsView == null) {
        break missingId;
      }
      // The found child is passed whole to TrendsBinding.bind, and the binding it returns is what
      // this class stores.
      TrendsBinding binding_trendsView =
          TrendsBinding.bind(trendsView);

      return new TrendsFragmentBinding2((CoordinatorLayout) rootView, toolbar, binding_trendsView);
    }
    // Reached only via break, with id left at whichever lookup, toolbar or trendsView, returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

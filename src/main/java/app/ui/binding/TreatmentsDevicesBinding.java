/*
 * Binds a screen holding a RecyclerView and a SwipeRefreshLayout below a CoordinatorLayout root.
 * inflate builds the layout and passes its root to bind, which requires both children. bind then
 * reuses the root as the public coordinator field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;

public final class TreatmentsDevicesBinding implements ViewBinding {
  /**
   * Same instance as the public coordinator field.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  /**
   * Not looked up by id; bind assigns the cast root here, so it always equals getRoot().
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  private TreatmentsDevicesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeContainer,
      @NonNull CoordinatorLayout coordinator) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.swipeContainer = swipeContainer;
    this.coordinator = coordinator;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TreatmentsDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true, inflate would return the parent and bind would cast the wrong view,
    // so attaching is done separately after inflation.
    View root = inflater.inflate(R.layout.treatments_devices_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TreatmentsDevicesBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      // coordinator is passed twice, once as the root and once as the public field.
      return new TreatmentsDevicesBinding(coordinator, recyclerView, swipeContainer, coordinator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the trends fragment layout, a FrameLayout root, to a RecyclerView, a SwipeRefreshLayout, a
 * CoordinatorLayout and two nested bindings for included layouts. There is no inflate method, so
 * the caller must already hold the inflated root and pass it to bind. bind looks up each id in
 * order, builds a nested binding as soon as its view is found, and throws on the first missing id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;

public final class TrendsFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EmptyStateNestedScrollBinding emptyLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TimeRangeBinding timePagerLayout;

  @NonNull
  public final CoordinatorLayout trendsTabLayout;

  /**
   * Always the same object as rootView; it is set from the root in the constructor rather than
   * looked up by id.
   */
  @NonNull
  public final FrameLayout frame;

  private TrendsFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull EmptyStateNestedScrollBinding emptyLayout, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeContainer, @NonNull TimeRangeBinding timePagerLayout,
      @NonNull CoordinatorLayout trendsTabLayout) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
    this.swipeContainer = swipeContainer;
    this.timePagerLayout = timePagerLayout;
    this.trendsTabLayout = trendsTabLayout;
    this.frame = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrendsFragmentBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named.
    int id;
    missingId: {
      id = R.id.emptyLayout;
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // Building the nested binding right away means an error inside the empty-state layout is
      // raised by EmptyStateNestedScrollBinding before recyclerView and the later ids are checked.
      EmptyStateNestedScrollBinding binding_emptyLayout = EmptyStateNestedScrollBinding.bind(emptyLayout);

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

      id = R.id.timePagerLayout;
      View timePagerLayout = ViewBindings.findChildViewById(rootView, id);
      if (timePagerLayout == null) {
        break missingId;
      }
      // The time-range include follows the same pattern: it is found as a plain View, passed to
      // TimeRangeBinding.bind, and only the resulting binding is stored.
      TimeRangeBinding binding_timePagerLayout = TimeRangeBinding.bind(timePagerLayout);

      id = R.id.trendsTabLayout;
      CoordinatorLayout trendsTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (trendsTabLayout == null) {
        break missingId;
      }

      // The root must be a FrameLayout; frame is filled from this same argument.
      return new TrendsFragmentBinding((FrameLayout) rootView, binding_emptyLayout, recyclerView,
          swipeContainer, binding_timePagerLayout, trendsTabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a list screen whose root is a SwipeRefreshLayout holding a nested empty-state layout, two
 * guidelines, a progress bar and a RecyclerView. bind finds each child by ID, wraps the
 * empty-state child in its own EmptyStateNestedScrollBinding and passes everything to the private
 * constructor. Instances come only from bind, applied to a view that is already inflated.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;

public final class ItemListBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout root;

  /**
   * A binding rather than a view: callers reach the empty-state children through it.
   */
  @NonNull
  public final EmptyStateNestedScrollBinding emptyLayout;

  @NonNull
  public final Guideline endMargin;

  @NonNull
  public final ProgressBar itemProgressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Guideline startMargin;

  /**
   * Same object as root, filled from the root cast in bind rather than from a lookup.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private ItemListBinding(
          @NonNull SwipeRefreshLayout rootView,
          @NonNull EmptyStateNestedScrollBinding emptyLayout,
          @NonNull Guideline endMargin,
          @NonNull ProgressBar itemProgressBar,
          @NonNull RecyclerView recyclerView,
          @NonNull Guideline startMargin,
          @NonNull SwipeRefreshLayout refreshLayout
  ) {
    this.root = rootView;
    this.emptyLayout = emptyLayout;
    this.endMargin = endMargin;
    this.itemProgressBar = itemProgressBar;
    this.recyclerView = recyclerView;
    this.startMargin = startMargin;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  @Override
  public SwipeRefreshLayout getRoot() {
    return root;
  }

  public static ItemListBinding bind(@NonNull View rootView) {
    int id = R.id.emptyLayout;
    final View emptyLayout = ViewBindings.findChildViewById(rootView, id);
    if (emptyLayout != null) {
      // The nested bind runs right after the child is found and before the remaining lookups, so
      // anything it throws surfaces ahead of a missing endMargin.
      final EmptyStateNestedScrollBinding binding = EmptyStateNestedScrollBinding.bind(emptyLayout);
      id = R.id.endMargin;
      Guideline endMargin = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (endMargin != null) {
        id = R.id.itemProgressBar;
        ProgressBar itemProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
        if (itemProgressBar != null) {
          id = R.id.recyclerView;
          RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
          if (recyclerView != null) {
            id = R.id.startMargin;
            Guideline startMargin = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (startMargin != null) {
              // The root cast comes only after every child exists; a root that is not a
              // SwipeRefreshLayout throws ClassCastException here.
              final SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;
              return new ItemListBinding((SwipeRefreshLayout) rootView, binding, endMargin, itemProgressBar, recyclerView, startMargin, refreshLayout);
            }
          }
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the view_bottom_nav_cards_tab layout: a CoordinatorLayout root holding a nested
 * banner-recycler layout and a swipe-to-refresh container. inflate creates the tree and hands it
 * to bind. bind resolves the nested content binding and the swipe container, then builds the
 * binding or throws naming the missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.asthmapolis.mobile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BottomNavCardsTabBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Binding for the included layout found under the content ID, built by
   * BannerRecyclerBinding.bind rather than held as a plain View.
   */
  @NonNull
  public final BannerRecyclerBinding content;

  /**
   * Same object as the root; bind assigns it by casting rootView.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  private BottomNavCardsTabBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BannerRecyclerBinding content, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull SwipeRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.content = content;
    this.coordinatorLayout = coordinatorLayout;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomNavCardsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_bottom_nav_cards_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomNavCardsTabBinding bind(@NonNull View rootView) {
    // Holds the ID of the view being looked up, reported if it is missing.
    int id;
    missingId: {
      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // The found child is passed whole to BannerRecyclerBinding.bind, and this call runs before
      // the swipeContainer lookup.
      BannerRecyclerBinding binding_content = BannerRecyclerBinding.bind(content);

      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      return new BottomNavCardsTabBinding((CoordinatorLayout) rootView, binding_content,
          coordinatorLayout, swipeContainer);
    }
    // Reached only via break missingId, with id left at whichever lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

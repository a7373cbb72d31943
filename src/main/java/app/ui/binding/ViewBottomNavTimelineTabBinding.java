/*
 * Binds the view_bottom_nav_timeline_tab layout to typed fields. Its FrameLayout root holds a
 * ProgressFloatingActionButton, a TabLayout, a CoordinatorLayout and a child with the id content.
 * bind resolves these children by id, wraps content in an ItemListBinding, and exposes the root
 * both through getRoot and through the container field. A missing child, including content, ends
 * binding with a NullPointerException naming its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;
import com.google.android.material.tabs.TabLayout;
import com.welnemex.android.ui.home.ProgressFloatingActionButton;

public final class ViewBottomNavTimelineTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressFloatingActionButton addEventButton;

  /**
   * Holds a nested binding rather than a View: the content child is passed to
   * ItemListBinding.bind, and the resulting object is stored here.
   */
  @NonNull
  public final ItemListBinding content;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CoordinatorLayout timelineTabLayout;

  /**
   * Same object as rootView, set from the cast root rather than from an id lookup.
   */
  @NonNull
  public final FrameLayout container;

  private ViewBottomNavTimelineTabBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressFloatingActionButton addEventButton, @NonNull ItemListBinding content,
      @NonNull TabLayout tabLayout, @NonNull CoordinatorLayout timelineTabLayout,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.addEventButton = addEventButton;
    this.content = content;
    this.tabLayout = tabLayout;
    this.timelineTabLayout = timelineTabLayout;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomNavTimelineTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false applies its layout parameters but returns the
    // inflated root; parent must be non-null when attachToParent is true, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.view_bottom_nav_timeline_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomNavTimelineTabBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.addEventButton;
      ProgressFloatingActionButton addEventButton = ViewBindings.findChildViewById(rootView, id);
      if (addEventButton == null) {
        break missingId;
      }

      id = R.id.content;
      // Kept as a plain View; only its presence is checked here before it is wrapped.
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so it is called even if tabLayout or
      // timelineTabLayout later turn out to be missing.
      ItemListBinding binding_content = ItemListBinding.bind(content);

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.timelineTabLayout;
      CoordinatorLayout timelineTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (timelineTabLayout == null) {
        break missingId;
      }

      // The root is not searched by id but cast directly, so a root that is not a FrameLayout
      // throws ClassCastException here.
      FrameLayout container = (FrameLayout) rootView;

      return new ViewBottomNavTimelineTabBinding((FrameLayout) rootView, addEventButton,
          binding_content, tabLayout, timelineTabLayout, container);
    }
    // getResourceName gives a package:type/entry string, so a missing tab bar is reported with a
    // name ending in id/tabLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

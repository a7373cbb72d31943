/*
 * Binds the view_bottom_nav_treatments_tab layout, a CoordinatorLayout holding a TabLayout and a
 * ViewPager2, to typed fields. inflate creates the layout and bind checks the tab layout and the
 * pager, throwing a NullPointerException naming the first missing ID. Connecting the tabs to the
 * pager is left to the caller, since this class only holds references.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;
import com.google.android.material.tabs.TabLayout;

public final class ViewBottomNavTreatmentsTabBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout root;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * The same object as root, exposed publicly because root itself is private.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private ViewBottomNavTreatmentsTabBinding(@NonNull CoordinatorLayout root,
      @NonNull TabLayout tabLayout, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull ViewPager2 viewPager) {
    this.root = root;
    this.tabLayout = tabLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewBottomNavTreatmentsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_bottom_nav_treatments_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomNavTreatmentsTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Taken by casting the root rather than by an ID lookup, so it needs no null check and can
      // never be the ID reported missing.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.viewPager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ViewBottomNavTreatmentsTabBinding((CoordinatorLayout) rootView, tabLayout,
          coordinatorLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

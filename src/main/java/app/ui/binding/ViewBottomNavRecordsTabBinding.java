/*
 * Holds the views of R.layout.view_bottom_nav_records_tab: a FrameLayout root with a
 * CoordinatorLayout, a SwipeRefreshLayout, a ScrollView and four custom item views. inflate builds
 * the tree, attaches it only when asked, and calls bind. bind resolves seven children by id in
 * declaration order and reuses the root as rootFrame. The first missing id stops binding with a
 * NullPointerException naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;
import com.welnemex.android.ui.bottomnav.records.BradeLiaItemView;
import com.welnemex.android.ui.bottomnav.records.AokEditInfoItemView;
import com.welnemex.android.ui.bottomnav.records.AlnoNexItemView;
import com.welnemex.android.ui.bottomnav.records.ReportsItemView;

public final class ViewBottomNavRecordsTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The four item-view fields use custom view classes. findChildViewById returns whatever view has
   * the id, so if the layout declares a different class there, the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final BradeLiaItemView bradeLiaItemView;

  @NonNull
  public final AokEditInfoItemView aokEditInfoItemView;

  @NonNull
  public final AlnoNexItemView alnoNexItemView;

  @NonNull
  public final CoordinatorLayout recordsTabLayout;

  /**
   * The same object as getRoot. It comes from casting the root, not from an id lookup.
   */
  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final ReportsItemView reportsItemView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  private ViewBottomNavRecordsTabBinding(@NonNull FrameLayout rootView,
      @NonNull BradeLiaItemView bradeLiaItemView,
      @NonNull AokEditInfoItemView aokEditInfoItemView,
      @NonNull AlnoNexItemView alnoNexItemView,
      @NonNull CoordinatorLayout recordsTabLayout, @NonNull FrameLayout rootFrame,
      @NonNull ReportsItemView reportsItemView, @NonNull ScrollView scrollView,
      @NonNull SwipeRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.bradeLiaItemView = bradeLiaItemView;
    this.aokEditInfoItemView = aokEditInfoItemView;
    this.alnoNexItemView = alnoNexItemView;
    this.recordsTabLayout = recordsTabLayout;
    this.rootFrame = rootFrame;
    this.reportsItemView = reportsItemView;
    this.scrollView = scrollView;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomNavRecordsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only supplies layout params. The add below runs on
    // request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_bottom_nav_records_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomNavRecordsTabBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block with id still naming the view that was sought.
    missingId: {
      id = R.id.bradeLiaItemView;
      BradeLiaItemView bradeLiaItemView = ViewBindings.findChildViewById(rootView, id);
      if (bradeLiaItemView == null) {
        break missingId;
      }

      id = R.id.aokEditInfoItemView;
      AokEditInfoItemView aokEditInfoItemView = ViewBindings.findChildViewById(rootView, id);
      if (aokEditInfoItemView == null) {
        break missingId;
      }

      id = R.id.alnoNexItemView;
      AlnoNexItemView alnoNexItemView = ViewBindings.findChildViewById(rootView, id);
      if (alnoNexItemView == null) {
        break missingId;
      }

      id = R.id.recordsTabLayout;
      CoordinatorLayout recordsTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (recordsTabLayout == null) {
        break missingId;
      }

      // This cast runs between the recordsTabLayout and reportsItemView lookups. A root that is
      // not a FrameLayout therefore fails with ClassCastException after four lookups have passed,
      // before the last three are tried.
      FrameLayout rootFrame = (FrameLayout) rootView;

      id = R.id.reportsItemView;
      ReportsItemView reportsItemView = ViewBindings.findChildViewById(rootView, id);
      if (reportsItemView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      return new ViewBottomNavRecordsTabBinding((FrameLayout) rootView, bradeLiaItemView,
          aokEditInfoItemView, alnoNexItemView, recordsTabLayout, rootFrame, reportsItemView,
          scrollView, swipeContainer);
    }
    // For example, a layout with every view except swipeContainer passes six lookups and the cast,
    // and the message names swipeContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

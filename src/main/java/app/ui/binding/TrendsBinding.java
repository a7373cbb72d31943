/*
 * Binds the trends layout, whose FrameLayout root holds a tab bar, a CoordinatorLayout and a
 * content view covered by its own nested binding. inflate creates the layout and calls bind. bind
 * resolves the content subtree first and wraps it with TrendsFragmentBinding.bind, then finds the
 * tab layout and the coordinator layout. The root appears twice, as getRoot and as container.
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

public final class TrendsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A nested binding built over the view with id content, not a view itself.
   */
  @NonNull
  public final TrendsFragmentBinding contentView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CoordinatorLayout trendsLayout;

  @NonNull
  public final FrameLayout container;

  private TrendsBinding(@NonNull FrameLayout rootView, @NonNull TrendsFragmentBinding contentView,
      @NonNull TabLayout tabLayout, @NonNull CoordinatorLayout trendsLayout,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.tabLayout = tabLayout;
    this.trendsLayout = trendsLayout;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the FrameLayout itself. Attaching happens in addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.trends_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrendsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.content;
      // Looked up as a plain View and handed to the nested binding, whose bind takes a View.
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // Any exception thrown by this nested bind leaves this method at once, so tabLayout and
      // trendsLayout are not looked up in that case.
      TrendsFragmentBinding contentView = TrendsFragmentBinding.bind(content);

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.trendsLayout;
      CoordinatorLayout trendsLayout = ViewBindings.findChildViewById(rootView, id);
      if (trendsLayout == null) {
        break missingId;
      }

      // container is the cast root, the same object as rootView, so it can never be the one
      // reported missing.
      FrameLayout container = (FrameLayout) rootView;

      return new TrendsBinding((FrameLayout) rootView, contentView, tabLayout, trendsLayout,
          container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a layout whose root must be a CoordinatorLayout, holding a toolbar and an included
 * timeline section. inflate builds it from a fixed layout resource. bind looks up the timeline
 * view and wraps it in its own binding, then looks up the toolbar. It throws with the resource
 * name of whichever is absent first.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;

public final class TimelineFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Nested binding for the view found under the timelineView id, not the view itself.
   */
  @NonNull
  public final ViewBottomNavTimelineTabBinding timeline;

  @NonNull
  public final Toolbar toolbar;

  private TimelineFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ViewBottomNavTimelineTabBinding timeline, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.timeline = timeline;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimelineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.example_timeline_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimelineFragmentBinding bind(@NonNull View rootView) {
    // id holds the view that was missing, so it can be named in the error.
    int id;
    missingId: {
      // Here id is set only on the failing branch, before each break. Java's definite-assignment
      // rule requires this because id is used after the block.
      View timeline = ViewBindings.findChildViewById(rootView, R.id.timelineView);
      if (timeline == null) {
        id = R.id.timelineView;
        break missingId;
      }
      // This runs before the toolbar lookup, so the nested bind happens even when the toolbar
      // turns out to be missing.
      ViewBottomNavTimelineTabBinding binding_timeline = ViewBottomNavTimelineTabBinding.bind(timeline);

      Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }

      return new TimelineFragmentBinding((CoordinatorLayout) rootView, binding_timeline, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

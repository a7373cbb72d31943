/*
 * Holds the views of R.layout.activity_with_toolbar: a CoordinatorLayout root with a FrameLayout
 * content area and a Toolbar. Both inflate overloads build the view tree and pass it to bind. bind
 * finds the two children by id and either returns a binding that holds all three views or throws,
 * naming the first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;

public final class ActivityWithToolbarBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final Toolbar toolbar;

  private ActivityWithToolbarBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout content, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.content = content;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the root gets no layout params from a parent.
   */
  @NonNull
  public static ActivityWithToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params. When
    // attachToParent is true, the add happens on the next lines, and parent must then be non-null
    // or addView fails.
    View root = inflater.inflate(R.layout.activity_with_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithToolbarBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // When a lookup fails, control breaks out of this block with id still holding the id that was
    // sought, so the code after the block can name that view.
    missingId: {
      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityWithToolbarBinding((CoordinatorLayout) rootView, content, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the activity_hub_app layout, whose root is a
 * CoordinatorLayout. Both inflate overloads end in bind, and a caller holding an already inflated
 * root can call bind directly. bind finds each required child by ID and builds the instance
 * through the private constructor. All fields are final, so an instance stays tied to the one view
 * tree it was bound from. If any required view is absent, no instance is made and bind throws
 * instead.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;

public final class ActivityHubAppBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, the one method the ViewBinding interface asks
   * for.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout errorView;

  @NonNull
  public final ViewSwitcher hubViewSwitcher;

  @NonNull
  public final ProgressBar scanProgress;

  @NonNull
  public final RecyclerView sensorRecyclerView;

  @NonNull
  public final LinearLayout syncingView;

  @NonNull
  public final TextView textViewError;

  @NonNull
  public final Toolbar toolbar;

  private ActivityHubAppBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout errorView, @NonNull ViewSwitcher hubViewSwitcher,
      @NonNull ProgressBar scanProgress, @NonNull RecyclerView sensorRecyclerView,
      @NonNull LinearLayout syncingView, @NonNull TextView textViewError,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.hubViewSwitcher = hubViewSwitcher;
    this.scanProgress = scanProgress;
    this.sensorRecyclerView = sensorRecyclerView;
    this.syncingView = syncingView;
    this.textViewError = textViewError;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHubAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached, so the root gets no layout params
    // from a parent and the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHubAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that inflate returns the layout root itself rather
    // than the parent, which is the view bind needs. A non-null parent still supplies the root's
    // layout params.
    View root = inflater.inflate(R.layout.activity_hub_app, parent, false);
    // Attaching is done here by hand instead; with attachToParent true and a null parent, this
    // call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHubAppBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.errorView;
      LinearLayout errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.hubViewSwitcher;
      ViewSwitcher hubViewSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (hubViewSwitcher == null) {
        break missingId;
      }

      id = R.id.scanProgress;
      ProgressBar scanProgress = ViewBindings.findChildViewById(rootView, id);
      if (scanProgress == null) {
        break missingId;
      }

      id = R.id.sensorRecyclerView;
      RecyclerView sensorRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (sensorRecyclerView == null) {
        break missingId;
      }

      id = R.id.syncingView;
      LinearLayout syncingView = ViewBindings.findChildViewById(rootView, id);
      if (syncingView == null) {
        break missingId;
      }

      id = R.id.textViewError;
      TextView textViewError = ViewBindings.findChildViewById(rootView, id);
      if (textViewError == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout. Any other root fails here
      // with a ClassCastException, even after every lookup has succeeded.
      return new ActivityHubAppBinding((CoordinatorLayout) rootView, errorView, hubViewSwitcher,
          scanProgress, sensorRecyclerView, syncingView, textViewError, toolbar);
    }
    // Reached only through a break, so id holds the first ID whose lookup returned null. For
    // example, with errorView and hubViewSwitcher found but scanProgress missing, the message ends
    // with the resource name of scanProgress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

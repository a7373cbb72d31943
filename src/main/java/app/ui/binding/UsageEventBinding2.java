/*
 * Binds a one-view layout whose root must be a FrameLayout and which holds a TextView under
 * eventScheduledTime. Both inflate overloads create it from one layout resource and pass the root
 * to bind. bind throws, naming the id, if the TextView is not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;

public final class UsageEventBinding2 implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView eventScheduledTime;

  private UsageEventBinding2(@NonNull FrameLayout rootView, @NonNull TextView eventScheduledTime) {
    this.rootView = rootView;
    this.eventScheduledTime = eventScheduledTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UsageEventBinding2 inflate(@NonNull LayoutInflater inflater) {
    // No parent: nothing is attached and the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UsageEventBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cardview_daily_schedule_v2_usage_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UsageEventBinding2 bind(@NonNull View rootView) {
    // Assigned only just before the break, which satisfies definite assignment for the name lookup
    // below. With a single child, there is only that one id to report.
    int id;
    missingId: {
      TextView eventScheduledTime = ViewBindings.findChildViewById(rootView, R.id.eventScheduledTime);
      if (eventScheduledTime == null) {
        id = R.id.eventScheduledTime;
        break missingId;
      }
      return new UsageEventBinding2((FrameLayout) rootView, eventScheduledTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

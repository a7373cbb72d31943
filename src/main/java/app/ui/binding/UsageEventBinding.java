/*
 * Binds a schedule-card row layout that holds two guidelines, a scheduled-time text and a linear
 * container, so callers can reach them through typed fields. The inflate methods build the tree
 * from the layout and pass its root to bind. bind confirms that each child exists in a fixed
 * order. The first missing child ends binding with an exception that names its ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;

/**
 * ViewBinding for cardview_daily_schedule_v2_usage.xml
 */
public final class UsageEventBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot. It must be a ConstraintLayout, because bind casts to
   * that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline endMargin;

  @NonNull
  public final Guideline startMargin;

  /**
   * A LinearLayout container looked up like the other children. A view with this ID of any other
   * type fails when the result is assigned in bind.
   */
  @NonNull
  public final LinearLayout usageEventContainer;

  @NonNull
  public final TextView usageScheduledTime;

  private UsageEventBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline endMargin,
      @NonNull Guideline startMargin, @NonNull LinearLayout usageEventContainer,
      @NonNull TextView usageScheduledTime) {
    this.rootView = rootView;
    this.endMargin = endMargin;
    this.startMargin = startMargin;
    this.usageEventContainer = usageEventContainer;
    this.usageScheduledTime = usageScheduledTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UsageEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and never attaches, so the root gets no layout parameters from a
    // container.
    return inflateWithParent(inflater, null, false);
  }

  @NonNull
  public static UsageEventBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation. Attaching is left to the
    // check below.
    View root = inflater.inflate(R.layout.cardview_daily_schedule_v2_usage, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UsageEventBinding bind(@NonNull View rootView) {
    int id;
    // A break from any of the four checks skips the return and reaches the throw. id keeps the ID
    // whose lookup failed.
    missingId: {
      id = R.id.endMargin;
      Guideline endMargin = ViewBindings.findChildViewById(rootView, id);
      if (endMargin == null) {
        break missingId;
      }

      id = R.id.startMargin;
      Guideline startMargin = ViewBindings.findChildViewById(rootView, id);
      if (startMargin == null) {
        break missingId;
      }

      id = R.id.usageEventContainer;
      LinearLayout usageEventContainer = ViewBindings.findChildViewById(rootView, id);
      if (usageEventContainer == null) {
        break missingId;
      }

      id = R.id.usageScheduledTime;
      TextView usageScheduledTime = ViewBindings.findChildViewById(rootView, id);
      if (usageScheduledTime == null) {
        break missingId;
      }

      // Reached only when all four lookups return non-null views. The ConstraintLayout cast is the
      // last step that can fail.
      return new UsageEventBinding((ConstraintLayout) rootView, endMargin, startMargin,
          usageEventContainer, usageScheduledTime);
    }
    // For example, if startMargin and usageScheduledTime are both missing, endMargin is found
    // first, and then the block stops at startMargin. The message therefore names
    // R.id.startMargin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

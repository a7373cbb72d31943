/*
 * Binds the view_work_hours layout, a LinearLayout root with a label TextView and a value
 * TextView, either by inflating it or by wrapping an existing tree through bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;

/**
 * The private constructor leaves inflate and bind as the only ways to get an instance.
 */
public final class WorkHoursBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView workDayLabelTextView;

  @NonNull
  public final TextView workDayValueTextView;

  private WorkHoursBinding(@NonNull LinearLayout root, @NonNull TextView workDayLabelTextView,
      @NonNull TextView workDayValueTextView) {
    this.root = root;
    this.workDayLabelTextView = workDayLabelTextView;
    this.workDayValueTextView = workDayValueTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * A true attachToParent needs a non-null parent, since addView is called on it before bind runs.
   */
  @NonNull
  public static WorkHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_work_hours, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the label first, then the value; the first one absent becomes the ID named in the
   * NullPointerException message.
   */
  @NonNull
  public static WorkHoursBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.workDayLabelTextView;
      TextView workDayLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (workDayLabelTextView == null) {
        break missingId;
      }

      id = R.id.workDayValueTextView;
      TextView workDayValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (workDayValueTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new WorkHoursBinding((LinearLayout) rootView, workDayLabelTextView, workDayValueTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

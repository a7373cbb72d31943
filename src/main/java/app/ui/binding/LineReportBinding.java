/*
 * Binds the view_line_report layout: a ConstraintLayout root with a single text view. inflate
 * creates the tree without attaching, optionally adds it to parent, and calls bind. bind makes one
 * lookup and throws with the ID's resource name when the text view is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.asthmapolis.mobile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LineReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView reportLineTextView;

  private LineReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView reportLineTextView) {
    this.rootView = rootView;
    this.reportLineTextView = reportLineTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LineReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_line_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LineReportBinding bind(@NonNull View rootView) {
    int id = R.id.reportLineTextView;
    TextView reportLineTextView = ViewBindings.findChildViewById(rootView, id);
    if (reportLineTextView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast happens after the lookup, so a missing text view is reported before a wrong root
    // type would be.
    return new LineReportBinding((ConstraintLayout) rootView, reportLineTextView);
  }
}

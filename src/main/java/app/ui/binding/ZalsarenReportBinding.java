/*
 * Binds R.layout.fragment_zalsaren_report, a RelativeLayout root containing a button row, a
 * results RecyclerView, and done and try-again buttons. inflate builds the layout and calls bind.
 * bind finds the four children by id in field order, takes the report layout from the root itself,
 * and throws a NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.asthmapolis.mobile.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds typed references to the views of the zalsaren report layout. Only bind creates
 * instances, after checking each view, so no field is null.
 */
public final class ZalsarenReportBinding
  implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final LinearLayout layoutReportButtons;

  /**
   * Refers to the root view, the same object getRoot returns, so it needs no id lookup.
   */
  @NonNull
  public final RelativeLayout reportLayout;

  @NonNull
  public final RecyclerView listTestResults;

  @NonNull
  public final Button tryAgainButton;

  private ZalsarenReportBinding(RelativeLayout rootView, Button doneButton,
      LinearLayout layoutReportButtons, RelativeLayout reportLayout, RecyclerView listTestResults,
      Button tryAgainButton) {
    this.rootView = rootView;
    this.doneButton = doneButton;
    this.layoutReportButtons = layoutReportButtons;
    this.reportLayout = reportLayout;
    this.listTestResults = listTestResults;
    this.tryAgainButton = tryAgainButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The inflater does not attach, so bind gets the RelativeLayout root; attachToParent true with a
   * null parent fails at addView.
   */
  @NonNull
  public static ZalsarenReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_zalsaren_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZalsarenReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.doneButton;
      Button doneButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.layoutReportButtons;
      LinearLayout layoutReportButtons = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutReportButtons == null) {
        break missingId;
      }

      // The report layout is the root, so it is cast, not looked up, and needs no null check. id
      // keeps R.id.layoutReportButtons until the next lookup sets it.
      RelativeLayout reportLayout = (RelativeLayout) rootView;

      id = R.id.listTestResults;
      RecyclerView listTestResults = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (listTestResults == null) {
        break missingId;
      }

      id = R.id.tryAgainButton;
      Button tryAgainButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (tryAgainButton == null) {
        break missingId;
      }

      return new ZalsarenReportBinding((RelativeLayout) rootView, doneButton,
          layoutReportButtons, reportLayout, listTestResults, tryAgainButton);
    }
    // Reports only the first failed lookup: if both buttons are missing, the message names
    // doneButton, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

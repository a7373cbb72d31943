/*
 * Holds typed references to the views of a layout with three buttons and four guidelines, so
 * callers use fields instead of repeated ID lookups. A caller either calls inflate, which builds
 * the layout and hands the new root to bind, or calls bind on a view inflated elsewhere. bind
 * looks up each child by ID and calls the constructor only after every lookup succeeds, so every
 * public field of a returned instance refers to a real view. The fields are final and are not
 * reassigned after construction.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;

public final class BluetoothShareDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Button sendEmailButton;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final Button viewLogButton;

  @NonNull
  public final Button viewReportButton;

  private BluetoothShareDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomGuideline, @NonNull Guideline endGuideline,
      @NonNull Button sendEmailButton, @NonNull Guideline startGuideline,
      @NonNull Guideline topGuideline, @NonNull Button viewLogButton,
      @NonNull Button viewReportButton) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.endGuideline = endGuideline;
    this.sendEmailButton = sendEmailButton;
    this.startGuideline = startGuideline;
    this.topGuideline = topGuideline;
    this.viewLogButton = viewLogButton;
    this.viewReportButton = viewReportButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BluetoothShareDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root from it.
    // Attaching is left to the next step, so when attachToParent is true the parent must be
    // non-null or addView fails.
    View root = inflater.inflate(R.layout.bluetooth_troubleshooting_share_data_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BluetoothShareDataBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the error path below, with id still holding
    // the ID being sought. Lookups run in a fixed order, so if both endGuideline and viewLogButton
    // are absent, only endGuideline is reported.
    missingId: {
      id = R.id.bottomGuideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.sendEmailButton;
      Button sendEmailButton = ViewBindings.findChildViewById(rootView, id);
      if (sendEmailButton == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.topGuideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.viewLogButton;
      Button viewLogButton = ViewBindings.findChildViewById(rootView, id);
      if (viewLogButton == null) {
        break missingId;
      }

      id = R.id.viewReportButton;
      Button viewReportButton = ViewBindings.findChildViewById(rootView, id);
      if (viewReportButton == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type fails here with a
      // ClassCastException rather than a missing-view error.
      return new BluetoothShareDataBinding((ConstraintLayout) rootView, bottomGuideline,
          endGuideline, sendEmailButton, startGuideline, topGuideline, viewLogButton,
          viewReportButton);
    }
    // getResourceName turns the numeric ID into a name of the form package:id/entry, so the
    // message reads, for example, Missing required view with ID: <package>:id/sendEmailButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the Bluetooth scan troubleshooting screen, all under a
 * ConstraintLayout root. These are a scan button, a RecyclerView for found devices, started and
 * completed labels with their timestamp text, a barrier and four guidelines. inflate builds the
 * layout and calls bind, and bind can also be called on a view inflated elsewhere. bind checks
 * eleven child ids in turn, stops at the first one missing, and reports it by resource name in a
 * NullPointerException. All fields are final and set once in the private constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.asthmapolis.mobile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BluetoothScanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final TextView completedLabelTextView;

  @NonNull
  public final TextView completedTimestampTextView;

  @NonNull
  public final Guideline endGuideline;

  /**
   * A Barrier is a ConstraintLayout helper with no visible content. It is still a required id
   * here, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Barrier labelDataBarrier;

  @NonNull
  public final Button scanButton;

  /**
   * Only the reference is held. This binding sets no adapter or layout manager on the
   * RecyclerView, so the caller must attach them.
   */
  @NonNull
  public final RecyclerView scanDevicesRecyclerView;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView startedLabelTextView;

  @NonNull
  public final TextView startedTimestampTextView;

  @NonNull
  public final Guideline topGuideline;

  private BluetoothScanBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline bottomGuideline,
      @NonNull TextView completedLabelTextView, @NonNull TextView completedTimestampTextView,
      @NonNull Guideline endGuideline, @NonNull Barrier labelDataBarrier, @NonNull Button scanButton,
      @NonNull RecyclerView scanDevicesRecyclerView, @NonNull Guideline startGuideline,
      @NonNull TextView startedLabelTextView, @NonNull TextView startedTimestampTextView,
      @NonNull Guideline topGuideline) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.completedLabelTextView = completedLabelTextView;
    this.completedTimestampTextView = completedTimestampTextView;
    this.endGuideline = endGuideline;
    this.labelDataBarrier = labelDataBarrier;
    this.scanButton = scanButton;
    this.scanDevicesRecyclerView = scanDevicesRecyclerView;
    this.startGuideline = startGuideline;
    this.startedLabelTextView = startedLabelTextView;
    this.startedTimestampTextView = startedTimestampTextView;
    this.topGuideline = topGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BluetoothScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so parent only supplies layout params. If
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.bluetooth_troubleshooting_bluetooth_scan_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BluetoothScanBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below assigns id first, so whichever check breaks out leaves id pointing at the
    // view that was not found.
    missingId: {
      id = R.id.bottomGuideline;
      Guideline bottomGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.completedLabelTextView;
      TextView completedLabelTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (completedLabelTextView == null) {
        break missingId;
      }

      id = R.id.completedTimestampTextView;
      TextView completedTimestampTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (completedTimestampTextView == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      // Lookup order decides only which id is reported. If both labelDataBarrier and scanButton
      // were missing, the message would name labelDataBarrier because it is checked first.
      id = R.id.labelDataBarrier;
      Barrier labelDataBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (labelDataBarrier == null) {
        break missingId;
      }

      id = R.id.scanButton;
      Button scanButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (scanButton == null) {
        break missingId;
      }

      id = R.id.scanDevicesRecyclerView;
      RecyclerView scanDevicesRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (scanDevicesRecyclerView == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.startedLabelTextView;
      TextView startedLabelTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (startedLabelTextView == null) {
        break missingId;
      }

      id = R.id.startedTimestampTextView;
      TextView startedTimestampTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (startedTimestampTextView == null) {
        break missingId;
      }

      id = R.id.topGuideline;
      Guideline topGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all eleven children are found. A root of
      // another type throws a ClassCastException here.
      return new BluetoothScanBinding((ConstraintLayout) rootView, bottomGuideline,
          completedLabelTextView, completedTimestampTextView, endGuideline, labelDataBarrier,
          scanButton, scanDevicesRecyclerView, startGuideline, startedLabelTextView,
          startedTimestampTextView, topGuideline);
    }
    // This line is reached only through a break, when id is the lookup that returned null.
    // getResourceName can itself throw Resources.NotFoundException if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

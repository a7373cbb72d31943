/*
 * Gives typed, final access to the views of the Bluetooth troubleshooting sensor-connect screen,
 * so callers never repeat id lookups. inflate builds the tree from
 * R.layout.bluetooth_troubleshooting_sensor_connect_fragment and hands it to bind. bind resolves
 * each required child in a fixed order and fails on the first one that is absent. Only a complete
 * set reaches the private constructor. The progress area is kept as a nested
 * ProgressContainerBinding built from its container view; the other fields are plain widget
 * references.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;

public final class BluetoothSensorConnectBinding implements ViewBinding {
  /**
   * Reached only through getRoot. Its ScrollView type is enforced by the cast in bind and by
   * nothing else.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView bodyTextView;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView headerTextView;

  /**
   * Held as a nested binding rather than a View, so callers reach the container's children through
   * it.
   */
  @NonNull
  public final ProgressContainerBinding progressContainer;

  @NonNull
  public final ViewFlipper progressStatusErrorViewFlipper;

  @NonNull
  public final RecyclerView sensorListRecyclerView;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final Guideline topGuideline;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument was
   * found.
   */
  private BluetoothSensorConnectBinding(@NonNull ScrollView rootView,
      @NonNull TextView bodyTextView, @NonNull Guideline bottomGuideline,
      @NonNull Guideline endGuideline, @NonNull TextView errorText, @NonNull TextView headerTextView,
      @NonNull ProgressContainerBinding progressContainer,
      @NonNull ViewFlipper progressStatusErrorViewFlipper,
      @NonNull RecyclerView sensorListRecyclerView, @NonNull Guideline startGuideline,
      @NonNull TextView statusText, @NonNull Guideline topGuideline) {
    this.rootView = rootView;
    this.bodyTextView = bodyTextView;
    this.bottomGuideline = bottomGuideline;
    this.endGuideline = endGuideline;
    this.errorText = errorText;
    this.headerTextView = headerTextView;
    this.progressContainer = progressContainer;
    this.progressStatusErrorViewFlipper = progressStatusErrorViewFlipper;
    this.sensorListRecyclerView = sensorListRecyclerView;
    this.startGuideline = startGuideline;
    this.statusText = statusText;
    this.topGuideline = topGuideline;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * The layout is inflated with attachToRoot false even when a parent is given, so the parent only
   * supplies layout parameters, and the view is then added by hand. If attachToParent is true and
   * parent is null, parent.addView throws NullPointerException before bind runs.
   */
  @NonNull
  public static BluetoothSensorConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bluetooth_troubleshooting_sensor_connect_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere. Lookups follow field order: if bodyTextView is found
   * but bottomGuideline is not, id still holds R.id.bottomGuideline at the break, and that name is
   * reported.
   */
  @NonNull
  public static BluetoothSensorConnectBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, whose id is then reported.
    int id;
    missingId: {
      id = R.id.bodyTextView;
      TextView bodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (bodyTextView == null) {
        break missingId;
      }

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

      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.headerTextView;
      TextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.progressContainer;
      // Found as a plain View because it is wrapped in its own ProgressContainerBinding. Only its presence
      // is checked here; its children are left to ProgressContainerBinding.bind.
      View progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }
      // This runs before the remaining ids are checked, so the nested binding is built even when a
      // later lookup fails and the result is discarded.
      ProgressContainerBinding progressContainerBinding = ProgressContainerBinding.bind(progressContainer);

      id = R.id.progressStatusErrorViewFlipper;
      ViewFlipper progressStatusErrorViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (progressStatusErrorViewFlipper == null) {
        break missingId;
      }

      id = R.id.sensorListRecyclerView;
      RecyclerView sensorListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (sensorListRecyclerView == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.topGuideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      // The cast happens only after every lookup succeeds. A root of another type raises
      // ClassCastException rather than the missing-view error.
      return new BluetoothSensorConnectBinding((ScrollView) rootView, bodyTextView, bottomGuideline,
          endGuideline, errorText, headerTextView, progressContainerBinding,
          progressStatusErrorViewFlipper, sensorListRecyclerView, startGuideline, statusText,
          topGuideline);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. The
    // label and this local share a name without clashing, because Java keeps labels in a separate
    // namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

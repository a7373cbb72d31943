/*
 * Binds the fragment_take_home_enrollment_pick_sensor layout to typed fields. Its ConstraintLayout
 * root holds header and body text, a progress bar, a RecyclerView and four Guideline views.
 * inflate creates the tree and calls bind. bind finds the eight children by id in order, and
 * either constructs the binding or throws a NullPointerException naming the first absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;

public final class TakeHomeEnrollmentPickSensorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bodyTextView;

  /**
   * The four Guideline fields are required just like the visible views: if the layout lacks one,
   * bind fails at that guideline's lookup.
   */
  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView sensorDataListRecyclerView;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline topGuideline;

  /**
   * Private; four parameters are Guideline and two are TextView, so the argument order in bind
   * must match or views of the same type would be swapped without a compile error.
   */
  private TakeHomeEnrollmentPickSensorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bodyTextView, @NonNull Guideline bottomGuideline,
      @NonNull Guideline endGuideline, @NonNull TextView headerTextView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView sensorDataListRecyclerView,
      @NonNull Guideline startGuideline, @NonNull Guideline topGuideline) {
    this.rootView = rootView;
    this.bodyTextView = bodyTextView;
    this.bottomGuideline = bottomGuideline;
    this.endGuideline = endGuideline;
    this.headerTextView = headerTextView;
    this.progressBar = progressBar;
    this.sensorDataListRecyclerView = sensorDataListRecyclerView;
    this.startGuideline = startGuideline;
    this.topGuideline = topGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeHomeEnrollmentPickSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false applies its layout parameters but returns the
    // inflated root; parent must be non-null when attachToParent is true, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.fragment_take_home_enrollment_pick_sensor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeHomeEnrollmentPickSensorBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // If both progressBar and topGuideline were missing, the block breaks at progressBar, the
    // fifth lookup, and only that id reaches the message.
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

      id = R.id.headerTextView;
      TextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.sensorDataListRecyclerView;
      // Returned as found; this class attaches no adapter or layout manager to the RecyclerView.
      RecyclerView sensorDataListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (sensorDataListRecyclerView == null) {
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

      // Reached only when all eight lookups succeed; the ConstraintLayout cast throws
      // ClassCastException if the root is another view type.
      return new TakeHomeEnrollmentPickSensorBinding((ConstraintLayout) rootView, bodyTextView,
          bottomGuideline, endGuideline, headerTextView, progressBar, sensorDataListRecyclerView,
          startGuideline, topGuideline);
    }
    // getResourceName gives a package:type/entry string, so a missing list is reported with a name
    // ending in id/sensorDataListRecyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

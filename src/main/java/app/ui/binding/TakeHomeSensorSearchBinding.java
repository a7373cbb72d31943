/*
 * Binds a sensor search screen rooted at a ConstraintLayout: four guidelines, a ViewSwitcher and
 * two nested layouts, one for search progress and one for a sensor status result. inflate builds
 * the layout and passes the root to bind, which checks seven ids in a fixed order. The two nested
 * layouts are found as plain views and each is wrapped by its own binding class's bind, so callers
 * reach their children through progressLayout and successLayout. The first missing id ends bind
 * with a NullPointerException naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;

public final class TakeHomeSensorSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline bottomGuideline;

  /**
   * Filled from R.id.endMargin, so a missing-view message names that id rather than this field's
   * name. startMarginGuideline likewise comes from R.id.startMargin.
   */
  @NonNull
  public final Guideline endMarginGuideline;

  @NonNull
  public final SensorSearchProgressBinding progressLayout;

  @NonNull
  public final ViewSwitcher sensorSearchViewSwitcher;

  @NonNull
  public final Guideline startMarginGuideline;

  @NonNull
  public final SensorStatusItemBinding successLayout;

  @NonNull
  public final Guideline topGuideline;

  private TakeHomeSensorSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomGuideline, @NonNull Guideline endMarginGuideline,
      @NonNull SensorSearchProgressBinding progressLayout,
      @NonNull ViewSwitcher sensorSearchViewSwitcher, @NonNull Guideline startMarginGuideline,
      @NonNull SensorStatusItemBinding successLayout, @NonNull Guideline topGuideline) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.endMarginGuideline = endMarginGuideline;
    this.progressLayout = progressLayout;
    this.sensorSearchViewSwitcher = sensorSearchViewSwitcher;
    this.startMarginGuideline = startMarginGuideline;
    this.successLayout = successLayout;
    this.topGuideline = topGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeHomeSensorSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. Attaching happens in the next step when
    // requested, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_take_home_enrollment_sensor_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeHomeSensorSearchBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottomGuideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.endMargin;
      Guideline endMarginGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endMarginGuideline == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      View progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }
      // A failure inside SensorSearchProgressBinding.bind propagates straight out, so the
      // switcher, success layout and later ids are not checked in that case.
      SensorSearchProgressBinding binding_progressLayout = SensorSearchProgressBinding.bind(progressLayout);

      id = R.id.sensorSearchViewSwitcher;
      ViewSwitcher sensorSearchViewSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (sensorSearchViewSwitcher == null) {
        break missingId;
      }

      id = R.id.startMargin;
      Guideline startMarginGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startMarginGuideline == null) {
        break missingId;
      }

      id = R.id.successLayout;
      View successLayout = ViewBindings.findChildViewById(rootView, id);
      if (successLayout == null) {
        break missingId;
      }
      // The same holds for SensorStatusItemBinding.bind: its exception skips the topGuideline
      // lookup and this method's own message.
      SensorStatusItemBinding binding_successLayout = SensorStatusItemBinding.bind(successLayout);

      id = R.id.topGuideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      return new TakeHomeSensorSearchBinding((ConstraintLayout) rootView, bottomGuideline,
          endMarginGuideline, binding_progressLayout, sensorSearchViewSwitcher,
          startMarginGuideline, binding_successLayout, topGuideline);
    }
    // For example, if sensorSearchViewSwitcher is missing, progressLayout has already been bound
    // but is discarded, and id names the switcher.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

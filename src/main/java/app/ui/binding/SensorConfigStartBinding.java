/*
 * Binds the fragment_sensor_config_start layout: a ConstraintLayout root with a title, three
 * further text views, a reminders button and four guidelines. inflate builds the tree and hands
 * the root to bind. bind checks nine child IDs in a fixed order and either returns a binding or
 * throws naming the first missing ID. The fields are final and public, so callers read and
 * configure the views directly; the binding keeps no other state.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.asthmapolis.mobile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SensorConfigStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline bottomGuideline;

  /**
   * The only interactive widget bound here; every other field is a text view or a guideline.
   */
  @NonNull
  public final Button enableDisableRemindersButton;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final TextView sensorConfigReminderStateTextView;

  @NonNull
  public final TextView sensorConfigTapToLabelTextView;

  @NonNull
  public final TextView sensorWhenEnabledNoticeTextView;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final Guideline topGuideline;

  /**
   * Private so instances come only from bind. Argument order must match the call there, and with
   * several Guideline and TextView parameters a swap would still compile.
   */
  private SensorConfigStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomGuideline, @NonNull Button enableDisableRemindersButton,
      @NonNull Guideline endGuideline, @NonNull TextView sensorConfigReminderStateTextView,
      @NonNull TextView sensorConfigTapToLabelTextView,
      @NonNull TextView sensorWhenEnabledNoticeTextView, @NonNull Guideline startGuideline,
      @NonNull TextView titleTextView, @NonNull Guideline topGuideline) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.enableDisableRemindersButton = enableDisableRemindersButton;
    this.endGuideline = endGuideline;
    this.sensorConfigReminderStateTextView = sensorConfigReminderStateTextView;
    this.sensorConfigTapToLabelTextView = sensorConfigTapToLabelTextView;
    this.sensorWhenEnabledNoticeTextView = sensorWhenEnabledNoticeTextView;
    this.startGuideline = startGuideline;
    this.titleTextView = titleTextView;
    this.topGuideline = topGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SensorConfigStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout parameters. When attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_sensor_config_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SensorConfigStartBinding bind(@NonNull View rootView) {
    // Holds the ID of the view being looked up, reported if it is missing.
    int id;
    // Each lookup sets id before searching, so a break leaves id pointing at the view that was not
    // found, and the first miss stops the block. For example, if enableDisableRemindersButton and
    // titleTextView are both absent, bottomGuideline is found, the second lookup breaks, and the
    // message names enableDisableRemindersButton.
    missingId: {
      id = R.id.bottomGuideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.enableDisableRemindersButton;
      Button enableDisableRemindersButton = ViewBindings.findChildViewById(rootView, id);
      if (enableDisableRemindersButton == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.sensorConfigReminderStateTextView;
      TextView sensorConfigReminderStateTextView = ViewBindings.findChildViewById(rootView, id);
      if (sensorConfigReminderStateTextView == null) {
        break missingId;
      }

      id = R.id.sensorConfigTapToLabelTextView;
      TextView sensorConfigTapToLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (sensorConfigTapToLabelTextView == null) {
        break missingId;
      }

      id = R.id.sensorWhenEnabledNoticeTextView;
      TextView sensorWhenEnabledNoticeTextView = ViewBindings.findChildViewById(rootView, id);
      if (sensorWhenEnabledNoticeTextView == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.topGuideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast to ConstraintLayout throws
      // ClassCastException for any other root type.
      return new SensorConfigStartBinding((ConstraintLayout) rootView, bottomGuideline,
          enableDisableRemindersButton, endGuideline, sensorConfigReminderStateTextView,
          sensorConfigTapToLabelTextView, sensorWhenEnabledNoticeTextView, startGuideline,
          titleTextView, topGuideline);
    }
    // Runs only after a break; the numeric ID becomes its resource name, so the exception says
    // which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a scrolling notification-settings layout, so callers get typed access to its twelve views
 * through fields: nine settings item views, two text views and one drawer view. inflate builds the
 * tree from the layout and passes its root to bind. bind looks up the children one at a time in a
 * fixed order and stops at the first one it cannot find. A binding is built only when every lookup
 * succeeds, so no public field is ever null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;
import com.welnemex.android.ui.component.DrawerView;
import com.welnemex.android.ui.settings.notifications.NotificationSettingsItemView;

/**
 * ViewBinding for notification_settings_fragment.xml
 */
public final class NotificationSettingsBinding2 implements ViewBinding {
  /**
   * The inflated root, returned by getRoot. bind produces it by casting, so the layout's root must
   * be a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field is set once in the constructor from the view bind found, and the binding
   * holds that view for as long as it lives.
   */
  @NonNull
  public final NotificationSettingsItemView actInviteItemView;

  @NonNull
  public final NotificationSettingsItemView atRiskItemView;

  @NonNull
  public final NotificationSettingsItemView environmentalUpdatesItemView;

  @NonNull
  public final NotificationSettingsItemView goalItemView;

  @NonNull
  public final NotificationSettingsItemView missedDoseItemView;

  @NonNull
  public final NotificationSettingsItemView notesItemView;

  @NonNull
  public final NotificationSettingsItemView quietSensorItemView;

  @NonNull
  public final TextView reminderSoundsHeaderTextView;

  /**
   * The field name ends in TextView, but the view is typed as DrawerView. A view with this ID that
   * is not a DrawerView makes the typed lookup in bind throw ClassCastException.
   */
  @NonNull
  public final DrawerView reminderSoundsTextView;

  @NonNull
  public final NotificationSettingsItemView rescueUsageItemView;

  @NonNull
  public final TextView summaryTextView;

  @NonNull
  public final NotificationSettingsItemView transitionItemView;

  /**
   * Private, so bind is the only way to build an instance. Arguments must arrive in the same order
   * as the fields.
   */
  private NotificationSettingsBinding2(@NonNull ScrollView rootView,
      @NonNull NotificationSettingsItemView actInviteItemView,
      @NonNull NotificationSettingsItemView atRiskItemView,
      @NonNull NotificationSettingsItemView environmentalUpdatesItemView,
      @NonNull NotificationSettingsItemView goalItemView,
      @NonNull NotificationSettingsItemView missedDoseItemView,
      @NonNull NotificationSettingsItemView notesItemView,
      @NonNull NotificationSettingsItemView quietSensorItemView,
      @NonNull TextView reminderSoundsHeaderTextView, @NonNull DrawerView reminderSoundsTextView,
      @NonNull NotificationSettingsItemView rescueUsageItemView, @NonNull TextView summaryTextView,
      @NonNull NotificationSettingsItemView transitionItemView) {
    this.rootView = rootView;
    this.actInviteItemView = actInviteItemView;
    this.atRiskItemView = atRiskItemView;
    this.environmentalUpdatesItemView = environmentalUpdatesItemView;
    this.goalItemView = goalItemView;
    this.missedDoseItemView = missedDoseItemView;
    this.notesItemView = notesItemView;
    this.quietSensorItemView = quietSensorItemView;
    this.reminderSoundsHeaderTextView = reminderSoundsHeaderTextView;
    this.reminderSoundsTextView = reminderSoundsTextView;
    this.rescueUsageItemView = rescueUsageItemView;
    this.summaryTextView = summaryTextView;
    this.transitionItemView = transitionItemView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationSettingsBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the inflater returns the new root rather than the
    // parent.
    View root = inflater.inflate(R.layout.notification_settings_fragment, parent, false);
    // If attachToParent is true and parent is null, the addView call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationSettingsBinding2 bind(@NonNull View rootView) {
    int id;
    // Any break jumps past the return to the throw at the end. id then still holds the ID whose
    // lookup failed, because each lookup assigns id before it searches.
    missingId: {
      id = R.id.actInviteItemView;
      // The lookup result is cast to the variable's type when it is assigned. A matching view of
      // some other type throws ClassCastException, not the missing-view error.
      NotificationSettingsItemView actInviteItemView = ViewBindings.findChildViewById(rootView, id);
      if (actInviteItemView == null) {
        break missingId;
      }

      id = R.id.atRiskItemView;
      NotificationSettingsItemView atRiskItemView = ViewBindings.findChildViewById(rootView, id);
      if (atRiskItemView == null) {
        break missingId;
      }

      id = R.id.environmentalUpdatesItemView;
      NotificationSettingsItemView environmentalUpdatesItemView = ViewBindings.findChildViewById(rootView, id);
      if (environmentalUpdatesItemView == null) {
        break missingId;
      }

      id = R.id.goalItemView;
      NotificationSettingsItemView goalItemView = ViewBindings.findChildViewById(rootView, id);
      if (goalItemView == null) {
        break missingId;
      }

      id = R.id.missedDoseItemView;
      NotificationSettingsItemView missedDoseItemView = ViewBindings.findChildViewById(rootView, id);
      if (missedDoseItemView == null) {
        break missingId;
      }

      id = R.id.notesItemView;
      NotificationSettingsItemView notesItemView = ViewBindings.findChildViewById(rootView, id);
      if (notesItemView == null) {
        break missingId;
      }

      id = R.id.quietSensorItemView;
      NotificationSettingsItemView quietSensorItemView = ViewBindings.findChildViewById(rootView, id);
      if (quietSensorItemView == null) {
        break missingId;
      }

      id = R.id.reminderSoundsHeaderTextView;
      TextView reminderSoundsHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (reminderSoundsHeaderTextView == null) {
        break missingId;
      }

      // The lookups follow the alphabetical order of the field names. When several views are
      // missing, only the first one in this order is reported.
      id = R.id.reminderSoundsTextView;
      DrawerView reminderSoundsTextView = ViewBindings.findChildViewById(rootView, id);
      if (reminderSoundsTextView == null) {
        break missingId;
      }

      id = R.id.rescueUsageItemView;
      NotificationSettingsItemView rescueUsageItemView = ViewBindings.findChildViewById(rootView, id);
      if (rescueUsageItemView == null) {
        break missingId;
      }

      id = R.id.summaryTextView;
      TextView summaryTextView = ViewBindings.findChildViewById(rootView, id);
      if (summaryTextView == null) {
        break missingId;
      }

      id = R.id.transitionItemView;
      NotificationSettingsItemView transitionItemView = ViewBindings.findChildViewById(rootView, id);
      if (transitionItemView == null) {
        break missingId;
      }

      // The ScrollView cast happens last, so a missing child is reported before a root of the
      // wrong type is noticed.
      return new NotificationSettingsBinding2((ScrollView) rootView, actInviteItemView,
          atRiskItemView, environmentalUpdatesItemView, goalItemView, missedDoseItemView,
          notesItemView, quietSensorItemView, reminderSoundsHeaderTextView, reminderSoundsTextView,
          rescueUsageItemView, summaryTextView, transitionItemView);
    }
    // For example, if transitionItemView is the only one missing, the eleven lookups before it
    // succeed, and id is still R.id.transitionItemView when it reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

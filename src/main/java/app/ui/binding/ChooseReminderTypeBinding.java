/*
 * Binds the reminder-type step, whose root is a ScrollView. inflate creates the layout detached,
 * optionally attaches it, and passes its root to bind, which resolves thirteen required children
 * in order. One of them, progressContainer, is an included layout: it is handed to
 * ProgressContainerBinding.bind and stored as that nested binding instead of as a view. Any
 * missing id ends binding with an exception, so a returned object has every field set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;

public final class ChooseReminderTypeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView bodyTextView;

  /**
   * endMargin and startMargin are Guideline views, looked up like any other child and just as
   * required.
   */
  @NonNull
  public final Guideline endMargin;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Button nextButton;

  /**
   * Each switch and its text label are distinct views with their own ids, for both the phone
   * notifications pair and the reminder sounds pair.
   */
  @NonNull
  public final SwitchCompat phoneNotificationsSwitch;

  @NonNull
  public final TextView phoneNotificationsText;

  /**
   * A nested binding object, not a View; views of the included layout are reached through it.
   */
  @NonNull
  public final ProgressContainerBinding progressContainer;

  /**
   * The generic lookup casts to the declared type at assignment, so a view of another type under
   * this id raises ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final ViewSwitcher progressErrorViewSwitcher;

  @NonNull
  public final SwitchCompat reminderSoundsSwitch;

  @NonNull
  public final TextView reminderSoundsText;

  @NonNull
  public final Guideline startMargin;

  private ChooseReminderTypeBinding(@NonNull ScrollView rootView, @NonNull TextView bodyTextView,
      @NonNull Guideline endMargin, @NonNull TextView errorText, @NonNull TextView headerTextView,
      @NonNull ImageView imageView, @NonNull Button nextButton,
      @NonNull SwitchCompat phoneNotificationsSwitch, @NonNull TextView phoneNotificationsText,
      @NonNull ProgressContainerBinding progressContainer,
      @NonNull ViewSwitcher progressErrorViewSwitcher, @NonNull SwitchCompat reminderSoundsSwitch,
      @NonNull TextView reminderSoundsText, @NonNull Guideline startMargin) {
    this.rootView = rootView;
    this.bodyTextView = bodyTextView;
    this.endMargin = endMargin;
    this.errorText = errorText;
    this.headerTextView = headerTextView;
    this.imageView = imageView;
    this.nextButton = nextButton;
    this.phoneNotificationsSwitch = phoneNotificationsSwitch;
    this.phoneNotificationsText = phoneNotificationsText;
    this.progressContainer = progressContainer;
    this.progressErrorViewSwitcher = progressErrorViewSwitcher;
    this.reminderSoundsSwitch = reminderSoundsSwitch;
    this.reminderSoundsText = reminderSoundsText;
    this.startMargin = startMargin;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToRoot false so bind receives the layout's own root. parent, when given,
   * only supplies layout parameters, and it must be non-null if attachToParent is true.
   */
  @NonNull
  public static ChooseReminderTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_take_home_enrollment_choose_reminder_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in declaration order and stop at the first null; for example, if headerTextView is
   * missing, imageView and all later ids are never queried.
   */
  @NonNull
  public static ChooseReminderTypeBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bodyTextView;
      TextView bodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (bodyTextView == null) {
        break missingId;
      }

      id = R.id.endMargin;
      Guideline endMargin = ViewBindings.findChildViewById(rootView, id);
      if (endMargin == null) {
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

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.nextButton;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.phoneNotificationsSwitch;
      SwitchCompat phoneNotificationsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (phoneNotificationsSwitch == null) {
        break missingId;
      }

      id = R.id.phoneNotificationsText;
      TextView phoneNotificationsText = ViewBindings.findChildViewById(rootView, id);
      if (phoneNotificationsText == null) {
        break missingId;
      }

      // Only the include's own id is checked here. Any checks on the views inside the included
      // layout are left to ProgressContainerBinding.bind.
      id = R.id.progressContainer;
      View progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }
      // The progress container is an included layout with its own binding.
      ProgressContainerBinding binding_progressContainer = ProgressContainerBinding.bind(progressContainer);

      // The nested bind has already run by this point. A failure inside the included layout
      // therefore surfaces before a missing progressErrorViewSwitcher or any later id, and it
      // propagates directly rather than through this method's message.
      id = R.id.progressErrorViewSwitcher;
      ViewSwitcher progressErrorViewSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (progressErrorViewSwitcher == null) {
        break missingId;
      }

      id = R.id.reminderSoundsSwitch;
      SwitchCompat reminderSoundsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (reminderSoundsSwitch == null) {
        break missingId;
      }

      id = R.id.reminderSoundsText;
      TextView reminderSoundsText = ViewBindings.findChildViewById(rootView, id);
      if (reminderSoundsText == null) {
        break missingId;
      }

      id = R.id.startMargin;
      Guideline startMargin = ViewBindings.findChildViewById(rootView, id);
      if (startMargin == null) {
        break missingId;
      }

      // The ScrollView cast happens only after every lookup succeeds, and the nested binding is
      // passed in place of the included view.
      return new ChooseReminderTypeBinding((ScrollView) rootView, bodyTextView, endMargin,
          errorText, headerTextView, imageView, nextButton, phoneNotificationsSwitch,
          phoneNotificationsText, binding_progressContainer, progressErrorViewSwitcher,
          reminderSoundsSwitch, reminderSoundsText, startMargin);
    }
    // Only ids from this method's own lookups reach here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

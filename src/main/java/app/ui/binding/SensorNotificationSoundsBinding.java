/*
 * Binds the fragment_sensor_notification_sounds layout to typed fields. Its ScrollView root holds
 * an explanation text and two parallel groups, new and old, each made of a heading, a text, three
 * images and the LinearLayout holding them. inflate creates the tree and calls bind. bind resolves
 * all thirteen children in a fixed order and hands them to the private constructor, or throws a
 * NullPointerException naming the first id not found. Every field of an instance is final and
 * non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;

/**
 * Exposes each image as its own field rather than an array, so code treating a group's three
 * images alike must name them one by one.
 */
public final class SensorNotificationSoundsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView explanationText;

  @NonNull
  public final TextView newReminderSoundsHeading;

  @NonNull
  public final TextView newReminderSoundsText;

  /**
   * newSensorImage0 to newSensorImage2 are found by their own ids anywhere under the root; nothing
   * here checks that they sit inside newSensorImageLayout.
   */
  @NonNull
  public final ImageView newSensorImage0;

  @NonNull
  public final ImageView newSensorImage1;

  @NonNull
  public final ImageView newSensorImage2;

  @NonNull
  public final LinearLayout newSensorImageLayout;

  @NonNull
  public final TextView oldReminderSoundsHeading;

  @NonNull
  public final TextView oldReminderSoundsText;

  /**
   * The old group mirrors the new one field for field. Each pair, such as newSensorImage1 and
   * oldSensorImage1, is a separate view with its own id.
   */
  @NonNull
  public final ImageView oldSensorImage0;

  @NonNull
  public final ImageView oldSensorImage1;

  @NonNull
  public final ImageView oldSensorImage2;

  @NonNull
  public final LinearLayout oldSensorImageLayout;

  /**
   * Private and reached only from bind. Each view parameter shares its type with at least one
   * other, five TextView, six ImageView and two LinearLayout, so a swapped argument in bind would
   * compile and bind the wrong view.
   */
  private SensorNotificationSoundsBinding(@NonNull ScrollView rootView,
      @NonNull TextView explanationText, @NonNull TextView newReminderSoundsHeading,
      @NonNull TextView newReminderSoundsText, @NonNull ImageView newSensorImage0,
      @NonNull ImageView newSensorImage1, @NonNull ImageView newSensorImage2,
      @NonNull LinearLayout newSensorImageLayout, @NonNull TextView oldReminderSoundsHeading,
      @NonNull TextView oldReminderSoundsText, @NonNull ImageView oldSensorImage0,
      @NonNull ImageView oldSensorImage1, @NonNull ImageView oldSensorImage2,
      @NonNull LinearLayout oldSensorImageLayout) {
    this.rootView = rootView;
    this.explanationText = explanationText;
    this.newReminderSoundsHeading = newReminderSoundsHeading;
    this.newReminderSoundsText = newReminderSoundsText;
    this.newSensorImage0 = newSensorImage0;
    this.newSensorImage1 = newSensorImage1;
    this.newSensorImage2 = newSensorImage2;
    this.newSensorImageLayout = newSensorImageLayout;
    this.oldReminderSoundsHeading = oldReminderSoundsHeading;
    this.oldReminderSoundsText = oldReminderSoundsText;
    this.oldSensorImage0 = oldSensorImage0;
    this.oldSensorImage1 = oldSensorImage1;
    this.oldSensorImage2 = oldSensorImage2;
    this.oldSensorImageLayout = oldSensorImageLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SensorNotificationSoundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false applies its layout parameters but returns the
    // inflated root; parent must be non-null when attachToParent is true, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.fragment_sensor_notification_sounds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SensorNotificationSoundsBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups run through the explanation, then the new heading, text, images and layout, then the
    // same for old. So if the new group's layout is missing, it is reported before any gap in the
    // old group.
    missingId: {
      id = R.id.explanationText;
      // findChildViewById is generic and the cast to TextView happens at this assignment; a view
      // of another class under this id throws ClassCastException instead of breaking out.
      TextView explanationText = ViewBindings.findChildViewById(rootView, id);
      if (explanationText == null) {
        break missingId;
      }

      id = R.id.newReminderSoundsHeading;
      TextView newReminderSoundsHeading = ViewBindings.findChildViewById(rootView, id);
      if (newReminderSoundsHeading == null) {
        break missingId;
      }

      id = R.id.newReminderSoundsText;
      TextView newReminderSoundsText = ViewBindings.findChildViewById(rootView, id);
      if (newReminderSoundsText == null) {
        break missingId;
      }

      id = R.id.newSensorImage0;
      ImageView newSensorImage0 = ViewBindings.findChildViewById(rootView, id);
      if (newSensorImage0 == null) {
        break missingId;
      }

      id = R.id.newSensorImage1;
      ImageView newSensorImage1 = ViewBindings.findChildViewById(rootView, id);
      if (newSensorImage1 == null) {
        break missingId;
      }

      id = R.id.newSensorImage2;
      ImageView newSensorImage2 = ViewBindings.findChildViewById(rootView, id);
      if (newSensorImage2 == null) {
        break missingId;
      }

      id = R.id.newSensorImageLayout;
      LinearLayout newSensorImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (newSensorImageLayout == null) {
        break missingId;
      }

      id = R.id.oldReminderSoundsHeading;
      TextView oldReminderSoundsHeading = ViewBindings.findChildViewById(rootView, id);
      if (oldReminderSoundsHeading == null) {
        break missingId;
      }

      id = R.id.oldReminderSoundsText;
      TextView oldReminderSoundsText = ViewBindings.findChildViewById(rootView, id);
      if (oldReminderSoundsText == null) {
        break missingId;
      }

      id = R.id.oldSensorImage0;
      ImageView oldSensorImage0 = ViewBindings.findChildViewById(rootView, id);
      if (oldSensorImage0 == null) {
        break missingId;
      }

      id = R.id.oldSensorImage1;
      ImageView oldSensorImage1 = ViewBindings.findChildViewById(rootView, id);
      if (oldSensorImage1 == null) {
        break missingId;
      }

      id = R.id.oldSensorImage2;
      ImageView oldSensorImage2 = ViewBindings.findChildViewById(rootView, id);
      if (oldSensorImage2 == null) {
        break missingId;
      }

      id = R.id.oldSensorImageLayout;
      LinearLayout oldSensorImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (oldSensorImageLayout == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; a root that is not a ScrollView fails
      // this cast with ClassCastException.
      return new SensorNotificationSoundsBinding((ScrollView) rootView, explanationText,
          newReminderSoundsHeading, newReminderSoundsText, newSensorImage0, newSensorImage1,
          newSensorImage2, newSensorImageLayout, oldReminderSoundsHeading, oldReminderSoundsText,
          oldSensorImage0, oldSensorImage1, oldSensorImage2, oldSensorImageLayout);
    }
    // getResourceName gives a package:type/entry string, so a missing third old image is reported
    // with a name ending in id/oldSensorImage2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

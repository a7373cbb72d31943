/*
 * Binds the sensor details screen, a ScrollView placed with four guidelines. It contains a device
 * overview with an image and last-sync text, a find-my-inhaler layout and button, a delete button,
 * two headers and four DrawerView sections. inflate creates the tree and delegates to bind. bind
 * resolves sixteen child ids, casts each to its declared type, and stops at the first missing id
 * with a NullPointerException naming it. Several fields are named differently from the ids they
 * are bound from, so a field name is not a reliable guide to the id in the layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.asthmapolis.mobile.R;
import com.welnemex.android.ui.component.DrawerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SensorDetailsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final Button deleteButton;

  /**
   * Bound from R.id.deviceImageView, not from an id named deviceImage. Renaming that id in the
   * layout means changing the lookup in bind as well.
   */
  @NonNull
  public final ImageView deviceImage;

  /**
   * This is a nested ConstraintLayout found by id. Views nested inside it are still found by bind,
   * because each child lookup calls findViewById, which searches the whole subtree.
   */
  @NonNull
  public final ConstraintLayout deviceOverviewLayout;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Button findMyInhalerButton;

  @NonNull
  public final LinearLayout findMyInhalerLayout;

  @NonNull
  public final TextView lastSyncTextView;

  /**
   * DrawerView is a custom component type. bind requires the view with id medicationDrawerView to
   * be an instance of it, and the same holds for the other three drawer fields with their own ids.
   */
  @NonNull
  public final DrawerView medicationDrawer;

  @NonNull
  public final TextView medicationHeader;

  @NonNull
  public final DrawerView reminderChimesDrawer;

  @NonNull
  public final DrawerView remindersDrawer;

  @NonNull
  public final DrawerView sensorBasicsDrawer;

  @NonNull
  public final TextView sensorDetailsHeader;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline topGuideline;

  private SensorDetailsBinding(@NonNull ScrollView rootView, @NonNull Guideline bottomGuideline,
      @NonNull Button deleteButton, @NonNull ImageView deviceImage,
      @NonNull ConstraintLayout deviceOverviewLayout, @NonNull Guideline endGuideline,
      @NonNull Button findMyInhalerButton, @NonNull LinearLayout findMyInhalerLayout,
      @NonNull TextView lastSyncTextView, @NonNull DrawerView medicationDrawer,
      @NonNull TextView medicationHeader, @NonNull DrawerView reminderChimesDrawer,
      @NonNull DrawerView remindersDrawer, @NonNull DrawerView sensorBasicsDrawer,
      @NonNull TextView sensorDetailsHeader, @NonNull Guideline startGuideline,
      @NonNull Guideline topGuideline) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.deleteButton = deleteButton;
    this.deviceImage = deviceImage;
    this.deviceOverviewLayout = deviceOverviewLayout;
    this.endGuideline = endGuideline;
    this.findMyInhalerButton = findMyInhalerButton;
    this.findMyInhalerLayout = findMyInhalerLayout;
    this.lastSyncTextView = lastSyncTextView;
    this.medicationDrawer = medicationDrawer;
    this.medicationHeader = medicationHeader;
    this.reminderChimesDrawer = reminderChimesDrawer;
    this.remindersDrawer = remindersDrawer;
    this.sensorBasicsDrawer = sensorBasicsDrawer;
    this.sensorDetailsHeader = sensorDetailsHeader;
    this.startGuideline = startGuideline;
    this.topGuideline = topGuideline;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SensorDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, with parent used only for layout params. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.sensor_details_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SensorDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The sixteen lookups run in alphabetical order of the fields. If deviceImageView and
    // lastSyncTextView were both missing, only deviceImageView would be reported, because the
    // block is left at the first null.
    missingId: {
      id = R.id.bottomGuideline;
      Guideline bottomGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      Button deleteButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.deviceImageView;
      ImageView deviceImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (deviceImage == null) {
        break missingId;
      }

      id = R.id.deviceOverviewLayout;
      ConstraintLayout deviceOverviewLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (deviceOverviewLayout == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.findMyInhalerButton;
      Button findMyInhalerButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (findMyInhalerButton == null) {
        break missingId;
      }

      id = R.id.findMyInhalerLayout;
      LinearLayout findMyInhalerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (findMyInhalerLayout == null) {
        break missingId;
      }

      id = R.id.lastSyncTextView;
      TextView lastSyncTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lastSyncTextView == null) {
        break missingId;
      }

      // The drawer fields are bound from ids ending in DrawerView, and the two header fields from
      // ids ending in HeaderTextView. The field and the id therefore differ by that suffix.
      id = R.id.medicationDrawerView;
      DrawerView medicationDrawer = (DrawerView) ViewBindings.findChildViewById(rootView, id);
      if (medicationDrawer == null) {
        break missingId;
      }

      id = R.id.medicationHeaderTextView;
      TextView medicationHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (medicationHeader == null) {
        break missingId;
      }

      id = R.id.reminderChimesDrawerView;
      DrawerView reminderChimesDrawer = (DrawerView) ViewBindings.findChildViewById(rootView, id);
      if (reminderChimesDrawer == null) {
        break missingId;
      }

      id = R.id.remindersDrawerView;
      DrawerView remindersDrawer = (DrawerView) ViewBindings.findChildViewById(rootView, id);
      if (remindersDrawer == null) {
        break missingId;
      }

      id = R.id.sensorBasicsDrawerView;
      DrawerView sensorBasicsDrawer = (DrawerView) ViewBindings.findChildViewById(rootView, id);
      if (sensorBasicsDrawer == null) {
        break missingId;
      }

      id = R.id.sensorDetailsHeaderTextView;
      TextView sensorDetailsHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sensorDetailsHeader == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.topGuideline;
      Guideline topGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      // The root itself is never looked up by id. It is only cast to ScrollView here, which throws
      // a ClassCastException if the layout's root is another type.
      return new SensorDetailsBinding((ScrollView) rootView, bottomGuideline, deleteButton,
          deviceImage, deviceOverviewLayout, endGuideline, findMyInhalerButton,
          findMyInhalerLayout, lastSyncTextView, medicationDrawer, medicationHeader,
          reminderChimesDrawer, remindersDrawer, sensorBasicsDrawer, sensorDetailsHeader,
          startGuideline, topGuideline);
    }
    // The id left by the failed lookup is turned into its resource name, so the message shows the
    // layout id, such as deviceImageView, rather than the field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

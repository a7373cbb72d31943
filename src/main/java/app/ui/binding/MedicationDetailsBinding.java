/*
 * Binds the medication details screen: a ScrollView holding four DrawerView rows, an
 * associated-sensors header and layout, three buttons and four guidelines. inflate builds the
 * layout and passes it to bind, which looks each view up by id and hands all of them to the
 * private constructor in one call. Several fields are named differently from their ids. Renaming
 * an id in the layout therefore means changing the matching R.id constant in bind, not the field.
 * A binding is produced only when every view is found; otherwise bind throws.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;
import com.welnemex.android.ui.component.DrawerView;

public final class MedicationDetailsBinding implements ViewBinding {
  /**
   * Held privately, and no public field refers to the root, so getRoot is the only access to the
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final DrawerView addSensorDrawer;

  @NonNull
  public final TextView associatedSensorsHeader;

  @NonNull
  public final LinearLayout associatedSensorsLayout;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final Button deleteMedicationButton;

  @NonNull
  public final DrawerView dosageTimesDrawer;

  @NonNull
  public final DrawerView durationDrawer;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final DrawerView refillDrawer;

  @NonNull
  public final Button resumeMedicationButton;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Button stopMedicationButton;

  @NonNull
  public final Guideline topGuideline;

  /**
   * Private: only bind constructs it, after every lookup has returned non-null.
   */
  private MedicationDetailsBinding(@NonNull ScrollView rootView, @NonNull DrawerView addSensorDrawer,
      @NonNull TextView associatedSensorsHeader, @NonNull LinearLayout associatedSensorsLayout,
      @NonNull Guideline bottomGuideline, @NonNull Button deleteMedicationButton,
      @NonNull DrawerView dosageTimesDrawer, @NonNull DrawerView durationDrawer,
      @NonNull Guideline endGuideline, @NonNull DrawerView refillDrawer,
      @NonNull Button resumeMedicationButton, @NonNull Guideline startGuideline,
      @NonNull Button stopMedicationButton, @NonNull Guideline topGuideline) {
    this.rootView = rootView;
    this.addSensorDrawer = addSensorDrawer;
    this.associatedSensorsHeader = associatedSensorsHeader;
    this.associatedSensorsLayout = associatedSensorsLayout;
    this.bottomGuideline = bottomGuideline;
    this.deleteMedicationButton = deleteMedicationButton;
    this.dosageTimesDrawer = dosageTimesDrawer;
    this.durationDrawer = durationDrawer;
    this.endGuideline = endGuideline;
    this.refillDrawer = refillDrawer;
    this.resumeMedicationButton = resumeMedicationButton;
    this.startGuideline = startGuideline;
    this.stopMedicationButton = stopMedicationButton;
    this.topGuideline = topGuideline;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MedicationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the ScrollView comes back even when a parent is given, and the
    // parent only lends layout parameters. A true attachToParent requires parent to be non-null
    // for addView.
    View root = inflater.inflate(R.layout.medication_details_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MedicationDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Thirteen lookups run in field order. id is set before each one, so on a break it names the
    // first absent view, and later views are never checked.
    missingId: {
      // The id carries a View suffix that the field drops, so a failure here is reported as
      // addSensorDrawerView, not addSensorDrawer.
      id = R.id.addSensorDrawerView;
      DrawerView addSensorDrawer = ViewBindings.findChildViewById(rootView, id);
      if (addSensorDrawer == null) {
        break missingId;
      }

      // Same pattern: the id ends in TextView, but the field is associatedSensorsHeader.
      id = R.id.associatedSensorsHeaderTextView;
      TextView associatedSensorsHeader = ViewBindings.findChildViewById(rootView, id);
      if (associatedSensorsHeader == null) {
        break missingId;
      }

      id = R.id.associatedSensorsLayout;
      LinearLayout associatedSensorsLayout = ViewBindings.findChildViewById(rootView, id);
      if (associatedSensorsLayout == null) {
        break missingId;
      }

      id = R.id.bottomGuideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.deleteMedicationButton;
      Button deleteMedicationButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteMedicationButton == null) {
        break missingId;
      }

      // dosageTimesDrawerView, durationDrawerView and refillDrawerView follow the same id-to-field
      // renaming as addSensorDrawerView.
      id = R.id.dosageTimesDrawerView;
      DrawerView dosageTimesDrawer = ViewBindings.findChildViewById(rootView, id);
      if (dosageTimesDrawer == null) {
        break missingId;
      }

      id = R.id.durationDrawerView;
      DrawerView durationDrawer = ViewBindings.findChildViewById(rootView, id);
      if (durationDrawer == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.refillDrawerView;
      DrawerView refillDrawer = ViewBindings.findChildViewById(rootView, id);
      if (refillDrawer == null) {
        break missingId;
      }

      id = R.id.resumeMedicationButton;
      Button resumeMedicationButton = ViewBindings.findChildViewById(rootView, id);
      if (resumeMedicationButton == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.stopMedicationButton;
      Button stopMedicationButton = ViewBindings.findChildViewById(rootView, id);
      if (stopMedicationButton == null) {
        break missingId;
      }

      id = R.id.topGuideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      // The cast is unchecked and comes last, so a root that is not a ScrollView throws
      // ClassCastException only after all thirteen lookups succeed.
      return new MedicationDetailsBinding((ScrollView) rootView, addSensorDrawer,
          associatedSensorsHeader, associatedSensorsLayout, bottomGuideline, deleteMedicationButton,
          dosageTimesDrawer, durationDrawer, endGuideline, refillDrawer, resumeMedicationButton,
          startGuideline, stopMedicationButton, topGuideline);
    }
    // For example, if deleteMedicationButton is absent, id still holds its value and the message
    // ends with that id's full resource name. Views checked later, such as stopMedicationButton,
    // are not reported even if they are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

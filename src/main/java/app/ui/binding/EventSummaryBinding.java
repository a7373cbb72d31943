/*
 * Inflates an event summary screen and collects its editing rows, delete controls, map, preemptive
 * switch and an included progress layout into one immutable holder. bind walks the required ids in
 * a fixed order with ViewBindings.findChildViewById and stops at the first one that is missing.
 * The included progress layout is bound as a nested ProgressContainerBinding rather than kept as a
 * plain View, so callers reach its views through that object. inflate always delegates to bind, so
 * a holder exists only when every lookup has succeeded.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;
import com.google.android.gms.maps.MapView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.welnemex.android.ui.component.DrawerView;

/**
 * Built only by bind; the private constructor receives views that bind has already checked for
 * null.
 */
public final class EventSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView deleteLabel;

  @NonNull
  public final ConstraintLayout deleteLayout;

  @NonNull
  public final DrawerView editDateLayout;

  /**
   * Looked up under R.id.edit_event_summary_content, not under an id matching this field name, so
   * renaming either the field or the layout id means changing the lookup as well.
   */
  @NonNull
  public final ScrollView editSummaryContent;

  @NonNull
  public final DrawerView editLocationLayout;

  @NonNull
  public final DrawerView editMedicationLayout;

  @NonNull
  public final DrawerView editNoteLayout;

  @NonNull
  public final ConstraintLayout editPreemptiveLayout;

  @NonNull
  public final DrawerView editPuffsLayout;

  @NonNull
  public final DrawerView editSourceLayout;

  @NonNull
  public final DrawerView editSymptomsLayout;

  @NonNull
  public final DrawerView editTimeLayout;

  @NonNull
  public final DrawerView editTriggersLayout;

  /**
   * MapView has lifecycle methods of its own; this holder only exposes the view, so its owner must
   * forward lifecycle calls to it.
   */
  @NonNull
  public final MapView mapView;

  /**
   * Holds a nested binding, not a View; its root is the view found under R.id.progressLayout.
   */
  @NonNull
  public final ProgressContainerBinding progressLayout;

  @NonNull
  public final SwitchMaterial switchPreemptive;

  @NonNull
  public final TextView textViewPreemptive;

  @NonNull
  public final TextView textViewPreemptiveLabel;

  private EventSummaryBinding(@NonNull ConstraintLayout rootView, @NonNull TextView deleteLabel,
      @NonNull ConstraintLayout deleteLayout, @NonNull DrawerView editDateLayout,
      @NonNull ScrollView editSummaryContent, @NonNull DrawerView editLocationLayout,
      @NonNull DrawerView editMedicationLayout, @NonNull DrawerView editNoteLayout,
      @NonNull ConstraintLayout editPreemptiveLayout, @NonNull DrawerView editPuffsLayout,
      @NonNull DrawerView editSourceLayout, @NonNull DrawerView editSymptomsLayout,
      @NonNull DrawerView editTimeLayout, @NonNull DrawerView editTriggersLayout,
      @NonNull MapView mapView, @NonNull ProgressContainerBinding progressLayout,
      @NonNull SwitchMaterial switchPreemptive, @NonNull TextView textViewPreemptive,
      @NonNull TextView textViewPreemptiveLabel) {
    this.rootView = rootView;
    this.deleteLabel = deleteLabel;
    this.deleteLayout = deleteLayout;
    this.editDateLayout = editDateLayout;
    this.editSummaryContent = editSummaryContent;
    this.editLocationLayout = editLocationLayout;
    this.editMedicationLayout = editMedicationLayout;
    this.editNoteLayout = editNoteLayout;
    this.editPreemptiveLayout = editPreemptiveLayout;
    this.editPuffsLayout = editPuffsLayout;
    this.editSourceLayout = editSourceLayout;
    this.editSymptomsLayout = editSymptomsLayout;
    this.editTimeLayout = editTimeLayout;
    this.editTriggersLayout = editTriggersLayout;
    this.mapView = mapView;
    this.progressLayout = progressLayout;
    this.switchPreemptive = switchPreemptive;
    this.textViewPreemptive = textViewPreemptive;
    this.textViewPreemptiveLabel = textViewPreemptiveLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the event summary root itself, which bind then
    // casts; parent is used only for layout params here.
    View root = inflater.inflate(R.layout.event_summary_fragment, parent, false);
    // Attaching is done by hand after inflation, so parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventSummaryBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the throw after it can report which lookup ended the
    // search.
    int id;
    // The block has exactly one normal exit, the return; every failed lookup breaks out with id
    // still set to the view that was not found.
    missingId: {
      id = R.id.deleteLabel;
      TextView deleteLabel = ViewBindings.findChildViewById(rootView, id);
      if (deleteLabel == null) {
        break missingId;
      }

      id = R.id.deleteLayout;
      ConstraintLayout deleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteLayout == null) {
        break missingId;
      }

      id = R.id.editDateLayout;
      DrawerView editDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (editDateLayout == null) {
        break missingId;
      }

      // The only lookup here whose id does not match the local variable name.
      id = R.id.edit_event_summary_content;
      ScrollView editSummaryContent = ViewBindings.findChildViewById(rootView, id);
      if (editSummaryContent == null) {
        break missingId;
      }

      id = R.id.editLocationLayout;
      DrawerView editLocationLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLocationLayout == null) {
        break missingId;
      }

      id = R.id.editMedicationLayout;
      DrawerView editMedicationLayout = ViewBindings.findChildViewById(rootView, id);
      if (editMedicationLayout == null) {
        break missingId;
      }

      id = R.id.editNoteLayout;
      DrawerView editNoteLayout = ViewBindings.findChildViewById(rootView, id);
      if (editNoteLayout == null) {
        break missingId;
      }

      id = R.id.editPreemptiveLayout;
      ConstraintLayout editPreemptiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (editPreemptiveLayout == null) {
        break missingId;
      }

      id = R.id.editPuffsLayout;
      DrawerView editPuffsLayout = ViewBindings.findChildViewById(rootView, id);
      if (editPuffsLayout == null) {
        break missingId;
      }

      id = R.id.editSourceLayout;
      DrawerView editSourceLayout = ViewBindings.findChildViewById(rootView, id);
      if (editSourceLayout == null) {
        break missingId;
      }

      id = R.id.editSymptomsLayout;
      DrawerView editSymptomsLayout = ViewBindings.findChildViewById(rootView, id);
      if (editSymptomsLayout == null) {
        break missingId;
      }

      id = R.id.editTimeLayout;
      DrawerView editTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (editTimeLayout == null) {
        break missingId;
      }

      id = R.id.editTriggersLayout;
      DrawerView editTriggersLayout = ViewBindings.findChildViewById(rootView, id);
      if (editTriggersLayout == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      // id is set before the search so that a missing include is reported under this id like any
      // other view.
      id = R.id.progressLayout;
      // The included progress layout is found as a plain View and wrapped by ProgressContainerBinding.bind.
      // Any exception that call raises propagates from here unchanged.
      View progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }
      // Runs before the next id is assigned, so bind never reaches the switch lookup if the
      // include could not be bound.
      ProgressContainerBinding binding_progressLayout = ProgressContainerBinding.bind(progressLayout);

      // Reassigning id here means a later failure reports the switch, text views and so on rather
      // than the progress layout.
      id = R.id.switchPreemptive;
      SwitchMaterial switchPreemptive = ViewBindings.findChildViewById(rootView, id);
      if (switchPreemptive == null) {
        break missingId;
      }

      id = R.id.textViewPreemptive;
      TextView textViewPreemptive = ViewBindings.findChildViewById(rootView, id);
      if (textViewPreemptive == null) {
        break missingId;
      }

      id = R.id.textViewPreemptiveLabel;
      TextView textViewPreemptiveLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewPreemptiveLabel == null) {
        break missingId;
      }

      // Passes the nested progress binding, not the raw include view; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new EventSummaryBinding((ConstraintLayout) rootView, deleteLabel, deleteLayout,
          editDateLayout, editSummaryContent, editLocationLayout, editMedicationLayout,
          editNoteLayout, editPreemptiveLayout, editPuffsLayout, editSourceLayout,
          editSymptomsLayout, editTimeLayout, editTriggersLayout, mapView, binding_progressLayout,
          switchPreemptive, textViewPreemptive, textViewPreemptiveLabel);
    }
    // The message carries the full resource name, for example the package, type and entry name of
    // the first absent view, which points straight to the layout entry that needs fixing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

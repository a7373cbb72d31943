/*
 * Holds typed references to every view of a list item card: a MaterialCardView root, an inner
 * ConstraintLayout, guidelines, separators, a MapView, a type indicator image, a set of TextViews
 * and ConstraintLayout Groups for several sections. inflate creates the layout for a given parent
 * and returns the result of bind. bind looks every child up in alphabetical order of id name and
 * stops at the first one that is absent. Otherwise it casts the root and fills the private
 * constructor. Nothing here sets text, visibility or map state; callers do that through the public
 * fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;
import com.google.android.gms.maps.MapView;
import com.google.android.material.card.MaterialCardView;
import com.welnemex.android.ui.common.CircularSensorImageView;

public final class ViewEventListItemBinding implements ViewBinding {
  /**
   * Returned by getRoot(); no public field repeats the card root, so getRoot() is the only way to
   * reach it.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final View accessibleSelectedLocation;

  @NonNull
  public final Guideline bottomMargin;

  @NonNull
  public final Guideline endMargin;

  @NonNull
  public final ConstraintLayout eventLayout;

  /**
   * The generic lookup casts to the declared type, so a view of another class under this id fails
   * with ClassCastException at its assignment in bind.
   */
  @NonNull
  public final CircularSensorImageView eventTypeIndicator;

  /**
   * Group is a ConstraintLayout helper whose visibility is applied to the views it references, so
   * changing it changes those views together.
   */
  @NonNull
  public final Group mapGroup;

  /**
   * The binding only stores this MapView and forwards no lifecycle calls to it, so the owner must
   * drive the map's lifecycle methods itself.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final View medSeparator;

  @NonNull
  public final Group notesGroup;

  @NonNull
  public final View puffSeparator;

  @NonNull
  public final Group puffsGroup;

  @NonNull
  public final Guideline startMargin;

  @NonNull
  public final Group symptomsGroup;

  @NonNull
  public final TextView textViewAqi;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final TextView textViewHumidity;

  @NonNull
  public final TextView textViewMedicineName;

  @NonNull
  public final TextView textViewNotes;

  @NonNull
  public final TextView textViewPuffs;

  @NonNull
  public final TextView textViewSymptoms;

  @NonNull
  public final TextView textViewTemperature;

  @NonNull
  public final TextView textViewTime;

  @NonNull
  public final TextView textViewTriggers;

  @NonNull
  public final Guideline topMargin;

  @NonNull
  public final Group triggersGroup;

  @NonNull
  public final Group weatherGroup;

  /**
   * All twenty-six child references plus the root are assigned once here; the constructor is
   * private, so bind is the only way to build an instance.
   */
  private ViewEventListItemBinding(@NonNull MaterialCardView rootView,
      @NonNull View accessibleSelectedLocation, @NonNull Guideline bottomMargin,
      @NonNull Guideline endMargin, @NonNull ConstraintLayout eventLayout,
      @NonNull CircularSensorImageView eventTypeIndicator, @NonNull Group mapGroup,
      @NonNull MapView mapView, @NonNull View medSeparator, @NonNull Group notesGroup,
      @NonNull View puffSeparator, @NonNull Group puffsGroup, @NonNull Guideline startMargin,
      @NonNull Group symptomsGroup, @NonNull TextView textViewAqi, @NonNull TextView textViewDate,
      @NonNull TextView textViewHumidity, @NonNull TextView textViewMedicineName,
      @NonNull TextView textViewNotes, @NonNull TextView textViewPuffs,
      @NonNull TextView textViewSymptoms, @NonNull TextView textViewTemperature,
      @NonNull TextView textViewTime, @NonNull TextView textViewTriggers,
      @NonNull Guideline topMargin, @NonNull Group triggersGroup, @NonNull Group weatherGroup) {
    this.rootView = rootView;
    this.accessibleSelectedLocation = accessibleSelectedLocation;
    this.bottomMargin = bottomMargin;
    this.endMargin = endMargin;
    this.eventLayout = eventLayout;
    this.eventTypeIndicator = eventTypeIndicator;
    this.mapGroup = mapGroup;
    this.mapView = mapView;
    this.medSeparator = medSeparator;
    this.notesGroup = notesGroup;
    this.puffSeparator = puffSeparator;
    this.puffsGroup = puffsGroup;
    this.startMargin = startMargin;
    this.symptomsGroup = symptomsGroup;
    this.textViewAqi = textViewAqi;
    this.textViewDate = textViewDate;
    this.textViewHumidity = textViewHumidity;
    this.textViewMedicineName = textViewMedicineName;
    this.textViewNotes = textViewNotes;
    this.textViewPuffs = textViewPuffs;
    this.textViewSymptoms = textViewSymptoms;
    this.textViewTemperature = textViewTemperature;
    this.textViewTime = textViewTime;
    this.textViewTriggers = textViewTriggers;
    this.topMargin = topMargin;
    this.triggersGroup = triggersGroup;
    this.weatherGroup = weatherGroup;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEventListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent still gives the card layout params suited to that container, even though
    // the card is not attached here.
    View root = inflater.inflate(R.layout.view_event_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEventListItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.accessibleSelectedLocation;
      // Each lookup searches only the card's descendants; a view with the same id elsewhere in the
      // window is not considered.
      View accessibleSelectedLocation = ViewBindings.findChildViewById(rootView, id);
      if (accessibleSelectedLocation == null) {
        break missingId;
      }

      id = R.id.bottomMargin;
      Guideline bottomMargin = ViewBindings.findChildViewById(rootView, id);
      if (bottomMargin == null) {
        break missingId;
      }

      id = R.id.endMargin;
      Guideline endMargin = ViewBindings.findChildViewById(rootView, id);
      if (endMargin == null) {
        break missingId;
      }

      id = R.id.eventLayout;
      ConstraintLayout eventLayout = ViewBindings.findChildViewById(rootView, id);
      if (eventLayout == null) {
        break missingId;
      }

      id = R.id.eventTypeIndicator;
      CircularSensorImageView eventTypeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (eventTypeIndicator == null) {
        break missingId;
      }

      id = R.id.mapGroup;
      // Groups are found by id like ordinary views, so a missing Group fails bind the same way a
      // missing TextView does.
      Group mapGroup = ViewBindings.findChildViewById(rootView, id);
      if (mapGroup == null) {
        break missingId;
      }

      id = R.id.mapView;
      // mapView is checked after mapGroup, so if both ids are absent, the message names only
      // mapGroup.
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.medSeparator;
      View medSeparator = ViewBindings.findChildViewById(rootView, id);
      if (medSeparator == null) {
        break missingId;
      }

      id = R.id.notesGroup;
      Group notesGroup = ViewBindings.findChildViewById(rootView, id);
      if (notesGroup == null) {
        break missingId;
      }

      id = R.id.puffSeparator;
      View puffSeparator = ViewBindings.findChildViewById(rootView, id);
      if (puffSeparator == null) {
        break missingId;
      }

      id = R.id.puffsGroup;
      Group puffsGroup = ViewBindings.findChildViewById(rootView, id);
      if (puffsGroup == null) {
        break missingId;
      }

      id = R.id.startMargin;
      Guideline startMargin = ViewBindings.findChildViewById(rootView, id);
      if (startMargin == null) {
        break missingId;
      }

      id = R.id.symptomsGroup;
      Group symptomsGroup = ViewBindings.findChildViewById(rootView, id);
      if (symptomsGroup == null) {
        break missingId;
      }

      id = R.id.textViewAqi;
      // The ten text views are checked next in id-name order, so the earliest missing name in that
      // order is the one reported.
      TextView textViewAqi = ViewBindings.findChildViewById(rootView, id);
      if (textViewAqi == null) {
        break missingId;
      }

      id = R.id.textViewDate;
      TextView textViewDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewDate == null) {
        break missingId;
      }

      id = R.id.textViewHumidity;
      TextView textViewHumidity = ViewBindings.findChildViewById(rootView, id);
      if (textViewHumidity == null) {
        break missingId;
      }

      id = R.id.textViewMedicineName;
      TextView textViewMedicineName = ViewBindings.findChildViewById(rootView, id);
      if (textViewMedicineName == null) {
        break missingId;
      }

      id = R.id.textViewNotes;
      TextView textViewNotes = ViewBindings.findChildViewById(rootView, id);
      if (textViewNotes == null) {
        break missingId;
      }

      id = R.id.textViewPuffs;
      TextView textViewPuffs = ViewBindings.findChildViewById(rootView, id);
      if (textViewPuffs == null) {
        break missingId;
      }

      id = R.id.textViewSymptoms;
      TextView textViewSymptoms = ViewBindings.findChildViewById(rootView, id);
      if (textViewSymptoms == null) {
        break missingId;
      }

      id = R.id.textViewTemperature;
      TextView textViewTemperature = ViewBindings.findChildViewById(rootView, id);
      if (textViewTemperature == null) {
        break missingId;
      }

      id = R.id.textViewTime;
      TextView textViewTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewTime == null) {
        break missingId;
      }

      id = R.id.textViewTriggers;
      TextView textViewTriggers = ViewBindings.findChildViewById(rootView, id);
      if (textViewTriggers == null) {
        break missingId;
      }

      id = R.id.topMargin;
      // topMargin is checked after the text views even though it is a Guideline, because the
      // sequence follows id names rather than view types.
      Guideline topMargin = ViewBindings.findChildViewById(rootView, id);
      if (topMargin == null) {
        break missingId;
      }

      id = R.id.triggersGroup;
      Group triggersGroup = ViewBindings.findChildViewById(rootView, id);
      if (triggersGroup == null) {
        break missingId;
      }

      id = R.id.weatherGroup;
      // weatherGroup is the last required view; getting past this check means every child was
      // found.
      Group weatherGroup = ViewBindings.findChildViewById(rootView, id);
      if (weatherGroup == null) {
        break missingId;
      }

      // The MaterialCardView cast comes only after all lookups succeed, so a missing child is
      // reported even when the root also has the wrong type.
      return new ViewEventListItemBinding((MaterialCardView) rootView, accessibleSelectedLocation,
          bottomMargin, endMargin, eventLayout, eventTypeIndicator, mapGroup, mapView, medSeparator,
          notesGroup, puffSeparator, puffsGroup, startMargin, symptomsGroup, textViewAqi,
          textViewDate, textViewHumidity, textViewMedicineName, textViewNotes, textViewPuffs,
          textViewSymptoms, textViewTemperature, textViewTime, textViewTriggers, topMargin,
          triggersGroup, weatherGroup);
    }
    // Example: if textViewHumidity is absent, every earlier lookup succeeds and the check on it
    // breaks out with id set to R.id.textViewHumidity. The thrown message then ends with that
    // resource's full name, of the form package:id/textViewHumidity.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

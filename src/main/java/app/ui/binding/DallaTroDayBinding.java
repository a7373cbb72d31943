/*
 * Binds the weekly day input layout, which works differently from the detached bindings: inflate
 * requires a parent, inflates the layout straight into it, and binds the parent itself. The
 * returned binding's root is therefore the caller's ViewGroup rather than a new view. bind then
 * looks up eleven children in a fixed order and constructs the binding only when all are found.
 * The first one that is absent becomes a NullPointerException carrying that id's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;
import com.welnemex.android.ui.dallatro.PickerView;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class DallaTroDayBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever view is passed to bind; when inflate is used,
   * that is the caller's parent, not a layout-specific container.
   */
  @NonNull
  private final View rootView;

  /**
   * The five PickerView fields are bound independently; nothing in this class links them to each
   * other or to totalTextView.
   */
  @NonNull
  public final PickerView afternoonPicker;

  @NonNull
  public final TextView dayOfWeekTextView;

  @NonNull
  public final PickerView earlyMorningPicker;

  @NonNull
  public final PickerView eveningPicker;

  @NonNull
  public final ExpandableLayout expandableLayout;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final PickerView morningPicker;

  @NonNull
  public final PickerView nightPicker;

  @NonNull
  public final LinearLayout pickersLayout;

  @NonNull
  public final TextView totalTextView;

  private DallaTroDayBinding(@NonNull View rootView,
      @NonNull PickerView afternoonPicker, @NonNull TextView dayOfWeekTextView,
      @NonNull PickerView earlyMorningPicker, @NonNull PickerView eveningPicker,
      @NonNull ExpandableLayout expandableLayout, @NonNull LinearLayout headerLayout,
      @NonNull ImageView icon, @NonNull PickerView morningPicker, @NonNull PickerView nightPicker,
      @NonNull LinearLayout pickersLayout, @NonNull TextView totalTextView) {
    this.rootView = rootView;
    this.afternoonPicker = afternoonPicker;
    this.dayOfWeekTextView = dayOfWeekTextView;
    this.earlyMorningPicker = earlyMorningPicker;
    this.eveningPicker = eveningPicker;
    this.expandableLayout = expandableLayout;
    this.headerLayout = headerLayout;
    this.icon = icon;
    this.morningPicker = morningPicker;
    this.nightPicker = nightPicker;
    this.pickersLayout = pickersLayout;
    this.totalTextView = totalTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DallaTroDayBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This check fails fast with a NullPointerException naming parent before inflation starts,
    // since this method has no detached mode to fall back on.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to a non-null parent, so after this
    // call they are already children of parent and the inflate result is not needed.
    inflater.inflate(R.layout.view_weekly_rescue_input_day_layout, parent);
    // Binding the parent means the lookups search everything under it, including views it held
    // before. If inflate is called twice on one parent, both copies of the views are present, and
    // each lookup returns the match it reaches first while walking parent's children in order.
    return bind(parent);
  }

  @NonNull
  public static DallaTroDayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.afternoonPicker;
      // A view that has the right id but the wrong class fails with ClassCastException at this
      // assignment, not with the missing-id message.
      PickerView afternoonPicker = ViewBindings.findChildViewById(rootView, id);
      if (afternoonPicker == null) {
        break missingId;
      }

      id = R.id.dayOfWeekTextView;
      TextView dayOfWeekTextView = ViewBindings.findChildViewById(rootView, id);
      if (dayOfWeekTextView == null) {
        break missingId;
      }

      id = R.id.earlyMorningPicker;
      PickerView earlyMorningPicker = ViewBindings.findChildViewById(rootView, id);
      if (earlyMorningPicker == null) {
        break missingId;
      }

      id = R.id.eveningPicker;
      PickerView eveningPicker = ViewBindings.findChildViewById(rootView, id);
      if (eveningPicker == null) {
        break missingId;
      }

      id = R.id.expandableLayout;
      ExpandableLayout expandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.morningPicker;
      PickerView morningPicker = ViewBindings.findChildViewById(rootView, id);
      if (morningPicker == null) {
        break missingId;
      }

      id = R.id.nightPicker;
      PickerView nightPicker = ViewBindings.findChildViewById(rootView, id);
      if (nightPicker == null) {
        break missingId;
      }

      id = R.id.pickersLayout;
      LinearLayout pickersLayout = ViewBindings.findChildViewById(rootView, id);
      if (pickersLayout == null) {
        break missingId;
      }

      id = R.id.totalTextView;
      TextView totalTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalTextView == null) {
        break missingId;
      }

      // rootView is passed without a cast, so any View type is accepted as the root; only the
      // children's types are checked.
      return new DallaTroDayBinding(rootView, afternoonPicker, dayOfWeekTextView,
          earlyMorningPicker, eveningPicker, expandableLayout, headerLayout, icon, morningPicker,
          nightPicker, pickersLayout, totalTextView);
    }
    // For example, if nightPicker is missing, the lookups for pickersLayout and totalTextView
    // never run, and the message names the nightPicker resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

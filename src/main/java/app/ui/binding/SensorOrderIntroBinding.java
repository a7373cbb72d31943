/*
 * Holds typed references to the views of a scrollable intro screen: a birth date input and its
 * layout, body and header texts, four guidelines, a start button and a nested
 * ProgressContainerBinding. inflate creates the layout from its resource and hands the root to
 * bind. bind looks up each child in turn and stops at the first one that is absent, throwing with
 * that view's resource name. The resulting object is immutable, since every field is final and
 * assigned once in the private constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;
import com.google.android.material.textfield.TextInputEditText;
import com.welnemex.android.ui.common.ClickableTextInputLayout;

public final class SensorOrderIntroBinding implements ViewBinding {
  /**
   * Same instance as the public scrollView field.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextInputEditText birthDateInput;

  @NonNull
  public final ClickableTextInputLayout birthDateLayout;

  @NonNull
  public final TextView body2TextView;

  @NonNull
  public final TextView body3TextView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Button getStartedButton;

  @NonNull
  public final TextView headerTextView;

  /**
   * Nested binding created from the view with id progressLayout, giving typed access through
   * ProgressContainerBinding.
   */
  @NonNull
  public final ProgressContainerBinding progressLayout;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline topGuideline;

  private SensorOrderIntroBinding(@NonNull ScrollView rootView,
      @NonNull TextInputEditText birthDateInput, @NonNull ClickableTextInputLayout birthDateLayout,
      @NonNull TextView body2TextView, @NonNull TextView body3TextView,
      @NonNull ScrollView scrollView, @NonNull Guideline bottomGuideline,
      @NonNull Guideline endGuideline, @NonNull Button getStartedButton,
      @NonNull TextView headerTextView, @NonNull ProgressContainerBinding progressLayout,
      @NonNull Guideline startGuideline, @NonNull Guideline topGuideline) {
    this.rootView = rootView;
    this.birthDateInput = birthDateInput;
    this.birthDateLayout = birthDateLayout;
    this.body2TextView = body2TextView;
    this.body3TextView = body3TextView;
    this.scrollView = scrollView;
    this.bottomGuideline = bottomGuideline;
    this.endGuideline = endGuideline;
    this.getStartedButton = getStartedButton;
    this.headerTextView = headerTextView;
    this.progressLayout = progressLayout;
    this.startGuideline = startGuideline;
    this.topGuideline = topGuideline;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SensorOrderIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is this layout's ScrollView root, which bind
    // then casts.
    View root = inflater.inflate(R.layout.sensor_order_enrollment_intro_to_finding_sensors_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SensorOrderIntroBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.birthDateTextInputEditText;
      // Lookups run in the order the fields are listed; the first null result decides which id the
      // exception names.
      TextInputEditText birthDateInput = ViewBindings.findChildViewById(rootView, id);
      if (birthDateInput == null) {
        break missingId;
      }

      id = R.id.birthDateTextInputLayout;
      ClickableTextInputLayout birthDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (birthDateLayout == null) {
        break missingId;
      }

      id = R.id.body2TextView;
      TextView body2TextView = ViewBindings.findChildViewById(rootView, id);
      if (body2TextView == null) {
        break missingId;
      }

      id = R.id.body3TextView;
      TextView body3TextView = ViewBindings.findChildViewById(rootView, id);
      if (body3TextView == null) {
        break missingId;
      }

      // The root is taken by cast because findChildViewById only searches beneath it; a
      // non-ScrollView root throws ClassCastException here, before the guideline checks below.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.bottomGuideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.getStartedButton;
      Button getStartedButton = ViewBindings.findChildViewById(rootView, id);
      if (getStartedButton == null) {
        break missingId;
      }

      id = R.id.headerTextView;
      TextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      View progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }
      // ProgressContainerBinding.bind runs on the found container before startGuideline and
      // topGuideline are checked, so its result or failure comes first.
      ProgressContainerBinding binding_progressLayout = ProgressContainerBinding.bind(progressLayout);

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.topGuideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      // rootView is cast a second time here; the root slot and scrollView both get the same
      // ScrollView instance.
      return new SensorOrderIntroBinding((ScrollView) rootView, birthDateInput, birthDateLayout,
          body2TextView, body3TextView, scrollView, bottomGuideline, endGuideline, getStartedButton,
          headerTextView, binding_progressLayout, startGuideline, topGuideline);
    }
    // Example: with getStartedButton missing, the block exits at that check with id equal to
    // R.id.getStartedButton, and only that name appears in the message even if later views are
    // also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

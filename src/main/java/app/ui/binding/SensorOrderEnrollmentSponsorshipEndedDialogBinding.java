/*
 * Binds the dialog layout sensor_order_enrollment_sponsorship_ended_dialog_fragment, whose
 * CoordinatorLayout root holds a toolbar, a header, two body texts, a contact-support button and
 * four guidelines. inflate creates the view tree, adds it to the given parent on request, and
 * passes it to bind. bind resolves the nine children one by one and throws on the first missing
 * id, so a returned binding has every field set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;

public final class SensorOrderEnrollmentSponsorshipEndedDialogBinding implements ViewBinding {
  /**
   * The coordinator root. bind casts the passed view to this type, so a root of another type fails
   * with ClassCastException.
   */
  @NonNull private final CoordinatorLayout rootView;

  @NonNull public final TextView body1TextView;

  @NonNull public final TextView body2TextView;

  @NonNull public final Guideline bottomGuideline;

  @NonNull public final Button contactSupportButton;

  @NonNull public final Guideline endGuideline;

  @NonNull public final TextView headerTextView;

  @NonNull public final Guideline startGuideline;

  /**
   * Looked up among the root's descendants like the other views; it is not the root itself.
   */
  @NonNull public final Toolbar toolbar;

  @NonNull public final Guideline topGuideline;

  /**
   * Private, so only bind can create an instance, after all nine lookups succeed.
   */
  private SensorOrderEnrollmentSponsorshipEndedDialogBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView body1TextView, @NonNull TextView body2TextView,
      @NonNull Guideline bottomGuideline, @NonNull Button contactSupportButton,
      @NonNull Guideline endGuideline, @NonNull TextView headerTextView,
      @NonNull Guideline startGuideline, @NonNull Toolbar toolbar,
      @NonNull Guideline topGuideline) {
    this.rootView = rootView;
    this.body1TextView = body1TextView;
    this.body2TextView = body2TextView;
    this.bottomGuideline = bottomGuideline;
    this.contactSupportButton = contactSupportButton;
    this.endGuideline = endGuideline;
    this.headerTextView = headerTextView;
    this.startGuideline = startGuideline;
    this.toolbar = toolbar;
    this.topGuideline = topGuideline;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SensorOrderEnrollmentSponsorshipEndedDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than the parent, which
    // is what bind needs.
    View root = inflater.inflate(R.layout.sensor_order_enrollment_sponsorship_ended_dialog_fragment, parent, false);
    // When true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SensorOrderEnrollmentSponsorshipEndedDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.body1TextView;
      TextView body1TextView = ViewBindings.findChildViewById(rootView, id);
      if (body1TextView == null) {
        break missingId;
      }

      id = R.id.body2TextView;
      TextView body2TextView = ViewBindings.findChildViewById(rootView, id);
      if (body2TextView == null) {
        break missingId;
      }

      id = R.id.bottomGuideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.contactSupportButton;
      Button contactSupportButton = ViewBindings.findChildViewById(rootView, id);
      if (contactSupportButton == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.headerTextView;
      TextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      // The eighth of nine lookups. A missing toolbar is reported only if all seven earlier views
      // were found, since the first missing view wins.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topGuideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      return new SensorOrderEnrollmentSponsorshipEndedDialogBinding((CoordinatorLayout) rootView,
          body1TextView, body2TextView, bottomGuideline, contactSupportButton, endGuideline,
          headerTextView, startGuideline, toolbar, topGuideline);
    }
    // Example: if both contactSupportButton and toolbar are absent, the lookups stop at
    // contactSupportButton, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

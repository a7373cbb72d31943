/*
 * Inflates a layout and looks up its seven required child views by id, keeping them with the root
 * in one immutable holder whose public final fields callers use directly. inflate always hands its
 * result to bind, so both entry points share one lookup and failure path, and bind also accepts a
 * view inflated elsewhere. If any child is absent, construction stops with an exception that names
 * the missing resource, so a holder never carries a null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class DontSeeInhalerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bodyTextView;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final Button contactSupportButton;

  @NonNull
  public final Guideline endMargin;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final Guideline startMargin;

  @NonNull
  public final Guideline topGuideline;

  private DontSeeInhalerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bodyTextView,
      @NonNull Guideline bottomGuideline, @NonNull Button contactSupportButton,
      @NonNull Guideline endMargin, @NonNull TextView headerTextView,
      @NonNull Guideline startMargin, @NonNull Guideline topGuideline) {
    this.rootView = rootView;
    this.bodyTextView = bodyTextView;
    this.bottomGuideline = bottomGuideline;
    this.contactSupportButton = contactSupportButton;
    this.endMargin = endMargin;
    this.headerTextView = headerTextView;
    this.startMargin = startMargin;
    this.topGuideline = topGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DontSeeInhalerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the new root itself rather than parent, while parent
    // still supplies layout params, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.fragment_take_home_enrollment_dont_see_inhaler, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DontSeeInhalerBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after any break it still holds the id whose
    // lookup failed.
    int id;
    // Lookups run in a fixed order and the first absent view ends the block; for example, with
    // bodyTextView present but bottomGuideline absent, id equals R.id.bottomGuideline when control
    // reaches the throw.
    missingId: {
      id = R.id.bodyTextView;
      TextView bodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (bodyTextView == null) {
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

      id = R.id.endMargin;
      Guideline endMargin = ViewBindings.findChildViewById(rootView, id);
      if (endMargin == null) {
        break missingId;
      }

      id = R.id.headerTextView;
      TextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.startMargin;
      Guideline startMargin = ViewBindings.findChildViewById(rootView, id);
      if (startMargin == null) {
        break missingId;
      }

      id = R.id.topGuideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires the root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new DontSeeInhalerBinding((ConstraintLayout) rootView, bodyTextView, bottomGuideline,
          contactSupportButton, endMargin, headerTextView, startMargin, topGuideline);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

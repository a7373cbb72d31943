/*
 * Binds fragment_troubleshooting_guide_contact_support, a ScrollView-rooted screen with a title, a
 * body text, an image, contact-support and done buttons, an emptyLayout view and four guidelines.
 * inflate builds the tree and passes it to bind. bind looks up the ten ids in order and returns a
 * binding only when all are present; the first missing one is reported in a NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;

public final class TroubleshootingContactSupportBinding implements ViewBinding {
  /**
   * Private; getRoot returns it narrowed to ScrollView.
   */
  @NonNull
  private final ScrollView root;

  @NonNull
  public final TextView body1TextView;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final Button contactSupportButton;

  @NonNull
  public final Button doneButton;

  /**
   * Declared as plain View, so whatever widget class carries the emptyLayout id is accepted.
   */
  @NonNull
  public final View emptyLayout;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final Guideline topGuideline;

  /**
   * Only bind calls this, after every lookup succeeded, so each field is non-null once
   * constructed.
   */
  private TroubleshootingContactSupportBinding(@NonNull ScrollView rootView,
      @NonNull TextView body1TextView, @NonNull Guideline bottomGuideline,
      @NonNull Button contactSupportButton, @NonNull Button doneButton,
      @NonNull View emptyLayout, @NonNull Guideline endGuideline, @NonNull ImageView imageView,
      @NonNull Guideline startGuideline, @NonNull TextView titleTextView,
      @NonNull Guideline topGuideline) {
    this.root = rootView;
    this.body1TextView = body1TextView;
    this.bottomGuideline = bottomGuideline;
    this.contactSupportButton = contactSupportButton;
    this.doneButton = doneButton;
    this.emptyLayout = emptyLayout;
    this.endGuideline = endGuideline;
    this.imageView = imageView;
    this.startGuideline = startGuideline;
    this.titleTextView = titleTextView;
    this.topGuideline = topGuideline;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return root;
  }

  @NonNull
  public static TroubleshootingContactSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent supply layout parameters; when
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_troubleshooting_guide_contact_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TroubleshootingContactSupportBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.body1TextView;
      TextView body1TextView = ViewBindings.findChildViewById(rootView, id);
      if (body1TextView == null) {
        break missingId;
      }

      id = R.id.bottomGuideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.contactSupportButton;
      // contactSupportButton and doneButton are both Button lookups; a view of another class under
      // either id fails the implicit generic cast with ClassCastException.
      Button contactSupportButton = ViewBindings.findChildViewById(rootView, id);
      if (contactSupportButton == null) {
        break missingId;
      }

      id = R.id.doneButton;
      Button doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      // Untyped lookup, so only absence can fail here, never a class mismatch.
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Last check; a missing topGuideline is reported only when the nine earlier ids all
      // resolved.
      id = R.id.topGuideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      // The root cast assumes a ScrollView top element and throws ClassCastException otherwise,
      // even after all ten children were found.
      return new TroubleshootingContactSupportBinding((ScrollView) rootView, body1TextView,
          bottomGuideline, contactSupportButton, doneButton, emptyLayout, endGuideline, imageView,
          startGuideline, titleTextView, topGuideline);
    }
    // getResourceName expands the failed id to its package:type/entry name, so a missing imageView
    // gives a name ending in id/imageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

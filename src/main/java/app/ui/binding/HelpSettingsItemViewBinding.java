/*
 * Binds the help_settings_item_view layout, a ConstraintLayout root with header and body text, an
 * item icon and four guidelines. inflate creates the tree and passes it to bind, which requires
 * all seven children, checks them in a fixed order and throws naming the first one absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;

public final class HelpSettingsItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline topGuideline;

  /**
   * Parameter order matches the field order and the lookup order in bind. Several parameters share
   * a type, so keep the call in bind aligned when adding or removing a view.
   */
  private HelpSettingsItemViewBinding(@NonNull ConstraintLayout root, @NonNull TextView bodyText,
      @NonNull Guideline bottomGuideline, @NonNull Guideline endGuideline,
      @NonNull TextView headerText, @NonNull ImageView itemIcon,
      @NonNull Guideline startGuideline, @NonNull Guideline topGuideline) {
    this.root = root;
    this.bodyText = bodyText;
    this.bottomGuideline = bottomGuideline;
    this.endGuideline = endGuideline;
    this.headerText = headerText;
    this.itemIcon = itemIcon;
    this.startGuideline = startGuideline;
    this.topGuideline = topGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static HelpSettingsItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when non-null, only shapes the root's layout params. Attachment is done below, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.help_settings_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpSettingsItemViewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // A break from any lookup lands at the throw below with id set to the missing resource.
    // Completing all seven lookups returns instead.
    missingId: {
      id = R.id.bodyTextView;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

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

      id = R.id.headerTextView;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      // Bound to itemIconImageView. The field name is shorter than the id, which matters when
      // searching the layout for it.
      id = R.id.itemIconImageView;
      ImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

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

      // A root that is not a ConstraintLayout throws ClassCastException here rather than the
      // missing-view error.
      return new HelpSettingsItemViewBinding((ConstraintLayout) rootView, bodyText, bottomGuideline,
          endGuideline, headerText, itemIcon, startGuideline, topGuideline);
    }
    // For example, a layout without headerTextView passes the first three lookups and breaks at
    // the fourth, and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

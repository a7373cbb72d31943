/*
 * Binds a small row layout: a ConstraintLayout holding an icon and a checkable text view. inflate
 * produces the row detached, optionally attaches it to the parent, and binds it. bind needs both
 * children and reports the first absent one as a NullPointerException naming its resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;

public final class ViewBottomSheetSettingsUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView iconImageView;

  /**
   * The checked state lives in the CheckedTextView itself; this binding stores nothing except the
   * view references.
   */
  @NonNull
  public final CheckedTextView profileCheckedTextView;

  private ViewBottomSheetSettingsUserBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView iconImageView, @NonNull CheckedTextView profileCheckedTextView) {
    this.root = root;
    this.iconImageView = iconImageView;
    this.profileCheckedTextView = profileCheckedTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewBottomSheetSettingsUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_bottom_sheet_settings_user, parent, false);
    if (attachToParent) {
      // A true flag requires a non-null parent, because parent is dereferenced here.
      parent.addView(root);
    }
    // Each call inflates a fresh row, so several rows need one inflate call, and one binding,
    // each.
    return bind(root);
  }

  @NonNull
  public static ViewBottomSheetSettingsUserBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.profileCheckedTextView;
      CheckedTextView profileCheckedTextView = ViewBindings.findChildViewById(rootView, id);
      if (profileCheckedTextView == null) {
        break missingId;
      }

      return new ViewBottomSheetSettingsUserBinding((ConstraintLayout) rootView, iconImageView,
          profileCheckedTextView);
    }
    // For example, if iconImageView is missing, the profileCheckedTextView lookup never runs and
    // the message names the iconImageView resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

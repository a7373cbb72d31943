/*
 * Exposes the settings bottom sheet's five row layouts, its separator, a Group and a user list as
 * typed fields of one object. inflate creates the view tree and hands it to bind. bind resolves
 * each child in turn and stops at the first missing one, reporting that child's resource name in a
 * NullPointerException. The root is stored twice, as rootView and as settings, so both refer to
 * the same ConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;

public final class BottomSheetSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under the id feedback, so the field name and the view id differ. The same holds for the
   * help, internal, notification and profile rows.
   */
  @NonNull
  public final LinearLayout feedbackLayout;

  @NonNull
  public final LinearLayout helpLayout;

  @NonNull
  public final LinearLayout internalLayout;

  @NonNull
  public final LinearLayout notificationLayout;

  @NonNull
  public final LinearLayout profileLayout;

  @NonNull
  public final View separatorView;

  /**
   * Same object as the root. It is never looked up separately, so it cannot be the reason bind
   * fails.
   */
  @NonNull
  public final ConstraintLayout settings;

  /**
   * A ConstraintLayout Group. Changing its visibility changes the visibility of every view it
   * references.
   */
  @NonNull
  public final Group userGroup;

  @NonNull
  public final RecyclerView userListRecyclerView;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private BottomSheetSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout feedbackLayout, @NonNull LinearLayout helpLayout,
      @NonNull LinearLayout internalLayout, @NonNull LinearLayout notificationLayout,
      @NonNull LinearLayout profileLayout, @NonNull View separatorView,
      @NonNull ConstraintLayout settings, @NonNull Group userGroup,
      @NonNull RecyclerView userListRecyclerView) {
    this.rootView = rootView;
    this.feedbackLayout = feedbackLayout;
    this.helpLayout = helpLayout;
    this.internalLayout = internalLayout;
    this.notificationLayout = notificationLayout;
    this.profileLayout = profileLayout;
    this.separatorView = separatorView;
    this.settings = settings;
    this.userGroup = userGroup;
    this.userListRecyclerView = userListRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSettingsBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be reported by name.
    int id;
    // Each lookup sets id before searching. A break therefore always leaves id on the view that
    // was not found, and no later view is searched.
    missingId: {
      id = R.id.feedback;
      LinearLayout feedbackLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedbackLayout == null) {
        break missingId;
      }

      id = R.id.help;
      LinearLayout helpLayout = ViewBindings.findChildViewById(rootView, id);
      if (helpLayout == null) {
        break missingId;
      }

      id = R.id.internal;
      LinearLayout internalLayout = ViewBindings.findChildViewById(rootView, id);
      if (internalLayout == null) {
        break missingId;
      }

      id = R.id.notification;
      LinearLayout notificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationLayout == null) {
        break missingId;
      }

      id = R.id.profile;
      LinearLayout profileLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileLayout == null) {
        break missingId;
      }

      id = R.id.separatorView;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      // Taken from the root instead of from a lookup, so it needs no id and no null check.
      ConstraintLayout settings = (ConstraintLayout) rootView;

      id = R.id.userGroup;
      Group userGroup = ViewBindings.findChildViewById(rootView, id);
      if (userGroup == null) {
        break missingId;
      }

      id = R.id.userListRecyclerView;
      RecyclerView userListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (userListRecyclerView == null) {
        break missingId;
      }

      return new BottomSheetSettingsBinding((ConstraintLayout) rootView, feedbackLayout, helpLayout,
          internalLayout, notificationLayout, profileLayout, separatorView, settings, userGroup,
          userListRecyclerView);
    }
    // getResourceName turns the numeric id into its full resource name for the message. For
    // example, if the help row is absent, the message names help and not a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static BottomSheetSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent build the root's layout params.
    // If attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.view_bottom_sheet_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}

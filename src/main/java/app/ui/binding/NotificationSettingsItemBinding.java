/*
 * Inflates one notification setting row, a title and description beside an enable checkbox framed
 * by four guidelines, and wraps it in an immutable holder. bind finds each required child by id in
 * a fixed order and throws on the first missing one, naming that resource, so every field of a
 * returned holder is non-null. inflate always ends in bind, and bind can also take a row view
 * inflated by other code.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;

/**
 * Created only through bind; the private constructor is never reached with a missing view.
 */
public final class NotificationSettingsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final TextView descriptionTextView;

  /**
   * The checkbox is exposed directly, so callers read and set its checked state and attach their
   * own listeners.
   */
  @NonNull
  public final CheckBox enabledCheckBox;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final Guideline topGuideline;

  private NotificationSettingsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomGuideline, @NonNull TextView descriptionTextView,
      @NonNull CheckBox enabledCheckBox, @NonNull Guideline endGuideline,
      @NonNull Guideline startGuideline, @NonNull TextView titleTextView,
      @NonNull Guideline topGuideline) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.descriptionTextView = descriptionTextView;
    this.enabledCheckBox = enabledCheckBox;
    this.endGuideline = endGuideline;
    this.startGuideline = startGuideline;
    this.titleTextView = titleTextView;
    this.topGuideline = topGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationSettingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the row root instead of parent, while parent
    // still supplies layout params matching the container.
    View root = inflater.inflate(R.layout.notification_settings_item_view, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers wanting attachment
    // must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationSettingsItemBinding bind(@NonNull View rootView) {
    // Set before each search and read after the labeled block, so it always names the lookup that
    // failed.
    int id;
    // Seven lookups run in order; if the first five succeed and titleTextView is missing, the
    // break leaves id at R.id.titleTextView and topGuideline is never searched.
    missingId: {
      id = R.id.bottomGuideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.enabledCheckBox;
      CheckBox enabledCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (enabledCheckBox == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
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

      id = R.id.topGuideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      // Only path that returns; the root must be a ConstraintLayout or the cast throws
      // ClassCastException.
      return new NotificationSettingsItemBinding((ConstraintLayout) rootView, bottomGuideline,
          descriptionTextView, enabledCheckBox, endGuideline, startGuideline, titleTextView,
          topGuideline);
    }
    // The missing id is turned into its resource name so the message points to the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

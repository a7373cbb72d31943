/*
 * Wraps the one NumberPicker of R.layout.view_edit_event_puffs_picker under a FrameLayout root, so
 * callers can reach it without their own lookup; bind throws a NullPointerException naming
 * puffsPicker if the layout lacks it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.asthmapolis.mobile.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewEditEventPuffsPickerBinding
  implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  /**
   * bind sets neither the range nor the value of this picker, so both stay at the layout's or the
   * platform's defaults until a caller sets them.
   */
  @NonNull
  public final NumberPicker puffsPicker;

  private ViewEditEventPuffsPickerBinding(FrameLayout rootView, NumberPicker puffsPicker) {
    this.rootView = rootView;
    this.puffsPicker = puffsPicker;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a binding whose root is attached to parent only when attachToParent is true, which
   * then requires parent to be non-null.
   */
  @NonNull
  public static ViewEditEventPuffsPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_edit_event_puffs_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEditEventPuffsPickerBinding bind(@NonNull View rootView) {
    // The id is recorded first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.puffsPicker;
      NumberPicker puffsPicker = (NumberPicker) ViewBindings.findChildViewById(rootView, id);
      if (puffsPicker == null) {
        break missingId;
      }

      return new ViewEditEventPuffsPickerBinding((FrameLayout) rootView, puffsPicker);
    }
    // With one lookup, id can only be R.id.puffsPicker here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

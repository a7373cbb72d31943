/*
 * Binds a weekly rescue usage picker made of add and subtract buttons plus count and range texts.
 * inflate adds the layout's views directly into the caller's parent and binds that parent, so the
 * parent becomes the binding's root. bind searches the root for the four children in order and
 * throws NullPointerException naming the first ID that is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;

public final class ZalnoLixUsagePickerBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever container is passed in; bind does no cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView addButton;

  @NonNull
  public final TextView countTextView;

  @NonNull
  public final TextView rangeTextView;

  @NonNull
  public final ImageView subtractButton;

  private ZalnoLixUsagePickerBinding(@NonNull View rootView, @NonNull ImageView addButton,
      @NonNull TextView countTextView, @NonNull TextView rangeTextView,
      @NonNull ImageView subtractButton) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.countTextView = countTextView;
    this.rangeTextView = rangeTextView;
    this.subtractButton = subtractButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ZalnoLixUsagePickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.addButton;
      ImageView addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.countTextView;
      TextView countTextView = ViewBindings.findChildViewById(rootView, id);
      if (countTextView == null) {
        break missingId;
      }

      id = R.id.rangeTextView;
      TextView rangeTextView = ViewBindings.findChildViewById(rootView, id);
      if (rangeTextView == null) {
        break missingId;
      }

      id = R.id.subtractButton;
      ImageView subtractButton = ViewBindings.findChildViewById(rootView, id);
      if (subtractButton == null) {
        break missingId;
      }

      return new ZalnoLixUsagePickerBinding(rootView, addButton, countTextView, rangeTextView,
          subtractButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ZalnoLixUsagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked despite @NonNull, so a null parent fails with the message parent before anything is
    // inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent and returns parent, so the children live
    // directly under it and bind(parent) finds them there.
    inflater.inflate(R.layout.view_weekly_rescue_usage_picker, parent);
    return bind(parent);
  }
}

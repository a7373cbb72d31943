/*
 * Wraps a list row layout, a ConstraintLayout with two images and a text view, so a caller can
 * reach those children through fields. inflate builds the row and passes it to bind. bind finds
 * the three children or throws a NullPointerException naming the first one it could not find. The
 * root is kept twice, as rootView and as sensorListItem.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;

public final class PickSensorListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under the id chevronImageView. sensorForText and sensorImage are likewise found under
   * ids ending in TextView and ImageView.
   */
  @NonNull
  public final ImageView chevronImage;

  @NonNull
  public final TextView sensorForText;

  @NonNull
  public final ImageView sensorImage;

  /**
   * Same object as the root, set in bind by a cast rather than a lookup.
   */
  @NonNull
  public final ConstraintLayout sensorListItem;

  private PickSensorListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView chevronImage, @NonNull TextView sensorForText,
      @NonNull ImageView sensorImage, @NonNull ConstraintLayout sensorListItem) {
    this.rootView = rootView;
    this.chevronImage = chevronImage;
    this.sensorForText = sensorForText;
    this.sensorImage = sensorImage;
    this.sensorListItem = sensorListItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickSensorListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies the row's layout params without receiving the row. If attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.view_pick_sensor_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickSensorListItemBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.chevronImageView;
      ImageView chevronImage = ViewBindings.findChildViewById(rootView, id);
      if (chevronImage == null) {
        break missingId;
      }

      id = R.id.sensorForTextView;
      TextView sensorForText = ViewBindings.findChildViewById(rootView, id);
      if (sensorForText == null) {
        break missingId;
      }

      id = R.id.sensorImageView;
      ImageView sensorImage = ViewBindings.findChildViewById(rootView, id);
      if (sensorImage == null) {
        break missingId;
      }

      // The root itself, so it needs no id or null check.
      ConstraintLayout sensorListItem = (ConstraintLayout) rootView;

      return new PickSensorListItemBinding((ConstraintLayout) rootView, chevronImage,
          sensorForText, sensorImage, sensorListItem);
    }
    // id still holds the failed lookup. If all three children are missing, chevronImageView is the
    // one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

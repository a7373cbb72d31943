/*
 * Binds one sensor model list item: a ConstraintLayout root holding a sensor image and a title.
 * inflate builds the item and calls bind. bind resolves the two children by id and throws a
 * NullPointerException naming the first one that is missing.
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

import com.asthmapolis.mobile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SensorSelectModelItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This refers to the same object as the root. bind assigns it by casting rootView, since the
   * child lookup cannot match the root's own id.
   */
  @NonNull
  public final ConstraintLayout sensorLayout;

  @NonNull
  public final ImageView sensorImage;

  @NonNull
  public final TextView title;

  private SensorSelectModelItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout sensorLayout, @NonNull ImageView sensorImage,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.sensorLayout = sensorLayout;
    this.sensorImage = sensorImage;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SensorSelectModelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sensor_sync_select_sensor_model_list_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SensorSelectModelItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before id is first assigned, but it never breaks out of the block, so the
      // error path always sees an id set by a later lookup. A root that is not a ConstraintLayout
      // throws a ClassCastException here.
      ConstraintLayout sensorLayout = (ConstraintLayout) rootView;

      id = R.id.sensorImageView;
      ImageView sensorImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sensorImage == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new SensorSelectModelItemBinding((ConstraintLayout) rootView, sensorLayout, sensorImage,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

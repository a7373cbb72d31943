/*
 * Binds the sensor list view from R.layout.view_sensor_list, whose root is a ScrollView. It holds
 * nine child views: a RecyclerView, a ViewSwitcher, two LinearLayouts, two ImageViews and three
 * TextViews. inflate builds the tree and hands it to bind. bind resolves the ids in a fixed order,
 * throws on the first absent one, and only then constructs the binding with every field final.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;

public final class SensorListBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ImageView sensorListImage;

  @NonNull
  public final LinearLayout sensorListLayout;

  @NonNull
  public final TextView sensorListMessage;

  @NonNull
  public final TextView wakeSensorHeading;

  @NonNull
  public final TextView wakeSensorMessage;

  /**
   * Declared among the wake-sensor fields, but in bind it is looked up by its own id, after the
   * three texts and before the wake image.
   */
  @NonNull
  public final ViewSwitcher viewSwitcher;

  @NonNull
  public final ImageView wakeSensorImage;

  @NonNull
  public final LinearLayout wakeSensorLayout;

  /**
   * Private, so instances exist only for trees in which all nine ids were found.
   */
  private SensorListBinding(@NonNull ScrollView rootView, @NonNull RecyclerView list,
      @NonNull ImageView sensorListImage, @NonNull LinearLayout sensorListLayout,
      @NonNull TextView sensorListMessage, @NonNull TextView wakeSensorHeading,
      @NonNull TextView wakeSensorMessage, @NonNull ViewSwitcher viewSwitcher,
      @NonNull ImageView wakeSensorImage, @NonNull LinearLayout wakeSensorLayout) {
    this.rootView = rootView;
    this.list = list;
    this.sensorListImage = sensorListImage;
    this.sensorListLayout = sensorListLayout;
    this.sensorListMessage = sensorListMessage;
    this.wakeSensorHeading = wakeSensorHeading;
    this.wakeSensorMessage = wakeSensorMessage;
    this.viewSwitcher = viewSwitcher;
    this.wakeSensorImage = wakeSensorImage;
    this.wakeSensorLayout = wakeSensorLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * The parent is passed to inflation only for layout parameters; attaching is done separately and
   * needs a non-null parent.
   */
  @NonNull
  public static SensorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_sensor_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first missing view stops the search. For example, with list and sensorListImage present
   * but sensorListLayout absent, id equals R.id.sensorListLayout at the break, and the six later
   * ids go unchecked.
   */
  @NonNull
  public static SensorListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, whose id is then reported.
    int id;
    missingId: {
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.sensorListImage;
      ImageView sensorListImage = ViewBindings.findChildViewById(rootView, id);
      if (sensorListImage == null) {
        break missingId;
      }

      id = R.id.sensorListLayout;
      LinearLayout sensorListLayout = ViewBindings.findChildViewById(rootView, id);
      if (sensorListLayout == null) {
        break missingId;
      }

      // Three ids carry a textView prefix that the field names drop. textViewSensorListMessage
      // becomes sensorListMessage, and the two wake-sensor ids map the same way.
      id = R.id.textViewSensorListMessage;
      TextView sensorListMessage = ViewBindings.findChildViewById(rootView, id);
      if (sensorListMessage == null) {
        break missingId;
      }

      id = R.id.textViewWakeSensorHeading;
      TextView wakeSensorHeading = ViewBindings.findChildViewById(rootView, id);
      if (wakeSensorHeading == null) {
        break missingId;
      }

      id = R.id.textViewWakeSensorMessage;
      TextView wakeSensorMessage = ViewBindings.findChildViewById(rootView, id);
      if (wakeSensorMessage == null) {
        break missingId;
      }

      id = R.id.viewSwitcher;
      ViewSwitcher viewSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (viewSwitcher == null) {
        break missingId;
      }

      id = R.id.wakeSensorImage;
      ImageView wakeSensorImage = ViewBindings.findChildViewById(rootView, id);
      if (wakeSensorImage == null) {
        break missingId;
      }

      id = R.id.wakeSensorLayout;
      LinearLayout wakeSensorLayout = ViewBindings.findChildViewById(rootView, id);
      if (wakeSensorLayout == null) {
        break missingId;
      }

      // The ScrollView cast comes after every lookup, so a root of another type gives
      // ClassCastException rather than a missing-view message.
      return new SensorListBinding((ScrollView) rootView, list, sensorListImage, sensorListLayout,
          sensorListMessage, wakeSensorHeading, wakeSensorMessage, viewSwitcher, wakeSensorImage,
          wakeSensorLayout);
    }
    // The exception names the id that broke the block, in its full resource-name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

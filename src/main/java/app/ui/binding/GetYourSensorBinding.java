/*
 * Binds the views of a sensor prompt screen: a ScrollView holding header and body text, a sensor
 * image and a button. inflate builds the layout and hands its root to bind. bind finds each child
 * by id in a fixed order and either returns a binding holding all four or throws, naming the first
 * id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;

public final class GetYourSensorBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView bodyTextView;

  @NonNull
  public final Button gotSensorButton;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final ImageView sensorImageView;

  private GetYourSensorBinding(@NonNull ScrollView rootView, @NonNull TextView bodyTextView,
      @NonNull Button gotSensorButton, @NonNull TextView headerTextView,
      @NonNull ImageView sensorImageView) {
    this.rootView = rootView;
    this.bodyTextView = bodyTextView;
    this.gotSensorButton = gotSensorButton;
    this.headerTextView = headerTextView;
    this.sensorImageView = sensorImageView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static GetYourSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use the parent for layout parameters without
    // adding the view. Attaching, when asked for, happens only in the next step, and then parent
    // must not be null or addView throws.
    View root = inflater.inflate(R.layout.sensor_sync_get_your_sensor_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GetYourSensorBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bodyTextView;
      TextView bodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (bodyTextView == null) {
        break missingId;
      }

      id = R.id.gotSensorButton;
      Button gotSensorButton = ViewBindings.findChildViewById(rootView, id);
      if (gotSensorButton == null) {
        break missingId;
      }

      id = R.id.headerTextView;
      TextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.sensorImageView;
      ImageView sensorImageView = ViewBindings.findChildViewById(rootView, id);
      if (sensorImageView == null) {
        break missingId;
      }

      // The root is cast to ScrollView only after all four lookups succeed, so a root of another
      // type throws ClassCastException rather than the missing-view error.
      return new GetYourSensorBinding((ScrollView) rootView, bodyTextView, gotSensorButton,
          headerTextView, sensorImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

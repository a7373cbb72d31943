/*
 * Binds the fragment_sensor_basics_start layout, whose root is a ScrollView, to a LinearLayout and
 * four DrawerView children. inflate builds the tree detached, adds it to parent only on request,
 * and passes the root to bind. bind resolves the child ids in order and throws on the first one
 * missing. The scrollView field is not looked up by id: it is the root itself, so it and getRoot
 * return the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;
import com.welnemex.android.ui.component.DrawerView;

public final class SensorBasicsStartBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout associatedSensorsLayout;

  @NonNull
  public final DrawerView attachmentDrawerView;

  @NonNull
  public final DrawerView removalDrawerView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final DrawerView sensorSilentModeDrawerView;

  @NonNull
  public final DrawerView setUpRepeatPrescriptionDrawerView;

  private SensorBasicsStartBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout associatedSensorsLayout, @NonNull DrawerView attachmentDrawerView,
      @NonNull DrawerView removalDrawerView, @NonNull ScrollView scrollView,
      @NonNull DrawerView sensorSilentModeDrawerView,
      @NonNull DrawerView setUpRepeatPrescriptionDrawerView) {
    this.rootView = rootView;
    this.associatedSensorsLayout = associatedSensorsLayout;
    this.attachmentDrawerView = attachmentDrawerView;
    this.removalDrawerView = removalDrawerView;
    this.scrollView = scrollView;
    this.sensorSilentModeDrawerView = sensorSilentModeDrawerView;
    this.setUpRepeatPrescriptionDrawerView = setUpRepeatPrescriptionDrawerView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SensorBasicsStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated ScrollView rather than parent, which is what bind and its
    // casts need.
    View root = inflater.inflate(R.layout.fragment_sensor_basics_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SensorBasicsStartBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named.
    int id;
    missingId: {
      id = R.id.associatedSensorsLayout;
      LinearLayout associatedSensorsLayout = ViewBindings.findChildViewById(rootView, id);
      if (associatedSensorsLayout == null) {
        break missingId;
      }

      id = R.id.attachmentDrawerView;
      DrawerView attachmentDrawerView = ViewBindings.findChildViewById(rootView, id);
      if (attachmentDrawerView == null) {
        break missingId;
      }

      id = R.id.removalDrawerView;
      DrawerView removalDrawerView = ViewBindings.findChildViewById(rootView, id);
      if (removalDrawerView == null) {
        break missingId;
      }

      // No lookup is made for scrollView because it is the root, so id is not reassigned here. A
      // missing-view error can therefore only name one of the five child ids. The cast throws if
      // the root is not a ScrollView, before the last two lookups run.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.sensorSilentModeDrawerView;
      DrawerView sensorSilentModeDrawerView = ViewBindings.findChildViewById(rootView, id);
      if (sensorSilentModeDrawerView == null) {
        break missingId;
      }

      id = R.id.setUpRepeatPrescriptionDrawerView;
      DrawerView setUpRepeatPrescriptionDrawerView = ViewBindings.findChildViewById(rootView, id);
      if (setUpRepeatPrescriptionDrawerView == null) {
        break missingId;
      }

      // rootView is cast again here; both casts refer to the same object, so scrollView and the
      // root passed to the constructor are identical.
      return new SensorBasicsStartBinding((ScrollView) rootView, associatedSensorsLayout,
          attachmentDrawerView, removalDrawerView, scrollView, sensorSilentModeDrawerView,
          setUpRepeatPrescriptionDrawerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps view_check_sensor_availability, a LinearLayout holding a message TextView and an included
 * progress container, in typed fields. inflate builds the tree and hands it to bind. bind resolves
 * each child by id and either returns an instance with every field set or throws, so callers never
 * get a half-filled binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;

public final class CheckSensorAvailabilityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ProgressContainerBinding progressContainer;

  @NonNull
  public final TextView textViewMessage;

  private CheckSensorAvailabilityBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressContainerBinding progressContainer, @NonNull TextView textViewMessage) {
    this.root = rootView;
    this.progressContainer = progressContainer;
    this.textViewMessage = textViewMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CheckSensorAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent supply layout parameters without adding the
    // view; addView attaches it only on request and needs a non-null parent then.
    View root = inflater.inflate(R.layout.view_check_sensor_availability, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckSensorAvailabilityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.progressContainer;
      View progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }
      // The included container's root view is wrapped by ProgressContainerBinding.bind before
      // textViewMessage is looked up, so that nested call runs even when the later lookup fails.
      ProgressContainerBinding binding_progressContainer = ProgressContainerBinding.bind(progressContainer);

      id = R.id.textViewMessage;
      TextView textViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewMessage == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout and throws ClassCastException
      // otherwise.
      return new CheckSensorAvailabilityBinding((LinearLayout) rootView,
          binding_progressContainer, textViewMessage);
    }
    // id still holds the lookup that failed, so a missing textViewMessage yields its
    // package:type/entry name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

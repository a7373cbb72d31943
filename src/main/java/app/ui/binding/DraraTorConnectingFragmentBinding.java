/*
 * Binds the sensor_sync_connecting_fragment layout: a ScrollView root holding a header text, two
 * body texts and an included progress container, which is wrapped in its own
 * ProgressContainerBinding. inflate builds the view tree and passes the root to bind. bind finds
 * each child by id in order and builds the nested binding from the container view before calling
 * the private constructor. The first absent id ends the search and is named in a
 * NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;

public final class DraraTorConnectingFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView body1TextView;

  @NonNull
  public final TextView body2TextView;

  @NonNull
  public final TextView headerTextView;

  /**
   * A nested binding rather than a raw view, so callers work with the container through that
   * binding type instead of the bare view.
   */
  @NonNull
  public final ProgressContainerBinding progressContainer;

  private DraraTorConnectingFragmentBinding(@NonNull ScrollView rootView,
      @NonNull TextView body1TextView, @NonNull TextView body2TextView,
      @NonNull TextView headerTextView, @NonNull ProgressContainerBinding progressContainer) {
    this.rootView = rootView;
    this.body1TextView = body1TextView;
    this.body2TextView = body2TextView;
    this.headerTextView = headerTextView;
    this.progressContainer = progressContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DraraTorConnectingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sensor_sync_connecting_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DraraTorConnectingFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the exception below.
    int id;
    missingId: {
      id = R.id.body1TextView;
      TextView body1TextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (body1TextView == null) {
        break missingId;
      }

      id = R.id.body2TextView;
      TextView body2TextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (body2TextView == null) {
        break missingId;
      }

      id = R.id.headerTextView;
      TextView headerTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.progressContainer;
      // Kept as a plain View with no cast, because it is only handed on to
      // ProgressContainerBinding.bind; the null check comes first, so a missing container is
      // reported here by its id.
      View progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }
      // Any exception thrown by this nested bind propagates out of this method unchanged, and no
      // DraraTorConnectingFragmentBinding is built.
      ProgressContainerBinding binding_progressContainer = ProgressContainerBinding.bind(progressContainer);

      return new DraraTorConnectingFragmentBinding((ScrollView) rootView, body1TextView,
          body2TextView, headerTextView, binding_progressContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

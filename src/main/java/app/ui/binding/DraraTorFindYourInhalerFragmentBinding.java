/*
 * Binds the four views of the sensor_sync_find_your_inhaler_fragment layout, whose root is a
 * ScrollView, to typed final fields. inflate creates the layout and hands its root to bind. bind
 * checks the children in declaration order and throws a NullPointerException naming the first
 * missing ID. Only the three-argument inflate exists, so callers always state a parent and whether
 * to attach.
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

public final class DraraTorFindYourInhalerFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView root;

  @NonNull
  public final TextView bodyTextView;

  @NonNull
  public final Button haveInhalerButton;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final ImageView inhalerImageView;

  private DraraTorFindYourInhalerFragmentBinding(@NonNull ScrollView root,
      @NonNull TextView bodyTextView, @NonNull Button haveInhalerButton,
      @NonNull TextView headerTextView, @NonNull ImageView inhalerImageView) {
    this.root = root;
    this.bodyTextView = bodyTextView;
    this.haveInhalerButton = haveInhalerButton;
    this.headerTextView = headerTextView;
    this.inhalerImageView = inhalerImageView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return root;
  }

  @NonNull
  public static DraraTorFindYourInhalerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root of this layout must be a ScrollView, or the cast in bind throws ClassCastException
    // once all four children have been found.
    View root = inflater.inflate(R.layout.sensor_sync_find_your_inhaler_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DraraTorFindYourInhalerFragmentBinding bind(@NonNull View rootView) {
    int id;
    // If only inhalerImageView is missing, the three earlier lookups succeed and id ends as
    // R.id.inhalerImageView, which is the name the exception reports.
    missingId: {
      id = R.id.bodyTextView;
      TextView bodyTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bodyTextView == null) {
        break missingId;
      }

      id = R.id.haveInhalerButton;
      Button haveInhalerButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (haveInhalerButton == null) {
        break missingId;
      }

      id = R.id.headerTextView;
      TextView headerTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.inhalerImageView;
      ImageView inhalerImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (inhalerImageView == null) {
        break missingId;
      }

      return new DraraTorFindYourInhalerFragmentBinding((ScrollView) rootView, bodyTextView,
          haveInhalerButton, headerTextView, inhalerImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the Bluetooth-disabled screen, whose root is a ScrollView.
 * inflate builds the tree and passes it to bind. bind finds the seven required children in the
 * order their fields are declared. It either returns an instance holding them or throws a
 * NullPointerException naming the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;

public final class FragmentBluetoothDisabledBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView bodyTextView;

  /**
   * A Space widget, which takes up room in the layout but draws nothing.
   */
  @NonNull
  public final Space emptyLayout;

  @NonNull
  public final Button enableBluetoothButton;

  /**
   * A ConstraintLayout Guideline, which is not drawn and serves only as a constraint anchor. Its
   * absence still makes bind fail.
   */
  @NonNull
  public final Guideline endMargin;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Guideline startMargin;

  /**
   * Private, so the only way to get an instance is through inflate or bind, after every view has
   * been checked.
   */
  private FragmentBluetoothDisabledBinding(@NonNull ScrollView rootView,
      @NonNull TextView bodyTextView, @NonNull Space emptyLayout,
      @NonNull Button enableBluetoothButton, @NonNull Guideline endMargin,
      @NonNull TextView headerTextView, @NonNull ImageView imageView,
      @NonNull Guideline startMargin) {
    this.rootView = rootView;
    this.bodyTextView = bodyTextView;
    this.emptyLayout = emptyLayout;
    this.enableBluetoothButton = enableBluetoothButton;
    this.endMargin = endMargin;
    this.headerTextView = headerTextView;
    this.imageView = imageView;
    this.startMargin = startMargin;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBluetoothDisabledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so it can supply the root's layout params, and attaching is left to
    // addView below. That call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_bluetooth_disabled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBluetoothDisabledBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be reported by name.
    int id;
    // A missing view breaks out of this block, which skips the constructor and lands on the throw
    // below.
    missingId: {
      id = R.id.bodyTextView;
      TextView bodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (bodyTextView == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      Space emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.enableBluetoothButton;
      Button enableBluetoothButton = ViewBindings.findChildViewById(rootView, id);
      if (enableBluetoothButton == null) {
        break missingId;
      }

      id = R.id.endMargin;
      Guideline endMargin = ViewBindings.findChildViewById(rootView, id);
      if (endMargin == null) {
        break missingId;
      }

      id = R.id.headerTextView;
      TextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.startMargin;
      Guideline startMargin = ViewBindings.findChildViewById(rootView, id);
      if (startMargin == null) {
        break missingId;
      }

      // The layout root must be a ScrollView, or this cast throws ClassCastException.
      return new FragmentBluetoothDisabledBinding((ScrollView) rootView, bodyTextView, emptyLayout,
          enableBluetoothButton, endMargin, headerTextView, imageView, startMargin);
    }
    // id is the last lookup tried, so the message names the view the layout lacks. If bodyTextView
    // and imageView are both missing, only bodyTextView is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

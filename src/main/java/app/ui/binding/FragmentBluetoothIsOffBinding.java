/*
 * Binds the Bluetooth-off screen layout: a ScrollView holding text views, four guidelines, an
 * image, a next button, a switch with its label, a plain placeholder view and a progress
 * container. inflate inflates the layout detached, optionally adds it to the parent, then calls
 * bind, which walks thirteen ids in a fixed order. The progress container view is handed to
 * ProgressContainerBinding.bind, so its field exposes a nested binding rather than a raw view. A
 * missing id stops the walk with a NullPointerException carrying that id's resource name.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class FragmentBluetoothIsOffBinding implements ViewBinding {
  @NonNull
  private final ScrollView root;

  @NonNull
  public final TextView body1TextView;

  @NonNull
  public final TextView body2TextView;

  @NonNull
  public final Guideline bottomGuideline;

  /**
   * Typed as plain View, so bind checks only that the id is present, not the widget class.
   */
  @NonNull
  public final View emptyLayout;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Button nextButton;

  /**
   * Holds the nested binding rather than the container view. Callers reach the container's views
   * through that binding, not through this class.
   */
  @NonNull
  public final ProgressContainerBinding progressContainer;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView titleTextView;

  /**
   * The guidelines are bound like any other descendant; nothing here checks which container holds
   * them under the ScrollView root.
   */
  @NonNull
  public final Guideline topGuideline;

  /**
   * The switch and its label are separate views bound by separate ids, so keeping them in step is
   * left to the code that uses this binding.
   */
  @NonNull
  public final SwitchMaterial turnOnBluetoothSwitch;

  @NonNull
  public final TextView turnOnBluetoothSwitchTextView;

  private FragmentBluetoothIsOffBinding(@NonNull ScrollView root, @NonNull TextView body1TextView,
      @NonNull TextView body2TextView, @NonNull Guideline bottomGuideline,
      @NonNull View emptyLayout, @NonNull Guideline endGuideline, @NonNull ImageView imageView,
      @NonNull Button nextButton, @NonNull ProgressContainerBinding progressContainer,
      @NonNull Guideline startGuideline, @NonNull TextView titleTextView,
      @NonNull Guideline topGuideline, @NonNull SwitchMaterial turnOnBluetoothSwitch,
      @NonNull TextView turnOnBluetoothSwitchTextView) {
    this.root = root;
    this.body1TextView = body1TextView;
    this.body2TextView = body2TextView;
    this.bottomGuideline = bottomGuideline;
    this.emptyLayout = emptyLayout;
    this.endGuideline = endGuideline;
    this.imageView = imageView;
    this.nextButton = nextButton;
    this.progressContainer = progressContainer;
    this.startGuideline = startGuideline;
    this.titleTextView = titleTextView;
    this.topGuideline = topGuideline;
    this.turnOnBluetoothSwitch = turnOnBluetoothSwitch;
    this.turnOnBluetoothSwitchTextView = turnOnBluetoothSwitchTextView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return root;
  }

  @NonNull
  public static FragmentBluetoothIsOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached while still passing parent gives the root layout params from the parent;
    // whether it is actually added depends only on the flag.
    View root = inflater.inflate(R.layout.fragment_bluetooth_is_off, parent, false);
    if (attachToParent) {
      // A true flag requires a non-null parent, because parent is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBluetoothIsOffBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.body1TextView;
      TextView body1TextView = ViewBindings.findChildViewById(rootView, id);
      if (body1TextView == null) {
        break missingId;
      }

      id = R.id.body2TextView;
      TextView body2TextView = ViewBindings.findChildViewById(rootView, id);
      if (body2TextView == null) {
        break missingId;
      }

      id = R.id.bottomGuideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.nextButton;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.progressContainer;
      // Looked up as a plain View, because only ProgressContainerBinding.bind checks the
      // container's inner structure.
      View progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }
      // The nested views are bound here, before the later lookups. A failure inside
      // ProgressContainerBinding.bind propagates from that call instead of producing this method's message.
      ProgressContainerBinding binding_progressContainer = ProgressContainerBinding.bind(progressContainer);

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.topGuideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.turnOnBluetoothSwitch;
      SwitchMaterial turnOnBluetoothSwitch = ViewBindings.findChildViewById(rootView, id);
      if (turnOnBluetoothSwitch == null) {
        break missingId;
      }

      id = R.id.turnOnBluetoothSwitchTextView;
      TextView turnOnBluetoothSwitchTextView = ViewBindings.findChildViewById(rootView, id);
      if (turnOnBluetoothSwitchTextView == null) {
        break missingId;
      }

      // The nested binding, not the raw progressContainer view, goes to the constructor, so this
      // binding keeps no direct reference to that view.
      return new FragmentBluetoothIsOffBinding((ScrollView) rootView, body1TextView, body2TextView,
          bottomGuideline, emptyLayout, endGuideline, imageView, nextButton,
          binding_progressContainer, startGuideline, titleTextView, topGuideline,
          turnOnBluetoothSwitch, turnOnBluetoothSwitchTextView);
    }
    // For example, if startGuideline is absent, the progress container has already been bound, and
    // that nested binding is dropped when the exception naming startGuideline is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

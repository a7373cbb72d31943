/*
 * Holds typed references to the views of the fragment_toggle_bluetooth layout, whose root is a
 * ScrollView, plus a nested ProgressContainerBinding for the progress container. inflate builds
 * the tree and passes its root to bind, which checks eleven ids in a fixed order and throws naming
 * the first one absent. When the container view is found, bind builds the nested binding from it.
 * A successful bind returns a binding with every field set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import com.asthmapolis.mobile.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A binding only comes from bind, which never passes null, so all fields are non-null.
 */
public final class FragmentToggleBluetoothBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView body1TextView;

  @NonNull
  public final Guideline bottomGuideline;

  /**
   * emptyLayout is typed as a plain View, so bind accepts any view type under that id.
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
   * This field holds a binding object, not a view; the container view found by id is what was
   * passed to ProgressContainerBinding.bind.
   */
  @NonNull
  public final ProgressContainerBinding progressContainer;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final Button toggleBluetoothButton;

  @NonNull
  public final Guideline topGuideline;

  private FragmentToggleBluetoothBinding(@NonNull ScrollView rootView,
      @NonNull TextView body1TextView, @NonNull Guideline bottomGuideline,
      @NonNull View emptyLayout, @NonNull Guideline endGuideline, @NonNull ImageView imageView,
      @NonNull Button nextButton, @NonNull ProgressContainerBinding progressContainer,
      @NonNull Guideline startGuideline, @NonNull TextView titleTextView,
      @NonNull Button toggleBluetoothButton, @NonNull Guideline topGuideline) {
    this.rootView = rootView;
    this.body1TextView = body1TextView;
    this.bottomGuideline = bottomGuideline;
    this.emptyLayout = emptyLayout;
    this.endGuideline = endGuideline;
    this.imageView = imageView;
    this.nextButton = nextButton;
    this.progressContainer = progressContainer;
    this.startGuideline = startGuideline;
    this.titleTextView = titleTextView;
    this.toggleBluetoothButton = toggleBluetoothButton;
    this.topGuideline = topGuideline;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentToggleBluetoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new ScrollView rather than parent, and
    // attaching is done below so bind receives that root.
    View root = inflater.inflate(R.layout.fragment_toggle_bluetooth, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentToggleBluetoothBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Breaking out of this block skips the return and lands on the throw, with id holding the
    // lookup that failed. Lookups follow field order, so a layout missing both nextButton and
    // titleTextView reports nextButton.
    missingId: {
      id = R.id.body1TextView;
      TextView body1TextView = ViewBindings.findChildViewById(rootView, id);
      if (body1TextView == null) {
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
      View progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }
      // The nested binding is built as soon as the container is found, before startGuideline and
      // the later ids are checked. Anything ProgressContainerBinding.bind throws therefore
      // surfaces ahead of a missing-id error for those.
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

      id = R.id.toggleBluetoothButton;
      Button toggleBluetoothButton = ViewBindings.findChildViewById(rootView, id);
      if (toggleBluetoothButton == null) {
        break missingId;
      }

      id = R.id.topGuideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      // The ScrollView cast happens only after all lookups pass, so a root of another type causes
      // ClassCastException here.
      return new FragmentToggleBluetoothBinding((ScrollView) rootView, body1TextView,
          bottomGuideline, emptyLayout, endGuideline, imageView, nextButton,
          binding_progressContainer, startGuideline, titleTextView, toggleBluetoothButton,
          topGuideline);
    }
    // getResourceName maps the failed id to its full resource name for the message, for example
    // package:id/toggleBluetoothButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

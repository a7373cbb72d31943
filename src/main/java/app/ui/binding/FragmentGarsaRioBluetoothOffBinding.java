/*
 * Holds typed references to the views of the fragment_prep_for_success_bluetooth_off layout, whose
 * root is a ConstraintLayout. inflate creates the tree and passes the root to bind. bind looks up
 * eight required children in a fixed order and returns a binding when all are present. Otherwise
 * it throws with the name of the first absent id. Fields are final and assigned once in the
 * private constructor, so a returned binding is complete and does not change.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.asthmapolis.mobile.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Only bind calls the private constructor, so a returned binding never holds a null view.
 */
public final class FragmentGarsaRioBluetoothOffBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bodyTextView;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final Guideline endMargin;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final Button reenableBluetoothButton;

  @NonNull
  public final ImageView sensorImageView;

  @NonNull
  public final Guideline startMargin;

  @NonNull
  public final Guideline topGuideline;

  private FragmentGarsaRioBluetoothOffBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bodyTextView, @NonNull Guideline bottomGuideline,
      @NonNull Guideline endMargin, @NonNull TextView headerTextView,
      @NonNull Button reenableBluetoothButton, @NonNull ImageView sensorImageView,
      @NonNull Guideline startMargin, @NonNull Guideline topGuideline) {
    this.rootView = rootView;
    this.bodyTextView = bodyTextView;
    this.bottomGuideline = bottomGuideline;
    this.endMargin = endMargin;
    this.headerTextView = headerTextView;
    this.reenableBluetoothButton = reenableBluetoothButton;
    this.sensorImageView = sensorImageView;
    this.startMargin = startMargin;
    this.topGuideline = topGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGarsaRioBluetoothOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout inflated here is fragment_prep_for_success_bluetooth_off, and bind checks for the
    // ids that layout declares. Passing false keeps the returned view as the new root instead of
    // parent.
    View root = inflater.inflate(R.layout.fragment_prep_for_success_bluetooth_off, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGarsaRioBluetoothOffBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Any break leaves the block past the return, so control reaches the throw only after a failed
    // lookup, with id still holding that lookup's value. With endMargin and sensorImageView both
    // missing, endMargin is reported because it is checked first.
    missingId: {
      id = R.id.bodyTextView;
      TextView bodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (bodyTextView == null) {
        break missingId;
      }

      id = R.id.bottomGuideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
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

      id = R.id.reenableBluetoothButton;
      Button reenableBluetoothButton = ViewBindings.findChildViewById(rootView, id);
      if (reenableBluetoothButton == null) {
        break missingId;
      }

      id = R.id.sensorImageView;
      ImageView sensorImageView = ViewBindings.findChildViewById(rootView, id);
      if (sensorImageView == null) {
        break missingId;
      }

      id = R.id.startMargin;
      Guideline startMargin = ViewBindings.findChildViewById(rootView, id);
      if (startMargin == null) {
        break missingId;
      }

      id = R.id.topGuideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only once all eight views are found, so a root of another
      // type fails here with ClassCastException, not with the missing-view message.
      return new FragmentGarsaRioBluetoothOffBinding((ConstraintLayout) rootView, bodyTextView,
          bottomGuideline, endMargin, headerTextView, reenableBluetoothButton, sensorImageView,
          startMargin, topGuideline);
    }
    // The numeric id is turned back into its resource name so the message names the view, such as
    // package:id/reenableBluetoothButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of an address search row whose root is a ConstraintLayout,
 * so callers reach the edit text, progress bar, clear button, search icon and barrier without
 * repeated lookups. bind is the only way to build an instance: it looks up each child by id in a
 * fixed order, and the first lookup that returns null ends the search with a NullPointerException
 * naming that id. There is no inflate method here, so the caller must pass a view that is already
 * inflated.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;

public final class AddressSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText addressEditText;

  /**
   * searchLayout is not looked up by id; bind sets it to the root itself, so searchLayout and
   * getRoot() return the same object.
   */
  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final ProgressBar addressSearchProgressView;

  @NonNull
  public final ImageButton clearSearchImageView;

  @NonNull
  public final Barrier searchImageAndProgressBarrier;

  @NonNull
  public final ImageView searchImageView;

  private AddressSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText addressEditText, @NonNull ConstraintLayout searchLayout,
      @NonNull ProgressBar addressSearchProgressView,
      @NonNull ImageButton clearSearchImageView, @NonNull Barrier searchImageAndProgressBarrier,
      @NonNull ImageView searchImageView) {
    this.rootView = rootView;
    this.addressEditText = addressEditText;
    this.searchLayout = searchLayout;
    this.addressSearchProgressView = addressSearchProgressView;
    this.clearSearchImageView = clearSearchImageView;
    this.searchImageAndProgressBarrier = searchImageAndProgressBarrier;
    this.searchImageView = searchImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressSearchBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.addressEditText;
      EditText addressEditText = ViewBindings.findChildViewById(rootView, id);
      if (addressEditText == null) {
        break missingId;
      }

      // This cast runs after only addressEditText has been found, so a root that is not a
      // ConstraintLayout throws ClassCastException before the remaining ids are checked.
      ConstraintLayout searchLayout = (ConstraintLayout) rootView;

      id = R.id.addressSearchProgressView;
      ProgressBar addressSearchProgressView = ViewBindings.findChildViewById(rootView, id);
      if (addressSearchProgressView == null) {
        break missingId;
      }

      id = R.id.clearSearchImageView;
      ImageButton clearSearchImageView = ViewBindings.findChildViewById(rootView, id);
      if (clearSearchImageView == null) {
        break missingId;
      }

      id = R.id.searchImageAndProgressBarrier;
      Barrier searchImageAndProgressBarrier = ViewBindings.findChildViewById(rootView, id);
      if (searchImageAndProgressBarrier == null) {
        break missingId;
      }

      id = R.id.searchImageView;
      ImageView searchImageView = ViewBindings.findChildViewById(rootView, id);
      if (searchImageView == null) {
        break missingId;
      }

      return new AddressSearchBinding((ConstraintLayout) rootView, addressEditText, searchLayout,
          addressSearchProgressView, clearSearchImageView, searchImageAndProgressBarrier,
          searchImageView);
    }
    // Here id holds the last id assigned before the break. For example, if the progress view is
    // missing, id is R.id.addressSearchProgressView, and getResourceName turns it into the full
    // resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

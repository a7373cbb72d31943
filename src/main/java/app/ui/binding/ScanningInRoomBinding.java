/*
 * Inflates or wraps the scanning_in_room layout and holds its progress bar. Every path goes
 * through bind, which requires the progress bar to exist before it builds the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;

/**
 * Binding for Find My Inhaler's "scanning in room" screen: the progress of the room scan.
 */
public final class ScanningInRoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  private ScanningInRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanningInRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload uses no parent and never attaches the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanningInRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.scanning_in_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanningInRoomBinding bind(@NonNull View rootView) {
    // With a single required view no labeled block is needed: a failed lookup goes straight to the
    // exception, which names the resource of R.id.progressBar.
    int id = R.id.progressBar;
    ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
    if (progressBar == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root is cast to ConstraintLayout only after the progress bar is found.
    return new ScanningInRoomBinding((ConstraintLayout) rootView, progressBar);
  }
}

/*
 * Binds the propeller_progress_dialog layout, whose ConstraintLayout root contains one included
 * progress container, and exposes that container as a nested ProgressContainerBinding. bind fails
 * with a NullPointerException naming the layout ID if the container is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;

public final class PropellerProgressDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Named after its ID, but it is a nested binding, not a view. ProgressContainerBinding.bind
   * builds it from the child that was found.
   */
  @NonNull
  public final ProgressContainerBinding layout;

  private PropellerProgressDialogBinding(@NonNull ConstraintLayout root,
      @NonNull ProgressContainerBinding layout) {
    this.root = root;
    this.layout = layout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PropellerProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PropellerProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.propeller_progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropellerProgressDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout;
      View layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }
      // The nested binding is created only once the container view is known to exist.
      ProgressContainerBinding binding_layout = ProgressContainerBinding.bind(layout);

      return new PropellerProgressDialogBinding((ConstraintLayout) rootView, binding_layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

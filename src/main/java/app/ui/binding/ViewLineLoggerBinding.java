/*
 * Binds the view_line_logger layout: a ConstraintLayout root with one text view, logTextView.
 * inflate builds the tree, adds it to the parent on request, and hands it to bind, which returns
 * the binding or throws if the text view is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;

public final class ViewLineLoggerBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final TextView logTextView;

  private ViewLineLoggerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView logTextView) {
    this.rootView = rootView;
    this.logTextView = logTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLineLoggerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root, not the parent, comes back for bind. Attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.view_line_logger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLineLoggerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.logTextView;
      TextView logTextView = ViewBindings.findChildViewById(rootView, id);
      if (logTextView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is of another type.
      return new ViewLineLoggerBinding((ConstraintLayout) rootView, logTextView);
    }
    // Reached only when logTextView is absent, so the message always names logTextView's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a small layout whose LinearLayout root holds a progress bar and a text view. There is no
 * inflate method, so this binding can only wrap a view tree that other code has already inflated.
 * bind finds the two children, reuses the root as progressLayout, and throws a
 * NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;

public final class ProgressTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * This binding only holds the references; the progress bar and text are updated through these
   * fields by the code that owns the binding.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final TextView progressText;

  private ProgressTextBinding(@NonNull LinearLayout root, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout progressLayout, @NonNull TextView progressText) {
    this.root = root;
    this.progressBar = progressBar;
    this.progressLayout = progressLayout;
    this.progressText = progressText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ProgressTextBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // progressLayout is the root cast rather than looked up, so it and getRoot() return the same
      // object. A root that is not a LinearLayout fails here with ClassCastException, after
      // progressBar has already been found.
      LinearLayout progressLayout = (LinearLayout) rootView;

      id = R.id.progressText;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      return new ProgressTextBinding((LinearLayout) rootView, progressBar, progressLayout,
          progressText);
    }
    // For example, a root that lacks progressText gets past the progressBar lookup and the cast,
    // and then fails with a message naming the progressText resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the views of R.layout.fragment_aok_start_fragment: a ConstraintLayout root with a loading
 * TextView and a ProgressBar. inflate creates the tree, adds it to parent only when asked, and
 * hands it to bind. bind finds both children by id and otherwise throws, naming the one that is
 * missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;

public final class FragmentAokStartFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView loadingTextView;

  @NonNull
  public final ProgressBar progress;

  private FragmentAokStartFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView loadingTextView, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.loadingTextView = loadingTextView;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAokStartFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets parent supply layout params only. When attachToParent is
    // true, parent is added to below and must not be null.
    View root = inflater.inflate(R.layout.fragment_aok_start_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAokStartFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // id is set before each lookup, so breaking out leaves it on the failed id. If loadingTextView
    // is present but progress is not, the message names progress.
    missingId: {
      id = R.id.loadingTextView;
      TextView loadingTextView = ViewBindings.findChildViewById(rootView, id);
      if (loadingTextView == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      return new FragmentAokStartFragmentBinding((ConstraintLayout) rootView, loadingTextView,
          progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

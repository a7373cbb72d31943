/*
 * Wraps an inflated score-item layout: a LinearLayout root holding a TextView and a
 * BradeLiaProgressBar, exposed as fields. Callers either call inflate, which creates the view tree
 * and hands its root to bind, or pass an existing root straight to bind. Both paths end in the
 * private constructor, so every instance holds non-null references to all three views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;
import com.welnemex.android.ui.bradelia.BradeLiaProgressBar;

public final class BradeLiaScoreItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final BradeLiaProgressBar seekBar;

  private BradeLiaScoreItemBinding(@NonNull LinearLayout rootView, @NonNull TextView dateText,
      @NonNull BradeLiaProgressBar seekBar) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.seekBar = seekBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BradeLiaScoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than
    // parent, and bind needs that root. Parent still supplies layout params, and adding to it
    // happens below only when asked. When attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.view_act_history_score_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BradeLiaScoreItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.dateText;
      TextView dateText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.seekBar;
      // A view under this id that is not an BradeLiaProgressBar throws ClassCastException.
      BradeLiaProgressBar seekBar = (BradeLiaProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      return new BradeLiaScoreItemBinding((LinearLayout) rootView, dateText, seekBar);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}

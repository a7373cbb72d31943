/*
 * Binds the view_ready_to_roll layout, whose ScrollView root holds a finish button, header and
 * message text, several images, a progress bar, a video area and an included progress section.
 * inflate creates the tree unattached, adds it to the parent if asked, and defers to bind, which
 * looks up each child by ID in a fixed order. The included section is wrapped in its own
 * ProgressTextBinding, so callers reach its views through progressContainer rather than directly.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;

/**
 * Created only through inflate or bind; once construction succeeds, every field is final and
 * non-null.
 */
public final class ReadyToRollBinding implements ViewBinding {
  @NonNull
  private final ScrollView root;

  @NonNull
  public final Button buttonFinish;

  @NonNull
  public final LinearLayout contentContainerView;

  @NonNull
  public final ImageView noSensorAddedImageView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A nested binding, not a view: it is built from the view found under R.id.progressContainer, so
   * that view is its root.
   */
  @NonNull
  public final ProgressTextBinding progressContainer;

  @NonNull
  public final ImageView remoraImageView;

  @NonNull
  public final TextView textViewHeader;

  @NonNull
  public final TextView textViewMessage;

  @NonNull
  public final ImageView videoIconImageView;

  @NonNull
  public final VideoView videoView;

  @NonNull
  public final FrameLayout videoViewLayout;

  private ReadyToRollBinding(@NonNull ScrollView root, @NonNull Button buttonFinish,
      @NonNull LinearLayout contentContainerView, @NonNull ImageView noSensorAddedImageView,
      @NonNull ProgressBar progressBar, @NonNull ProgressTextBinding progressContainer,
      @NonNull ImageView remoraImageView, @NonNull TextView textViewHeader,
      @NonNull TextView textViewMessage, @NonNull ImageView videoIconImageView,
      @NonNull VideoView videoView, @NonNull FrameLayout videoViewLayout) {
    this.root = root;
    this.buttonFinish = buttonFinish;
    this.contentContainerView = contentContainerView;
    this.noSensorAddedImageView = noSensorAddedImageView;
    this.progressBar = progressBar;
    this.progressContainer = progressContainer;
    this.remoraImageView = remoraImageView;
    this.textViewHeader = textViewHeader;
    this.textViewMessage = textViewMessage;
    this.videoIconImageView = videoIconImageView;
    this.videoView = videoView;
    this.videoViewLayout = videoViewLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return root;
  }

  /**
   * With attachToParent true, parent must be non-null because addView is called on it; with false,
   * the caller attaches the returned root itself.
   */
  @NonNull
  public static ReadyToRollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_ready_to_roll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Reports only the first missing ID in lookup order. A found view of the wrong class fails with
   * ClassCastException at its assignment instead.
   */
  @NonNull
  public static ReadyToRollBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttonFinish;
      Button buttonFinish = ViewBindings.findChildViewById(rootView, id);
      if (buttonFinish == null) {
        break missingId;
      }

      id = R.id.contentContainerView;
      LinearLayout contentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (contentContainerView == null) {
        break missingId;
      }

      id = R.id.noSensorAddedImageView;
      ImageView noSensorAddedImageView = ViewBindings.findChildViewById(rootView, id);
      if (noSensorAddedImageView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressContainer;
      // Fetched as a plain View because it is only handed to ProgressTextBinding.bind and not
      // stored directly.
      View progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }
      // Any exception that ProgressTextBinding.bind throws passes out of this method unchanged and
      // skips the message built at the end of this block.
      ProgressTextBinding binding_progressContainer = ProgressTextBinding.bind(progressContainer);

      id = R.id.remoraImageView;
      ImageView remoraImageView = ViewBindings.findChildViewById(rootView, id);
      if (remoraImageView == null) {
        break missingId;
      }

      id = R.id.textViewHeader;
      TextView textViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeader == null) {
        break missingId;
      }

      id = R.id.textViewMessage;
      TextView textViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewMessage == null) {
        break missingId;
      }

      id = R.id.videoIconImageView;
      ImageView videoIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (videoIconImageView == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.videoViewLayout;
      FrameLayout videoViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoViewLayout == null) {
        break missingId;
      }

      // Casting rootView requires the layout's root to be a ScrollView; the nested binding is
      // passed in place of the raw progressContainer view.
      return new ReadyToRollBinding((ScrollView) rootView, buttonFinish, contentContainerView,
          noSensorAddedImageView, progressBar, binding_progressContainer, remoraImageView,
          textViewHeader, textViewMessage, videoIconImageView, videoView, videoViewLayout);
    }
    // id still holds the last ID assigned, which is the one whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds fragment_sensor_basics_video_playback to eight typed children: header and body text, two
 * guidelines, a progress bar, and a video view with its enclosing frame and an icon image. inflate
 * creates the view unattached, optionally adds it to the parent, and passes it to bind. bind
 * checks each ID in a fixed order and throws a NullPointerException on the first one absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;

public final class SensorVideoPlaybackBinding implements ViewBinding {
  /**
   * bind casts the given view to ConstraintLayout, so a root of another type throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bodyTextView;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView videoIconImageView;

  @NonNull
  public final VideoView videoView;

  @NonNull
  public final FrameLayout videoViewLayout;

  /**
   * Reached only from bind, after all eight lookups returned non-null views.
   */
  private SensorVideoPlaybackBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bodyTextView, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull TextView headerTextView,
      @NonNull ProgressBar progressBar, @NonNull ImageView videoIconImageView,
      @NonNull VideoView videoView, @NonNull FrameLayout videoViewLayout) {
    this.rootView = rootView;
    this.bodyTextView = bodyTextView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.headerTextView = headerTextView;
    this.progressBar = progressBar;
    this.videoIconImageView = videoIconImageView;
    this.videoView = videoView;
    this.videoViewLayout = videoViewLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SensorVideoPlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. parent is passed for layout parameters only.
    View root = inflater.inflate(R.layout.fragment_sensor_basics_video_playback, parent, false);
    // Passing true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SensorVideoPlaybackBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that a break leaves it naming the missing view. For example,
    // if videoView is absent, id equals R.id.videoView at the throw.
    int id;
    missingId: {
      // This order decides which ID is reported when several are missing: only the first absent
      // one appears in the message.
      id = R.id.bodyTextView;
      TextView bodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (bodyTextView == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.headerTextView;
      TextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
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

      return new SensorVideoPlaybackBinding((ConstraintLayout) rootView, bodyTextView, guidelineEnd,
          guidelineStart, headerTextView, progressBar, videoIconImageView, videoView,
          videoViewLayout);
    }
    // Turns the numeric ID into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

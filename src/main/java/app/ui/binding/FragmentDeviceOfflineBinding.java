/*
 * Binds the fragment_device_offline layout, whose ScrollView root contains title and body text, an
 * image, a next button, a view held as plain View and four guidelines. bind walks nine lookups in
 * order, each one required, and hands the results to the private constructor. inflate is a thin
 * front end that creates and optionally attaches the tree first.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;

public final class FragmentDeviceOfflineBinding implements ViewBinding {
  @NonNull
  private final ScrollView root;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final Guideline bottomGuideline;

  /**
   * Held as plain View, so bind accepts whatever view class carries the emptyLayout id and checks
   * only that it is present.
   */
  @NonNull
  public final View emptyLayout;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Guideline topGuideline;

  /**
   * Field names differ from resource ids: bodyText comes from body1TextView and titleText from
   * titleTextView. Search by id when tracing a view back to the layout.
   */
  private FragmentDeviceOfflineBinding(@NonNull ScrollView root, @NonNull TextView bodyText,
      @NonNull Guideline bottomGuideline, @NonNull View emptyLayout,
      @NonNull Guideline endGuideline, @NonNull ImageView imageView, @NonNull Button nextButton,
      @NonNull Guideline startGuideline, @NonNull TextView titleText,
      @NonNull Guideline topGuideline) {
    this.root = root;
    this.bodyText = bodyText;
    this.bottomGuideline = bottomGuideline;
    this.emptyLayout = emptyLayout;
    this.endGuideline = endGuideline;
    this.imageView = imageView;
    this.nextButton = nextButton;
    this.startGuideline = startGuideline;
    this.titleText = titleText;
    this.topGuideline = topGuideline;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return root;
  }

  @NonNull
  public static FragmentDeviceOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params and never attaches the root. attachToParent
    // decides that below and needs parent to be non-null when true.
    View root = inflater.inflate(R.layout.fragment_device_offline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceOfflineBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Leaving this block by break means some lookup returned null. Falling out of the bottom
    // cannot happen because the block ends in a return.
    missingId: {
      id = R.id.body1TextView;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.bottomGuideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.nextButton;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.topGuideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      // The ScrollView cast is the one check not covered by the labeled block: a different root
      // type throws ClassCastException rather than the missing-view error.
      return new FragmentDeviceOfflineBinding((ScrollView) rootView, bodyText, bottomGuideline,
          emptyLayout, endGuideline, imageView, nextButton, startGuideline, titleText, topGuideline);
    }
    // id holds the failing lookup, for example R.id.nextButton if only that button is missing. id
    // is reassigned before each lookup and left alone once a break happens.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

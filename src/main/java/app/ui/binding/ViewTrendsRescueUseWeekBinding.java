/*
 * Binds the view_trends_rescue_use_week layout to typed fields: two headers, an info image, a
 * CircularSensorImageView, a separator, and the ConstraintLayout root exposed again as container.
 * inflate creates the layout and calls bind. bind checks five children by ID in order and throws a
 * NullPointerException naming the first missing one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;
import com.welnemex.android.ui.common.CircularSensorImageView;

public final class ViewTrendsRescueUseWeekBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView nightTimeUsageHeader;

  @NonNull
  public final TextView rescueTrendsHeader;

  @NonNull
  public final ImageView rescueTrendsInfoButton;

  /**
   * The same instance as root; bind assigns it by casting rootView, so it gives public access to
   * the root with its concrete type.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * Typed as the custom CircularSensorImageView class. A view of another type under this ID fails
   * the cast in bind.
   */
  @NonNull
  public final CircularSensorImageView rescueTrendsSensorImage;

  @NonNull
  public final View separatorView;

  private ViewTrendsRescueUseWeekBinding(@NonNull ConstraintLayout root,
      @NonNull TextView nightTimeUsageHeader, @NonNull TextView rescueTrendsHeader,
      @NonNull ImageView rescueTrendsInfoButton, @NonNull ConstraintLayout container,
      @NonNull CircularSensorImageView rescueTrendsSensorImage, @NonNull View separatorView) {
    this.root = root;
    this.nightTimeUsageHeader = nightTimeUsageHeader;
    this.rescueTrendsHeader = rescueTrendsHeader;
    this.rescueTrendsInfoButton = rescueTrendsInfoButton;
    this.container = container;
    this.rescueTrendsSensorImage = rescueTrendsSensorImage;
    this.separatorView = separatorView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewTrendsRescueUseWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the inflated root; attaching is done separately
    // through addView when requested.
    View root = inflater.inflate(R.layout.view_trends_rescue_use_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTrendsRescueUseWeekBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides the report. If rescueTrendsInfoButton and separatorView are both
    // missing, the block exits after three lookups and the message names rescueTrendsInfoButton.
    missingId: {
      id = R.id.nightTimeUsageHeader;
      TextView nightTimeUsageHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nightTimeUsageHeader == null) {
        break missingId;
      }

      id = R.id.rescueTrendsHeader;
      TextView rescueTrendsHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rescueTrendsHeader == null) {
        break missingId;
      }

      id = R.id.rescueTrendsInfoButton;
      ImageView rescueTrendsInfoButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rescueTrendsInfoButton == null) {
        break missingId;
      }

      // Sits between lookups but performs no search. A root that is not a ConstraintLayout fails
      // here with ClassCastException before rescueTrendsSensorImage is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.rescueTrendsSensorImage;
      CircularSensorImageView rescueTrendsSensorImage =
          (CircularSensorImageView) ViewBindings.findChildViewById(rootView, id);
      if (rescueTrendsSensorImage == null) {
        break missingId;
      }

      id = R.id.separatorView;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      return new ViewTrendsRescueUseWeekBinding((ConstraintLayout) rootView, nightTimeUsageHeader,
          rescueTrendsHeader, rescueTrendsInfoButton, container, rescueTrendsSensorImage,
          separatorView);
    }
    // Reached only through a break, with id set to the absent view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

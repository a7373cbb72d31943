/*
 * Binds the fragment_store_locator_location_permission layout, whose ConstraintLayout root holds
 * body text, a LinearLayout container, a grant-permission button, a gray background image and
 * three guidelines. inflate makes the tree and defers to bind, which requires all seven children,
 * checks them in a fixed order and throws naming the first one absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;

public final class FragmentStoreLocatorLocationPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView bodyText;

  /**
   * Bound from the enableLocationContainer id; the field name drops the enable prefix.
   */
  @NonNull
  public final LinearLayout locationContainer;

  @NonNull
  public final Button grantPermissionButton;

  @NonNull
  public final ImageView grayBackground;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline topGuideline;

  /**
   * Only bind calls this, and only once all seven lookups succeed. The root is passed first and is
   * not one of the seven.
   */
  private FragmentStoreLocatorLocationPermissionBinding(@NonNull ConstraintLayout root,
      @NonNull TextView bodyText, @NonNull LinearLayout locationContainer,
      @NonNull Button grantPermissionButton, @NonNull ImageView grayBackground,
      @NonNull Guideline endGuideline, @NonNull Guideline startGuideline,
      @NonNull Guideline topGuideline) {
    this.root = root;
    this.bodyText = bodyText;
    this.locationContainer = locationContainer;
    this.grantPermissionButton = grantPermissionButton;
    this.grayBackground = grayBackground;
    this.endGuideline = endGuideline;
    this.startGuideline = startGuideline;
    this.topGuideline = topGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentStoreLocatorLocationPermissionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the root detached while still sizing its layout
    // params from parent when parent is non-null.
    View root = inflater.inflate(R.layout.fragment_store_locator_location_permission, parent, false);
    // A true flag with a null parent throws at addView, so callers passing true must supply a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreLocatorLocationPermissionBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // A null lookup breaks here with id pointing at that resource. For instance, if grayBackground
    // is absent, the first three lookups pass and the message names grayBackground.
    missingId: {
      id = R.id.bodyTextView;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.enableLocationContainer;
      LinearLayout locationContainer = ViewBindings.findChildViewById(rootView, id);
      if (locationContainer == null) {
        break missingId;
      }

      id = R.id.grantPermissionButton;
      Button grantPermissionButton = ViewBindings.findChildViewById(rootView, id);
      if (grantPermissionButton == null) {
        break missingId;
      }

      id = R.id.grayBackground;
      ImageView grayBackground = ViewBindings.findChildViewById(rootView, id);
      if (grayBackground == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.guidelineTop;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      // The root type must be ConstraintLayout; otherwise this cast throws ClassCastException
      // after all lookups succeeded.
      return new FragmentStoreLocatorLocationPermissionBinding((ConstraintLayout) rootView,
          bodyText, locationContainer, grantPermissionButton, grayBackground, endGuideline,
          startGuideline, topGuideline);
    }
    // Converts the int id to the resource's full name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds sensor_order_enrollment_cart_fragment, a ConstraintLayout with four guidelines, a progress
 * bar, a ViewSwitcher and two included containers. inflate builds the tree and passes it to bind.
 * bind resolves each id in order, wraps the two included roots with CartSummaryBinding and
 * NoSensorsBinding, and returns a binding only when every child was found. A missing id ends in a
 * NullPointerException carrying its resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;

public final class SensorOrderCartBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final Guideline bottomGuideline;

  /**
   * Exposed as a nested binding rather than a raw View for the container with id
   * cartWithItemsContainer.
   */
  @NonNull
  public final CartSummaryBinding cartWithItemsContainer;

  @NonNull
  public final NoSensorsBinding cartWithoutItemsContainer;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline topGuideline;

  /**
   * Held alongside the two containers; nothing in this class switches between views.
   */
  @NonNull
  public final ViewSwitcher viewSwitcher;

  private SensorOrderCartBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomGuideline, @NonNull CartSummaryBinding cartWithItemsContainer,
      @NonNull NoSensorsBinding cartWithoutItemsContainer,
      @NonNull Guideline endGuideline, @NonNull ProgressBar progressBar,
      @NonNull Guideline startGuideline, @NonNull Guideline topGuideline,
      @NonNull ViewSwitcher viewSwitcher) {
    this.root = rootView;
    this.bottomGuideline = bottomGuideline;
    this.cartWithItemsContainer = cartWithItemsContainer;
    this.cartWithoutItemsContainer = cartWithoutItemsContainer;
    this.endGuideline = endGuideline;
    this.progressBar = progressBar;
    this.startGuideline = startGuideline;
    this.topGuideline = topGuideline;
    this.viewSwitcher = viewSwitcher;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SensorOrderCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false lets parent provide layout parameters; addView then attaches only on request
    // and needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.sensor_order_enrollment_cart_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SensorOrderCartBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.bottomGuideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.cartWithItemsContainer;
      View cartWithItemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (cartWithItemsContainer == null) {
        break missingId;
      }
      // CartSummaryBinding.bind runs right after the container is found and before any later id is
      // checked, so it executes even when a later lookup then fails.
      CartSummaryBinding binding_cartWithItemsContainer = CartSummaryBinding.bind(cartWithItemsContainer);

      id = R.id.cartWithoutItemsContainer;
      View cartWithoutItemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (cartWithoutItemsContainer == null) {
        break missingId;
      }
      // Same pattern for the second container; the nested call cannot change the local id, so a
      // later failure still names the id this method last set.
      NoSensorsBinding binding_cartWithoutItemsContainer = NoSensorsBinding.bind(cartWithoutItemsContainer);

      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.topGuideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.viewSwitcher;
      ViewSwitcher viewSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (viewSwitcher == null) {
        break missingId;
      }

      // Receives the two nested bindings rather than the container views found above.
      return new SensorOrderCartBinding((ConstraintLayout) rootView, bottomGuideline,
          binding_cartWithItemsContainer, binding_cartWithoutItemsContainer, endGuideline,
          progressBar, startGuideline, topGuideline, viewSwitcher);
    }
    // id is the failed lookup: a missing progressBar after bottomGuideline, both containers and
    // endGuideline were found gives progressBar's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

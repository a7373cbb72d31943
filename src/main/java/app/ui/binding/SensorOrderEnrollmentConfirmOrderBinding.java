/*
 * Binds the order confirmation layout, a ScrollView whose tree holds 25 required views: four
 * guidelines, three ConstraintLayout containers, the order list RecyclerView, two edit image
 * buttons, a place-order button, a progress bar, two plain views and eleven text views. inflate
 * creates R.layout.sensor_order_enrollment_confirm_order_fragment and calls bind, and bind may
 * also be used alone on a tree inflated elsewhere. bind checks the views one by one in
 * alphabetical field order and throws naming the first missing id, so a constructed binding never
 * holds a null field. The binding only stores references and changes no view state.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.asthmapolis.mobile.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SensorOrderEnrollmentConfirmOrderBinding
  implements ViewBinding {

  @NonNull
  private final ScrollView rootView;

  /**
   * The four Guideline fields (bottom, end, start, top) are required like any other view. Removing
   * a guideline from the layout makes bind throw, even if no code reads the field.
   */
  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final ImageButton editOrderImageButton;

  @NonNull
  public final ImageButton editShippingInfoImageButton;

  @NonNull
  public final Guideline endGuideline;

  /**
   * Bound as the RecyclerView itself. Nothing here attaches an adapter, so the list shows nothing
   * until a caller sets one.
   */
  @NonNull
  public final RecyclerView orderListItemRecyclerView;

  @NonNull
  public final TextView phoneNumberTextView;

  @NonNull
  public final Button placeOrderButton;

  /**
   * progressBar and placeOrderButton are plain references. This class sets no visibility or
   * enabled state on either, so the layout's defaults apply until a caller changes them.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView shippingAddressTextView;

  @NonNull
  public final TextView shippingCityAndStateOrRegionTextView;

  /**
   * shippingContainer, shippingPriceContainer and totalContainer are found by id below the root,
   * not taken from the root itself, so each needs its own id in the layout.
   */
  @NonNull
  public final ConstraintLayout shippingContainer;

  /**
   * Typed as plain View because bind fetches it without a cast, so any view class in the layout
   * satisfies the lookup.
   */
  @NonNull
  public final View shippingDivider;

  @NonNull
  public final TextView shippingNameTextView;

  @NonNull
  public final TextView shippingPostalCodeTextView;

  @NonNull
  public final ConstraintLayout shippingPriceContainer;

  @NonNull
  public final TextView shippingTextView;

  @NonNull
  public final TextView shippingValueTextView;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final ConstraintLayout totalContainer;

  @NonNull
  public final TextView yourAddressTextView;

  @NonNull
  public final TextView yourPhoneNumberTextView;

  /**
   * Plain View for the same reason as shippingDivider: no cast, so only its absence can make bind
   * fail.
   */
  @NonNull
  public final View yourTotalSpacer;

  @NonNull
  public final TextView yourTotalTextView;

  @NonNull
  public final TextView yourTotalValueTextView;

  /**
   * Takes 26 positional arguments, the root plus one per field. The single call at the end of bind
   * must follow this order, and same-typed neighbours such as the text views or guidelines would
   * compile in swapped places but bind the wrong views.
   */
  private SensorOrderEnrollmentConfirmOrderBinding(ScrollView rootView, Guideline bottomGuideline,
      ImageButton editOrderImageButton, ImageButton editShippingInfoImageButton,
      Guideline endGuideline, RecyclerView orderListItemRecyclerView, TextView phoneNumberTextView,
      Button placeOrderButton, ProgressBar progressBar, TextView shippingAddressTextView,
      TextView shippingCityAndStateOrRegionTextView, ConstraintLayout shippingContainer,
      View shippingDivider, TextView shippingNameTextView, TextView shippingPostalCodeTextView,
      ConstraintLayout shippingPriceContainer, TextView shippingTextView,
      TextView shippingValueTextView, Guideline startGuideline, Guideline topGuideline,
      ConstraintLayout totalContainer, TextView yourAddressTextView,
      TextView yourPhoneNumberTextView, View yourTotalSpacer, TextView yourTotalTextView,
      TextView yourTotalValueTextView) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.editOrderImageButton = editOrderImageButton;
    this.editShippingInfoImageButton = editShippingInfoImageButton;
    this.endGuideline = endGuideline;
    this.orderListItemRecyclerView = orderListItemRecyclerView;
    this.phoneNumberTextView = phoneNumberTextView;
    this.placeOrderButton = placeOrderButton;
    this.progressBar = progressBar;
    this.shippingAddressTextView = shippingAddressTextView;
    this.shippingCityAndStateOrRegionTextView = shippingCityAndStateOrRegionTextView;
    this.shippingContainer = shippingContainer;
    this.shippingDivider = shippingDivider;
    this.shippingNameTextView = shippingNameTextView;
    this.shippingPostalCodeTextView = shippingPostalCodeTextView;
    this.shippingPriceContainer = shippingPriceContainer;
    this.shippingTextView = shippingTextView;
    this.shippingValueTextView = shippingValueTextView;
    this.startGuideline = startGuideline;
    this.topGuideline = topGuideline;
    this.totalContainer = totalContainer;
    this.yourAddressTextView = yourAddressTextView;
    this.yourPhoneNumberTextView = yourPhoneNumberTextView;
    this.yourTotalSpacer = yourTotalSpacer;
    this.yourTotalTextView = yourTotalTextView;
    this.yourTotalValueTextView = yourTotalValueTextView;
  }

  /**
   * Returns the same ScrollView that bind received, typed as ScrollView instead of View.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * The inflater never attaches, so its return value is always the layout root that bind expects
   * to cast to ScrollView. parent must be non-null when attachToParent is true, or addView throws
   * a NullPointerException.
   */
  @NonNull
  public static SensorOrderEnrollmentConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sensor_order_enrollment_confirm_order_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Besides a missing id, bind fails with ClassCastException when an id names a view of another
   * class than its field.
   */
  @NonNull
  public static SensorOrderEnrollmentConfirmOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Labeled block: each failed lookup breaks to the error path after it, and reaching the return
    // means all 25 lookups succeeded.
    missingId: {
      id = R.id.bottomGuideline;
      Guideline bottomGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.editOrderImageButton;
      ImageButton editOrderImageButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (editOrderImageButton == null) {
        break missingId;
      }

      id = R.id.editShippingInfoImageButton;
      ImageButton editShippingInfoImageButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (editShippingInfoImageButton == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.orderListItemRecyclerView;
      RecyclerView orderListItemRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (orderListItemRecyclerView == null) {
        break missingId;
      }

      id = R.id.phoneNumberTextView;
      TextView phoneNumberTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberTextView == null) {
        break missingId;
      }

      id = R.id.placeOrderButton;
      Button placeOrderButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (placeOrderButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.shippingAddressTextView;
      TextView shippingAddressTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (shippingAddressTextView == null) {
        break missingId;
      }

      id = R.id.shippingCityAndStateOrRegionTextView;
      TextView shippingCityAndStateOrRegionTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (shippingCityAndStateOrRegionTextView == null) {
        break missingId;
      }

      // findChildViewById searches below rootView at any depth, so views nested inside these
      // containers are found the same way as direct children.
      id = R.id.shippingContainer;
      ConstraintLayout shippingContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (shippingContainer == null) {
        break missingId;
      }

      id = R.id.shippingDivider;
      // No cast, so this lookup cannot throw ClassCastException; only a null result stops bind
      // here.
      View shippingDivider = ViewBindings.findChildViewById(rootView, id);
      if (shippingDivider == null) {
        break missingId;
      }

      id = R.id.shippingNameTextView;
      TextView shippingNameTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (shippingNameTextView == null) {
        break missingId;
      }

      id = R.id.shippingPostalCodeTextView;
      TextView shippingPostalCodeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (shippingPostalCodeTextView == null) {
        break missingId;
      }

      id = R.id.shippingPriceContainer;
      ConstraintLayout shippingPriceContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (shippingPriceContainer == null) {
        break missingId;
      }

      id = R.id.shippingTextView;
      TextView shippingTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (shippingTextView == null) {
        break missingId;
      }

      id = R.id.shippingValueTextView;
      TextView shippingValueTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (shippingValueTextView == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.topGuideline;
      Guideline topGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.totalContainer;
      ConstraintLayout totalContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (totalContainer == null) {
        break missingId;
      }

      id = R.id.yourAddressTextView;
      TextView yourAddressTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (yourAddressTextView == null) {
        break missingId;
      }

      id = R.id.yourPhoneNumberTextView;
      TextView yourPhoneNumberTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (yourPhoneNumberTextView == null) {
        break missingId;
      }

      id = R.id.yourTotalSpacer;
      View yourTotalSpacer = ViewBindings.findChildViewById(rootView, id);
      if (yourTotalSpacer == null) {
        break missingId;
      }

      id = R.id.yourTotalTextView;
      TextView yourTotalTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (yourTotalTextView == null) {
        break missingId;
      }

      id = R.id.yourTotalValueTextView;
      TextView yourTotalValueTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (yourTotalValueTextView == null) {
        break missingId;
      }

      // The root is cast to ScrollView only here, after every lookup, so a wrong root type
      // surfaces as ClassCastException only when all children were found.
      return new SensorOrderEnrollmentConfirmOrderBinding((ScrollView) rootView, bottomGuideline,
          editOrderImageButton, editShippingInfoImageButton, endGuideline, orderListItemRecyclerView,
          phoneNumberTextView, placeOrderButton, progressBar, shippingAddressTextView,
          shippingCityAndStateOrRegionTextView, shippingContainer, shippingDivider, shippingNameTextView,
          shippingPostalCodeTextView, shippingPriceContainer, shippingTextView, shippingValueTextView,
          startGuideline, topGuideline, totalContainer, yourAddressTextView, yourPhoneNumberTextView,
          yourTotalSpacer, yourTotalTextView, yourTotalValueTextView);
    }
    // id holds the id of the first failed lookup. If placeOrderButton is missing, the message
    // names placeOrderButton and nothing after it is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a store-details screen rooted in a CoordinatorLayout: a map, call and directions buttons,
 * text views for address, city, distance and store and pharmacy hours, and the layouts grouping
 * them. It also wraps an included loading section in its own binding type. inflate builds the
 * layout and delegates to bind. bind resolves seventeen views by ID in a fixed order, binds the
 * loading section as soon as its view is found, and constructs the instance only after every
 * lookup has succeeded. Otherwise it throws a NullPointerException naming the first missing ID.
 * Callers reach every part through the public fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;
import com.google.android.gms.maps.MapView;

public final class StoreLocationDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView callStoreButton;

  /**
   * Typed as a plain View, because only its presence and ID are used to find it; no particular
   * widget type is assumed.
   */
  @NonNull
  public final View infoDivider;

  /**
   * Holds a nested binding rather than a raw view, so the loading section's children are reached
   * through that binding's own fields.
   */
  @NonNull
  public final ShimmerLoadingBinding loadingContent;

  /**
   * The binding only locates the MapView; its lifecycle callbacks must still be forwarded by
   * whatever hosts this layout, since MapView does not receive them on its own.
   */
  @NonNull
  public final MapView locationDetailsMap;

  @NonNull
  public final TextView pharmacyHoursText;

  @NonNull
  public final LinearLayout pharmacyWorkHoursLayout;

  @NonNull
  public final TextView pharmacyWorkHoursText;

  @NonNull
  public final TextView storeAddressText;

  @NonNull
  public final ImageView storeDirectionsButton;

  @NonNull
  public final TextView storeDistanceInfoText;

  @NonNull
  public final LinearLayout storeInfoContainer;

  @NonNull
  public final TextView storeInfoDividerText;

  @NonNull
  public final ConstraintLayout storeInfoLayout;

  @NonNull
  public final TextView storeWorkHoursLabelText;

  @NonNull
  public final LinearLayout storeWorkHoursLayout;

  @NonNull
  public final TextView storeWorkHoursText;

  /**
   * Filled from the layout ID tvStoreCityInfo, whose naming differs from the other IDs in this
   * layout.
   */
  @NonNull
  public final TextView storeCityInfoText;

  private StoreLocationDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView callStoreButton, @NonNull View infoDivider,
      @NonNull ShimmerLoadingBinding loadingContent, @NonNull MapView locationDetailsMap,
      @NonNull TextView pharmacyHoursText, @NonNull LinearLayout pharmacyWorkHoursLayout,
      @NonNull TextView pharmacyWorkHoursText, @NonNull TextView storeAddressText,
      @NonNull ImageView storeDirectionsButton, @NonNull TextView storeDistanceInfoText,
      @NonNull LinearLayout storeInfoContainer, @NonNull TextView storeInfoDividerText,
      @NonNull ConstraintLayout storeInfoLayout, @NonNull TextView storeWorkHoursLabelText,
      @NonNull LinearLayout storeWorkHoursLayout, @NonNull TextView storeWorkHoursText,
      @NonNull TextView storeCityInfoText) {
    this.rootView = rootView;
    this.callStoreButton = callStoreButton;
    this.infoDivider = infoDivider;
    this.loadingContent = loadingContent;
    this.locationDetailsMap = locationDetailsMap;
    this.pharmacyHoursText = pharmacyHoursText;
    this.pharmacyWorkHoursLayout = pharmacyWorkHoursLayout;
    this.pharmacyWorkHoursText = pharmacyWorkHoursText;
    this.storeAddressText = storeAddressText;
    this.storeDirectionsButton = storeDirectionsButton;
    this.storeDistanceInfoText = storeDistanceInfoText;
    this.storeInfoContainer = storeInfoContainer;
    this.storeInfoDividerText = storeInfoDividerText;
    this.storeInfoLayout = storeInfoLayout;
    this.storeWorkHoursLabelText = storeWorkHoursLabelText;
    this.storeWorkHoursLayout = storeWorkHoursLayout;
    this.storeWorkHoursText = storeWorkHoursText;
    this.storeCityInfoText = storeCityInfoText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreLocationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with the parent's layout params but not attached; when attachToParent
    // is true, addView attaches it, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_calberel_store_location_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreLocationDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID to id before the lookup, so a break leaves id naming the view that
    // was missing. With both storeAddressTextView and tvStoreCityInfo absent, storeAddressTextView
    // is named, because it is checked first.
    missingId: {
      id = R.id.callStoreButton;
      ImageView callStoreButton = ViewBindings.findChildViewById(rootView, id);
      if (callStoreButton == null) {
        break missingId;
      }

      id = R.id.infoDividerView;
      View infoDivider = ViewBindings.findChildViewById(rootView, id);
      if (infoDivider == null) {
        break missingId;
      }

      // The included section is first found as a plain View by its include ID, loadingContentView,
      // and only then wrapped.
      id = R.id.loadingContentView;
      View loadingContent = ViewBindings.findChildViewById(rootView, id);
      if (loadingContent == null) {
        break missingId;
      }
      // The nested bind runs before the map lookup, so it has already run even when a later lookup
      // fails and no outer binding is returned.
      ShimmerLoadingBinding binding_loadingContent = ShimmerLoadingBinding.bind(loadingContent);

      // The lookup's target type is inferred from the variable, so the view with ID
      // locationDetailsMapView must be a MapView or the assignment fails with a
      // ClassCastException.
      id = R.id.locationDetailsMapView;
      MapView locationDetailsMap = ViewBindings.findChildViewById(rootView, id);
      if (locationDetailsMap == null) {
        break missingId;
      }

      id = R.id.pharmacyHoursTextView;
      TextView pharmacyHoursText = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyHoursText == null) {
        break missingId;
      }

      id = R.id.pharmacyWorkHoursLayout;
      LinearLayout pharmacyWorkHoursLayout = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyWorkHoursLayout == null) {
        break missingId;
      }

      id = R.id.pharmacyWorkHoursTextView;
      TextView pharmacyWorkHoursText = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyWorkHoursText == null) {
        break missingId;
      }

      id = R.id.storeAddressTextView;
      TextView storeAddressText = ViewBindings.findChildViewById(rootView, id);
      if (storeAddressText == null) {
        break missingId;
      }

      id = R.id.storeDirectionsButton;
      ImageView storeDirectionsButton = ViewBindings.findChildViewById(rootView, id);
      if (storeDirectionsButton == null) {
        break missingId;
      }

      id = R.id.storeDistanceInfoTextView;
      TextView storeDistanceInfoText = ViewBindings.findChildViewById(rootView, id);
      if (storeDistanceInfoText == null) {
        break missingId;
      }

      id = R.id.storeInfoContainer;
      LinearLayout storeInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (storeInfoContainer == null) {
        break missingId;
      }

      id = R.id.storeInfoDividerTextView;
      TextView storeInfoDividerText = ViewBindings.findChildViewById(rootView, id);
      if (storeInfoDividerText == null) {
        break missingId;
      }

      id = R.id.storeInfoLayout;
      ConstraintLayout storeInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeInfoLayout == null) {
        break missingId;
      }

      id = R.id.storeWorkHoursLabelTextView;
      TextView storeWorkHoursLabelText = ViewBindings.findChildViewById(rootView, id);
      if (storeWorkHoursLabelText == null) {
        break missingId;
      }

      id = R.id.storeWorkHoursLayout;
      LinearLayout storeWorkHoursLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeWorkHoursLayout == null) {
        break missingId;
      }

      id = R.id.storeWorkHoursTextView;
      TextView storeWorkHoursText = ViewBindings.findChildViewById(rootView, id);
      if (storeWorkHoursText == null) {
        break missingId;
      }

      id = R.id.tvStoreCityInfo;
      TextView storeCityInfoText = ViewBindings.findChildViewById(rootView, id);
      if (storeCityInfoText == null) {
        break missingId;
      }

      // The nested binding, not the raw loadingContent view, is what the constructor receives,
      // matching the type of the loadingContent field.
      return new StoreLocationDetailsBinding((CoordinatorLayout) rootView, callStoreButton,
          infoDivider, binding_loadingContent, locationDetailsMap, pharmacyHoursText,
          pharmacyWorkHoursLayout, pharmacyWorkHoursText, storeAddressText, storeDirectionsButton,
          storeDistanceInfoText, storeInfoContainer, storeInfoDividerText, storeInfoLayout,
          storeWorkHoursLabelText, storeWorkHoursLayout, storeWorkHoursText, storeCityInfoText);
    }
    // Reached only through a break. id cannot be loadingContentView unless that view itself was
    // absent, because the nested bind call does not change id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

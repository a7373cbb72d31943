/*
 * Holds typed references to the views of the fragment_calberel_store_locator layout, each found by
 * id under the layout's root. inflate creates the layout and passes its root to bind. bind looks
 * up each required view in a fixed order, binds the included layout through StoreFilterBinding,
 * and builds the instance only once every lookup has succeeded. If any view is missing, bind
 * throws a NullPointerException naming the first missing id, so a caller never gets a partly
 * filled binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.asthmapolis.mobile.R;
import com.google.android.gms.maps.MapView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCalberelStoreLocatorBinding implements ViewBinding {
	/**
	 * Kept private and exposed through getRoot, so callers reach the layout root only as the
	 * ViewBinding contract defines it.
	 */
	@NonNull
	private final ConstraintLayout rootView;
	
	/**
	 * Each public view field is final, set once by the constructor, and holds the view that bind
	 * found under the id of the same name.
	 */
	@NonNull
	public final LinearLayout bottomContainer;
	
	@NonNull
	public final View divider;
	
	@NonNull
	public final Chip driveThroughPharmacyChip;
	
	@NonNull
	public final Chip filterCounterChip;
	
	@NonNull
	public final HorizontalScrollView filtersScrollView;
	
	@NonNull
	public final Chip healthcareClinicChip;
	
	/**
	 * This is a binding for the included loading view, not a view itself. The include's root is
	 * looked up under R.id.loadingContentView.
	 */
	@NonNull
	public final StoreFilterBinding loadingContent;
	
	@NonNull
	public final SearchView locationSearch;
	
	@NonNull
	public final ConstraintLayout mainContent;
	
	@NonNull
	public final FrameLayout mapContainer;
	
	@NonNull
	public final TextView noStoreFoundMessageTextView;
	
	@NonNull
	public final TextView noStoreFoundTitleTextView;
	
	@NonNull
	public final LinearLayout noStoresFoundContainer;
	
	@NonNull
	public final Button searchThisAreaButton;
	
	@NonNull
	public final ChipGroup storeFilterGroup;
	
	@NonNull
	public final FrameLayout storeListContainer;
	
	@NonNull
	public final MapView storeLocatorMapView;
	
	@NonNull
	public final RecyclerView storesList;
	
	@NonNull
	public final Chip twentyFourHourPharmacyChip;
	
	@NonNull
	public final Chip twentyFourHourStoreChip;
	
	@NonNull
	public final Chip viewAllFiltersChip;
	
	/**
	 * Private, so instances come only from bind, or from inflate through bind, and every argument
	 * has already been checked for null there.
	 */
	private FragmentCalberelStoreLocatorBinding(@NonNull ConstraintLayout rootView,
			@NonNull LinearLayout bottomContainer,
			@NonNull View divider,
			@NonNull Chip driveThroughPharmacyChip,
			@NonNull Chip filterCounterChip,
			@NonNull HorizontalScrollView filtersScrollView,
			@NonNull Chip healthcareClinicChip,
			@NonNull StoreFilterBinding loadingContent,
			@NonNull SearchView locationSearch,
			@NonNull ConstraintLayout mainContent,
			@NonNull FrameLayout mapContainer,
			@NonNull TextView noStoreFoundMessageTextView,
			@NonNull TextView noStoreFoundTitleTextView,
			@NonNull LinearLayout noStoresFoundContainer,
			@NonNull Button searchThisAreaButton,
			@NonNull ChipGroup storeFilterGroup,
			@NonNull FrameLayout storeListContainer,
			@NonNull MapView storeLocatorMapView,
			@NonNull RecyclerView storesList,
			@NonNull Chip twentyFourHourPharmacyChip,
			@NonNull Chip twentyFourHourStoreChip,
			@NonNull Chip viewAllFiltersChip) {
		this.rootView = rootView;
		this.bottomContainer = bottomContainer;
		this.divider = divider;
		this.driveThroughPharmacyChip = driveThroughPharmacyChip;
		this.filterCounterChip = filterCounterChip;
		this.filtersScrollView = filtersScrollView;
		this.healthcareClinicChip = healthcareClinicChip;
		this.loadingContent = loadingContent;
		this.locationSearch = locationSearch;
		this.mainContent = mainContent;
		this.mapContainer = mapContainer;
		this.noStoreFoundMessageTextView = noStoreFoundMessageTextView;
		this.noStoreFoundTitleTextView = noStoreFoundTitleTextView;
		this.noStoresFoundContainer = noStoresFoundContainer;
		this.searchThisAreaButton = searchThisAreaButton;
		this.storeFilterGroup = storeFilterGroup;
		this.storeListContainer = storeListContainer;
		this.storeLocatorMapView = storeLocatorMapView;
		this.storesList = storesList;
		this.twentyFourHourPharmacyChip = twentyFourHourPharmacyChip;
		this.twentyFourHourStoreChip = twentyFourHourStoreChip;
		this.viewAllFiltersChip = viewAllFiltersChip;
	}
	
	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		// Returns the root bind received, cast to ConstraintLayout, so it is the layout's top view
		// and never the parent passed to inflate.
		return rootView;
	}
	
	@NonNull
	public static FragmentCalberelStoreLocatorBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// The parent is passed but not attached, so the root still gets layout params from that
		// parent. Attaching it separately keeps root as the layout's own top view, since inflating
		// with attach set to true would return the parent instead.
		View root = inflater.inflate(R.layout.fragment_calberel_store_locator, parent, false);
		// A precondition: parent must be non-null whenever attachToParent is true, because addView
		// is called on it.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
	
	/**
	 * Works on any already inflated view tree, not only one from inflate, as long as it holds
	 * every required id and its root is a ConstraintLayout.
	 */
	@NonNull
	public static FragmentCalberelStoreLocatorBinding bind(@NonNull View rootView) {
		// id holds the view being looked up, so a missing one can be named in the exception.
		int id;
		// Breaking out of this labeled block skips the return and falls through to the throw
		// below, with id still set to the view that failed. Lookups run in declaration order, so
		// if both divider and storesList are absent, divider is the one reported.
		missingId: {
			id = R.id.bottomContainer;
			// Each cast runs before the null check, so a view that exists under the right id but
			// has another type fails with a ClassCastException, not the missing-view exception.
			LinearLayout bottomContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
			if (bottomContainer == null) {
				break missingId;
			}
			
			id = R.id.divider;
			View divider = ViewBindings.findChildViewById(rootView, id);
			if (divider == null) {
				break missingId;
			}
			
			id = R.id.driveThroughPharmacyChip;
			Chip driveThroughPharmacyChip = (Chip) ViewBindings.findChildViewById(rootView, id);
			if (driveThroughPharmacyChip == null) {
				break missingId;
			}
			
			id = R.id.filterCounterChip;
			Chip filterCounterChip = (Chip) ViewBindings.findChildViewById(rootView, id);
			if (filterCounterChip == null) {
				break missingId;
			}
			
			id = R.id.filtersScrollView;
			HorizontalScrollView filtersScrollView = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
			if (filtersScrollView == null) {
				break missingId;
			}
			
			id = R.id.healthcareClinicChip;
			Chip healthcareClinicChip = (Chip) ViewBindings.findChildViewById(rootView, id);
			if (healthcareClinicChip == null) {
				break missingId;
			}
			
			// The include is looked up by the id on its root, and only that view must be present
			// at this step.
			id = R.id.loadingContentView;
			View loadingContentView = ViewBindings.findChildViewById(rootView, id);
			if (loadingContentView == null) {
				break missingId;
			}
			// Binding from the include's own root means its inner views are searched within the
			// included layout, not across the whole fragment tree.
			StoreFilterBinding loadingContent = StoreFilterBinding.bind(loadingContentView);
			
			id = R.id.locationSearch;
			SearchView locationSearch = (SearchView) ViewBindings.findChildViewById(rootView, id);
			if (locationSearch == null) {
				break missingId;
			}
			
			id = R.id.mainContent;
			ConstraintLayout mainContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
			if (mainContent == null) {
				break missingId;
			}
			
			id = R.id.mapContainer;
			FrameLayout mapContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
			if (mapContainer == null) {
				break missingId;
			}
			
			id = R.id.noStoreFoundMessageTextView;
			TextView noStoreFoundMessageTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (noStoreFoundMessageTextView == null) {
				break missingId;
			}
			
			id = R.id.noStoreFoundTitleTextView;
			TextView noStoreFoundTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (noStoreFoundTitleTextView == null) {
				break missingId;
			}
			
			id = R.id.noStoresFoundContainer;
			LinearLayout noStoresFoundContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
			if (noStoresFoundContainer == null) {
				break missingId;
			}
			
			id = R.id.searchThisAreaButton;
			Button searchThisAreaButton = (Button) ViewBindings.findChildViewById(rootView, id);
			if (searchThisAreaButton == null) {
				break missingId;
			}
			
			id = R.id.storeFilterGroup;
			ChipGroup storeFilterGroup = (ChipGroup) ViewBindings.findChildViewById(rootView, id);
			if (storeFilterGroup == null) {
				break missingId;
			}
			
			id = R.id.storeListContainer;
			FrameLayout storeListContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
			if (storeListContainer == null) {
				break missingId;
			}
			
			id = R.id.storeLocatorMapView;
			MapView storeLocatorMapView = (MapView) ViewBindings.findChildViewById(rootView, id);
			if (storeLocatorMapView == null) {
				break missingId;
			}
			
			id = R.id.storesList;
			RecyclerView storesList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
			if (storesList == null) {
				break missingId;
			}
			
			id = R.id.twentyFourHourPharmacyChip;
			Chip twentyFourHourPharmacyChip = (Chip) ViewBindings.findChildViewById(rootView, id);
			if (twentyFourHourPharmacyChip == null) {
				break missingId;
			}
			
			id = R.id.twentyFourHourStoreChip;
			Chip twentyFourHourStoreChip = (Chip) ViewBindings.findChildViewById(rootView, id);
			if (twentyFourHourStoreChip == null) {
				break missingId;
			}
			
			id = R.id.viewAllFiltersChip;
			Chip viewAllFiltersChip = (Chip) ViewBindings.findChildViewById(rootView, id);
			if (viewAllFiltersChip == null) {
				break missingId;
			}
			
			// The root is cast only after every lookup has passed, so a root that is not a
			// ConstraintLayout fails here with a ClassCastException.
			return new FragmentCalberelStoreLocatorBinding((ConstraintLayout) rootView, bottomContainer, divider,
					driveThroughPharmacyChip, filterCounterChip, filtersScrollView, healthcareClinicChip,
					loadingContent, locationSearch, mainContent, mapContainer, noStoreFoundMessageTextView,
					noStoreFoundTitleTextView, noStoresFoundContainer, searchThisAreaButton,
					storeFilterGroup, storeListContainer, storeLocatorMapView, storesList,
					twentyFourHourPharmacyChip, twentyFourHourStoreChip, viewAllFiltersChip);
		}
		// getResourceName turns the int id into package:type/entry form, so a missing divider
		// yields a message like "Missing required view with ID:
		// com.asthmapolis.mobile:id/divider".
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}

/*
 * Binds a ConstraintLayout holding a store filter chip group, three chips, a gray background
 * image, a loading LinearLayout, and list and map shimmer layouts. Only bind is offered, with no
 * inflate, so the caller must supply a view that already contains these children. bind checks each
 * ID in order and throws a NullPointerException naming the first one missing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public final class StoreFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under R.id.driveThroughPharmacy. Five of the eight fields use IDs that differ from their
   * names: driveThroughPharmacy, filterCounter, grayBackground, storeFilterGroup and
   * twentyFourHourPharmacy.
   */
  @NonNull
  public final Chip driveThroughPharmacyChip;

  @NonNull
  public final Chip filterCounterChip;

  @NonNull
  public final ImageView grayBackgroundImage;

  @NonNull
  public final LinearLayout listLoading;

  /**
   * The generic lookup's result is cast to ShimmerFrameLayout on assignment, so another view class
   * at this ID throws ClassCastException; the same applies to mapLoadingShimmerLayout.
   */
  @NonNull
  public final ShimmerFrameLayout listLoadingShimmerLayout;

  @NonNull
  public final ShimmerFrameLayout mapLoadingShimmerLayout;

  @NonNull
  public final ChipGroup storeFilterChipGroup;

  @NonNull
  public final Chip twentyFourHourPharmacyChip;

  /**
   * Private, so every instance comes from bind with all eight children already checked for null.
   */
  private StoreFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Chip driveThroughPharmacyChip, @NonNull Chip filterCounterChip,
      @NonNull ImageView grayBackgroundImage, @NonNull LinearLayout listLoading,
      @NonNull ShimmerFrameLayout listLoadingShimmerLayout,
      @NonNull ShimmerFrameLayout mapLoadingShimmerLayout,
      @NonNull ChipGroup storeFilterChipGroup, @NonNull Chip twentyFourHourPharmacyChip) {
    this.rootView = rootView;
    this.driveThroughPharmacyChip = driveThroughPharmacyChip;
    this.filterCounterChip = filterCounterChip;
    this.grayBackgroundImage = grayBackgroundImage;
    this.listLoading = listLoading;
    this.listLoadingShimmerLayout = listLoadingShimmerLayout;
    this.mapLoadingShimmerLayout = mapLoadingShimmerLayout;
    this.storeFilterChipGroup = storeFilterChipGroup;
    this.twentyFourHourPharmacyChip = twentyFourHourPharmacyChip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The given view must be a ConstraintLayout. The cast happens only after all eight lookups
   * succeed, so a missing child is reported before a wrong root type.
   */
  @NonNull
  public static StoreFilterBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup so that, at a break, it names the missing view. For
    // example, if the filterCounter chip is absent, id is R.id.filterCounter at the throw.
    int id;
    missingId: {
      id = R.id.driveThroughPharmacy;
      Chip driveThroughPharmacyChip = ViewBindings.findChildViewById(rootView, id);
      if (driveThroughPharmacyChip == null) {
        break missingId;
      }

      id = R.id.filterCounter;
      Chip filterCounterChip = ViewBindings.findChildViewById(rootView, id);
      if (filterCounterChip == null) {
        break missingId;
      }

      id = R.id.grayBackground;
      ImageView grayBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (grayBackgroundImage == null) {
        break missingId;
      }

      id = R.id.listLoading;
      LinearLayout listLoading = ViewBindings.findChildViewById(rootView, id);
      if (listLoading == null) {
        break missingId;
      }

      id = R.id.listLoadingShimmerLayout;
      ShimmerFrameLayout listLoadingShimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLoadingShimmerLayout == null) {
        break missingId;
      }

      id = R.id.mapLoadingShimmerLayout;
      ShimmerFrameLayout mapLoadingShimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapLoadingShimmerLayout == null) {
        break missingId;
      }

      id = R.id.storeFilterGroup;
      ChipGroup storeFilterChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (storeFilterChipGroup == null) {
        break missingId;
      }

      id = R.id.twentyFourHourPharmacy;
      Chip twentyFourHourPharmacyChip = ViewBindings.findChildViewById(rootView, id);
      if (twentyFourHourPharmacyChip == null) {
        break missingId;
      }

      return new StoreFilterBinding((ConstraintLayout) rootView, driveThroughPharmacyChip,
          filterCounterChip, grayBackgroundImage, listLoading, listLoadingShimmerLayout,
          mapLoadingShimmerLayout, storeFilterChipGroup, twentyFourHourPharmacyChip);
    }
    // getResourceName gives the full package:type/entry name of the missing ID, which is appended
    // to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

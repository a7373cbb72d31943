/*
 * Binds edit_location_fragment to a map view, a marker image and a nested AddressSearchBinding
 * built from an included child view. inflate creates the view and passes it to bind. bind resolves
 * the included layout first, then the map and marker, and throws a NullPointerException naming the
 * first ID it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;
import com.google.android.gms.maps.MapView;

public final class EditLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A further binding rather than a view, created by AddressSearchBinding.bind from the child
   * found at R.id.editLayout.
   */
  @NonNull
  public final AddressSearchBinding editLayout;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final ImageView markerImageView;

  private EditLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AddressSearchBinding editLayout, @NonNull MapView mapView,
      @NonNull ImageView markerImageView) {
    this.rootView = rootView;
    this.editLayout = editLayout;
    this.mapView = mapView;
    this.markerImageView = markerImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. parent only supplies layout parameters, and attachToParent
    // true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.edit_location_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditLocationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.editLayout;
      // The included layout is looked up as a plain View. If it is null, the if below is skipped
      // and control falls out of the labelled block with id still R.id.editLayout, reaching the
      // throw.
      View viewroot1 = ViewBindings.findChildViewById(rootView, id);
      if (viewroot1 != null) {
        // Hands binding of the included layout's own children to AddressSearchBinding before the
        // remaining lookups run.
        AddressSearchBinding editLayout = AddressSearchBinding.bind(viewroot1);

        id = R.id.mapView;
        MapView mapView = ViewBindings.findChildViewById(rootView, id);
        if (mapView == null) {
          break missingId;
        }

        id = R.id.markerImageView;
        ImageView markerImageView = ViewBindings.findChildViewById(rootView, id);
        if (markerImageView == null) {
          break missingId;
        }

        return new EditLocationBinding((ConstraintLayout) rootView, editLayout, mapView,
            markerImageView);
      }
    }
    // Reached both by a break and by the null included-view path; in either case id names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

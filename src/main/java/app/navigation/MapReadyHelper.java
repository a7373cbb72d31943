package app.navigation;

import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;

/**
 * Helper class to wait for the MapView and GoogleMap to be ready
 */
public class MapReadyHelper implements ViewTreeObserver.OnGlobalLayoutListener, OnMapReadyCallback {
    private final MapView mapView;
    private final MapReadyCallback callback;
    private boolean layoutReady;
    private boolean mapReady;
    private GoogleMap googleMap;

    /**
     * Callback interface for MapReadyHelper
     */
    public interface MapReadyCallback {
        /**
         * Called when both the MapView is laid out and the GoogleMap is ready
         * @param googleMap The GoogleMap object
         */
        void onMapReady(@NonNull GoogleMap googleMap);
    }

    /**
     * Create a new MapReadyHelper with the given MapView and callback
     * @param mapView The MapView to wait for
     * @param callback The callback to be called when both the MapView is laid out and the GoogleMap is ready
     */
    public MapReadyHelper(@NonNull MapView mapView, @NonNull MapReadyCallback callback) {
        this.mapView = mapView;
        this.callback = callback;
        this.layoutReady = false;
        this.mapReady = false;
        this.googleMap = null;
    }

    /**
     * Fires only once both flags are set, so whichever of layout and map readiness arrives second
     * triggers the callback.
     */
    private void notifyIfReady() {
        if (layoutReady && mapReady) {
            callback.onMapReady(googleMap);
        }
    }

    /**
     * Start waiting for the MapView and GoogleMap to be ready
     */
    public void start() {
        // A zero width or height means the view is not measured yet, so layout counts as ready
        // only after the next global layout pass.
        if (mapView.getWidth() == 0 || mapView.getHeight() == 0) {
            mapView.getViewTreeObserver().addOnGlobalLayoutListener(this);
        } else {
            layoutReady = true;
        }
        // The map is requested in both cases, so its callback may arrive before or after layout.
        mapView.getMapAsync(this);
    }

    /**
     * Stop waiting for the MapView layout
     */
    public void stop() {
        // Only detaches the layout listener; a pending map request can still complete and fire the
        // callback.
        mapView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        // Removed at once so only the first layout pass counts and the callback is not repeated on
        // later layouts.
        mapView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        layoutReady = true;
        notifyIfReady();
    }

    @Override
    public void onMapReady(@NonNull GoogleMap googleMap) {
        this.googleMap = googleMap;
        mapReady = true;
        notifyIfReady();
    }
}

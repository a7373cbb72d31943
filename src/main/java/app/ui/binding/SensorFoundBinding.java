/*
 * Binds the sensor-found screen: a header, a CircularSensorImageView, a MapView, a ring-again
 * button, a Space and two guidelines. inflate builds R.layout.fragment_sensor_found and passes the
 * root to bind. bind finds each child by id in a fixed order. It returns a binding rooted at a
 * ScrollView, or throws a NullPointerException naming the first id that could not be found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;
import com.google.android.gms.maps.MapView;
import com.welnemex.android.ui.common.CircularSensorImageView;

@SuppressWarnings("unused")
public final class SensorFoundBinding implements ViewBinding {
    @NonNull
    private final ScrollView root;

    @NonNull
    public final CircularSensorImageView circularSensorImage;

    @NonNull
    public final Space emptyLayout;

    @NonNull
    public final Guideline endGuideline;

    @NonNull
    public final Guideline startGuideline;

    @NonNull
    public final TextView headerText;

    /**
     * Only a reference to the MapView found under mapView is stored. The binding itself makes no
     * further calls on it.
     */
    @NonNull
    public final MapView mapView;

    @NonNull
    public final Button ringAgainButton;

    /**
     * Called only from bind once all seven lookups are non-null. The argument order there must
     * match these parameters.
     */
    private SensorFoundBinding(@NonNull ScrollView root,
            @NonNull CircularSensorImageView circularSensorImage, @NonNull Space emptyLayout,
            @NonNull Guideline endGuideline, @NonNull Guideline startGuideline,
            @NonNull TextView headerText, @NonNull MapView mapView,
            @NonNull Button ringAgainButton) {
        this.root = root;
        this.circularSensorImage = circularSensorImage;
        this.emptyLayout = emptyLayout;
        this.endGuideline = endGuideline;
        this.startGuideline = startGuideline;
        this.headerText = headerText;
        this.mapView = mapView;
        this.ringAgainButton = ringAgainButton;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return root;
    }

    @NonNull
    public static SensorFoundBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup group, boolean attachToParent) {
        // attachToRoot is always false. A non-null group only gives the root its layout params,
        // and attaching happens by hand below.
        View view = inflater.inflate(R.layout.fragment_sensor_found, group, false);
        // A true attachToParent needs a non-null group, or addView throws a NullPointerException.
        if (attachToParent) {
            group.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static SensorFoundBinding bind(@NonNull View view) {
        // id holds the view being looked up, so a missing one can be reported by name
        int id;
        // Lookups run from circularSensorImageView to ringAgainButton. The first null breaks out
        // to the error path, so only one missing id is ever reported.
        missingId: {
            CircularSensorImageView circularSensorImage;
            id = R.id.circularSensorImageView;
            circularSensorImage = ViewBindings.findChildViewById(view, R.id.circularSensorImageView);
            if (circularSensorImage == null) {
                break missingId;
            }
            Space emptyLayout;
            id = R.id.emptyLayout;
            emptyLayout = ViewBindings.findChildViewById(view, R.id.emptyLayout);
            if (emptyLayout == null) {
                break missingId;
            }
            Guideline endGuideline;
            id = R.id.guidelineEnd;
            endGuideline = ViewBindings.findChildViewById(view, R.id.guidelineEnd);
            if (endGuideline == null) {
                break missingId;
            }
            Guideline startGuideline;
            id = R.id.guidelineStart;
            startGuideline = ViewBindings.findChildViewById(view, R.id.guidelineStart);
            if (startGuideline == null) {
                break missingId;
            }
            TextView headerText;
            id = R.id.headerTextView;
            headerText = ViewBindings.findChildViewById(view, R.id.headerTextView);
            if (headerText == null) {
                break missingId;
            }
            // The value is assigned to a MapView. A different view type under this id throws a
            // ClassCastException here rather than reaching the error path.
            MapView mapView;
            id = R.id.mapView;
            mapView = ViewBindings.findChildViewById(view, R.id.mapView);
            if (mapView == null) {
                break missingId;
            }
            Button ringAgainButton;
            id = R.id.ringAgainButton;
            ringAgainButton = ViewBindings.findChildViewById(view, R.id.ringAgainButton);
            if (ringAgainButton == null) {
                break missingId;
            }
            // The cast requires the layout's root element to be a ScrollView. Any other root
            // throws a ClassCastException here.
            return new SensorFoundBinding((ScrollView) view, circularSensorImage, emptyLayout, endGuideline, startGuideline, headerText, mapView, ringAgainButton);
        }
        // Produces, for example, "Missing required view with ID: <package>:id/mapView" when the
        // map is absent.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

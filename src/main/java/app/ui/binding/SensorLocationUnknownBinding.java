/*
 * Inflates a ScrollView-rooted screen and binds eight required children: texts, two images, a
 * button, a spacer and two guidelines. inflate creates the root and passes it to bind. bind checks
 * each id in a fixed order and stops at the first one it cannot find. Layout-only views such as
 * the guidelines and the spacer are still required, so removing them from the layout breaks bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;
import com.welnemex.android.ui.common.CircularSensorImageView;

public final class SensorLocationUnknownBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final TextView bodyText;

    /**
     * Resolved from R.id.circularSensorImageView, not from an id matching the field name.
     */
    @NonNull
    public final CircularSensorImageView sensorImage;

    /**
     * A Space is required too, so it cannot be dropped from the layout without also dropping this
     * field and its lookup.
     */
    @NonNull
    public final Space emptyLayout;

    /**
     * Both guidelines are required lookups, even though they only position other views.
     */
    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final Guideline guidelineStart;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final Button ringSensorButton;

    private SensorLocationUnknownBinding(
        @NonNull final ScrollView rootView,
        @NonNull final TextView bodyText,
        @NonNull final CircularSensorImageView sensorImage,
        @NonNull final Space emptyLayout,
        @NonNull final Guideline guidelineEnd,
        @NonNull final Guideline guidelineStart,
        @NonNull final TextView headerText,
        @NonNull final ImageView imageView,
        @NonNull final Button ringSensorButton
    ) {
        this.rootView = rootView;
        this.bodyText = bodyText;
        this.sensorImage = sensorImage;
        this.emptyLayout = emptyLayout;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.headerText = headerText;
        this.imageView = imageView;
        this.ringSensorButton = ringSensorButton;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SensorLocationUnknownBinding inflate(
        @NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup parent,
        final boolean attachToParent
    ) {
        // Inflated unattached so the inflater returns the root itself, with layout params taken
        // from parent when one is given.
        final View root = inflater.inflate(R.layout.fragment_sensor_location_unknown, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SensorLocationUnknownBinding bind(@NonNull final View rootView) {
        // Resolves each required child view; a missing one is reported by its resource name.
        int id;
        // Example: with emptyLayout and imageView both absent, the first two lookups pass, id is
        // set to R.id.emptyLayout, and only that resource is named.
        missingId: {
            id = R.id.bodyTextView;
            final TextView bodyText = ViewBindings.findChildViewById(rootView, id);
            if (bodyText == null) {
                break missingId;
            }

            id = R.id.circularSensorImageView;
            // The generic lookup casts at this assignment, so a plain ImageView under this id
            // throws ClassCastException rather than the missing-view error.
            final CircularSensorImageView sensorImage = ViewBindings.findChildViewById(rootView, id);
            if (sensorImage == null) {
                break missingId;
            }

            id = R.id.emptyLayout;
            final Space emptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyLayout == null) {
                break missingId;
            }

            id = R.id.guidelineEnd;
            final Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
            if (guidelineEnd == null) {
                break missingId;
            }

            id = R.id.guidelineStart;
            final Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
            if (guidelineStart == null) {
                break missingId;
            }

            id = R.id.headerTextView;
            final TextView headerText = ViewBindings.findChildViewById(rootView, id);
            if (headerText == null) {
                break missingId;
            }

            id = R.id.imageView;
            final ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.ringSensorButton;
            final Button ringSensorButton = ViewBindings.findChildViewById(rootView, id);
            if (ringSensorButton == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ScrollView, and this is
            // checked only after all eight lookups pass.
            return new SensorLocationUnknownBinding((ScrollView) rootView, bodyText, sensorImage, emptyLayout, guidelineEnd, guidelineStart, headerText, imageView, ringSensorButton);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

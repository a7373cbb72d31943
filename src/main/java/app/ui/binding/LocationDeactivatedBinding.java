/*
 * Binds the location-deactivated screen: header and body text, a CircularSensorImageView over a
 * gray background image, an enable-location button, a Space and two guidelines. inflate builds
 * R.layout.fragment_location_deactivated and hands the root to bind. bind finds each child by id
 * in a fixed order and returns a binding rooted at a ScrollView. If any id is missing, it throws a
 * NullPointerException naming the first one not found.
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

@SuppressWarnings("unused")
public final class LocationDeactivatedBinding implements ViewBinding {
    @NonNull
    private final ScrollView root;

    @NonNull
    public final TextView bodyText;

    /**
     * Found under circularSensorImageView and assigned to a CircularSensorImageView. A view of
     * another type under that id throws a ClassCastException during the assignment in bind.
     */
    @NonNull
    public final CircularSensorImageView circularSensorImage;

    /**
     * A Space held like any other field, so bind fails if the emptyLayout id is absent, even
     * though the view draws nothing.
     */
    @NonNull
    public final Space emptyLayout;

    @NonNull
    public final Button enableLocationButton;

    @NonNull
    public final ImageView grayBackground;

    /**
     * Looked up as guidelineEnd. startGuideline below likewise comes from guidelineStart.
     */
    @NonNull
    public final Guideline endGuideline;

    @NonNull
    public final Guideline startGuideline;

    @NonNull
    public final TextView headerText;

    /**
     * Called only from bind after all eight lookups return non-null. The parameter order must
     * match the argument list there.
     */
    private LocationDeactivatedBinding(@NonNull ScrollView root, @NonNull TextView bodyText,
            @NonNull CircularSensorImageView circularSensorImage, @NonNull Space emptyLayout,
            @NonNull Button enableLocationButton, @NonNull ImageView grayBackground,
            @NonNull Guideline endGuideline, @NonNull Guideline startGuideline,
            @NonNull TextView headerText) {
        this.root = root;
        this.bodyText = bodyText;
        this.circularSensorImage = circularSensorImage;
        this.emptyLayout = emptyLayout;
        this.enableLocationButton = enableLocationButton;
        this.grayBackground = grayBackground;
        this.endGuideline = endGuideline;
        this.startGuideline = startGuideline;
        this.headerText = headerText;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return root;
    }

    @NonNull
    public static LocationDeactivatedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup group, boolean attachToParent) {
        // attachToRoot is always false. A non-null group only provides layout params, and
        // attaching is done by hand below.
        View view = inflater.inflate(R.layout.fragment_location_deactivated, group, false);
        // A true attachToParent requires a non-null group, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            group.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static LocationDeactivatedBinding bind(@NonNull View view) {
        // id holds the view being looked up, so a missing one can be reported by name
        int id;
        // Lookups start with bodyTextView and end with headerTextView. The first null breaks out
        // to the error path, so if both grayBackground and headerTextView are absent, only
        // grayBackground is reported.
        missingId: {
            TextView bodyText;
            id = R.id.bodyTextView;
            bodyText = ViewBindings.findChildViewById(view, R.id.bodyTextView);
            if (bodyText == null) {
                break missingId;
            }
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
            Button enableLocationButton;
            id = R.id.enableLocationButton;
            enableLocationButton = ViewBindings.findChildViewById(view, R.id.enableLocationButton);
            if (enableLocationButton == null) {
                break missingId;
            }
            ImageView grayBackground;
            id = R.id.grayBackground;
            grayBackground = ViewBindings.findChildViewById(view, R.id.grayBackground);
            if (grayBackground == null) {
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
            // The cast requires the layout's root element to be a ScrollView, or a
            // ClassCastException is thrown after all lookups passed.
            return new LocationDeactivatedBinding((ScrollView) view, bodyText, circularSensorImage, emptyLayout, enableLocationButton, grayBackground, endGuideline, startGuideline, headerText);
        }
        // Gives a message such as "Missing required view with ID:
        // <package>:id/enableLocationButton".
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

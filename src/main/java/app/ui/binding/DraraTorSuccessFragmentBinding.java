/*
 * Binds the layout sensor_sync_sensor_sync_success_fragment, rooted in a ScrollView, to final
 * fields for its header, body, two inhaler text views, next button and a plain center view.
 * inflate creates the layout and defers to bind. bind looks up the six ids in order and builds the
 * binding through the private constructor only when all of them are found. The first missing id
 * stops bind with a NullPointerException naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;

/**
 * A view binding class which represents {@link R.layout#sensor_sync_sensor_sync_success_fragment}
 */
public final class DraraTorSuccessFragmentBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final TextView bodyTextView;

    /**
     * Typed as a plain View, so any view class with this id passes the lookup without a cast
     * failure.
     */
    @NonNull
    public final View center;

    @NonNull
    public final TextView headerTextView;

    @NonNull
    public final TextView leftInhalerTextView;

    @NonNull
    public final Button nextButton;

    @NonNull
    public final TextView rightInhalerTextView;

    private DraraTorSuccessFragmentBinding(@NonNull ScrollView rootView,
            @NonNull TextView bodyTextView, @NonNull View center, @NonNull TextView headerTextView,
            @NonNull TextView leftInhalerTextView, @NonNull Button nextButton,
            @NonNull TextView rightInhalerTextView) {
        this.rootView = rootView;
        this.bodyTextView = bodyTextView;
        this.center = center;
        this.headerTextView = headerTextView;
        this.leftInhalerTextView = leftInhalerTextView;
        this.nextButton = nextButton;
        this.rightInhalerTextView = rightInhalerTextView;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * parent must be non-null when attachToParent is true, since addView is called on it; with
     * false it only supplies layout parameters to the inflater.
     */
    @NonNull
    public static DraraTorSuccessFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.sensor_sync_sensor_sync_success_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Expects the layout's own ScrollView as rootView. Lookups run in field order: if
     * headerTextView is absent, bodyTextView and center are found first, then the throw names
     * headerTextView, and leftInhalerTextView onward are not checked.
     */
    @NonNull
    public static DraraTorSuccessFragmentBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view so that its id can be reported.
        int id;
        missingId: {
            id = R.id.bodyTextView;
            TextView bodyTextView = ViewBindings.findChildViewById(rootView, id);
            if (bodyTextView == null) {
                break missingId;
            }

            id = R.id.center;
            View center = ViewBindings.findChildViewById(rootView, id);
            if (center == null) {
                break missingId;
            }

            id = R.id.headerTextView;
            TextView headerTextView = ViewBindings.findChildViewById(rootView, id);
            if (headerTextView == null) {
                break missingId;
            }

            id = R.id.leftInhalerTextView;
            TextView leftInhalerTextView = ViewBindings.findChildViewById(rootView, id);
            if (leftInhalerTextView == null) {
                break missingId;
            }

            id = R.id.nextButton;
            Button nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            id = R.id.rightInhalerTextView;
            TextView rightInhalerTextView = ViewBindings.findChildViewById(rootView, id);
            if (rightInhalerTextView == null) {
                break missingId;
            }

            // The cast to ScrollView comes last, so a root of the wrong type fails with
            // ClassCastException only after all six views were found under it.
            return new DraraTorSuccessFragmentBinding((ScrollView) rootView, bodyTextView, center,
                    headerTextView, leftInhalerTextView, nextButton, rightInhalerTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}

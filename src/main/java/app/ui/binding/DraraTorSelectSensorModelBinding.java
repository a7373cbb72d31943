/*
 * Inflates R.layout.sensor_sync_select_sensor_model_fragment, or accepts an already built tree,
 * and resolves the body text, header text and RecyclerView by ID into final fields next to the
 * ScrollView root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;

/**
 * Binding class for the {@code sensor_sync_select_sensor_model_fragment.xml} file,
 * which contains the header, body text and sensor model list.
 */
public final class DraraTorSelectSensorModelBinding implements ViewBinding {
    /**
     * The same object as the view passed to bind, cast to ScrollView.
     */
    @NonNull
    private final ScrollView root;

    @NonNull
    public final TextView bodyTextView;

    @NonNull
    public final TextView headerTextView;

    @NonNull
    public final RecyclerView sensorModelRecyclerView;

    private DraraTorSelectSensorModelBinding(@NonNull ScrollView root, @NonNull TextView bodyTextView,
                                               @NonNull TextView headerTextView, @NonNull RecyclerView sensorModelRecyclerView) {
        this.root = root;
        this.bodyTextView = bodyTextView;
        this.headerTextView = headerTextView;
        this.sensorModelRecyclerView = sensorModelRecyclerView;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return root;
    }

    @NonNull
    public static DraraTorSelectSensorModelBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        final View root = inflater.inflate(R.layout.sensor_sync_select_sensor_model_fragment, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The checks use nested ifs instead of breaks, but the effect is the same: the first null
     * lookup falls to the end of the labelled block with id still naming that view. When all three
     * views are present the method returns early and never reaches the throw.
     */
    @NonNull
    public static DraraTorSelectSensorModelBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.bodyTextView;
            final TextView bodyTextView = ViewBindings.findChildViewById(rootView, id);
            if (bodyTextView != null) {
                id = R.id.headerTextView;
                final TextView headerTextView = ViewBindings.findChildViewById(rootView, id);
                if (headerTextView != null) {
                    id = R.id.sensorModelRecyclerView;
                    final RecyclerView sensorModelRecyclerView = ViewBindings.findChildViewById(rootView, id);
                    if (sensorModelRecyclerView != null) {
                        // This cast throws ClassCastException if the layout's root is not a
                        // ScrollView, even after every child was found.
                        return new DraraTorSelectSensorModelBinding((ScrollView) rootView, bodyTextView,
                                headerTextView, sensorModelRecyclerView);
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message names that ID's full resource
        // name.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

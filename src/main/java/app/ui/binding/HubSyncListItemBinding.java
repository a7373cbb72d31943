/*
 * Binds the views of the view_hub_sync_list_item layout to typed fields so that callers do not
 * repeat id lookups. inflate creates the layout and passes its root to bind. bind looks up an
 * image view, a progress bar and two text views by id, stops at the first one that is absent and
 * reports its resource name. Otherwise bind builds the binding through the private constructor,
 * and getRoot returns the RelativeLayout root that bind received.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;

/**
 * ViewBinding implementation for the view_hub_sync_list_item view layout.
 */
public final class HubSyncListItemBinding implements ViewBinding {
    /**
     * Holds the root view that bind received. It stays private and is reached only through
     * getRoot, while the child views are public final fields set once in the constructor.
     */
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final ImageView imageViewSensor;
    @NonNull
    public final ProgressBar progressSync;
    @NonNull
    public final TextView textViewPatientInfo;
    @NonNull
    public final TextView textViewSyncState;

    /**
     * Private, so instances come only from bind, which has already rejected a null result for
     * every child lookup before calling it.
     */
    private HubSyncListItemBinding(@NonNull RelativeLayout rootLayout,
            @NonNull ImageView imageViewSensor, @NonNull ProgressBar progressSync,
            @NonNull TextView textViewPatientInfo, @NonNull TextView textViewSyncState) {
        this.rootLayout = rootLayout;
        this.imageViewSensor = imageViewSensor;
        this.progressSync = progressSync;
        this.textViewPatientInfo = textViewPatientInfo;
        this.textViewSyncState = textViewSyncState;
    }

    @NonNull
    public static HubSyncListItemBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block to one shared error path. id still
        // holds the last id tried, so the message names the first missing view in lookup order.
        // For example, if progressSync and textViewSyncState are both absent, it names
        // progressSync.
        missingId: {
            id = R.id.imageViewSensor;
            ImageView imageViewSensor = ViewBindings.findChildViewById(rootView, id);
            if (imageViewSensor == null) {
                break missingId;
            }

            id = R.id.progressSync;
            ProgressBar progressSync = ViewBindings.findChildViewById(rootView, id);
            if (progressSync == null) {
                break missingId;
            }

            id = R.id.textViewPatientInfo;
            TextView textViewPatientInfo = ViewBindings.findChildViewById(rootView, id);
            if (textViewPatientInfo == null) {
                break missingId;
            }

            id = R.id.textViewSyncState;
            TextView textViewSyncState = ViewBindings.findChildViewById(rootView, id);
            if (textViewSyncState == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a RelativeLayout, even after
            // all four children were found.
            return new HubSyncListItemBinding((RelativeLayout) rootView, imageViewSensor,
                    progressSync, textViewPatientInfo, textViewSyncState);
        }
        // This is reached only through a break, so id is the resource that could not be found
        // under rootView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static HubSyncListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the parent supply layout params without
        // adding the view. addView then attaches it only on request, so parent must be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.view_hub_sync_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }
}

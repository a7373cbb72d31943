/*
 * Binds the views of the view_store_locator_list_item layout to typed fields for one store row.
 * inflate creates the layout and passes its root to bind. bind looks up the text views and two
 * image-based controls by id, and any null lookup sends control to a shared path that throws with
 * the missing resource name. The root is also stored as containerView, so that field and getRoot
 * return the same ConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;

/**
 * ViewBinding implementation for the view_store_locator_list_item view layout.
 */
public final class StoreLocatorListItemBinding implements ViewBinding {
    /**
     * Same object as containerView; this copy is private and is returned by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Typed as ImageView rather than ImageButton, unlike storeDirectionsButton, so callers get
     * only the ImageView API here.
     */
    @NonNull
    public final ImageView callStoreButton;
    @NonNull
    public final TextView storeAddressTextView;
    @NonNull
    public final TextView storeCityInfoTextView;
    @NonNull
    public final ImageButton storeDirectionsButton;
    @NonNull
    public final TextView storeDistanceInfoTextView;
    @NonNull
    public final TextView storeInfoDividerTextView;
    /**
     * Not a child view: bind fills it with the root itself, giving public field access to the same
     * object that getRoot returns.
     */
    @NonNull
    public final ConstraintLayout containerView;
    @NonNull
    public final TextView storeWorkHoursLabelTextView;
    @NonNull
    public final TextView storeWorkHoursTextView;

    /**
     * Private, so instances come only from bind, which passes the same containerView reference for
     * both rootLayout and containerView.
     */
    private StoreLocatorListItemBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ImageView callStoreButton, @NonNull TextView storeAddressTextView,
            @NonNull TextView storeCityInfoTextView, @NonNull ImageButton storeDirectionsButton,
            @NonNull TextView storeDistanceInfoTextView,
            @NonNull TextView storeInfoDividerTextView, @NonNull ConstraintLayout containerView,
            @NonNull TextView storeWorkHoursLabelTextView,
            @NonNull TextView storeWorkHoursTextView) {
        this.rootLayout = rootLayout;
        this.callStoreButton = callStoreButton;
        this.storeAddressTextView = storeAddressTextView;
        this.storeCityInfoTextView = storeCityInfoTextView;
        this.storeDirectionsButton = storeDirectionsButton;
        this.storeDistanceInfoTextView = storeDistanceInfoTextView;
        this.storeInfoDividerTextView = storeInfoDividerTextView;
        this.containerView = containerView;
        this.storeWorkHoursLabelTextView = storeWorkHoursLabelTextView;
        this.storeWorkHoursTextView = storeWorkHoursTextView;
    }

    @NonNull
    public static StoreLocatorListItemBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup break to one error path. id keeps the last id
        // tried, so the exception names the first view missing in this order.
        missingId: {
            id = R.id.callStoreButton;
            ImageView callStoreButton = ViewBindings.findChildViewById(rootView, id);
            if (callStoreButton == null) {
                break missingId;
            }

            id = R.id.storeAddressTextView;
            TextView storeAddressTextView = ViewBindings.findChildViewById(rootView, id);
            if (storeAddressTextView == null) {
                break missingId;
            }

            id = R.id.storeCityInfoTextView;
            TextView storeCityInfoTextView = ViewBindings.findChildViewById(rootView, id);
            if (storeCityInfoTextView == null) {
                break missingId;
            }

            id = R.id.storeDirectionsButton;
            ImageButton storeDirectionsButton = ViewBindings.findChildViewById(rootView, id);
            if (storeDirectionsButton == null) {
                break missingId;
            }

            id = R.id.storeDistanceInfoTextView;
            TextView storeDistanceInfoTextView = ViewBindings.findChildViewById(rootView, id);
            if (storeDistanceInfoTextView == null) {
                break missingId;
            }

            id = R.id.storeInfoDividerTextView;
            TextView storeInfoDividerTextView = ViewBindings.findChildViewById(rootView, id);
            if (storeInfoDividerTextView == null) {
                break missingId;
            }

            // The root is cast partway through the lookups. A root that is not a ConstraintLayout
            // therefore throws ClassCastException only after the first six lookups succeed, and
            // any of those six that is missing is reported first.
            ConstraintLayout containerView = (ConstraintLayout) rootView;

            id = R.id.storeWorkHoursLabelTextView;
            TextView storeWorkHoursLabelTextView = ViewBindings.findChildViewById(rootView, id);
            if (storeWorkHoursLabelTextView == null) {
                break missingId;
            }

            id = R.id.storeWorkHoursTextView;
            TextView storeWorkHoursTextView = ViewBindings.findChildViewById(rootView, id);
            if (storeWorkHoursTextView == null) {
                break missingId;
            }

            // containerView appears twice because rootLayout and containerView are the same view.
            return new StoreLocatorListItemBinding(containerView, callStoreButton,
                    storeAddressTextView, storeCityInfoTextView, storeDirectionsButton,
                    storeDistanceInfoTextView, storeInfoDividerTextView, containerView,
                    storeWorkHoursLabelTextView, storeWorkHoursTextView);
        }
        // Reached only through a break, so id names the resource that could not be found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static StoreLocatorListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the parent supply layout params. addView
        // attaches the view only on request, so parent must be non-null whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.view_store_locator_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}

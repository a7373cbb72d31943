/*
 * Binds the fragment_refill_select_medication layout, a ConstraintLayout holding an empty-state
 * layout, a pharmacy icon with a separator, a swipe-to-refresh container and a RecyclerView.
 * inflate builds the view and passes it to bind, which casts the root, finds each child by ID in
 * order and hands them to the private constructor. The root is exposed twice, through getRoot and
 * as contentLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;

/**
 * A view binding used to find views from the {@code fragment_refill_select_medication} layout file.
 */
public final class RefillSelectMedicationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final LinearLayout emptyLayout;

    /**
     * Not a child lookup: holds the same ConstraintLayout as root, taken from the root cast in
     * bind.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final View pharmacyIconSeparator;

    @NonNull
    public final ImageView pharmacyImageView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeContainer;

    /**
     * The parameter named root fills contentLayout, while this.root takes rootView; bind passes
     * the same object for both.
     */
    private RefillSelectMedicationBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull LinearLayout emptyLayout,
            @NonNull ConstraintLayout root,
            @NonNull View pharmacyIconSeparator,
            @NonNull ImageView pharmacyImageView,
            @NonNull RecyclerView recyclerView,
            @NonNull SwipeRefreshLayout swipeContainer
    ) {
        this.root = rootView;
        this.emptyLayout = emptyLayout;
        this.contentLayout = root;
        this.pharmacyIconSeparator = pharmacyIconSeparator;
        this.pharmacyImageView = pharmacyImageView;
        this.recyclerView = recyclerView;
        this.swipeContainer = swipeContainer;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static RefillSelectMedicationBinding bind(@NonNull View rootView) {
        int id = R.id.emptyLayout;
        LinearLayout emptyLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (emptyLayout != null) {
            // Cast right after emptyLayout is found: a root of another type throws
            // ClassCastException before the pharmacy views are searched, but a missing emptyLayout
            // is reported first.
            ConstraintLayout root = (ConstraintLayout) rootView;
            id = R.id.pharmacyIconSeparator;
            View pharmacyIconSeparator = ViewBindings.findChildViewById(rootView, id);
            if (pharmacyIconSeparator != null) {
                id = R.id.pharmacyImageView;
                ImageView pharmacyImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (pharmacyImageView != null) {
                    id = R.id.recyclerView;
                    // Lookups search the whole tree under rootView, so the list is found even if
                    // it sits inside the swipe container.
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                    if (recyclerView != null) {
                        id = R.id.swipeContainer;
                        SwipeRefreshLayout swipeContainer = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
                        if (swipeContainer != null) {
                            return new RefillSelectMedicationBinding(root, emptyLayout, root, pharmacyIconSeparator, pharmacyImageView, recyclerView, swipeContainer);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static RefillSelectMedicationBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and added by hand, so bind receives the layout root; a true
        // attachToParent requires a non-null parent.
        View view = inflater.inflate(R.layout.fragment_refill_select_medication, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}

/*
 * Binds the views of the treatments_medications_fragment layout to typed fields for a screen
 * holding a swipe-to-refresh container, current and past medication lists and an empty-state
 * container. inflate creates the layout and passes its root to bind. bind looks up each child by
 * id, and the first one absent sends control to a shared path that throws with its resource name.
 * Otherwise bind casts the root to CoordinatorLayout and stores it twice: privately for getRoot
 * and publicly as containerView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;

/**
 * ViewBinding implementation for the treatments_medications_fragment view layout.
 */
public final class TreatmentsMedicationsBinding implements ViewBinding {
    /**
     * Same object as containerView; it is kept private and returned by getRoot.
     */
    @NonNull
    private final CoordinatorLayout rootLayout;
    @NonNull
    public final Button addMedicationButton;
    /**
     * Current, past and empty-state content each have their own LinearLayout container. Current
     * and past each also have a RecyclerView and a TextView, while the empty-state container
     * stands alone.
     */
    @NonNull
    public final LinearLayout currentMedicationsContainer;
    @NonNull
    public final RecyclerView currentMedicationsRecyclerView;
    @NonNull
    public final TextView currentMedicationsTextView;
    @NonNull
    public final LinearLayout noMedicationsContainer;
    @NonNull
    public final LinearLayout pastMedicationsContainer;
    @NonNull
    public final RecyclerView pastMedicationsRecyclerView;
    @NonNull
    public final TextView pastMedicationsTextView;
    /**
     * SwipeRefreshLayout from androidx; this class only stores it, and refresh listeners are left
     * to callers.
     */
    @NonNull
    public final SwipeRefreshLayout swipeContainer;
    /**
     * Not a child view: bind fills it with the root, so it is the same CoordinatorLayout that
     * getRoot returns.
     */
    @NonNull
    public final CoordinatorLayout containerView;

    /**
     * Private, so instances come only from bind. Its last argument is the same object as its
     * first.
     */
    private TreatmentsMedicationsBinding(@NonNull CoordinatorLayout rootLayout,
            @NonNull Button addMedicationButton,
            @NonNull LinearLayout currentMedicationsContainer,
            @NonNull RecyclerView currentMedicationsRecyclerView,
            @NonNull TextView currentMedicationsTextView,
            @NonNull LinearLayout noMedicationsContainer,
            @NonNull LinearLayout pastMedicationsContainer,
            @NonNull RecyclerView pastMedicationsRecyclerView,
            @NonNull TextView pastMedicationsTextView,
            @NonNull SwipeRefreshLayout swipeContainer, @NonNull CoordinatorLayout containerView) {
        this.rootLayout = rootLayout;
        this.addMedicationButton = addMedicationButton;
        this.currentMedicationsContainer = currentMedicationsContainer;
        this.currentMedicationsRecyclerView = currentMedicationsRecyclerView;
        this.currentMedicationsTextView = currentMedicationsTextView;
        this.noMedicationsContainer = noMedicationsContainer;
        this.pastMedicationsContainer = pastMedicationsContainer;
        this.pastMedicationsRecyclerView = pastMedicationsRecyclerView;
        this.pastMedicationsTextView = pastMedicationsTextView;
        this.swipeContainer = swipeContainer;
        this.containerView = containerView;
    }

    @NonNull
    public static TreatmentsMedicationsBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup break to one error path. id keeps the last id
        // tried, so with several views absent the message names the earliest one here. For
        // example, with noMedicationsContainer and swipeContainer both missing, it names
        // noMedicationsContainer.
        missingId: {
            id = R.id.addMedicationButton;
            // The lookup returns the type of the variable it is assigned to. A view with this id
            // but of another class fails with ClassCastException instead of the missing-view path.
            Button addMedicationButton = ViewBindings.findChildViewById(rootView, id);
            if (addMedicationButton == null) {
                break missingId;
            }

            id = R.id.currentMedicationsContainer;
            LinearLayout currentMedicationsContainer = ViewBindings.findChildViewById(rootView, id);
            if (currentMedicationsContainer == null) {
                break missingId;
            }

            id = R.id.currentMedicationsRecyclerView;
            RecyclerView currentMedicationsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (currentMedicationsRecyclerView == null) {
                break missingId;
            }

            id = R.id.currentMedicationsTextView;
            TextView currentMedicationsTextView = ViewBindings.findChildViewById(rootView, id);
            if (currentMedicationsTextView == null) {
                break missingId;
            }

            id = R.id.noMedicationsContainer;
            LinearLayout noMedicationsContainer = ViewBindings.findChildViewById(rootView, id);
            if (noMedicationsContainer == null) {
                break missingId;
            }

            id = R.id.pastMedicationsContainer;
            LinearLayout pastMedicationsContainer = ViewBindings.findChildViewById(rootView, id);
            if (pastMedicationsContainer == null) {
                break missingId;
            }

            id = R.id.pastMedicationsRecyclerView;
            RecyclerView pastMedicationsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (pastMedicationsRecyclerView == null) {
                break missingId;
            }

            id = R.id.pastMedicationsTextView;
            TextView pastMedicationsTextView = ViewBindings.findChildViewById(rootView, id);
            if (pastMedicationsTextView == null) {
                break missingId;
            }

            id = R.id.swipeContainer;
            SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
            if (swipeContainer == null) {
                break missingId;
            }

            // The cast runs only after all nine lookups succeed, so a root that is not a
            // CoordinatorLayout throws ClassCastException rather than the missing-view error.
            CoordinatorLayout containerView = (CoordinatorLayout) rootView;

            // rootView is cast again for the first argument. Both casts yield the same object, so
            // rootLayout and containerView always refer to one view.
            return new TreatmentsMedicationsBinding((CoordinatorLayout) rootView, addMedicationButton,
                    currentMedicationsContainer, currentMedicationsRecyclerView,
                    currentMedicationsTextView, noMedicationsContainer, pastMedicationsContainer,
                    pastMedicationsRecyclerView, pastMedicationsTextView, swipeContainer,
                    containerView);
        }
        // Reached only through a break, so id is the resource that could not be found under
        // rootView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static TreatmentsMedicationsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the parent supply layout params without
        // adding the view. addView then attaches it only when attachToParent is true, which
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.treatments_medications_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attachment, so a missing id throws while the view already sits in
        // parent.
        return bind(root);
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootLayout;
    }
}

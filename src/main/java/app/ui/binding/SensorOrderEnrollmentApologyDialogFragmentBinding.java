/*
 * Binds the layout sensor_order_enrollment_apology_dialog_fragment, whose root is a
 * CoordinatorLayout, to final fields for a toolbar, header and body text, the ctaButton and four
 * guidelines. inflate produces the layout and passes its root to bind. bind checks the eight ids
 * in a fixed order and builds the binding through the private constructor only when all of them
 * are found. The first id that is not found ends bind with a NullPointerException naming that
 * resource, so no partly set binding escapes.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;

/**
 * A view binding class which represents {@link R.layout#sensor_order_enrollment_apology_dialog_fragment}
 */
public final class SensorOrderEnrollmentApologyDialogFragmentBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final TextView bodyTextView;

    @NonNull
    public final Guideline bottomGuideline;

    @NonNull
    public final Button ctaButton;

    @NonNull
    public final Guideline endGuideline;

    @NonNull
    public final TextView headerTextView;

    @NonNull
    public final Guideline startGuideline;

    /**
     * Typed as the AppCompat Toolbar rather than the platform one, so the view with this id must
     * be that class or a subclass, or the lookup assignment throws ClassCastException.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final Guideline topGuideline;

    private SensorOrderEnrollmentApologyDialogFragmentBinding(@NonNull CoordinatorLayout rootView,
            @NonNull TextView bodyTextView, @NonNull Guideline bottomGuideline,
            @NonNull Button ctaButton, @NonNull Guideline endGuideline,
            @NonNull TextView headerTextView, @NonNull Guideline startGuideline,
            @NonNull Toolbar toolbar, @NonNull Guideline topGuideline) {
        this.rootView = rootView;
        this.bodyTextView = bodyTextView;
        this.bottomGuideline = bottomGuideline;
        this.ctaButton = ctaButton;
        this.endGuideline = endGuideline;
        this.headerTextView = headerTextView;
        this.startGuideline = startGuideline;
        this.toolbar = toolbar;
        this.topGuideline = topGuideline;
    }

    /**
     * Returns the CoordinatorLayout passed to bind, the view to attach or display for this layout.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * When attachToParent is true, parent must be non-null, as parent.addView is then called. When
     * it is false, the result stays detached and parent only informs the inflater's layout
     * parameters.
     */
    @NonNull
    public static SensorOrderEnrollmentApologyDialogFragmentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.sensor_order_enrollment_apology_dialog_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups follow field order, so for a root lacking both ctaButton and toolbar the message
     * names ctaButton, the earlier of the two, and toolbar is never looked up.
     */
    @NonNull
    public static SensorOrderEnrollmentApologyDialogFragmentBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view so that its id can be reported.
        int id;
        missingId: {
            id = R.id.bodyTextView;
            TextView bodyTextView = ViewBindings.findChildViewById(rootView, id);
            if (bodyTextView == null) {
                break missingId;
            }

            id = R.id.bottomGuideline;
            Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
            if (bottomGuideline == null) {
                break missingId;
            }

            id = R.id.ctaButton;
            Button ctaButton = ViewBindings.findChildViewById(rootView, id);
            if (ctaButton == null) {
                break missingId;
            }

            id = R.id.endGuideline;
            Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
            if (endGuideline == null) {
                break missingId;
            }

            id = R.id.headerTextView;
            TextView headerTextView = ViewBindings.findChildViewById(rootView, id);
            if (headerTextView == null) {
                break missingId;
            }

            id = R.id.startGuideline;
            Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
            if (startGuideline == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.topGuideline;
            Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
            if (topGuideline == null) {
                break missingId;
            }

            // Reached only after all eight views were found; the CoordinatorLayout cast runs last
            // and fails with ClassCastException if bind was given some other root.
            return new SensorOrderEnrollmentApologyDialogFragmentBinding((CoordinatorLayout) rootView,
                    bodyTextView, bottomGuideline, ctaButton, endGuideline, headerTextView,
                    startGuideline, toolbar, topGuideline);
        }
        // getResourceName turns the id of the failed lookup into its full resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}

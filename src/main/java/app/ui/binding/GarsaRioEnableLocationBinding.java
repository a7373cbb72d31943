/*
 * Binds the layout fragment_prep_for_success_enable_location, rooted in a ConstraintLayout, to
 * final fields for its header, body, sensor image, turn-on-location button and four guidelines.
 * inflate creates the layout and hands its root to bind. bind looks up eight ids in a fixed order
 * and calls the private constructor only when every one is present. A missing view stops bind at
 * the first gap with a NullPointerException carrying that id's resource name, so callers never
 * receive a binding with unset fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;

/**
 * A view binding class which represents {@link R.layout#fragment_prep_for_success_enable_location}
 */
public final class GarsaRioEnableLocationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView bodyTextView;

    /**
     * The four guidelines, named bottomGuideline, endMargin, startMargin and topGuideline here,
     * are required like every other view, so deleting or renaming one in the layout breaks bind.
     */
    @NonNull
    public final Guideline bottomGuideline;

    @NonNull
    public final Guideline endMargin;

    @NonNull
    public final TextView headerTextView;

    @NonNull
    public final ImageView sensorImageView;

    @NonNull
    public final Guideline startMargin;

    @NonNull
    public final Guideline topGuideline;

    @NonNull
    public final Button turnOnLocationButton;

    /**
     * Called only from bind with views already checked for null, so each field is assigned once
     * and holds a view for the life of the binding.
     */
    private GarsaRioEnableLocationBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView bodyTextView, @NonNull Guideline bottomGuideline,
            @NonNull Guideline endMargin, @NonNull TextView headerTextView,
            @NonNull ImageView sensorImageView, @NonNull Guideline startMargin,
            @NonNull Guideline topGuideline, @NonNull Button turnOnLocationButton) {
        this.rootView = rootView;
        this.bodyTextView = bodyTextView;
        this.bottomGuideline = bottomGuideline;
        this.endMargin = endMargin;
        this.headerTextView = headerTextView;
        this.sensorImageView = sensorImageView;
        this.startMargin = startMargin;
        this.topGuideline = topGuideline;
        this.turnOnLocationButton = turnOnLocationButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With attachToParent true, parent must be non-null because addView is called on it. Passing
     * false to the inflater first keeps the parent's layout parameters while leaving the attaching
     * to this method.
     */
    @NonNull
    public static GarsaRioEnableLocationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_prep_for_success_enable_location, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the layout's ConstraintLayout and must contain all eight ids; for a root
     * missing only turnOnLocationButton, seven lookups succeed and the eighth takes the break.
     */
    @NonNull
    public static GarsaRioEnableLocationBinding bind(@NonNull View rootView) {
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

            id = R.id.endMargin;
            Guideline endMargin = ViewBindings.findChildViewById(rootView, id);
            if (endMargin == null) {
                break missingId;
            }

            id = R.id.headerTextView;
            TextView headerTextView = ViewBindings.findChildViewById(rootView, id);
            if (headerTextView == null) {
                break missingId;
            }

            id = R.id.sensorImageView;
            // The generic lookup result is cast to ImageView at this assignment, so a view with
            // this id but another class throws ClassCastException rather than reporting a missing
            // id.
            ImageView sensorImageView = ViewBindings.findChildViewById(rootView, id);
            if (sensorImageView == null) {
                break missingId;
            }

            id = R.id.startMargin;
            Guideline startMargin = ViewBindings.findChildViewById(rootView, id);
            if (startMargin == null) {
                break missingId;
            }

            id = R.id.topGuideline;
            Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
            if (topGuideline == null) {
                break missingId;
            }

            id = R.id.turnOnLocationButton;
            Button turnOnLocationButton = ViewBindings.findChildViewById(rootView, id);
            if (turnOnLocationButton == null) {
                break missingId;
            }

            return new GarsaRioEnableLocationBinding((ConstraintLayout) rootView, bodyTextView,
                    bottomGuideline, endMargin, headerTextView, sensorImageView, startMargin,
                    topGuideline, turnOnLocationButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}

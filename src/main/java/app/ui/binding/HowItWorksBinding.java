/*
 * Exposes the views of one how-it-works step as typed fields: an image, a description, a button
 * and four guidelines that frame them. inflate builds
 * R.layout.fragment_take_home_enrollment_how_propeller_works and passes the root to bind. bind
 * finds each child by id in a fixed order. It returns a binding rooted at a ConstraintLayout, or
 * throws a NullPointerException naming the first id that was not found.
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

@SuppressWarnings("unused")
public final class HowItWorksBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    /**
     * Four of the seven child fields are Guidelines. endMarginGuideline and startMarginGuideline
     * are looked up under the shorter ids endMargin and startMargin, so error messages use those
     * ids.
     */
    @NonNull
    public final Guideline bottomGuideline;

    @NonNull
    public final Guideline endMarginGuideline;

    @NonNull
    public final Guideline startMarginGuideline;

    @NonNull
    public final Button stepButton;

    /**
     * Looked up as stepDescription without the Text suffix that the field name carries.
     */
    @NonNull
    public final TextView stepDescriptionText;

    @NonNull
    public final ImageView stepImage;

    @NonNull
    public final Guideline topGuideline;

    /**
     * Called only from bind once all seven lookups are non-null. The argument order there must
     * match this parameter list.
     */
    private HowItWorksBinding(@NonNull ConstraintLayout root,
            @NonNull Guideline bottomGuideline, @NonNull Guideline endMarginGuideline,
            @NonNull Guideline startMarginGuideline, @NonNull Button stepButton,
            @NonNull TextView stepDescriptionText, @NonNull ImageView stepImage,
            @NonNull Guideline topGuideline) {
        this.root = root;
        this.bottomGuideline = bottomGuideline;
        this.endMarginGuideline = endMarginGuideline;
        this.startMarginGuideline = startMarginGuideline;
        this.stepButton = stepButton;
        this.stepDescriptionText = stepDescriptionText;
        this.stepImage = stepImage;
        this.topGuideline = topGuideline;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static HowItWorksBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup group, boolean attachToParent) {
        // attachToRoot is always false. A non-null group is used only to give the root its layout
        // params, and attaching is done by hand below.
        View view = inflater.inflate(R.layout.fragment_take_home_enrollment_how_propeller_works, group, false);
        // When attachToParent is true, group must be non-null or addView throws a
        // NullPointerException.
        if (attachToParent) {
            group.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static HowItWorksBinding bind(@NonNull View view) {
        // id holds the view being looked up, so a missing one can be reported by name
        int id;
        // Lookups run from bottomGuideline to topGuideline. The first null breaks out to the error
        // path, so with both stepButton and stepImage missing, only stepButton is named.
        missingId: {
            Guideline bottomGuideline;
            id = R.id.bottomGuideline;
            bottomGuideline = ViewBindings.findChildViewById(view, R.id.bottomGuideline);
            if (bottomGuideline == null) {
                break missingId;
            }
            Guideline endMarginGuideline;
            id = R.id.endMargin;
            endMarginGuideline = ViewBindings.findChildViewById(view, R.id.endMargin);
            if (endMarginGuideline == null) {
                break missingId;
            }
            Guideline startMarginGuideline;
            id = R.id.startMargin;
            startMarginGuideline = ViewBindings.findChildViewById(view, R.id.startMargin);
            if (startMarginGuideline == null) {
                break missingId;
            }
            Button stepButton;
            id = R.id.stepButton;
            stepButton = ViewBindings.findChildViewById(view, R.id.stepButton);
            if (stepButton == null) {
                break missingId;
            }
            TextView stepDescriptionText;
            id = R.id.stepDescription;
            stepDescriptionText = ViewBindings.findChildViewById(view, R.id.stepDescription);
            if (stepDescriptionText == null) {
                break missingId;
            }
            ImageView stepImage;
            id = R.id.stepImage;
            stepImage = ViewBindings.findChildViewById(view, R.id.stepImage);
            if (stepImage == null) {
                break missingId;
            }
            Guideline topGuideline;
            id = R.id.topGuideline;
            topGuideline = ViewBindings.findChildViewById(view, R.id.topGuideline);
            if (topGuideline == null) {
                break missingId;
            }
            // The cast requires the layout's root element to be a ConstraintLayout. Any other root
            // throws a ClassCastException here.
            return new HowItWorksBinding((ConstraintLayout) view, bottomGuideline, endMarginGuideline, startMarginGuideline, stepButton, stepDescriptionText, stepImage, topGuideline);
        }
        // Produces, for example, "Missing required view with ID: <package>:id/endMargin" when the
        // end margin guideline is absent.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

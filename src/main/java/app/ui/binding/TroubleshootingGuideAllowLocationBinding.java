/*
 * Binds the layout fragment_troubleshooting_guide_allow_location, rooted in a ScrollView, to final
 * fields for a title, two body text views, an image, a next button, a plain emptyLayout view and
 * four guidelines. Either inflate creates the layout and forwards its root to bind, or callers
 * bind an existing root directly. bind checks the ten ids one after another and only then calls
 * the private constructor, so a returned binding has every field set. The first missing id makes
 * bind throw a NullPointerException whose message carries that id's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;

/**
 * A view binding class which represents {@link R.layout#fragment_troubleshooting_guide_allow_location}
 */
public final class TroubleshootingGuideAllowLocationBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final TextView body1TextView;

    @NonNull
    public final TextView body2TextView;

    @NonNull
    public final Guideline bottomGuideline;

    /**
     * Held as a plain View, so the lookup accepts any view class under this id.
     */
    @NonNull
    public final View emptyLayout;

    @NonNull
    public final Guideline endGuideline;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final Button nextButton;

    @NonNull
    public final Guideline startGuideline;

    @NonNull
    public final TextView titleTextView;

    @NonNull
    public final Guideline topGuideline;

    /**
     * Private and reached only from bind, once all ten lookups are non-null.
     */
    private TroubleshootingGuideAllowLocationBinding(@NonNull ScrollView rootView,
            @NonNull TextView body1TextView, @NonNull TextView body2TextView,
            @NonNull Guideline bottomGuideline, @NonNull View emptyLayout,
            @NonNull Guideline endGuideline, @NonNull ImageView imageView, @NonNull Button nextButton,
            @NonNull Guideline startGuideline, @NonNull TextView titleTextView,
            @NonNull Guideline topGuideline) {
        this.rootView = rootView;
        this.body1TextView = body1TextView;
        this.body2TextView = body2TextView;
        this.bottomGuideline = bottomGuideline;
        this.emptyLayout = emptyLayout;
        this.endGuideline = endGuideline;
        this.imageView = imageView;
        this.nextButton = nextButton;
        this.startGuideline = startGuideline;
        this.titleTextView = titleTextView;
        this.topGuideline = topGuideline;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * parent must be non-null when attachToParent is true because addView is invoked on it; either
     * way the inflated root, not parent, is what gets bound.
     */
    @NonNull
    public static TroubleshootingGuideAllowLocationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_troubleshooting_guide_allow_location, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Takes the layout's ScrollView as rootView. For a root where body1TextView and body2TextView
     * exist but bottomGuideline does not, the third lookup breaks and the thrown message names
     * bottomGuideline.
     */
    @NonNull
    public static TroubleshootingGuideAllowLocationBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view so that its id can be reported.
        int id;
        missingId: {
            id = R.id.body1TextView;
            // Each typed assignment from the generic lookup casts the found view, so a view with
            // the right id but a different class throws ClassCastException here rather than taking
            // the missing-view path.
            TextView body1TextView = ViewBindings.findChildViewById(rootView, id);
            if (body1TextView == null) {
                break missingId;
            }

            id = R.id.body2TextView;
            TextView body2TextView = ViewBindings.findChildViewById(rootView, id);
            if (body2TextView == null) {
                break missingId;
            }

            id = R.id.bottomGuideline;
            Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
            if (bottomGuideline == null) {
                break missingId;
            }

            id = R.id.emptyLayout;
            View emptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyLayout == null) {
                break missingId;
            }

            id = R.id.endGuideline;
            Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
            if (endGuideline == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.nextButton;
            Button nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            id = R.id.startGuideline;
            Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
            if (startGuideline == null) {
                break missingId;
            }

            id = R.id.titleTextView;
            TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            id = R.id.topGuideline;
            Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
            if (topGuideline == null) {
                break missingId;
            }

            // The cast to ScrollView happens only after all lookups, so a root of another type
            // fails with ClassCastException at this point.
            return new TroubleshootingGuideAllowLocationBinding((ScrollView) rootView, body1TextView,
                    body2TextView, bottomGuideline, emptyLayout, endGuideline, imageView, nextButton,
                    startGuideline, titleTextView, topGuideline);
        }
        // id still holds the last id tried, which the break left unchanged, so the name reported
        // is exactly the missing one.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}

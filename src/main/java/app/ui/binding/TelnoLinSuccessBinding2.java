/*
 * Binds a layout whose ConstraintLayout root contains a ScrollView, two text views, four
 * guidelines, a button and an image view. inflate creates the tree from the layout resource,
 * optionally adds it to the parent, and hands the new root to bind. bind looks up all nine
 * children by id in a fixed order. It throws a NullPointerException naming the first absent view,
 * and otherwise passes every view to the private constructor. The resulting object only exposes
 * those fixed references.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;

/**
 * Only bind can create an instance, through the private constructor, and bind checks each view for
 * null first, so no field of a built binding is null.
 */
public final class TelnoLinSuccessBinding2 implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ScrollView bodyScrollView;
    @NonNull
    public final TextView bodyTextView;
    @NonNull
    public final Guideline bottomGuideline;
    /**
     * endMargin and startMargin are Guidelines despite their names, and bind casts them as such. A
     * different view class with these ids throws ClassCastException.
     */
    @NonNull
    public final Guideline endMargin;
    @NonNull
    public final Button enterAppButton;
    @NonNull
    public final TextView headerTextView;
    @NonNull
    public final ImageView telnoLinImageView;
    @NonNull
    public final Guideline startMargin;
    @NonNull
    public final Guideline topGuideline;

    /**
     * All nine views are passed by position. Four parameters are Guidelines and two are TextViews,
     * so reordering them in the call from bind would compile yet mix up which view each field
     * holds.
     */
    private TelnoLinSuccessBinding2(@NonNull final ConstraintLayout rootView,
            @NonNull final ScrollView bodyScrollView, @NonNull final TextView bodyTextView,
            @NonNull final Guideline bottomGuideline, @NonNull final Guideline endMargin,
            @NonNull final Button enterAppButton, @NonNull final TextView headerTextView,
            @NonNull final ImageView telnoLinImageView, @NonNull final Guideline startMargin,
            @NonNull final Guideline topGuideline) {
        this.rootView = rootView;
        this.bodyScrollView = bodyScrollView;
        this.bodyTextView = bodyTextView;
        this.bottomGuideline = bottomGuideline;
        this.endMargin = endMargin;
        this.enterAppButton = enterAppButton;
        this.headerTextView = headerTextView;
        this.telnoLinImageView = telnoLinImageView;
        this.startMargin = startMargin;
        this.topGuideline = topGuideline;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TelnoLinSuccessBinding2 bind(@NonNull final View rootView) {
        // id tracks the lookup in progress and survives the labeled block, so the lines after it
        // can report which view was missing.
        int id;
        missingId: {
            // The lookups run from bodyScrollView to topGuideline, each nested inside the success
            // of the one before. A missing view therefore stops every later lookup.
            id = R.id.bodyScrollView;
            final ScrollView bodyScrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
            if (bodyScrollView != null) {
                id = R.id.bodyTextView;
                final TextView bodyTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (bodyTextView != null) {
                    id = R.id.bottomGuideline;
                    final Guideline bottomGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
                    if (bottomGuideline != null) {
                        id = R.id.endMargin;
                        final Guideline endMargin = (Guideline) ViewBindings.findChildViewById(rootView, id);
                        if (endMargin != null) {
                            id = R.id.enterAppButton;
                            final Button enterAppButton = (Button) ViewBindings.findChildViewById(rootView, id);
                            if (enterAppButton != null) {
                                id = R.id.headerTextView;
                                final TextView headerTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (headerTextView != null) {
                                    // The image view is checked after the header and before
                                    // startMargin, so it is reported ahead of a missing
                                    // startMargin or topGuideline.
                                    id = R.id.telnoLinImageView;
                                    final ImageView telnoLinImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (telnoLinImageView != null) {
                                        id = R.id.startMargin;
                                        final Guideline startMargin = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                        if (startMargin != null) {
                                            id = R.id.topGuideline;
                                            final Guideline topGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                            if (topGuideline != null) {
                                                // Only here, with all nine views found, is the root
                                                // cast to ConstraintLayout. Any other root type
                                                // fails with ClassCastException at this point.
                                                return new TelnoLinSuccessBinding2((ConstraintLayout) rootView,
                                                        bodyScrollView, bodyTextView, bottomGuideline, endMargin,
                                                        enterAppButton, headerTextView, telnoLinImageView,
                                                        startMargin, topGuideline);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if the layout lacks enterAppButton, the first four lookups succeed, id stays at
        // R.id.enterAppButton, and the message ends in id/enterAppButton.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static TelnoLinSuccessBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The inflater never attaches, so root2 is the layout's own root. root only lends layout
        // params when given.
        final View root2 = inflater
                .inflate(R.layout.fragment_take_home_enrollment_sensor_setup_success_instructions, root, false);
        // attachToRoot true needs a non-null root, or addView throws NullPointerException.
        if (attachToRoot) {
            root.addView(root2);
        }
        return bind(root2);
    }
}

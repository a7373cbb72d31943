/*
 * Inflates a ConstraintLayout-rooted screen and binds its header and body text along with four
 * guidelines. inflate passes the new root to bind, which looks up all six children by id and
 * builds an immutable holder. Any absent child makes bind throw before a holder exists.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;

public final class TakeHomeEnrollmentNoPrescriptionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Looked up by R.id.bodyTextView; the header below likewise uses R.id.headerTextView.
     */
    @NonNull
    public final TextView bodyText;

    @NonNull
    public final Guideline bottomGuideline;

    /**
     * endMargin and startMargin are Guideline objects rather than dimension values, so moving them
     * changes the constraints of the views attached to them.
     */
    @NonNull
    public final Guideline endMargin;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final Guideline startMargin;

    @NonNull
    public final Guideline topGuideline;

    private TakeHomeEnrollmentNoPrescriptionBinding(
        @NonNull final ConstraintLayout rootView,
        @NonNull final TextView bodyText,
        @NonNull final Guideline bottomGuideline,
        @NonNull final Guideline endMargin,
        @NonNull final TextView headerText,
        @NonNull final Guideline startMargin,
        @NonNull final Guideline topGuideline
    ) {
        this.rootView = rootView;
        this.bodyText = bodyText;
        this.bottomGuideline = bottomGuideline;
        this.endMargin = endMargin;
        this.headerText = headerText;
        this.startMargin = startMargin;
        this.topGuideline = topGuideline;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static TakeHomeEnrollmentNoPrescriptionBinding inflate(
        @NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup parent,
        final boolean attachToParent
    ) {
        // Inflating without attaching makes the inflater return the root, which bind then casts.
        final View root = inflater.inflate(R.layout.fragment_take_home_enrollment_no_prescription, parent, false);
        if (attachToParent) {
            // A null parent combined with attachToParent set to true throws NullPointerException
            // here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TakeHomeEnrollmentNoPrescriptionBinding bind(@NonNull final View rootView) {
        // Resolves each required child view; a missing one is reported by its resource name.
        int id;
        // Example: if bottomGuideline and startMargin are both missing, only bodyTextView resolves
        // first. id then holds R.id.bottomGuideline, and the exception names that one.
        missingId: {
            id = R.id.bodyTextView;
            // Every lookup casts to its declared type at the assignment, so a view of a different
            // class under the expected id throws ClassCastException.
            final TextView bodyText = ViewBindings.findChildViewById(rootView, id);
            if (bodyText == null) {
                break missingId;
            }

            id = R.id.bottomGuideline;
            final Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
            if (bottomGuideline == null) {
                break missingId;
            }

            id = R.id.endMargin;
            final Guideline endMargin = ViewBindings.findChildViewById(rootView, id);
            if (endMargin == null) {
                break missingId;
            }

            id = R.id.headerTextView;
            final TextView headerText = ViewBindings.findChildViewById(rootView, id);
            if (headerText == null) {
                break missingId;
            }

            id = R.id.startMargin;
            final Guideline startMargin = ViewBindings.findChildViewById(rootView, id);
            if (startMargin == null) {
                break missingId;
            }

            id = R.id.topGuideline;
            final Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
            if (topGuideline == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout or this cast throws ClassCastException.
            return new TakeHomeEnrollmentNoPrescriptionBinding((ConstraintLayout) rootView, bodyText, bottomGuideline, endMargin, headerText, startMargin, topGuideline);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

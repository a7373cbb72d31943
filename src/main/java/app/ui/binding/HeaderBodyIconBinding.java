/*
 * Binds an existing view with a ConstraintLayout root to its header text, body text and icon. It
 * is built only through bind from a view created elsewhere. All three children are required, and
 * the object never changes after bind returns it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;

public final class HeaderBodyIconBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Resolved from R.id.bodyTextView, not from an id spelled like this field.
     */
    @NonNull
    public final TextView bodyText;

    @NonNull
    public final TextView headerText;

    /**
     * Resolved from R.id.iconImageView, so the field name and the resource id differ.
     */
    @NonNull
    public final ImageView icon;

    private HeaderBodyIconBinding(
        @NonNull final ConstraintLayout rootView,
        @NonNull final TextView bodyText,
        @NonNull final TextView headerText,
        @NonNull final ImageView icon
    ) {
        this.rootView = rootView;
        this.bodyText = bodyText;
        this.headerText = headerText;
        this.icon = icon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static HeaderBodyIconBinding bind(@NonNull final View rootView) {
        // Resolves each required child view; a missing one is reported by its resource name.
        int id;
        // The order is body, header, then icon; when several are absent, the exception names only
        // the earliest in that order.
        missingId: {
            id = R.id.bodyTextView;
            final TextView bodyText = ViewBindings.findChildViewById(rootView, id);
            if (bodyText == null) {
                break missingId;
            }

            id = R.id.headerTextView;
            final TextView headerText = ViewBindings.findChildViewById(rootView, id);
            if (headerText == null) {
                break missingId;
            }

            id = R.id.iconImageView;
            final ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            // A root of any type other than ConstraintLayout fails this cast even when all three
            // children were found.
            return new HeaderBodyIconBinding((ConstraintLayout) rootView, bodyText, headerText, icon);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

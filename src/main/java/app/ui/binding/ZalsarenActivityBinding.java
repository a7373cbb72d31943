/*
 * Inflates a CoordinatorLayout-rooted screen and binds its toolbar as a typed field. Both inflate
 * overloads end in bind, which requires the toolbar and builds a holder that never changes.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;

public final class ZalsarenActivityBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    private ZalsarenActivityBinding(@NonNull final CoordinatorLayout rootView, @NonNull final Toolbar toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ZalsarenActivityBinding inflate(@NonNull final LayoutInflater inflater) {
        // Passes no parent, so the root's layout attributes are not turned into layout params and
        // the view is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZalsarenActivityBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent
    ) {
        final View root = inflater.inflate(R.layout.activity_zalsaren, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZalsarenActivityBinding bind(@NonNull final View rootView) {
        // Resolves each required child view; a missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.toolbar;
            // The field type is the AndroidX AppCompat Toolbar, so a framework
            // android.widget.Toolbar under this id fails the cast with ClassCastException.
            final Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root must be a CoordinatorLayout, or this cast throws ClassCastException.
            return new ZalsarenActivityBinding((CoordinatorLayout) rootView, toolbar);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

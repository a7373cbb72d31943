/*
 * Wraps a layout whose root is a FrameLayout holding a single required button. The one-argument
 * inflate delegates to the three-argument form, which inflates the layout and passes its root to
 * bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;

public final class MultipleActionsCardActionPrimaryBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Button button;

    private MultipleActionsCardActionPrimaryBinding(@NonNull final FrameLayout rootView, @NonNull final Button button) {
        this.rootView = rootView;
        this.button = button;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MultipleActionsCardActionPrimaryBinding inflate(@NonNull final LayoutInflater inflater) {
        // With no parent, the root's layout attributes are not turned into layout params, and the
        // view stays detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MultipleActionsCardActionPrimaryBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent
    ) {
        // attachToParent is handled by hand below, so the inflater always returns the new root
        // rather than the parent.
        final View root = inflater.inflate(R.layout.view_multiple_actions_card_action_primary, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MultipleActionsCardActionPrimaryBinding bind(@NonNull final View rootView) {
        // Resolves each required child view; a missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.button;
            // The only lookup, so any failure here reports R.id.button.
            final Button button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            // The root must be a FrameLayout or this cast throws ClassCastException.
            return new MultipleActionsCardActionPrimaryBinding((FrameLayout) rootView, button);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Inflates a layout whose root is a ConstraintLayout and exposes its search list as a typed
 * RecyclerView field. inflate builds the root and delegates to bind. bind throws if the list is
 * absent, so a returned binding always holds it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;

public final class ProviderSearchBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView searchRecyclerView;

    private ProviderSearchBinding(
        @NonNull final ConstraintLayout rootView,
        @NonNull final RecyclerView searchRecyclerView
    ) {
        this.rootView = rootView;
        this.searchRecyclerView = searchRecyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ProviderSearchBinding inflate(
        @NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup parent,
        final boolean attachToParent
    ) {
        // The parent only supplies layout params here; attaching happens afterwards so the value
        // passed to bind is the root.
        final View root = inflater.inflate(R.layout.fragment_aok_provider_search, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProviderSearchBinding bind(@NonNull final View rootView) {
        // Resolves each required child view; a missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.searchRecyclerView;
            // This is the sole required child, so a missing-view exception from this class always
            // names R.id.searchRecyclerView.
            final RecyclerView searchRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (searchRecyclerView == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the root is not a ConstraintLayout.
            return new ProviderSearchBinding((ConstraintLayout) rootView, searchRecyclerView);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

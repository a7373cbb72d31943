/*
 * Binds the help_settings_activity layout, a CoordinatorLayout with a toolbar and a fragment
 * container. inflate builds the view and bind finds both children by ID, failing with a
 * NullPointerException that names the first missing one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;

/**
 * A view binding used to find views from the {@code help_settings_activity} layout file.
 */
public final class HelpSettingsActivityBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout root;

    /**
     * Looked up under the resource ID nav_host_fragment; the layout must keep that ID or bind
     * fails.
     */
    @NonNull
    public final FragmentContainerView navHostFragment;

    @NonNull
    public final Toolbar toolbar;

    private HelpSettingsActivityBinding(
            @NonNull CoordinatorLayout rootView,
            @NonNull FragmentContainerView navHostFragment,
            @NonNull Toolbar toolbar
    ) {
        this.root = rootView;
        this.navHostFragment = navHostFragment;
        this.toolbar = toolbar;
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }

    /**
     * navHostFragment is checked before toolbar, so if both are absent the error names
     * nav_host_fragment. The cast of view to CoordinatorLayout comes last, after both are found.
     */
    public static HelpSettingsActivityBinding bind(@NonNull View view) {
        int id = R.id.nav_host_fragment;
        FragmentContainerView navHostFragment = (FragmentContainerView) ViewBindings.findChildViewById(view, id);
        if (navHostFragment != null) {
            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, id);
            if (toolbar != null) {
                return new HelpSettingsActivityBinding((CoordinatorLayout) view, navHostFragment, toolbar);
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Shorthand with no parent and no attaching.
     */
    @NonNull
    public static HelpSettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HelpSettingsActivityBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false and attaches with addView, so bind runs on the
        // layout root; a true attachToParent needs a non-null parent.
        View view = inflater.inflate(R.layout.help_settings_activity, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}

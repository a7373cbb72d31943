/*
 * Inflates a layout whose root is a ScrollView and binds three required children: one button and
 * two text views. inflate always passes the root to bind, which resolves the children in order and
 * throws on the first one it cannot find. The resulting holder never changes after construction.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;

public final class GarsaRioLocationPermissionBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final Button appSettingsButton;

    /**
     * Found by R.id.bodyTextView, so the field name differs from the resource id; search the
     * layout by the id.
     */
    @NonNull
    public final TextView bodyText;

    /**
     * Found by R.id.headerTextView, not by an id matching the field name.
     */
    @NonNull
    public final TextView headerText;

    private GarsaRioLocationPermissionBinding(
        @NonNull final ScrollView rootView,
        @NonNull final Button appSettingsButton,
        @NonNull final TextView bodyText,
        @NonNull final TextView headerText
    ) {
        this.rootView = rootView;
        this.appSettingsButton = appSettingsButton;
        this.bodyText = bodyText;
        this.headerText = headerText;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static GarsaRioLocationPermissionBinding inflate(
        @NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup parent,
        final boolean attachToParent
    ) {
        // Inflating without attaching keeps the returned view as the root itself. The parent still
        // supplies layout params for that root.
        final View root = inflater.inflate(R.layout.prep_for_success_location_permission_fragment, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GarsaRioLocationPermissionBinding bind(@NonNull final View rootView) {
        // Resolves each required child view; a missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.appSettingsButton;
            final Button appSettingsButton = ViewBindings.findChildViewById(rootView, id);
            if (appSettingsButton == null) {
                break missingId;
            }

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

            // The root must be a ScrollView, or this cast throws ClassCastException after all
            // lookups have passed.
            return new GarsaRioLocationPermissionBinding((ScrollView) rootView, appSettingsButton, bodyText, headerText);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

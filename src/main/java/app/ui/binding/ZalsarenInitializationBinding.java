/*
 * Wraps the fragment_zalsaren_initializattion layout, whose root is a FrameLayout with no bound
 * children, so getRoot is the binding's only access to its views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.asthmapolis.mobile.R;

/**
 * A view binding class which represents {@link R.layout#fragment_zalsaren_initializattion}
 */
public final class ZalsarenInitializationBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private ZalsarenInitializationBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZalsarenInitializationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so parent only supplies layout parameters; when
        // attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.fragment_zalsaren_initializattion, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Does no child lookups; it throws NullPointerException for a null root and ClassCastException
     * if the root is not a FrameLayout.
     */
    @NonNull
    public static ZalsarenInitializationBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ZalsarenInitializationBinding((FrameLayout) rootView);
    }

}

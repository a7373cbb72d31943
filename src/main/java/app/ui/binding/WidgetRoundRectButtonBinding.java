/*
 * Wraps the widget_round_rect_button layout, whose root is itself a Button, so the binding holds
 * no child fields and getRoot returns the button.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.asthmapolis.mobile.R;

/**
 * A view binding class which represents {@link R.layout#widget_round_rect_button}
 */
public final class WidgetRoundRectButtonBinding implements ViewBinding {
    @NonNull
    private final Button rootView;

    private WidgetRoundRectButtonBinding(@NonNull Button rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public Button getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetRoundRectButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.widget_round_rect_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Needs no lookups; the null check guards the cast, and a root that is not a Button throws
     * ClassCastException at the cast.
     */
    @NonNull
    public static WidgetRoundRectButtonBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new WidgetRoundRectButtonBinding((Button) rootView);
    }

}

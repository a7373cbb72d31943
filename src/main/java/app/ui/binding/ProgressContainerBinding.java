/*
 * Binds a layout whose root LinearLayout holds a ProgressBar and a text view. bind looks up both
 * children by id and throws naming the first one missing. The root is not looked up but cast, and
 * it fills both rootView and container. There is no inflate method, so the caller inflates the
 * layout and passes its root to bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;

public final class ProgressContainerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * The same object as rootView: bind passes the cast root for both parameters, so this and
     * getRoot return one view.
     */
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView progressText;

    /**
     * Parameter order puts progressBar before container, unlike the field order, so calls must
     * follow this signature.
     */
    private ProgressContainerBinding(@NonNull final LinearLayout rootView, @NonNull final ProgressBar progressBar,
            @NonNull final LinearLayout container, @NonNull final TextView progressText) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.container = container;
        this.progressText = progressText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProgressContainerBinding bind(@NonNull final View rootView) {
        int id;
        missingId: {
            id = R.id.progressBar;
            final ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar != null) {
                // The cast comes only after progressBar is found. A root that is not a
                // LinearLayout throws ClassCastException once progressBar has been located.
                final LinearLayout container = (LinearLayout) rootView;
                id = R.id.progressText;
                final TextView progressText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (progressText != null) {
                    return new ProgressContainerBinding(container, progressBar, container, progressText);
                }
            }
        }
        // Example: if progressBar is present but progressText is not, id is R.id.progressText here
        // and the message names that view.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

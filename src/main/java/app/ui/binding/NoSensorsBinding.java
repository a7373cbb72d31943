/*
 * Binds a ConstraintLayout showing an add-sensor button, an image and a message text. bind finds
 * the three children by ID, in the order button, image, text, and throws NullPointerException
 * naming the first one missing. It is the only way to build the binding, so the view must already
 * be inflated.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;

public final class NoSensorsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final Button addSensorButton;

    @NonNull
    public final ImageView cartImageView;

    @NonNull
    public final TextView noSensorsTextView;

    /**
     * Private; receives only views that bind has already checked are non-null.
     */
    private NoSensorsBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull Button addSensorButton,
            @NonNull ImageView cartImageView,
            @NonNull TextView noSensorsTextView
    ) {
        this.root = rootView;
        this.addSensorButton = addSensorButton;
        this.cartImageView = cartImageView;
        this.noSensorsTextView = noSensorsTextView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * id holds the ID currently being searched: if addSensorButton is found but cartImageView is
     * not, the thrown message names cartImageView. The root is cast to ConstraintLayout only once
     * all three are found.
     */
    public static NoSensorsBinding bind(@NonNull View rootView) {
        int id = R.id.addSensorButton;
        Button addSensorButton = (Button) ViewBindings.findChildViewById(rootView, id);
        if (addSensorButton != null) {
            id = R.id.cartImageView;
            ImageView cartImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (cartImageView != null) {
                id = R.id.noSensorsTextView;
                TextView noSensorsTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (noSensorsTextView != null) {
                    return new NoSensorsBinding((ConstraintLayout) rootView, addSensorButton, cartImageView, noSensorsTextView);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

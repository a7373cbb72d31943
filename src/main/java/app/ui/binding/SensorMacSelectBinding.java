/*
 * Binds a layout whose root is a ScrollView, with two text views, a LinearLayout of buttons and an
 * image view below it. inflate creates the view tree without attaching it, attaches it by hand
 * when asked, and then calls bind. bind resolves the four children by id, throws naming the first
 * one that is missing, and otherwise constructs the binding. Fields are public and final, so
 * callers reach the views directly after binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;

public final class SensorMacSelectBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;
    @NonNull
    public final TextView bodyTextView;
    @NonNull
    public final LinearLayout buttonContainer;
    @NonNull
    public final TextView headerTextView;
    @NonNull
    public final ImageView sensorIdImageView;

    private SensorMacSelectBinding(@NonNull final ScrollView rootView, @NonNull final TextView bodyTextView,
            @NonNull final LinearLayout buttonContainer, @NonNull final TextView headerTextView,
            @NonNull final ImageView sensorIdImageView) {
        this.rootView = rootView;
        this.bodyTextView = bodyTextView;
        this.buttonContainer = buttonContainer;
        this.headerTextView = headerTextView;
        this.sensorIdImageView = sensorIdImageView;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static SensorMacSelectBinding bind(@NonNull final View rootView) {
        // Set before each lookup, so when the labeled block is left early it still names the view
        // that lookup could not find.
        int id;
        missingId: {
            id = R.id.bodyTextView;
            final TextView bodyTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (bodyTextView != null) {
                id = R.id.buttonContainer;
                final LinearLayout buttonContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (buttonContainer != null) {
                    id = R.id.headerTextView;
                    final TextView headerTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (headerTextView != null) {
                        id = R.id.sensorIdImageView;
                        final ImageView sensorIdImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (sensorIdImageView != null) {
                            // Reached only after all four lookups succeed, and only then is the
                            // root cast to ScrollView.
                            return new SensorMacSelectBinding((ScrollView) rootView, bodyTextView, buttonContainer,
                                    headerTextView, sensorIdImageView);
                        }
                    }
                }
            }
        }
        // Example: a layout with the body text and button container but no headerTextView leaves
        // id at R.id.headerTextView. sensorIdImageView is then never checked.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SensorMacSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // attachToParent is always false here, so the inflater returns the layout's own root;
        // root, if given, only supplies layout params.
        final View root2 = inflater.inflate(R.layout.sensor_sync_select_sensor_mac_fragment, root, false);
        // A true attachToRoot with a null root throws NullPointerException at addView.
        if (attachToRoot) {
            root.addView(root2);
        }
        return bind(root2);
    }
}

/*
 * Binds a small layout rooted at a ScrollView that holds one button and one message text. inflate
 * creates the tree and passes its root to bind. bind looks up the button, then the text, and
 * throws a NullPointerException naming the first ID it does not find; otherwise the private
 * constructor stores both views.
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

import com.asthmapolis.mobile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SensorUnavailableMedicationBinding implements ViewBinding {

    @NonNull
    private final ScrollView rootView;
    public final Button buttonIUnderstand;
    public final TextView textViewMessage;

    private SensorUnavailableMedicationBinding(
            @NonNull ScrollView rootView,
            Button buttonIUnderstand,
            TextView textViewMessage
    ) {
        this.rootView = rootView;
        this.buttonIUnderstand = buttonIUnderstand;
        this.textViewMessage = textViewMessage;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static SensorUnavailableMedicationBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflating with false returns the inflated view itself; parent only supplies layout
        // parameters unless attachToParent adds it below.
        View root = inflater.inflate(R.layout.view_sensor_unavailable_for_medication, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SensorUnavailableMedicationBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // If both views are missing only buttonIUnderstand is reported, since the break fires on
        // the first failed lookup.
        missingId: {
            id = R.id.buttonIUnderstand;
            Button buttonIUnderstand = (Button) ViewBindings.findChildViewById(rootView, id);
            if (buttonIUnderstand == null) {
                break missingId;
            }

            id = R.id.textViewMessage;
            TextView textViewMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewMessage == null) {
                break missingId;
            }

            // The cast throws ClassCastException when bind receives a root that is not a
            // ScrollView.
            return new SensorUnavailableMedicationBinding((ScrollView) rootView, buttonIUnderstand,
                    textViewMessage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds a layout rooted at a ScrollView to typed fields: two texts, two buttons and a nested
 * ProgressContainerBinding for an included sub-layout. inflate creates the view tree and passes
 * its root to bind. bind looks up each child by ID in order and throws a NullPointerException
 * naming the first ID it fails to find. The nested binding comes from
 * ProgressContainerBinding.bind on the included view, so any exception from that call also
 * surfaces from this bind.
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

public final class DraraTorToggleBluetoothBinding implements ViewBinding {

    @NonNull
    private final ScrollView rootView;
    public final TextView bodyTextView;
    public final TextView headerTextView;
    public final Button nextButton;


    /**
     * Holds a binding object rather than a View; the views inside the included layout are reached
     * through its own fields.
     */
    public final ProgressContainerBinding progressContainer;
    public final Button toggleBluetoothButton;

    private DraraTorToggleBluetoothBinding(
            @NonNull ScrollView rootView,
            TextView bodyTextView,
            TextView headerTextView,
            Button nextButton,
            ProgressContainerBinding progressContainer,
            Button toggleBluetoothButton
    ) {
        this.rootView = rootView;
        this.bodyTextView = bodyTextView;
        this.headerTextView = headerTextView;
        this.nextButton = nextButton;
        this.progressContainer = progressContainer;
        this.toggleBluetoothButton = toggleBluetoothButton;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static DraraTorToggleBluetoothBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing false keeps the inflater from attaching the view, so it returns the inflated
        // root and uses parent only for layout parameters.
        View root = inflater.inflate(R.layout.sensor_sync_toggle_bluetooth_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DraraTorToggleBluetoothBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // A break jumps to the throw after this block with id still set to the failed lookup, e.g.
        // R.id.nextButton if only that button is absent.
        missingId: {
            id = R.id.bodyTextView;
            TextView bodyTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (bodyTextView == null) {
                break missingId;
            }

            id = R.id.headerTextView;
            TextView headerTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (headerTextView == null) {
                break missingId;
            }

            id = R.id.nextButton;
            Button nextButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            id = R.id.progressContainer;
            // Taken as a plain View with no cast and handed to the nested bind below.
            View progressContainerView = ViewBindings.findChildViewById(rootView, id);
            if (progressContainerView == null) {
                break missingId;
            }
            // Only the include's root is checked here. ProgressContainerBinding.bind runs on it before the
            // toggleBluetoothButton lookup.
            ProgressContainerBinding progressContainer = ProgressContainerBinding.bind(progressContainerView);

            id = R.id.toggleBluetoothButton;
            // If this lookup fails, the nested binding built just above is dropped and the
            // exception names toggleBluetoothButton.
            Button toggleBluetoothButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (toggleBluetoothButton == null) {
                break missingId;
            }

            // The cast throws ClassCastException when bind gets a root that is not a ScrollView.
            return new DraraTorToggleBluetoothBinding((ScrollView) rootView, bodyTextView,
                    headerTextView, nextButton, progressContainer, toggleBluetoothButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

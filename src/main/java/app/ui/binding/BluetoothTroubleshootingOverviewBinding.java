/*
 * Binds the troubleshooting overview layout, whose root is a ScrollView, to typed fields so
 * callers reach its status text views, action buttons, guidelines, barrier and a nested
 * progress-container binding without doing their own id lookups. Either inflate builds the layout
 * and passes its root to bind, or a caller hands an already inflated root straight to bind. bind
 * looks up each required id in a fixed order and builds the nested binding along the way. Only
 * when every lookup succeeds does it call the private constructor, which stores the results in
 * final fields. A missing view ends bind with a NullPointerException naming the first absent id,
 * so no partly filled binding is ever returned.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;

/**
 * A view binding class which represents {@link R.layout#bluetooth_troubleshooting_overview_fragment}
 */
public final class BluetoothTroubleshootingOverviewBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; it is the same object bind received, cast to
     * ScrollView.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final TextView backgroundLocationPermissionLabelTextView;

    @NonNull
    public final TextView backgroundLocationPermissionTextView;

    @NonNull
    public final Button bluetoothScanButton;

    @NonNull
    public final Button bluetoothSettingsButton;

    @NonNull
    public final TextView bluetoothStatusLabelTextView;

    @NonNull
    public final TextView bluetoothStatusTextView;

    /**
     * Guidelines and the barrier are ConstraintLayout positioning helpers, but they are bound like
     * any other view, so removing one from the layout makes bind fail for this binding.
     */
    @NonNull
    public final Guideline bottomGuideline;

    @NonNull
    public final Guideline endGuideline;

    @NonNull
    public final Barrier labelDataBarrier;

    @NonNull
    public final TextView locationPermissionLabelTextView;

    @NonNull
    public final TextView locationPermissionTextView;

    @NonNull
    public final TextView locationServicesStatusLabelTextView;

    @NonNull
    public final TextView locationServicesStatusTextView;

    /**
     * Holds a nested binding rather than a view. Its views are reached through the object that
     * ProgressContainerBinding.bind returns for the found container.
     */
    @NonNull
    public final ProgressContainerBinding progressContainer;

    @NonNull
    public final Button refreshSensorListButton;

    @NonNull
    public final Button resetBluetoothButton;

    @NonNull
    public final Button sensorConnectButton;

    @NonNull
    public final Button shareDataButton;

    @NonNull
    public final Guideline startGuideline;

    @NonNull
    public final Guideline topGuideline;

    /**
     * Only bind calls this constructor, after every lookup has returned non-null, so each field is
     * set once and holds a view for the life of the binding.
     */
    private BluetoothTroubleshootingOverviewBinding(@NonNull ScrollView rootView,
            @NonNull TextView backgroundLocationPermissionLabelTextView,
            @NonNull TextView backgroundLocationPermissionTextView,
            @NonNull Button bluetoothScanButton, @NonNull Button bluetoothSettingsButton,
            @NonNull TextView bluetoothStatusLabelTextView,
            @NonNull TextView bluetoothStatusTextView, @NonNull Guideline bottomGuideline,
            @NonNull Guideline endGuideline, @NonNull Barrier labelDataBarrier,
            @NonNull TextView locationPermissionLabelTextView,
            @NonNull TextView locationPermissionTextView,
            @NonNull TextView locationServicesStatusLabelTextView,
            @NonNull TextView locationServicesStatusTextView,
            @NonNull ProgressContainerBinding progressContainer,
            @NonNull Button refreshSensorListButton, @NonNull Button resetBluetoothButton,
            @NonNull Button sensorConnectButton, @NonNull Button shareDataButton,
            @NonNull Guideline startGuideline, @NonNull Guideline topGuideline) {
        this.rootView = rootView;
        this.backgroundLocationPermissionLabelTextView = backgroundLocationPermissionLabelTextView;
        this.backgroundLocationPermissionTextView = backgroundLocationPermissionTextView;
        this.bluetoothScanButton = bluetoothScanButton;
        this.bluetoothSettingsButton = bluetoothSettingsButton;
        this.bluetoothStatusLabelTextView = bluetoothStatusLabelTextView;
        this.bluetoothStatusTextView = bluetoothStatusTextView;
        this.bottomGuideline = bottomGuideline;
        this.endGuideline = endGuideline;
        this.labelDataBarrier = labelDataBarrier;
        this.locationPermissionLabelTextView = locationPermissionLabelTextView;
        this.locationPermissionTextView = locationPermissionTextView;
        this.locationServicesStatusLabelTextView = locationServicesStatusLabelTextView;
        this.locationServicesStatusTextView = locationServicesStatusTextView;
        this.progressContainer = progressContainer;
        this.refreshSensorListButton = refreshSensorListButton;
        this.resetBluetoothButton = resetBluetoothButton;
        this.sensorConnectButton = sensorConnectButton;
        this.shareDataButton = shareDataButton;
        this.startGuideline = startGuideline;
        this.topGuideline = topGuideline;
    }

    /**
     * Returns the root given to bind; for a binding made by inflate it is the freshly inflated
     * ScrollView.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout and binds it; parent may be null only when attachToParent is false,
     * because parent.addView is called on it otherwise.
     */
    @NonNull
    public static BluetoothTroubleshootingOverviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets LayoutInflater take layout parameters from
        // parent without adding the view, so the root's layout_width and layout_height are
        // honoured; attaching is then done by hand below.
        View root = inflater.inflate(R.layout.bluetooth_troubleshooting_overview_fragment, parent, false);
        // With attachToParent true the view is appended at the end of parent's children, after
        // inflation has finished.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding the inflated root rather than parent keeps the lookups inside this layout,
        // whether or not it was attached.
        return bind(root);
    }

    /**
     * Builds a binding from an existing root, which must be this layout's ScrollView. Ids are
     * looked up in field order, so with every view present except locationPermissionTextView, the
     * lookups stop there and the later ids, including progressContainer, are never checked.
     */
    @NonNull
    public static BluetoothTroubleshootingOverviewBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view so that its id can be reported.
        int id;
        // The int id declared outside the block stays in scope after the break, which is what lets
        // the error path read the last id tried.
        missingId: {
            id = R.id.backgroundLocationPermissionLabelTextView;
            // findChildViewById is generic, so a view whose id matches but whose class is not
            // TextView raises ClassCastException at this assignment instead of taking the
            // missing-view path.
            TextView backgroundLocationPermissionLabelTextView = ViewBindings.findChildViewById(rootView, id);
            if (backgroundLocationPermissionLabelTextView == null) {
                break missingId;
            }

            id = R.id.backgroundLocationPermissionTextView;
            TextView backgroundLocationPermissionTextView = ViewBindings.findChildViewById(rootView, id);
            if (backgroundLocationPermissionTextView == null) {
                break missingId;
            }

            id = R.id.bluetoothScanButton;
            Button bluetoothScanButton = ViewBindings.findChildViewById(rootView, id);
            if (bluetoothScanButton == null) {
                break missingId;
            }

            id = R.id.bluetoothSettingsButton;
            Button bluetoothSettingsButton = ViewBindings.findChildViewById(rootView, id);
            if (bluetoothSettingsButton == null) {
                break missingId;
            }

            id = R.id.bluetoothStatusLabelTextView;
            TextView bluetoothStatusLabelTextView = ViewBindings.findChildViewById(rootView, id);
            if (bluetoothStatusLabelTextView == null) {
                break missingId;
            }

            id = R.id.bluetoothStatusTextView;
            TextView bluetoothStatusTextView = ViewBindings.findChildViewById(rootView, id);
            if (bluetoothStatusTextView == null) {
                break missingId;
            }

            id = R.id.bottomGuideline;
            Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
            if (bottomGuideline == null) {
                break missingId;
            }

            id = R.id.endGuideline;
            Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
            if (endGuideline == null) {
                break missingId;
            }

            id = R.id.labelDataBarrier;
            Barrier labelDataBarrier = ViewBindings.findChildViewById(rootView, id);
            if (labelDataBarrier == null) {
                break missingId;
            }

            id = R.id.locationPermissionLabelTextView;
            TextView locationPermissionLabelTextView = ViewBindings.findChildViewById(rootView, id);
            if (locationPermissionLabelTextView == null) {
                break missingId;
            }

            id = R.id.locationPermissionTextView;
            TextView locationPermissionTextView = ViewBindings.findChildViewById(rootView, id);
            if (locationPermissionTextView == null) {
                break missingId;
            }

            id = R.id.locationServicesStatusLabelTextView;
            TextView locationServicesStatusLabelTextView = ViewBindings.findChildViewById(rootView, id);
            if (locationServicesStatusLabelTextView == null) {
                break missingId;
            }

            id = R.id.locationServicesStatusTextView;
            TextView locationServicesStatusTextView = ViewBindings.findChildViewById(rootView, id);
            if (locationServicesStatusTextView == null) {
                break missingId;
            }

            // Looked up as a plain View, because it is handed whole to ProgressContainerBinding.bind
            // instead of being used directly.
            id = R.id.progressContainer;
            View progressContainer = ViewBindings.findChildViewById(rootView, id);
            if (progressContainer == null) {
                break missingId;
            }
            // Runs before the remaining lookups, so any exception this call raises surfaces ahead
            // of a missing refreshSensorListButton or any later id.
            ProgressContainerBinding binding__progressContainer = ProgressContainerBinding.bind(progressContainer);

            id = R.id.refreshSensorListButton;
            Button refreshSensorListButton = ViewBindings.findChildViewById(rootView, id);
            if (refreshSensorListButton == null) {
                break missingId;
            }

            id = R.id.resetBluetoothButton;
            Button resetBluetoothButton = ViewBindings.findChildViewById(rootView, id);
            if (resetBluetoothButton == null) {
                break missingId;
            }

            id = R.id.sensorConnectButton;
            Button sensorConnectButton = ViewBindings.findChildViewById(rootView, id);
            if (sensorConnectButton == null) {
                break missingId;
            }

            id = R.id.shareDataButton;
            Button shareDataButton = ViewBindings.findChildViewById(rootView, id);
            if (shareDataButton == null) {
                break missingId;
            }

            id = R.id.startGuideline;
            Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
            if (startGuideline == null) {
                break missingId;
            }

            id = R.id.topGuideline;
            Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
            if (topGuideline == null) {
                break missingId;
            }

            // Reached only when all twenty lookups succeeded; the cast throws ClassCastException
            // if rootView is not a ScrollView, and that happens after the lookups rather than
            // before them.
            return new BluetoothTroubleshootingOverviewBinding((ScrollView) rootView,
                    backgroundLocationPermissionLabelTextView, backgroundLocationPermissionTextView,
                    bluetoothScanButton, bluetoothSettingsButton, bluetoothStatusLabelTextView,
                    bluetoothStatusTextView, bottomGuideline, endGuideline, labelDataBarrier,
                    locationPermissionLabelTextView, locationPermissionTextView,
                    locationServicesStatusLabelTextView, locationServicesStatusTextView,
                    binding__progressContainer, refreshSensorListButton, resetBluetoothButton,
                    sensorConnectButton, shareDataButton, startGuideline, topGuideline);
        }
        // id still holds the value set just before the failed lookup, so getResourceName turns it
        // into the full resource name of the first missing view, in the package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        // Reported as a NullPointerException with that name appended; for example, a missing
        // shareDataButton yields a message ending in id/shareDataButton.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}

/*
 * Binds the view_select_sensor_item layout, a LinearLayout holding a deviceNameButton, to a final
 * field. inflate creates the layout and defers to bind, which throws a NullPointerException naming
 * deviceNameButton if that button is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;

/**
 * A view binding class which represents {@link R.layout#view_select_sensor_item}
 */
public final class ViewSelectSensorItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button deviceNameButton;

    private ViewSelectSensorItemBinding(@NonNull LinearLayout rootView,
            @NonNull Button deviceNameButton) {
        this.rootView = rootView;
        this.deviceNameButton = deviceNameButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With attachToParent true, parent must be non-null because addView is called on it.
     */
    @NonNull
    public static ViewSelectSensorItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_select_sensor_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The single lookup must succeed before the LinearLayout cast runs, so a missing button is
     * reported by id even when the root type is also wrong.
     */
    @NonNull
    public static ViewSelectSensorItemBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view so that its id can be reported.
        int id;
        missingId: {
            id = R.id.deviceNameButton;
            Button deviceNameButton = ViewBindings.findChildViewById(rootView, id);
            if (deviceNameButton == null) {
                break missingId;
            }

            return new ViewSelectSensorItemBinding((LinearLayout) rootView, deviceNameButton);
        }
        // This line can only be reached with the deviceNameButton id, so that is the only name the
        // message can carry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}

/*
 * Binds a layout whose ConstraintLayout root contains a NumberPicker, a button and a title text
 * view. bind casts the root first, then looks up the three children by id in order, and throws
 * with the resource name of the first one not found. The cast root is passed as both rootView and
 * layout. There is no inflate method here, so bind must be given a view inflated elsewhere.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;

public final class PuffsPickerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Holds the same object as rootView, because bind passes the cast root for both, so reading
     * this field or calling getRoot gives one view.
     */
    @NonNull
    public final ConstraintLayout layout;
    @NonNull
    public final NumberPicker puffsPicker;
    @NonNull
    public final Button saveButton;
    @NonNull
    public final TextView title;

    private PuffsPickerBinding(@NonNull final ConstraintLayout rootView, @NonNull final ConstraintLayout layout,
            @NonNull final NumberPicker puffsPicker, @NonNull final Button saveButton, @NonNull final TextView title) {
        this.rootView = rootView;
        this.layout = layout;
        this.puffsPicker = puffsPicker;
        this.saveButton = saveButton;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PuffsPickerBinding bind(@NonNull final View rootView) {
        // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
        // ClassCastException even when every child is present.
        final ConstraintLayout layout = (ConstraintLayout) rootView;
        int id;
        missingId: {
            id = R.id.puffsPicker;
            final NumberPicker puffsPicker = (NumberPicker) ViewBindings.findChildViewById(rootView, id);
            if (puffsPicker != null) {
                id = R.id.saveButton;
                final Button saveButton = (Button) ViewBindings.findChildViewById(rootView, id);
                if (saveButton != null) {
                    // The title is looked up last, so if both saveButton and title are missing,
                    // only saveButton is reported.
                    id = R.id.title;
                    final TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (title != null) {
                        return new PuffsPickerBinding(layout, layout, puffsPicker, saveButton, title);
                    }
                }
            }
        }
        // Turns the failed id into its resource name so the NullPointerException names the absent
        // view, for example one ending in id/saveButton.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}

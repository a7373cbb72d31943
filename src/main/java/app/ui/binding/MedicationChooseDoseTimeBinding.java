/*
 * Inflates a ScrollView-rooted screen with a title, four dose time items, a button container and a
 * next button, then binds them as typed fields. inflate produces the root and delegates to bind,
 * which looks up each child in a fixed order. If any child is absent, bind throws before a holder
 * exists, so a returned binding always has every field set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;
import com.welnemex.android.ui.devices.sensor.pairing.pages.DoseTimeItemView;

public final class MedicationChooseDoseTimeBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final LinearLayout buttonLayout;

    /**
     * The four dose items are distinct required fields found by ids doseItem0 through doseItem3. A
     * layout with fewer than four makes bind throw. Supporting a fifth needs a new field,
     * constructor parameter and lookup.
     */
    @NonNull
    public final DoseTimeItemView doseItem0;

    @NonNull
    public final DoseTimeItemView doseItem1;

    @NonNull
    public final DoseTimeItemView doseItem2;

    @NonNull
    public final DoseTimeItemView doseItem3;

    @NonNull
    public final Button nextButton;

    @NonNull
    public final TextView titleTextView;

    private MedicationChooseDoseTimeBinding(
        @NonNull final ScrollView rootView,
        @NonNull final LinearLayout buttonLayout,
        @NonNull final DoseTimeItemView doseItem0,
        @NonNull final DoseTimeItemView doseItem1,
        @NonNull final DoseTimeItemView doseItem2,
        @NonNull final DoseTimeItemView doseItem3,
        @NonNull final Button nextButton,
        @NonNull final TextView titleTextView
    ) {
        this.rootView = rootView;
        this.buttonLayout = buttonLayout;
        this.doseItem0 = doseItem0;
        this.doseItem1 = doseItem1;
        this.doseItem2 = doseItem2;
        this.doseItem3 = doseItem3;
        this.nextButton = nextButton;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MedicationChooseDoseTimeBinding inflate(
        @NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup parent,
        final boolean attachToParent
    ) {
        // The root is created unattached so the return value is the root rather than the parent,
        // and bind can cast it directly.
        final View root = inflater.inflate(R.layout.fragment_medication_choose_dose_time, parent, false);
        if (attachToParent) {
            // This requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MedicationChooseDoseTimeBinding bind(@NonNull final View rootView) {
        // Resolves each required child view; a missing one is reported by its resource name.
        int id;
        // Example: if doseItem2 and nextButton are both absent, the first three lookups succeed,
        // id becomes R.id.doseItem2, and only that name appears in the exception.
        missingId: {
            id = R.id.buttonLayout;
            final LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
            if (buttonLayout == null) {
                break missingId;
            }

            id = R.id.doseItem0;
            // The generic lookup casts to DoseTimeItemView at this assignment, so a view with this
            // id of another class throws ClassCastException.
            final DoseTimeItemView doseItem0 = ViewBindings.findChildViewById(rootView, id);
            if (doseItem0 == null) {
                break missingId;
            }

            id = R.id.doseItem1;
            final DoseTimeItemView doseItem1 = ViewBindings.findChildViewById(rootView, id);
            if (doseItem1 == null) {
                break missingId;
            }

            id = R.id.doseItem2;
            final DoseTimeItemView doseItem2 = ViewBindings.findChildViewById(rootView, id);
            if (doseItem2 == null) {
                break missingId;
            }

            id = R.id.doseItem3;
            final DoseTimeItemView doseItem3 = ViewBindings.findChildViewById(rootView, id);
            if (doseItem3 == null) {
                break missingId;
            }

            id = R.id.nextButton;
            final Button nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            id = R.id.titleTextView;
            final TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a ScrollView.
            return new MedicationChooseDoseTimeBinding((ScrollView) rootView, buttonLayout, doseItem0, doseItem1, doseItem2, doseItem3, nextButton, titleTextView);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

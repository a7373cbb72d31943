/*
 * Binds the cardview_your_daily_schedule_medication_item layout, a ConstraintLayout holding a
 * medication name text and a dose text. Both inflate overloads end in bind, which finds the two
 * text views by ID and throws if either is absent, naming the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;

/**
 * A view binding used to find views from the{@code cardview_your_daily_schedule_medication_item}
 * layout file.
 */
public final class DailyScheduleMedicationItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final TextView medicationDoseBodyTextView;

    @NonNull
    public final TextView medicationNameTextView;

    private DailyScheduleMedicationItemBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView medicationDoseBodyTextView,
            @NonNull TextView medicationNameTextView
    ) {
        this.root = rootView;
        this.medicationDoseBodyTextView = medicationDoseBodyTextView;
        this.medicationNameTextView = medicationNameTextView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Delegates with a null parent and no attaching, so the returned root carries no layout params
     * from a container.
     */
    @NonNull
    public static DailyScheduleMedicationItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The dose text is looked up before the name, so if both are missing the message names
     * medicationDoseBodyTextView. The root is cast to ConstraintLayout only after both are found,
     * so a wrong root type appears as ClassCastException at that point.
     */
    public static DailyScheduleMedicationItemBinding bind(@NonNull View rootView) {
        int id = R.id.medicationDoseBodyTextView;
        TextView medicationDoseBodyTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (medicationDoseBodyTextView != null) {
            id = R.id.medicationNameTextView;
            TextView medicationNameTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (medicationNameTextView != null) {
                return new DailyScheduleMedicationItemBinding((ConstraintLayout) rootView, medicationDoseBodyTextView, medicationNameTextView);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DailyScheduleMedicationItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached and then added by hand, so bind works on the item's own root; a true
        // attachToParent with a null parent fails at addView.
        View view = inflater.inflate(R.layout.cardview_your_daily_schedule_medication_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}

/*
 * Holds the stores filter bottom sheet, whose CoordinatorLayout root contains header and action
 * text, dividers, grouped ConstraintLayout containers and a set of CheckedTextView options.
 * inflate builds the layout without attaching it, adds it to the parent if asked, and passes the
 * root to bind. bind resolves twenty-five children by ID, one after another, and builds the
 * binding only when every one is present; otherwise it throws naming the first absent ID. The root
 * is exposed twice, through getRoot and through the public coordinatorLayout field, and both refer
 * to the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;

/**
 * View binding class for the {@code view_bottom_sheet_stores_filter.xml} file,
 * which shows the stores filter bottom sheet.
 */
public final class StoresFilterBinding implements ViewBinding {
    /**
     * Returned by getRoot; it comes from the same cast of rootView that fills coordinatorLayout.
     */
    @NonNull
    private final CoordinatorLayout root;

    /**
     * One of six plain TextView fields. A CheckedTextView in the layout would still fit this type,
     * but a non-TextView with this ID makes bind throw ClassCastException.
     */
    @NonNull
    public final TextView clearAllFiltersTextView;

    @NonNull
    public final TextView doneSelectingFiltersTextView;

    /**
     * Each CheckedTextView option implements Checkable, so its checked state can be read or
     * changed through isChecked, setChecked and toggle on the field itself.
     */
    @NonNull
    public final CheckedTextView driveThroughPharmacyTextView;

    @NonNull
    public final TextView filtersCountTextView;

    /**
     * Declared as a plain View, so the layout may use any View subclass for this ID without bind
     * failing on the assignment.
     */
    @NonNull
    public final View headerDivider;

    @NonNull
    public final CheckedTextView healthCareClinicTextView;

    @NonNull
    public final TextView healthCareServicesFilterHeaderTextView;

    @NonNull
    public final CheckedTextView hearingServicesTextView;

    @NonNull
    public final CheckedTextView labServicesTextView;

    /**
     * Each of the four ConstraintLayout fields must be that class or a subclass in the layout; a
     * different container with the same ID makes bind throw ClassCastException rather than the
     * missing-view exception.
     */
    @NonNull
    public final ConstraintLayout mainFiltersContainer;

    @NonNull
    public final CheckedTextView medicationCompoundingTextView;

    @NonNull
    public final CheckedTextView medicationDisposalKioskTextView;

    @NonNull
    public final TextView medicationServicesFilterHeaderTextView;

    /**
     * Containers, their header TextViews and their dividers are separate fields; the binding does
     * not record which option sits inside which container.
     */
    @NonNull
    public final ConstraintLayout medicationServicesFiltersContainer;

    @NonNull
    public final View medicationServicesFiltersDivider;

    @NonNull
    public final TextView mostUsedFilterHeaderTextView;

    @NonNull
    public final ConstraintLayout mostUsedFiltersContainer;

    @NonNull
    public final View mostUsedFiltersDivider;

    @NonNull
    public final CheckedTextView opticalServicesTextView;

    @NonNull
    public final ConstraintLayout prescriptionFiltersContainer;

    @NonNull
    public final CheckedTextView primaryCareTextView;

    /**
     * The only LinearLayout looked up here; like the other children it is found among the root's
     * descendants by ID.
     */
    @NonNull
    public final LinearLayout storeFilterOptionsContainer;

    /**
     * Not looked up by ID: bind fills it with rootView itself, so it is the same object getRoot
     * returns.
     */
    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    /**
     * The last three CheckedTextView fields are looked up only after the root cast in bind.
     */
    @NonNull
    public final CheckedTextView twentyFourHourPharmacyTextView;

    @NonNull
    public final CheckedTextView twentyFourHourStoreTextView;

    @NonNull
    public final CheckedTextView urgentCareTextView;

    /**
     * Assigns the views in the order bind passes them. With eleven CheckedTextView and six
     * TextView parameters, many neighbours share a type, so a swapped pair still compiles yet
     * points two fields at each other's views.
     */
    private StoresFilterBinding(@NonNull CoordinatorLayout root, @NonNull TextView clearAllFiltersTextView,
                                @NonNull TextView doneSelectingFiltersTextView, @NonNull CheckedTextView driveThroughPharmacyTextView,
                                @NonNull TextView filtersCountTextView, @NonNull View headerDivider, @NonNull CheckedTextView healthCareClinicTextView,
                                @NonNull TextView healthCareServicesFilterHeaderTextView, @NonNull CheckedTextView hearingServicesTextView,
                                @NonNull CheckedTextView labServicesTextView, @NonNull ConstraintLayout mainFiltersContainer,
                                @NonNull CheckedTextView medicationCompoundingTextView, @NonNull CheckedTextView medicationDisposalKioskTextView,
                                @NonNull TextView medicationServicesFilterHeaderTextView, @NonNull ConstraintLayout medicationServicesFiltersContainer,
                                @NonNull View medicationServicesFiltersDivider, @NonNull TextView mostUsedFilterHeaderTextView,
                                @NonNull ConstraintLayout mostUsedFiltersContainer, @NonNull View mostUsedFiltersDivider,
                                @NonNull CheckedTextView opticalServicesTextView, @NonNull ConstraintLayout prescriptionFiltersContainer,
                                @NonNull CheckedTextView primaryCareTextView, @NonNull LinearLayout storeFilterOptionsContainer,
                                @NonNull CoordinatorLayout coordinatorLayout, @NonNull CheckedTextView twentyFourHourPharmacyTextView,
                                @NonNull CheckedTextView twentyFourHourStoreTextView, @NonNull CheckedTextView urgentCareTextView) {
        // Assignments mirror the parameter list one for one; no null checks happen here because
        // bind has already verified every view.
        this.root = root;
        this.clearAllFiltersTextView = clearAllFiltersTextView;
        this.doneSelectingFiltersTextView = doneSelectingFiltersTextView;
        this.driveThroughPharmacyTextView = driveThroughPharmacyTextView;
        this.filtersCountTextView = filtersCountTextView;
        this.headerDivider = headerDivider;
        this.healthCareClinicTextView = healthCareClinicTextView;
        this.healthCareServicesFilterHeaderTextView = healthCareServicesFilterHeaderTextView;
        this.hearingServicesTextView = hearingServicesTextView;
        this.labServicesTextView = labServicesTextView;
        this.mainFiltersContainer = mainFiltersContainer;
        this.medicationCompoundingTextView = medicationCompoundingTextView;
        this.medicationDisposalKioskTextView = medicationDisposalKioskTextView;
        this.medicationServicesFilterHeaderTextView = medicationServicesFilterHeaderTextView;
        this.medicationServicesFiltersContainer = medicationServicesFiltersContainer;
        this.medicationServicesFiltersDivider = medicationServicesFiltersDivider;
        this.mostUsedFilterHeaderTextView = mostUsedFilterHeaderTextView;
        this.mostUsedFiltersContainer = mostUsedFiltersContainer;
        this.mostUsedFiltersDivider = mostUsedFiltersDivider;
        this.opticalServicesTextView = opticalServicesTextView;
        this.prescriptionFiltersContainer = prescriptionFiltersContainer;
        this.primaryCareTextView = primaryCareTextView;
        this.storeFilterOptionsContainer = storeFilterOptionsContainer;
        this.coordinatorLayout = coordinatorLayout;
        this.twentyFourHourPharmacyTextView = twentyFourHourPharmacyTextView;
        this.twentyFourHourStoreTextView = twentyFourHourStoreTextView;
        this.urgentCareTextView = urgentCareTextView;
    }

    /**
     * Returns the CoordinatorLayout that bind received; coordinatorLayout holds the same instance.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return root;
    }

    /**
     * parent may be null only when attachToParent is false; a true flag with a null parent throws
     * from the addView call.
     */
    @NonNull
    public static StoresFilterBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so the inflater uses parent, when given, only to create layout
        // params for the root; attaching happens below, once and only when requested.
        final View root = inflater.inflate(R.layout.view_bottom_sheet_stores_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Views are resolved after any attachment, so a failed bind leaves the root already
        // attached to parent.
        return bind(root);
    }

    /**
     * Builds the binding from an existing view tree. Each lookup searches the root's descendants
     * through ViewBindings.findChildViewById, and the generic result is cast to the declared type
     * at assignment.
     */
    @NonNull
    public static StoresFilterBinding bind(@NonNull View rootView) {
        // Written before every lookup so that, at the point of failure, it identifies the ID being
        // searched for.
        int id;
        // Each nested if continues only when the previous view was found; a null at any depth
        // skips all remaining ifs and leaves the block with id unchanged. If labServicesTextView
        // were absent, the eight earlier lookups would have succeeded, id would equal
        // R.id.labServicesTextView, and the message below would name it.
        missingId:
        {
            // The first ID checked. If the view passed in is not a ViewGroup, findChildViewById
            // returns null here and the exception names this ID.
            id = R.id.clearAllFiltersTextView;
            final TextView clearAllFiltersTextView = ViewBindings.findChildViewById(rootView, id);
            // Each successful lookup nests one level deeper. Adding a required view means
            // inserting an id assignment, lookup and null check at the right depth, and adding the
            // variable to the constructor call at the bottom.
            if (clearAllFiltersTextView != null) {
                id = R.id.doneSelectingFiltersTextView;
                final TextView doneSelectingFiltersTextView = ViewBindings.findChildViewById(rootView, id);
                if (doneSelectingFiltersTextView != null) {
                    id = R.id.driveThroughPharmacyTextView;
                    final CheckedTextView driveThroughPharmacyTextView = ViewBindings.findChildViewById(rootView, id);
                    if (driveThroughPharmacyTextView != null) {
                        id = R.id.filtersCountTextView;
                        final TextView filtersCountTextView = ViewBindings.findChildViewById(rootView, id);
                        if (filtersCountTextView != null) {
                            id = R.id.headerDivider;
                            // The three divider fields are fetched as View, so only their presence
                            // is checked, not their class.
                            final View headerDivider = ViewBindings.findChildViewById(rootView, id);
                            if (headerDivider != null) {
                                id = R.id.healthCareClinicTextView;
                                final CheckedTextView healthCareClinicTextView = ViewBindings.findChildViewById(rootView, id);
                                if (healthCareClinicTextView != null) {
                                    id = R.id.healthCareServicesFilterHeaderTextView;
                                    final TextView healthCareServicesFilterHeaderTextView = ViewBindings.findChildViewById(rootView, id);
                                    if (healthCareServicesFilterHeaderTextView != null) {
                                        id = R.id.hearingServicesTextView;
                                        final CheckedTextView hearingServicesTextView = ViewBindings.findChildViewById(rootView, id);
                                        if (hearingServicesTextView != null) {
                                            id = R.id.labServicesTextView;
                                            final CheckedTextView labServicesTextView = ViewBindings.findChildViewById(rootView, id);
                                            if (labServicesTextView != null) {
                                                id = R.id.mainFiltersContainer;
                                                // The first container lookup; a class mismatch here
                                                // throws ClassCastException before any later ID is
                                                // tried.
                                                final ConstraintLayout mainFiltersContainer = ViewBindings.findChildViewById(rootView, id);
                                                if (mainFiltersContainer != null) {
                                                    id = R.id.medicationCompoundingTextView;
                                                    final CheckedTextView medicationCompoundingTextView = ViewBindings.findChildViewById(rootView, id);
                                                    if (medicationCompoundingTextView != null) {
                                                        id = R.id.medicationDisposalKioskTextView;
                                                        final CheckedTextView medicationDisposalKioskTextView = ViewBindings.findChildViewById(rootView, id);
                                                        if (medicationDisposalKioskTextView != null) {
                                                            id = R.id.medicationServicesFilterHeaderTextView;
                                                            final TextView medicationServicesFilterHeaderTextView = ViewBindings.findChildViewById(rootView, id);
                                                            if (medicationServicesFilterHeaderTextView != null) {
                                                                id = R.id.medicationServicesFiltersContainer;
                                                                final ConstraintLayout medicationServicesFiltersContainer = ViewBindings.findChildViewById(rootView, id);
                                                                if (medicationServicesFiltersContainer != null) {
                                                                    id = R.id.medicationServicesFiltersDivider;
                                                                    final View medicationServicesFiltersDivider = ViewBindings.findChildViewById(rootView, id);
                                                                    if (medicationServicesFiltersDivider != null) {
                                                                        id = R.id.mostUsedFilterHeaderTextView;
                                                                        final TextView mostUsedFilterHeaderTextView = ViewBindings.findChildViewById(rootView, id);
                                                                        if (mostUsedFilterHeaderTextView != null) {
                                                                            id = R.id.mostUsedFiltersContainer;
                                                                            final ConstraintLayout mostUsedFiltersContainer = ViewBindings.findChildViewById(rootView, id);
                                                                            if (mostUsedFiltersContainer != null) {
                                                                                id = R.id.mostUsedFiltersDivider;
                                                                                final View mostUsedFiltersDivider = ViewBindings.findChildViewById(rootView, id);
                                                                                if (mostUsedFiltersDivider != null) {
                                                                                    id = R.id.opticalServicesTextView;
                                                                                    final CheckedTextView opticalServicesTextView = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (opticalServicesTextView != null) {
                                                                                        id = R.id.prescriptionFiltersContainer;
                                                                                        final ConstraintLayout prescriptionFiltersContainer = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (prescriptionFiltersContainer != null) {
                                                                                            id = R.id.primaryCareTextView;
                                                                                            final CheckedTextView primaryCareTextView = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (primaryCareTextView != null) {
                                                                                                id = R.id.storeFilterOptionsContainer;
                                                                                                final LinearLayout storeFilterOptionsContainer = ViewBindings.findChildViewById(rootView, id);
                                                                                                // storeFilterOptionsContainer is checked before the
                                                                                                // root is cast, so its absence is reported as a
                                                                                                // missing view even when the root is also the wrong
                                                                                                // type.
                                                                                                if (storeFilterOptionsContainer != null) {
                                                                                                    // The root is cast here, partway through the chain,
                                                                                                    // so a root that is not a CoordinatorLayout throws
                                                                                                    // ClassCastException even if the remaining three
                                                                                                    // children are also missing.
                                                                                                    final CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

                                                                                                    // The last three lookups run only after the root
                                                                                                    // cast has succeeded.
                                                                                                    id = R.id.twentyFourHourPharmacyTextView;
                                                                                                    final CheckedTextView twentyFourHourPharmacyTextView = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (twentyFourHourPharmacyTextView != null) {

                                                                                                        id = R.id.twentyFourHourStoreTextView;
                                                                                                        final CheckedTextView twentyFourHourStoreTextView = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (twentyFourHourStoreTextView != null) {

                                                                                                            id = R.id.urgentCareTextView;
                                                                                                            final CheckedTextView urgentCareTextView = ViewBindings.findChildViewById(rootView, id);
                                                                                                            // The final null check; passing it means all
                                                                                                            // twenty-five children were found and the root cast
                                                                                                            // succeeded.
                                                                                                            if (urgentCareTextView != null) {
                                                                                                                // rootView is cast again for the root argument and
                                                                                                                // is also passed as coordinatorLayout, so both
                                                                                                                // fields hold the same instance; the arguments
                                                                                                                // follow the constructor's parameter order exactly.
                                                                                                                return new StoresFilterBinding((CoordinatorLayout) rootView, clearAllFiltersTextView,
                                                                                                                        doneSelectingFiltersTextView, driveThroughPharmacyTextView, filtersCountTextView, headerDivider,
                                                                                                                        healthCareClinicTextView, healthCareServicesFilterHeaderTextView, hearingServicesTextView,
                                                                                                                        labServicesTextView, mainFiltersContainer, medicationCompoundingTextView,
                                                                                                                        medicationDisposalKioskTextView, medicationServicesFilterHeaderTextView, medicationServicesFiltersContainer,
                                                                                                                        medicationServicesFiltersDivider, mostUsedFilterHeaderTextView, mostUsedFiltersContainer,
                                                                                                                        mostUsedFiltersDivider, opticalServicesTextView, prescriptionFiltersContainer,
                                                                                                                        primaryCareTextView, storeFilterOptionsContainer, coordinatorLayout,
                                                                                                                        twentyFourHourPharmacyTextView, twentyFourHourStoreTextView, urgentCareTextView);
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only through a null lookup, since a complete chain returns above;
        // getResourceName turns the stored id into its full resource name for the message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

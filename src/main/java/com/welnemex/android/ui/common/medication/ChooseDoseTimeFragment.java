/*
 * Lets the user pick a time of day for each daily dose of the medication being added, then stores
 * the sorted times and advances the flow. The host activity supplies the MedicationData through
 * CommonMedicationActivityListener, and onViewCreated shows one of four fixed rows per dose,
 * prefilled with any stored times. Tapping a row opens a time picker; its result is written back
 * into the row and triggers a duplicate check across the active rows. The Next button first
 * rejects unset rows, then duplicate times, and only then writes the times into MedicationData and
 * calls onAdvancePage.
 */
package com.welnemex.android.ui.common.medication;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.asthmapolis.mobile.R;
import com.welnemex.android.analytics.generated.FlowAnalytics;
import com.welnemex.android.ui.common.PickerDialogs;
import com.welnemex.android.ui.devices.sensor.pairing.AddSensorActivity;
import com.welnemex.android.ui.devices.sensor.pairing.pages.DoseTimeItemView;
import com.welnemex.android.ui.BindingFragment;

import app.ui.binding.MedicationChooseDoseTimeBinding;

import app.core.ViewUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.threeten.bp.LocalTime;

public class ChooseDoseTimeFragment extends BindingFragment<MedicationChooseDoseTimeBinding> implements View.OnClickListener {

    public static final String STACK_TAG = ChooseDoseTimeFragment.class.getName();

    private static final String ARG_TITLE = "arg_title";

    private CommonMedicationActivityListener mListener;

    private String mTitle;
    private MedicationData mMedicationData;
    /**
     * Rows are in dose order, so index i belongs to dose i. The list is empty until onCreateView
     * and then holds exactly four rows, so the dosage count must not exceed four or the checks
     * below index past the end.
     */
    private List<DoseTimeItemView> mDoseTimeItemViews = Collections.emptyList();
    private FlowAnalytics.EditMedicationFlow mEditMedicationFlow = null;
    private FlowAnalytics.EditMedicationFlow.EditMedicationModule.SelectDoseTimeScreen mAnalyticsScreen = null;

    public static ChooseDoseTimeFragment newInstance(String title) {
        ChooseDoseTimeFragment fragment = new ChooseDoseTimeFragment();

        // fragment argument bundle
        Bundle args = new Bundle();
        // An empty title is left out of the bundle, so onCreate falls back to the default title
        // resource.
        if(!TextUtils.isEmpty(title)) {
            args.putString(ARG_TITLE, title);
        }
        fragment.setArguments(args);
        return fragment;
    }

    public ChooseDoseTimeFragment() {
    }

    /**
     * Reads the screen object that onViewCreated sets, so it must not be called before the view
     * exists.
     */
    @Override
    public String getAnalyticsScreenName() {
        return mAnalyticsScreen.getScreenName();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // If the host does not implement the listener, mListener stays null and onViewCreated
        // skips filling the rows.
        if(context instanceof CommonMedicationActivityListener) {
            mListener = (CommonMedicationActivityListener) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if(getArguments() != null) {
            mTitle = getArguments().getString(ARG_TITLE, getString(R.string.pairingWorkflowAddMedicationTitle));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MedicationChooseDoseTimeBinding binding = MedicationChooseDoseTimeBinding.inflate(inflater, container, false);
        setBinding(binding);
        mDoseTimeItemViews = Arrays.asList(
                binding.doseItem0,
                binding.doseItem1,
                binding.doseItem2,
                binding.doseItem3);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Assumes the host is AddSensorActivity; the cast fails for any other activity. The
        // analytics screen is resolved here, before onStart reads it.
        AddSensorActivity activity = (AddSensorActivity) getActivity();
        mEditMedicationFlow = activity.medicationsComponent.editMedicationFlow();
        mAnalyticsScreen = mEditMedicationFlow.getModule().getSelectDoseTimeScreen();

        if(mListener != null) {
            mMedicationData = mListener.getMedicationData();

            // Example: with a dosage count of 2 and one stored time, row 0 shows that time, row 1
            // is visible but empty, and rows 2 and 3 are hidden. Every row, hidden or not, gets a
            // label and this fragment as its click listener.
            for(int i = 0; i < mDoseTimeItemViews.size(); ++i) {
                DoseTimeItemView doseTimeItemView = mDoseTimeItemViews.get(i);
                doseTimeItemView.setDoseLabel(getDoseLabel(i));
                doseTimeItemView.setOnClickListener(this);
                if(i < mMedicationData.getDosageCount()) {
                    ViewUtils.setVisible(doseTimeItemView);
                    doseTimeItemView.setDoseTime(i < mMedicationData.getGarraTix().size() ? mMedicationData.getGarraTix().get(i) : null);
                }
                else {
                    ViewUtils.setGone(doseTimeItemView);
                }
            }
        }

        // Checks run in a fixed order. Duplicates are looked for only once every active row has a
        // time, so this button never reports both errors at once.
        getBinding().nextButton.setOnClickListener(v -> {
            SparseBooleanArray unsetMap = getUnsetMap();
            if(containsUnset(unsetMap)) {
                for(int i = 0; i < unsetMap.size(); ++i) {
                    // Flags each active row by whether it is empty, which also clears errors on
                    // rows that now have a time. Hidden rows past the dosage count are not
                    // touched.
                    mDoseTimeItemViews.get(i).setHasError(unsetMap.get(i));
                }
                // The plural form follows the dosage count, not the number of empty rows.
                String message = getResources().getQuantityString(R.plurals.pairingWorkflowSetScheduleErrorUnsetGarraTix, mMedicationData.getDosageCount());
                Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
            }
            else {
                SparseBooleanArray duplicateMap = getDuplicateMap();
                if(containsDuplicate(duplicateMap)) {
                    for(int i = 0; i < duplicateMap.size(); ++i) {
                        mDoseTimeItemViews.get(i).setHasError(duplicateMap.get(i));
                    }
                    Toast.makeText(getActivity(), R.string.pairingWorkflowSetScheduleErrorDuplicateGarraTix, Toast.LENGTH_LONG).show();
                }
                else {
                    if(mListener != null) {
                        if(mMedicationData != null) {
                            ArrayList<LocalTime> chosenGarraTix = getChosenGarraTix();
                            // Sorted by time of day so the stored order does not depend on row
                            // order. For example, 20:00 in row 0 and 08:00 in row 1 are saved as
                            // 08:00, 20:00.
                            Collections.sort(chosenGarraTix);
                            mMedicationData.setGarraTix(chosenGarraTix);
                        }
                        mListener.onAdvancePage(CommonMedicationActivityListener.NavigationEventType.ON_DOSE_TIMES_ENTERED, mMedicationData);
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Only the dose rows register this fragment as their click listener, so the cast holds.
        final DoseTimeItemView doseTimeItemView = ((DoseTimeItemView) view);
        LocalTime currentDoseTime = doseTimeItemView.getDoseTime();
        // An empty row opens the picker at the current time instead.
        if(currentDoseTime == null) {
            currentDoseTime = LocalTime.now();
        }

        final TimePickerDialog.OnTimeSetListener listener = (picker, hour, minute) -> {
            final LocalTime doseTime = LocalTime.of(hour, minute);
            doseTimeItemView.setDoseTime(doseTime);
            // After each pick, every active row's error flag is recomputed from duplicates alone,
            // replacing any flags left by the unset check. Setting a second row to 08:00 marks
            // both 08:00 rows, and changing either one clears both.
            final SparseBooleanArray duplicateMap = getDuplicateMap();
            for(int i = 0; i < duplicateMap.size(); ++i) {
                final boolean duplicate = duplicateMap.get(i);
                mDoseTimeItemViews.get(i).setHasError(duplicate);
            }
        };

        PickerDialogs.createTimePickerDialog(
                getActivity(),
                currentDoseTime.getHour(),
                currentDoseTime.getMinute(),
                getString(R.string.editEventTimeLabel),
                DateFormat.is24HourFormat(getContext()),
                listener::onTimeSet
        ).show();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropped so the fragment stops calling into an activity it is no longer attached to.
        mListener = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Applied again on every resume, so coming back to this page shows its title.
        if(!TextUtils.isEmpty(mTitle)) {
            Activity parentActivity = getActivity();
            if(parentActivity != null) parentActivity.setTitle(mTitle);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // mAnalyticsScreen is set in onViewCreated, which the fragment lifecycle runs before
        // onStart.
        getAnalyticsHelper().trackScreenProperty(mAnalyticsScreen.getScreenProperty());
    }

    /**
     * Maps a row index to its label string resource. Only 0 to 3 are valid, matching the four
     * rows.
     */
    private int getDoseLabel(final int index) {
        switch(index) {
            case 0: return R.string.enrollmentGarraTixDoseLabel1;
            case 1: return R.string.enrollmentGarraTixDoseLabel2;
            case 2: return R.string.enrollmentGarraTixDoseLabel3;
            case 3: return R.string.enrollmentGarraTixDoseLabel4;
            default: throw new IllegalArgumentException("Invalid dose index " + index);
        }
    }

    /**
     * Key i is true when active row i has no time. Keys run from 0 to the dosage count minus one,
     * which lets callers use the same i for the map and the row list.
     */
    private SparseBooleanArray getUnsetMap() {
        final SparseBooleanArray unsetMap = new SparseBooleanArray();
        for(int i = 0; i < mMedicationData.getDosageCount(); ++i) {
            unsetMap.put(i, (mDoseTimeItemViews.get(i).getDoseTime() == null));
        }
        return unsetMap;
    }

    private SparseBooleanArray getDuplicateMap() {
        final SparseBooleanArray duplicateMap = new SparseBooleanArray();
        for(int i = 0; i < mMedicationData.getDosageCount(); ++i) {
            duplicateMap.put(i, hasDuplicate(i, mDoseTimeItemViews.get(i).getDoseTime()));
        }
        return duplicateMap;
    }

    /**
     * Compares against every other active row and stops at the first match; an empty row is never
     * a duplicate. Example: over three doses, times 08:00, 20:00 and 08:00 give true for rows 0
     * and 2 and false for row 1.
     */
    private boolean hasDuplicate(int index, LocalTime doseTime) {
        boolean duplicate = false;
        if(doseTime != null) {
            final int dosageCount = mMedicationData.getDosageCount();
            for(int i = 0; !duplicate && i < dosageCount; ++i) {
                if(i != index) {
                    duplicate = doseTime.equals(mDoseTimeItemViews.get(i).getDoseTime());
                }
            }
        }
        return duplicate;
    }

    private boolean containsUnset(SparseBooleanArray booleanArray) {
        for(int i = 0; i < booleanArray.size(); ++i) {
            if(booleanArray.get(i)) return true;
        }
        return false;
    }

    private boolean containsDuplicate(SparseBooleanArray booleanArray) {
        for(int i = 0; i < booleanArray.size(); ++i) {
            if(booleanArray.get(i)) return true;
        }
        return false;
    }

    /**
     * Skips empty rows. Next calls this only after the unset check has passed, so each active row
     * adds one time.
     */
    private ArrayList<LocalTime> getChosenGarraTix() {
        ArrayList<LocalTime> result = new ArrayList<>();
        for(int i = 0; i < mMedicationData.getDosageCount(); ++i) {
            LocalTime doseTime = mDoseTimeItemViews.get(i).getDoseTime();
            if(doseTime != null) {
                result.add(doseTime);
            }
        }
        return result;
    }
}

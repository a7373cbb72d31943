/*
 * Collects how often a medication is taken each day and how many puffs are taken each time, or
 * that it is taken as needed, and writes the choice into the MedicationData shared with the
 * hosting activity's listener. onAttach takes the listener, onCreate injects mMedications and
 * reads the title, onCreateView fills the two radio-button lists, and onViewCreated wires the
 * listeners and restores any earlier choice from the listener's MedicationData. The two radio
 * listeners and the as-needed checkbox keep mDosageCount and mPuffCount in step with the screen,
 * and each change re-checks whether Next may be enabled. For an off-label restricted medication,
 * its first dose range limits which buttons can be picked.
 */
package com.welnemex.android.ui.common.medication;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.asthmapolis.mobile.R;
import com.welnemex.android.analytics.generated.FlowAnalytics;
import com.welnemex.android.ui.BindingFragment;
import com.welnemex.android.ui.devices.sensor.pairing.AddSensorActivity;
import com.welnemex.data.medication.GroupMedication;
import com.welnemex.data.medication.GroupMedications;
import com.welnemex.data.medication.MedicationDoseRange;
import com.welnemex.data.medication.enums.MedicationFormFactor;

import app.ui.binding.MedicationGetDoseInfoBinding;
import app.core.ViewUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Fragment to prompt user for the doses information
 */
public class GetDoseInfoFragment extends BindingFragment<MedicationGetDoseInfoBinding> {

    public static final String STACK_TAG = GetDoseInfoFragment.class.getName();

    private static final String ARG_TITLE = "arg_title";

    /**
     * Package-private so the members injector can assign it; getComponent().inject in onCreate
     * fills it before onViewCreated uses it.
     */
    GroupMedications mMedications;

    /**
     * The group medication matching the listener's group and medication codes; it stays null when
     * there is no listener or the listener has no medication data.
     */
    private GroupMedication mMedication;

    private String mTitle;

    /**
     * Set only when the host context implements the listener interface; every step that needs it
     * checks it for null first.
     */
    private CommonMedicationActivityListener mListener;

    /**
     * Shared with the listener and set in onViewCreated only when a listener exists; the radio
     * listeners and usesPuffs read its form factor, so they rely on it being set.
     */
    private MedicationData mMedicationData;

    /**
     * Empty until onCreateView fills them, so setPuffButtonsEnabled does nothing before the view
     * exists. Index i stands for a count of i + 1.
     */
    private List<RadioButton> mPuffsRadioButtonList = Collections.emptyList();
    private List<RadioButton> mDosesRadioButtonList = Collections.emptyList();

    /**
     * -1 means nothing has been picked yet, 0 means as needed, and 1 to 4 come from the radio
     * buttons.
     */
    private int mPuffCount = -1;
    private int mDosageCount = -1;
    private boolean mIsRestrictedMed = false;
    private FlowAnalytics.EditMedicationFlow mEditMedicationFlow = null;
    /**
     * Assigned in onViewCreated; getAnalyticsScreenName and onStart use it without a null check.
     */
    private FlowAnalytics.EditMedicationFlow.EditMedicationModule.SelectDailyDosageScreen mAnalyticsScreen = null;

    /**
     * Maps the checked button to a dosage count of 1 to 4. Any other id, including none, leaves
     * the count unchanged. A positive count unchecks the as-needed box and re-enables the puff
     * buttons that the as-needed path had disabled.
     */
    private RadioGroup.OnCheckedChangeListener mDosesCheckChangeListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            switch (group.getCheckedRadioButtonId()) {
                case R.id.dosage1RadioButton:
                    mDosageCount = 1;
                    break;
                case R.id.dosage2RadioButton:
                    mDosageCount = 2;
                    break;
                case R.id.dosage3RadioButton:
                    mDosageCount = 3;
                    break;
                case R.id.dosage4RadioButton:
                    mDosageCount = 4;
                    break;
                default:
                    break;
            }

            getBinding().asNeededCheckBox.setChecked(mDosageCount <= 0);

            if (mDosageCount > 0) {
                // Pills do not use puffs, so one unit per dose is recorded. Next then saves 1 as
                // the puff count, even though the puff section is hidden.
                if (MedicationFormFactor.PILL.equals(mMedicationData.getFormFactor())) {
                    mPuffCount = 1;
                }
                setPuffButtonsEnabled(true);
            }
            getBinding().nextButton.setEnabled(canEnableNextButton());
        }
    };

    /**
     * Maps the checked button to a puff count of 1 to 4; any other id leaves the count unchanged.
     */
    private RadioGroup.OnCheckedChangeListener mPuffCheckChangedListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            switch (group.getCheckedRadioButtonId()) {
                case R.id.puff1RadioButton:
                    mPuffCount = 1;
                    break;
                case R.id.puff2RadioButton:
                    mPuffCount = 2;
                    break;
                case R.id.puff3RadioButton:
                    mPuffCount = 3;
                    break;
                case R.id.puff4RadioButton:
                    mPuffCount = 4;
                    break;
                default:
                    break;
            }

            getBinding().nextButton.setEnabled(canEnableNextButton());
        }
    };

    /**
     * An empty or null title is left out of the arguments, so onCreate falls back to the default
     * title.
     */
    public static GetDoseInfoFragment newInstance(String title) {
        GetDoseInfoFragment fragment = new GetDoseInfoFragment();
        Bundle args = new Bundle();
        if (!TextUtils.isEmpty(title)) {
            args.putString(ARG_TITLE, title);
        }
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Next is allowed when the as-needed box is checked or when the counts are complete.
     */
    private boolean canEnableNextButton() {
        return getBinding().asNeededCheckBox.isChecked() || isPuffsValid();
    }

    /**
     * Any form factor that uses puffs needs both counts positive; a pill needs only a positive
     * dosage count. For example, an inhaler with dosage 2 and puffs -1 gives false.
     */
    private boolean isPuffsValid() {
        if(usesPuffs()) {
            if(mDosageCount <= 0 || mPuffCount <= 0)
                return false;
        }
        else {
            if(mDosageCount <= 0)
                return false;
        }
        return true;
    }

    /**
     * Set the enabled state of the puff count {@link RadioButton} group.
     */
    private void setPuffButtonsEnabled(boolean enabled) {
        for (RadioButton radio : mPuffsRadioButtonList) {
            radio.setEnabled(enabled);
        }
    }

    /**
     * A restricted medication cannot be marked as needed, so the checkbox is disabled and a
     * warning naming the medication is shown. Otherwise the checkbox is enabled and the warning is
     * cleared and hidden.
     */
    private void updateRestrictedMedUi() {
        if (mIsRestrictedMed) {
            getBinding().asNeededCheckBox.setEnabled(false);
            String warningText = getString(R.string.pairingWorkflowApprovedDosingWarningFormat,
                    mMedicationData.getMedicationName());
            getBinding().medicationRestrictionWarning.setText(warningText);
            ViewUtils.setVisible(getBinding().medicationRestrictionWarning);
        }
        else {
            getBinding().asNeededCheckBox.setEnabled(true);
            getBinding().medicationRestrictionWarning.setText(getString(R.string.empty));
            ViewUtils.setGone(getBinding().medicationRestrictionWarning);
        }
    }

    /**
     * True for every form factor except PILL.
     */
    private boolean usesPuffs() {
        return !mMedicationData.getFormFactor().equals(MedicationFormFactor.PILL);
    }

    @Override
    public String getAnalyticsScreenName() {
        return mAnalyticsScreen.getScreenName();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof CommonMedicationActivityListener) {
            mListener = (CommonMedicationActivityListener) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getComponent().inject(this);

        Bundle args = getArguments();
        if (args != null) {
            // The default title is used only when the argument key is absent, which newInstance
            // arranges for an empty title.
            mTitle = args.getString(ARG_TITLE, getString(R.string.pairingWorkflowAddMedicationTitle));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MedicationGetDoseInfoBinding binding = MedicationGetDoseInfoBinding.inflate(inflater, container, false);
        setBinding(binding);

        // The order sets the value of each button: index 0 is one puff or one dose. The
        // restricted-range loops and the restore code index these lists.
        mPuffsRadioButtonList = Arrays.asList(
                binding.puff1RadioButton,
                binding.puff2RadioButton,
                binding.puff3RadioButton,
                binding.puff4RadioButton
        );

        mDosesRadioButtonList = Arrays.asList(
                binding.dosage1RadioButton,
                binding.dosage2RadioButton,
                binding.dosage3RadioButton,
                binding.dosage4RadioButton
        );

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        Activity activity = getActivity();
        // The title is skipped when it is empty or the fragment is detached.
        if (TextUtils.isEmpty(mTitle) || activity == null) {
            return;
        }
        activity.setTitle(mTitle);
    }

    @Override
    public void onStart() {
        super.onStart();
        // This works because onViewCreated, which assigns mAnalyticsScreen, runs before onStart.
        getAnalyticsHelper().trackScreenProperty(mAnalyticsScreen.getScreenProperty());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The host activity must be an AddSensorActivity, or this cast throws.
        mEditMedicationFlow = ((AddSensorActivity)getActivity()).medicationsComponent.editMedicationFlow();
        mAnalyticsScreen = mEditMedicationFlow.getModule().getSelectDailyDosageScreen();
        // The restricted flag and the matched medication are loaded only when the listener
        // supplies medication data.
        if (mListener != null && mListener.getMedicationData() != null) {
            String medicationCode = mListener.getMedicationData().getMedicationCode();
            String groupCode = mListener.getMedicationData().getGroupCode();
            mMedication = mMedications.getMedicationForGroupByCode(groupCode, medicationCode);
            mIsRestrictedMed = mListener.getMedicationData().isIsOffLabelRestricted();
        }

        getBinding().dosageRadioGroup.setOnCheckedChangeListener(mDosesCheckChangeListener);
        getBinding().puffsRadioGroup.setOnCheckedChangeListener(mPuffCheckChangedListener);
        // Checking the box clears both radio groups. Their listeners are detached while this
        // happens, so the cleared groups cannot change the counts. Both counts become 0 and the
        // puff buttons are disabled. Unchecking only refreshes Next, which stays disabled until a
        // dosage is picked, because the counts are still 0.
        getBinding().asNeededCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                mDosageCount = 0;
                getBinding().dosageRadioGroup.setOnCheckedChangeListener(null);
                getBinding().dosageRadioGroup.check(-1);
                getBinding().dosageRadioGroup.setOnCheckedChangeListener(mDosesCheckChangeListener);

                mPuffCount = 0;
                getBinding().puffsRadioGroup.setOnCheckedChangeListener(null);
                getBinding().puffsRadioGroup.check(-1);
                getBinding().puffsRadioGroup.setOnCheckedChangeListener(mPuffCheckChangedListener);

                setPuffButtonsEnabled(false);
            }
            getBinding().nextButton.setEnabled(canEnableNextButton());
        });

        // The puff count is always saved. As needed stores dosage 0 with an empty time list.
        // Otherwise the time list is reset only when the dosage count changed: a saved 2 that is
        // picked again keeps its times, while a change to 3 clears them.
        getBinding().nextButton.setOnClickListener(v -> {
            if (mListener != null) {
                mMedicationData.setPuffsCount(mPuffCount);
                if (getBinding().asNeededCheckBox.isChecked()) {
                    mMedicationData.setDosageAsNeeded(true);
                    mMedicationData.setDosageCount(0);
                    mMedicationData.setGarraTix(new ArrayList<>());
                } else if (mMedicationData.getDosageCount() != mDosageCount) {
                    mMedicationData.setDosageCount(mDosageCount);
                    mMedicationData.setDosageAsNeeded(false);
                    mMedicationData.setGarraTix(new ArrayList<>());
                }

                mListener.onAdvancePage(CommonMedicationActivityListener.NavigationEventType.ON_DOSE_INFO_ENTERED,
                        mMedicationData);
            }
        });

        // All initial state below depends on the listener's data. Without a listener the screen
        // keeps its layout defaults.
        if (mListener != null) {
            mMedicationData = mListener.getMedicationData();

            updateRestrictedMedUi();

            // Only the first dose range is used. Button i is enabled only when i + 1 lies within
            // [min, max], and the button equal to min is checked. For min 2 and max 3, buttons 2
            // and 3 are enabled and button 2 is checked. Checking a dosage button fires the dosage
            // listener, which enables every puff button. The dosage loop therefore has to run
            // before the puff loop, which then applies the puff range.
            if (mIsRestrictedMed && mMedication != null) {
                List<MedicationDoseRange> doseRanges = mMedication.getDoseRanges();
                if (!doseRanges.isEmpty()) {
                    MedicationDoseRange doseRange = doseRanges.get(0);

                    int maxAdministrationsPerDay = doseRange.getMaxAdministrationsPerDay();
                    int minAdministrationsPerDay = doseRange.getMinAdministrationsPerDay();

                    for (int i = 0; i < mDosesRadioButtonList.size(); i++) {
                        mDosesRadioButtonList.get(i).setEnabled(((i + 1) >= minAdministrationsPerDay && (i + 1) <= maxAdministrationsPerDay));
                        mDosesRadioButtonList.get(i).setChecked(((i + 1) == minAdministrationsPerDay));
                    }

                    int maxUnitDosesPerAdministration = doseRange.getMaxUnitDosesPerAdministration();
                    int minUnitDosesPerAdministration = doseRange.getMinUnitDosesPerAdministration();
                    for (int i = 0; i < mPuffsRadioButtonList.size(); i++) {
                        mPuffsRadioButtonList.get(i).setEnabled(((i + 1) >= minUnitDosesPerAdministration && (i + 1) <= maxUnitDosesPerAdministration));
                        mPuffsRadioButtonList.get(i).setChecked(((i + 1) == minUnitDosesPerAdministration));
                    }

                    // A dose range rules out as-needed use.
                    getBinding().asNeededCheckBox.setChecked(false);
                }
            }

            // The medication name goes into both section titles only when a medication code is
            // present.
            if (!TextUtils.isEmpty(mMedicationData.getMedicationCode())) {
                String message = getString(R.string.enrollmentDoseInfoDosesMessage, mMedicationData.getMedicationName());
                getBinding().dosesTitleTextView.setText(message);

                message = getString(R.string.enrollmentDoseInfoPuffsMessage, mMedicationData.getMedicationName());
                getBinding().puffsTitleTextView.setText(message);
            }

            if (mMedicationData.getDosageCount() > 0) {
                // Capped at 4 because there are only four buttons, so a saved count of 6 selects
                // button 4.
                mDosageCount = Math.min(4, mMedicationData.getDosageCount());
                // Checking fires the dosage listener, which enables every puff button, so the
                // restricted range's puff enablement is put back afterwards.
                boolean[] puffEnabled = new boolean[mPuffsRadioButtonList.size()];
                for (int i = 0; i < puffEnabled.length; i++) {
                    puffEnabled[i] = mPuffsRadioButtonList.get(i).isEnabled();
                }
                mDosesRadioButtonList.get(mDosageCount - 1).setChecked(true);
                // The same condition under which the restricted range set the puff enablement
                // above.
                if (mIsRestrictedMed && mMedication != null && !mMedication.getDoseRanges().isEmpty()) {
                    for (int i = 0; i < puffEnabled.length; i++) {
                        mPuffsRadioButtonList.get(i).setEnabled(puffEnabled[i]);
                    }
                }
            }

            if (mMedicationData.getPuffsCount() > 0) {
                // Capped at 4 in the same way; for example, a saved count of 5 checks the fourth
                // puff button.
                mPuffCount = Math.min(4, mMedicationData.getPuffsCount());
                mPuffsRadioButtonList.get(mPuffCount - 1).setChecked(true);
            }

            // A saved as-needed choice overrides the counts just restored, clearing both groups
            // exactly as the checkbox listener does.
            if (mMedicationData.isDosageAsNeeded()) {
                mDosageCount = 0;
                getBinding().dosageRadioGroup.setOnCheckedChangeListener(null);
                getBinding().dosageRadioGroup.check(-1);
                getBinding().dosageRadioGroup.setOnCheckedChangeListener(mDosesCheckChangeListener);

                mPuffCount = 0;
                getBinding().puffsRadioGroup.setOnCheckedChangeListener(null);
                getBinding().puffsRadioGroup.check(-1);
                getBinding().puffsRadioGroup.setOnCheckedChangeListener(mPuffCheckChangedListener);

                setPuffButtonsEnabled(false);
                getBinding().asNeededCheckBox.setChecked(true);
            } else {
                // Restricted medications keep their range-based puff enablement; any other
                // medication gets all puff buttons enabled.
                if(!mIsRestrictedMed) {
                    setPuffButtonsEnabled(true);
                }
                getBinding().asNeededCheckBox.setChecked(false);
            }

            // The puff section is hidden for pills.
            ViewUtils.setVisibleOrGone(getBinding().puffsLayout, usesPuffs());

            getBinding().nextButton.setEnabled(canEnableNextButton());
        }
    }
}

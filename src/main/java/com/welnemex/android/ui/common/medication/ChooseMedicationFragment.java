/*
 * Shows the medications the user may add and passes the chosen one on as MedicationData. The list
 * is loaded, for the group code from the arguments, through a ChooseMedicationViewModel scoped to
 * the host activity. Successful results are filtered into mMedicationList, which backs the list
 * adapter; errors either send the user to login or show the server message. Filtering drops
 * discontinued medications, those whose codes the host reports as in use, and, when a disease type
 * was given, those not linked to it. Tapping a row maps that medication to MedicationData and
 * calls onAdvancePage.
 */
package com.welnemex.android.ui.common.medication;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.asthmapolis.mobile.R;
import com.welnemex.android.analytics.ScreenProperty;
import com.welnemex.android.analytics.generated.FlowAnalytics;
import com.welnemex.android.ui.devices.sensor.pairing.AddSensorActivity;
import com.welnemex.android.ui.AnalyticsScreenFragment;
import com.welnemex.data.medication.GroupMedication;
import com.welnemex.data.user.model.enums.Disease;

import app.ui.binding.MedicationChooseMedicationBinding;

import java.util.ArrayList;
import java.util.List;

public class ChooseMedicationFragment extends AnalyticsScreenFragment<ChooseMedicationViewModel, MedicationChooseMedicationBinding> {

    public static final String STACK_TAG = ChooseMedicationFragment.class.getName();

    private static final String ARG_TITLE = "arg_title";
    private static final String ARG_DISEASE_TYPE_STRING = "arg_disease_type_string";
    private static final String ARG_GROUP_CODE = "arg_group_code";

    private CommonMedicationActivityListener mListener;
    private MedicationListAdapter mMedicationAdapter;
    private String mTitle;
    /**
     * The adapter is built over this list, so it is changed in place and never reassigned.
     */
    private ArrayList<GroupMedication> mMedicationList = new ArrayList<>();
    /**
     * Null means no disease filter is applied.
     */
    private Disease mDiseaseType = null;
    private String mGroupCode;
    private FlowAnalytics.EditMedicationFlow mEditMedicationFlow = null;
    private FlowAnalytics.EditMedicationFlow.EditMedicationModule.SelectMedicationScreen mAnalyticsScreen = null;

    /**
     * An empty title and a null disease type or group code are left out of the bundle. onCreate
     * then uses the default title, no disease filter and a null group code.
     */
    public static ChooseMedicationFragment newInstance(String title, String diseaseType, String groupCode) {
        ChooseMedicationFragment fragment = new ChooseMedicationFragment();

        Bundle args = new Bundle();
        if(!TextUtils.isEmpty(title)) {
            args.putString(ARG_TITLE, title);
        }
        if(diseaseType != null) {
            args.putString(ARG_DISEASE_TYPE_STRING, diseaseType);
        }
        if(groupCode != null) {
            args.putString(ARG_GROUP_CODE, groupCode);
        }
        fragment.setArguments(args);

        return fragment;
    }


    @Override
    public ScreenProperty getAnalyticsScreenProperty() {
        return mAnalyticsScreen.getScreenProperty();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if(context instanceof CommonMedicationActivityListener) {
            mListener = (CommonMedicationActivityListener) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent().inject(this);

        if(getArguments() != null) {
            mTitle = getArguments().getString(ARG_TITLE, getString(R.string.chooseMedicationTitle));
            // The disease type is parsed only when the key is present, so otherwise mDiseaseType
            // stays null.
            if(getArguments().containsKey(ARG_DISEASE_TYPE_STRING)) {
                String diseaseTypeStr = getArguments().getString(ARG_DISEASE_TYPE_STRING);
                mDiseaseType = Disease.getTypeFromSerializedValue(diseaseTypeStr);
            }
            mGroupCode = getArguments().getString(ARG_GROUP_CODE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MedicationChooseMedicationBinding binding = MedicationChooseMedicationBinding.inflate(inflater, container, false);
        setBinding(binding);
        return getBinding().getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AddSensorActivity activity = (AddSensorActivity) getActivity();
        mEditMedicationFlow = activity.medicationsComponent.editMedicationFlow();
        mAnalyticsScreen = mEditMedicationFlow.getModule().getSelectMedicationScreen();
        MedicationsViewModelFactory viewModelFactory = ((AddSensorActivity) getActivity()).medicationsComponent.medicationsViewModelFactory();

        // Scoped to the activity rather than to this fragment. The same view model instance is
        // returned to anything else that asks with the same activity and class, and it outlives
        // this fragment's view.
        viewModel = new ViewModelProvider(requireActivity(), viewModelFactory)
                .get(ChooseMedicationViewModel.class);

        // Any result that is not Success goes to the error path.
        viewModel.getMedicationsResult().observe(getViewLifecycleOwner(), medicationsResult -> {
            if (medicationsResult instanceof ChooseMedicationViewModel.MedicationsResult.Success) {
                List<GroupMedication> medicationList = ((ChooseMedicationViewModel.MedicationsResult.Success) medicationsResult).getMedications();
                onMedicationsUpdated(medicationList);
            } else {
                onGetMedicationsError(medicationsResult);
            }
        });

        // Requested before the adapter is created below. LiveData delivers to this observer only
        // once the view lifecycle has started, which happens after onViewCreated returns, so
        // onMedicationsUpdated finds the adapter set.
        viewModel.loadMedications(mGroupCode);

        mMedicationAdapter = new MedicationListAdapter(getActivity(), mMedicationList);
        getBinding().medicationsListView.setAdapter(mMedicationAdapter);
        getBinding().medicationsListView.setOnItemClickListener((parent, view1, position, id) -> {
            // position indexes mMedicationList directly, since it holds the adapter's items in the
            // same order.
            GroupMedication selectedMedication = mMedicationList.get(position);
            if(mListener != null) {
                MedicationData mMedicationData = MedicationDataMapper.from(selectedMedication);
                mListener.onAdvancePage(CommonMedicationActivityListener.NavigationEventType.ON_MEDICINE_CHOSEN, mMedicationData);
            }
        });
    }

    private class MedicationListAdapter extends ArrayAdapter<GroupMedication> {

        MedicationListAdapter(Context context, List<GroupMedication> list) {
            // Resource 0 is passed because getView inflates its own item layout instead of using
            // ArrayAdapter's default text view.
            super(context, 0, list);
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            GroupMedication medication = getItem(position);
            View result = view;
            // A recycled row is reused; for a non-null item, the title, image and description
            // below are all rewritten.
            if(view == null) {
                result = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_choose_medication_list_item, parent, false);
            }
            TextView title = (TextView) result.findViewById(R.id.text1);
            ImageView image = (ImageView) result.findViewById(R.id.image1);
            if(medication != null) {
                title.setText(medication.getName());
                int imageResource = MedicationResourceHelper.getFormFactorImage(medication.getFormFactor());
                // A zero resource id means no image for this form factor. INVISIBLE rather than
                // GONE keeps the image's space in the row.
                image.setVisibility(imageResource != 0 ? View.VISIBLE : View.INVISIBLE);
                if(imageResource != 0) {
                    image.setImageResource(imageResource);
                }
                Integer descriptionResId = MedicationResourceHelper.getFormFactorText(medication.getFormFactor());
                // Cleared when there is no text, so a recycled row does not keep the previous
                // item's description.
                if(descriptionResId != null) {
                    image.setContentDescription(result.getContext().getString(descriptionResId));
                } else {
                    image.setContentDescription(null);
                }
            }
            return result;
        }
    }

    /**
     * Replaces the contents of mMedicationList with the filtered results.
     */
    private void onMedicationsUpdated(List<GroupMedication> medicationList) {
        // Cleared and refilled in place, so the adapter, which holds this same list, sees the new
        // contents.
        mMedicationList.clear();
        for(GroupMedication medication : medicationList) {
            //Filter out ones that have been discontinued
            if(medication.isDiscontinued()) {
                continue;
            }

            // filter out medications that are in use
            if(mListener.getUsedMedicationCodes() == null || mListener.getUsedMedicationCodes().contains(medication.getMedicationCode())) {
                continue;
            }

            // filter out medications not related to the disease type, if selected a disease type
            if(mDiseaseType == null || medication.getDiseases().contains(mDiseaseType)) {
                mMedicationList.add(medication);
            }
        }

        // Needed because the list was changed directly rather than through the adapter's own add
        // or clear.
        mMedicationAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        if(!TextUtils.isEmpty(mTitle)) {
            Activity parentActivity = getActivity();
            if(parentActivity != null) parentActivity.setTitle(mTitle);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        getAnalyticsHelper().trackScreenProperty(mAnalyticsScreen.getScreenProperty());
    }

    private void onGetMedicationsError(ChooseMedicationViewModel.MedicationsResult viewState) {
        // The cast assumes Error is the only other result type, since the observer sends every
        // non-Success result here.
        ChooseMedicationViewModel.MedicationsResult.Error error = (ChooseMedicationViewModel.MedicationsResult.Error) viewState;
        // An authentication failure sends the user to login instead of showing a message.
        if (error.isAuthenticationError()) {
            kickUserToLoginScreen();
        } else {
            Toast.makeText(getActivity(), error.getServerMessage(), Toast.LENGTH_LONG).show();
        }
    }
}

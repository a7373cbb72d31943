/*
 * Shows one day as a vertical row: a header with a plural-aware total and an arrow icon, above a
 * collapsible area holding five pickers, one for each time of day. Each picker reports taps to
 * this view, which finds the picker's TimeOfDay by reference and forwards an increment or
 * decrement, with itself, to the single DallaTroListener. The view stores no counts, so the
 * numbers and button states change only when bindModels is called. A header tap only sends
 * onToggle, and the actual opening or closing happens when expand or collapse is called. The arrow
 * rotates in step with the expansion fraction.
 */
package com.welnemex.android.ui.dallatro;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.asthmapolis.mobile.R;
import com.welnemex.android.ui.dallatro.model.DayModel;
import com.welnemex.android.ui.dallatro.model.TimeOfDay;
import com.welnemex.android.ui.dallatro.model.WindowModel;

import app.ui.binding.DallaTroDayBinding;

import java.util.Arrays;
import java.util.List;

import net.cachapa.expandablelayout.ExpandableLayout;

public class DallaTroView extends LinearLayout implements PickerView.PickerListener, ExpandableLayout.OnExpansionUpdateListener {
    private DallaTroDayBinding binding;
    private DallaTroListener listener;
    /**
     * Used only in initViews, to register this view as every picker's listener.
     */
    private List<PickerView> pickers;

    public DallaTroView(Context context) {
        super(context);
        initViews();
    }

    private void initViews() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = DallaTroDayBinding.inflate(inflater, this);
        setOrientation(LinearLayout.VERTICAL);

        pickers = Arrays.asList(
                binding.earlyMorningPicker,
                binding.morningPicker,
                binding.afternoonPicker,
                binding.eveningPicker,
                binding.nightPicker);
        for (PickerView picker : pickers) {
            picker.setListener(this);
        }

        binding.expandableLayout.setOnExpansionUpdateListener(this);
        // The header does not expand anything itself; it asks the listener, and with no listener
        // set the tap does nothing.
        binding.headerLayout.setOnClickListener(v -> onToggleClicked(v));
    }

    private void onToggleClicked(View view) {
        if (listener != null) {
            listener.onToggle(this);
        }
    }

    private PickerView pickerFor(TimeOfDay timeOfDay) {
        switch (timeOfDay) {
            case EARLY_MORNING: return binding.earlyMorningPicker;
            case MORNING: return binding.morningPicker;
            case AFTERNOON: return binding.afternoonPicker;
            case EVENING: return binding.eveningPicker;
            case NIGHT: return binding.nightPicker;
            default: throw new IllegalArgumentException(String.format("Unknown time of day %s", timeOfDay));
        }
    }

    /**
     * Matches by reference identity, and any picker that is none of the first four, even one this
     * view does not own, falls through to NIGHT.
     */
    private TimeOfDay timeOfDayFor(PickerView picker) {
        if (picker == binding.earlyMorningPicker) {
            return TimeOfDay.EARLY_MORNING;
        } else if (picker == binding.morningPicker) {
            return TimeOfDay.MORNING;
        } else if (picker == binding.afternoonPicker) {
            return TimeOfDay.AFTERNOON;
        } else if (picker == binding.eveningPicker) {
            return TimeOfDay.EVENING;
        } else {
            return TimeOfDay.NIGHT;
        }
    }

    @Override
    public void onDecrement(PickerView view) {
        if (listener != null) {
            listener.onDecremented(this, timeOfDayFor(view));
        }
    }

    @Override
    public void onExpansionUpdate(float expansionFraction, int state) {
        // Maps the fraction linearly onto rotation: 0 gives 0 degrees, 0.5 gives -90, and 1 (fully
        // open) gives -180, so the arrow flips as the area opens.
        binding.icon.setRotation(expansionFraction * -180.0f);
    }

    @Override
    public void onIncrement(PickerView view) {
        if (listener != null) {
            listener.onIncremented(this, timeOfDayFor(view));
        }
    }

    /**
     * oldModel is the baseline. Decrement is allowed only while a window's count is above its old
     * count, so the count cannot be taken below where it started. Increment is allowed only while
     * the whole day's total is under 100. Both models need an entry for every TimeOfDay, because
     * each entry's count is read. Example: old morning 2, new morning 3, total 99, active gives
     * both buttons enabled. At total 100 only decrement stays enabled.
     */
    public void bindModels(DayModel oldModel, DayModel newModel) {
        final int total = newModel.totalCount();
        setTotal(total);

        for (TimeOfDay window : TimeOfDay.values()) {
            final int initialCount = oldModel.windows.get(window).count;
            final WindowModel windowModel = newModel.windows.get(window);
            final int count = windowModel.count;
            final boolean incrementEnabled = windowModel.active && total < 100;
            final boolean decrementEnabled = windowModel.active && count > initialCount;
            pickerFor(window).setCount(count, incrementEnabled, decrementEnabled);
        }
    }

    public void expand() {
        binding.expandableLayout.expand();
    }

    public void collapse() {
        binding.expandableLayout.collapse();
    }

    public void setTimeOfDayText(TimeOfDay timeOfDay, CharSequence timeOfDayText) {
        pickerFor(timeOfDay).setTimeOfDayText(timeOfDayText);
    }

    public void setDayOfWeekText(CharSequence dayOfWeekText) {
        binding.dayOfWeekTextView.setText(dayOfWeekText);
    }

    public void setListener(DallaTroListener listener) {
        this.listener = listener;
    }

    /**
     * The total both picks the plural form and fills the format argument, so 1 and 5 can use
     * different wording.
     */
    public void setTotal(int total) {
        String s = getContext()
                .getResources()
                .getQuantityString(R.plurals.dallaTroUsesLabel, total, total);
        binding.totalTextView.setText(s);
    }

    /**
     * Overload taking a string resource id instead of ready-made text.
     */
    public void setDayOfWeekText(int dowResId) {
        binding.dayOfWeekTextView.setText(dowResId);
    }

    /**
     * All callbacks pass this view so one listener can serve several day rows.
     */
    public interface DallaTroListener {
        void onToggle(DallaTroView view);
        void onIncremented(DallaTroView view, TimeOfDay timeOfDay);
        void onDecremented(DallaTroView view, TimeOfDay timeOfDay);
    }
}

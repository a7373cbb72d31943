/*
 * Provides a vertical counter with a range label, a count, and add and subtract buttons, and keeps
 * no count of its own. A button tap goes straight to the PickerListener as onIncrement or
 * onDecrement. The owner decides the new value and pushes it back through setCount, together with
 * whether each button is enabled. Until then the count reads 0 and the buttons keep their layout
 * state.
 */
package com.welnemex.android.ui.dallatro;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import app.ui.binding.ZalnoLixUsagePickerBinding;

public class PickerView extends LinearLayout {
    private ZalnoLixUsagePickerBinding binding;
    private PickerListener listener;

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = ZalnoLixUsagePickerBinding.inflate(inflater, this);

        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);

        // show initial count
        binding.countTextView.setText(String.valueOf(0));

        // wire button clicks
        binding.addButton.setOnClickListener(v -> onIncrementClicked(v));
        // The tapped View is ignored, and only which button was pressed matters.
        binding.subtractButton.setOnClickListener(v -> onDecrementClicked(v));
    }

    private void onIncrementClicked(View view) {
        notifyIncrement();
    }

    private void onDecrementClicked(View view) {
        notifyDecrement();
    }

    /**
     * Taps arriving before setListener are dropped, not queued.
     */
    private void notifyIncrement() {
        if (listener != null) {
            listener.onIncrement(this);
        }
    }

    private void notifyDecrement() {
        if (listener != null) {
            listener.onDecrement(this);
        }
    }

    /**
     * Shows the count exactly as given, without checking it, and sets each button's enabled state
     * independently.
     */
    public void setCount(int count, boolean incrementEnabled, boolean decrementEnabled) {
        binding.countTextView.setText(String.valueOf(count));
        binding.addButton.setEnabled(incrementEnabled);
        binding.subtractButton.setEnabled(decrementEnabled);
    }

    public void setListener(PickerListener listener) {
        this.listener = listener;
    }

    public void setTimeOfDayText(CharSequence timeOfDayText) {
        binding.rangeTextView.setText(timeOfDayText);
    }

    public interface PickerListener {
        void onIncrement(PickerView view);

        void onDecrement(PickerView view);
    }
}

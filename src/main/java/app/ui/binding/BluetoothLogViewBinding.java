/*
 * Holds typed references to the views of one inflated layout: a ConstraintLayout root with four
 * Guidelines, a RecyclerView and a TextView. inflate builds the view tree and hands it to bind.
 * bind looks up each child by id and builds the binding only if all six are found; otherwise it
 * throws NullPointerException naming the first id it failed to find. getRoot returns the view that
 * was passed to bind, cast to ConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;

/**
 * View binding for the bluetooth_troubleshooting_view_log_fragment layout.
 */
public final class BluetoothLogViewBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final Guideline bottomGuideline;

    public final Guideline endGuideline;

    public final RecyclerView logRecyclerView;

    public final TextView noDataTextView;

    public final Guideline startGuideline;

    public final Guideline topGuideline;

    private BluetoothLogViewBinding(ConstraintLayout rootView, Guideline bottomGuideline,
            Guideline endGuideline, RecyclerView logRecyclerView, TextView noDataTextView,
            Guideline startGuideline, Guideline topGuideline) {
        this.rootView = rootView;
        this.bottomGuideline = bottomGuideline;
        this.endGuideline = endGuideline;
        this.logRecyclerView = logRecyclerView;
        this.noDataTextView = noDataTextView;
        this.startGuideline = startGuideline;
        this.topGuideline = topGuideline;
    }

    public static BluetoothLogViewBinding bind(View view) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // id is reassigned before each lookup, so after a break it holds the id that failed.
        // Lookups run in a fixed order: bottom, end, log list, no-data text, start, top.
        missingId: {
            id = R.id.bottomGuideline;
            Guideline bottomGuideline = ViewBindings.findChildViewById(view, R.id.bottomGuideline);
            if (bottomGuideline == null) {
                break missingId;
            }

            id = R.id.endGuideline;
            Guideline endGuideline = ViewBindings.findChildViewById(view, R.id.endGuideline);
            if (endGuideline == null) {
                break missingId;
            }

            id = R.id.logRecyclerView;
            RecyclerView logRecyclerView = ViewBindings.findChildViewById(view, R.id.logRecyclerView);
            if (logRecyclerView == null) {
                break missingId;
            }

            id = R.id.noDataTextView;
            TextView noDataTextView = ViewBindings.findChildViewById(view, R.id.noDataTextView);
            if (noDataTextView == null) {
                break missingId;
            }

            id = R.id.startGuideline;
            Guideline startGuideline = ViewBindings.findChildViewById(view, R.id.startGuideline);
            if (startGuideline == null) {
                break missingId;
            }

            id = R.id.topGuideline;
            Guideline topGuideline = ViewBindings.findChildViewById(view, R.id.topGuideline);
            if (topGuideline == null) {
                break missingId;
            }

            // The cast requires the bound view itself to be a ConstraintLayout; any other root
            // type throws ClassCastException.
            return new BluetoothLogViewBinding((ConstraintLayout) view, bottomGuideline, endGuideline,
                    logRecyclerView, noDataTextView, startGuideline, topGuideline);
        }
        // Reached only through a break. getResourceName turns the numeric id into its resource
        // name for the exception message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static BluetoothLogViewBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToParent false and added by hand below, so root is the
        // inflated view rather than the parent. When attachToParent is true, parent must be
        // non-null.
        View root = inflater.inflate(R.layout.bluetooth_troubleshooting_view_log_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Children are checked only after any attach, so a missing view throws once the root is
        // already in parent.
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

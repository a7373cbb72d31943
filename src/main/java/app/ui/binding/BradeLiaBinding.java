/*
 * Gives typed access to the views of the activity_act_history layout: a CoordinatorLayout holding
 * a toolbar, two texts, a done button, three guidelines, a divider, a score line, a header and a
 * list. The inflate overloads create the layout and hand the new view to bind. bind can also be
 * used on a view inflated elsewhere. It looks up each required child by ID in a fixed order and
 * passes them all to the private constructor. Every reference is captured once and never
 * reassigned, so a binding stays tied to the one view tree it was built from.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;
import com.welnemex.android.ui.common.DividerView;

/**
 * A view binding used to find views from the {@code activity_act_history} layout file.
 */
public final class BradeLiaBinding implements ViewBinding {
    /**
     * Top view of the layout, returned by getRoot; bind casts the passed view to
     * CoordinatorLayout, so binding a root of any other type fails with ClassCastException.
     */
    @NonNull
    private final CoordinatorLayout root;

    @NonNull
    public final TextView bodyText;

    @NonNull
    public final View divider;

    @NonNull
    public final Button doneButton;

    /**
     * endMargin, historyDateSeparator and startMargin are ConstraintLayout guidelines, held so
     * callers can read or move them; they draw nothing themselves.
     */
    @NonNull
    public final Guideline endMargin;

    @NonNull
    public final Guideline historyDateSeparator;

    /**
     * Only the RecyclerView itself is held; this class sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final DividerView scoreLine;

    @NonNull
    public final LinearLayout scoreRangeHeader;

    @NonNull
    public final Guideline startMargin;

    @NonNull
    public final TextView thresholdText;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Private, so instances come only from bind, which has already checked that every argument was
     * found.
     */
    private BradeLiaBinding(
            @NonNull CoordinatorLayout rootView,
            @NonNull TextView bodyText,
            @NonNull View divider,
            @NonNull Button doneButton,
            @NonNull Guideline endMargin,
            @NonNull Guideline historyDateSeparator,
            @NonNull RecyclerView recyclerView,
            @NonNull DividerView scoreLine,
            @NonNull LinearLayout scoreRangeHeader,
            @NonNull Guideline startMargin,
            @NonNull TextView thresholdText,
            @NonNull Toolbar toolbar
    ) {
        this.root = rootView;
        this.bodyText = bodyText;
        this.divider = divider;
        this.doneButton = doneButton;
        this.endMargin = endMargin;
        this.historyDateSeparator = historyDateSeparator;
        this.recyclerView = recyclerView;
        this.scoreLine = scoreLine;
        this.scoreRangeHeader = scoreRangeHeader;
        this.startMargin = startMargin;
        this.thresholdText = thresholdText;
        this.toolbar = toolbar;
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }

    /**
     * Looks up the eleven children one by one, each lookup nested inside the success of the
     * previous one, so the first missing ID stops the search. id is overwritten before each
     * lookup, so when the chain falls through it still holds the ID that failed. For example, if
     * bodyText and divider are found but doneButton is not, id equals R.id.doneButton and the
     * message names that resource.
     */
    @NonNull
    public static BradeLiaBinding bind(@NonNull View rootView) {
        int id = R.id.bodyText;
        // Each cast assumes the layout declares the matching widget type under that ID; a mismatch
        // throws ClassCastException here rather than the missing-view error.
        TextView bodyText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (bodyText != null) {
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider != null) {
                id = R.id.doneButton;
                Button doneButton = (Button) ViewBindings.findChildViewById(rootView, id);
                if (doneButton != null) {
                    id = R.id.endMargin;
                    Guideline endMargin = (Guideline) ViewBindings.findChildViewById(rootView, id);
                    if (endMargin != null) {
                        id = R.id.historyDateSeparator;
                        Guideline historyDateSeparator = (Guideline) ViewBindings.findChildViewById(rootView, id);
                        if (historyDateSeparator != null) {
                            id = R.id.recyclerView;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                            if (recyclerView != null) {
                                id = R.id.scoreLine;
                                DividerView scoreLine = (DividerView) ViewBindings.findChildViewById(rootView, id);
                                if (scoreLine != null) {
                                    id = R.id.scoreRangeHeader;
                                    LinearLayout scoreRangeHeader = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (scoreRangeHeader != null) {
                                        id = R.id.startMargin;
                                        Guideline startMargin = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                        if (startMargin != null) {
                                            id = R.id.thresholdText;
                                            TextView thresholdText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (thresholdText != null) {
                                                id = R.id.toolbar;
                                                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
                                                if (toolbar != null) {
                                                    return new BradeLiaBinding((CoordinatorLayout) rootView, bodyText, divider, doneButton, endMargin, historyDateSeparator, recyclerView, scoreLine, scoreRangeHeader, startMargin, thresholdText, toolbar);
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
        // Reached only when some lookup returned null; getResourceName turns the numeric ID into
        // its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Shorthand with no parent: the view gets no layout params from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static BradeLiaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BradeLiaBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, then adds the view with addView,
        // so bind always receives the layout's own root rather than parent; parent still supplies
        // layout params when present. A true attachToParent needs a non-null parent, since addView
        // is called on it directly.
        View view = inflater.inflate(R.layout.activity_act_history, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}

/*
 * Binds a layout whose ConstraintLayout root contains four guidelines, a TextInputLayout with a
 * TextInputEditText, a button and two text views. inflate turns the layout resource into a view
 * tree and passes its root to bind. bind resolves the nine children by id in a fixed order. It
 * stops at the first one missing and throws an exception naming it; otherwise it builds the
 * binding through the private constructor. Once built, a binding only hands out the same
 * references through its public fields and getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Each public field is final and set once by the constructor, which only bind calls. A reference
 * read from an instance therefore never becomes null later.
 */
public final class ChooseDaysBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final Guideline bottomGuideline;
    /**
     * This field is filled from the id chooseDaysTextInputLayout, not an id matching its own name.
     * Renaming either the field or the layout id needs the lookup in bind kept in step.
     */
    @NonNull
    public final TextInputLayout chooseDaysLayout;
    /**
     * Must be a TextInputEditText, or a subclass, in the layout. A plain EditText with this id
     * makes the cast in bind throw ClassCastException.
     */
    @NonNull
    public final TextInputEditText daysCountEditText;
    @NonNull
    public final Guideline endGuideline;
    @NonNull
    public final Button nextButton;
    @NonNull
    public final Guideline startGuideline;
    @NonNull
    public final TextView stepLabel;
    @NonNull
    public final TextView stepTextView;
    @NonNull
    public final Guideline topGuideline;

    /**
     * The arguments are positional, and several share a type: four Guidelines and two TextViews.
     * Swapping two of them in the call inside bind still compiles but wires the wrong views to the
     * fields.
     */
    private ChooseDaysBinding(@NonNull final ConstraintLayout rootView, @NonNull final Guideline bottomGuideline,
            @NonNull final TextInputLayout chooseDaysLayout, @NonNull final TextInputEditText daysCountEditText,
            @NonNull final Guideline endGuideline, @NonNull final Button nextButton,
            @NonNull final Guideline startGuideline, @NonNull final TextView stepLabel,
            @NonNull final TextView stepTextView, @NonNull final Guideline topGuideline) {
        this.rootView = rootView;
        this.bottomGuideline = bottomGuideline;
        this.chooseDaysLayout = chooseDaysLayout;
        this.daysCountEditText = daysCountEditText;
        this.endGuideline = endGuideline;
        this.nextButton = nextButton;
        this.startGuideline = startGuideline;
        this.stepLabel = stepLabel;
        this.stepTextView = stepTextView;
        this.topGuideline = topGuideline;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChooseDaysBinding bind(@NonNull final View rootView) {
        // id always holds the id of the lookup being tried, so after the labeled block ends early
        // it identifies the view that was not found.
        int id;
        missingId: {
            // The nine lookups run in the order bottom guideline, input layout, edit text, end
            // guideline, button, start guideline, label, step text, top guideline. Each one runs
            // only if every earlier one succeeded.
            id = R.id.bottomGuideline;
            final Guideline bottomGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (bottomGuideline != null) {
                // The id differs from the field name. With that view absent, the message names
                // chooseDaysTextInputLayout, not chooseDaysLayout.
                id = R.id.chooseDaysTextInputLayout;
                final TextInputLayout chooseDaysLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
                if (chooseDaysLayout != null) {
                    id = R.id.daysCountEditText;
                    final TextInputEditText daysCountEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
                    if (daysCountEditText != null) {
                        id = R.id.endGuideline;
                        final Guideline endGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
                        if (endGuideline != null) {
                            id = R.id.nextButton;
                            final Button nextButton = (Button) ViewBindings.findChildViewById(rootView, id);
                            if (nextButton != null) {
                                id = R.id.startGuideline;
                                final Guideline startGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                if (startGuideline != null) {
                                    id = R.id.stepLabel;
                                    final TextView stepLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (stepLabel != null) {
                                        id = R.id.stepTextView;
                                        final TextView stepTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (stepTextView != null) {
                                            id = R.id.topGuideline;
                                            final Guideline topGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                            if (topGuideline != null) {
                                                // This is reached only when all nine lookups
                                                // returned non-null. The root is then cast to
                                                // ConstraintLayout, and any other root type throws
                                                // ClassCastException here.
                                                return new ChooseDaysBinding((ConstraintLayout) rootView, bottomGuideline,
                                                        chooseDaysLayout, daysCountEditText, endGuideline, nextButton,
                                                        startGuideline, stepLabel, stepTextView, topGuideline);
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
        // Suppose the layout lacks both nextButton and stepLabel. The block is left at the
        // nextButton lookup, so the message ends in id/nextButton; stepLabel is not checked or
        // reported.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ChooseDaysBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Inflation never attaches. root, when given, only shapes the layout params. Attaching
        // afterward keeps root2 as the inflated layout root, which is what bind expects.
        final View root2 = inflater.inflate(R.layout.fragment_nvs_reminders_choose_days, root, false);
        // With attachToRoot true, root must not be null, or addView throws NullPointerException.
        if (attachToRoot) {
            root.addView(root2);
        }
        return bind(root2);
    }
}

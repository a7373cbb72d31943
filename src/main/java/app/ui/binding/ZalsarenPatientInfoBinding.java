/*
 * Binds the fragment_zalsaren_patient_info layout, a ScrollView containing a form with four choice
 * fields, each a TextInputLayout paired with a TextView, plus body text, a next button and a
 * progress area. inflate creates the view and passes it to bind. bind finds all fourteen children
 * by ID in a fixed order, each step nested inside the last, and passes them to the private
 * constructor. A missing child stops the chain with a NullPointerException naming it, and the
 * fields are never reassigned afterwards.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * A view binding used to find views from the {@code fragment_zalsaren_patient_info} layout file.
 */

public final class ZalsarenPatientInfoBinding implements ViewBinding {
    /**
     * The ScrollView passed to bind; it is a different view from patientInfoLayout, which is a
     * descendant found by ID.
     */
    @NonNull
    private final ScrollView root;

    @NonNull
    public final TextView body1TextView;

    /**
     * Each choice field comes as a TextInputLayout and a separate TextView with their own IDs;
     * both must exist, and this binding does not link one to the other.
     */
    @NonNull
    public final TextInputLayout chooseEthnicGroupTextInputLayout;

    @NonNull
    public final TextView chooseEthnicGroupTextView;

    @NonNull
    public final TextInputLayout chooseGenderTextInputLayout;

    @NonNull
    public final TextView chooseGenderTextView;

    @NonNull
    public final TextInputLayout chooseHeightTextInputLayout;

    @NonNull
    public final TextView chooseHeightTextView;

    @NonNull
    public final TextInputLayout chooseWeightTextInputLayout;

    @NonNull
    public final TextView chooseWeightTextView;

    /**
     * Found under the resource ID layout_spirometer_patient_info, not an ID matching this field's
     * name, so that ID must stay in the layout for bind to succeed.
     */
    @NonNull
    public final ConstraintLayout patientInfoLayout;

    @NonNull
    public final Button nextButton;

    /**
     * progressBar, progressBodyTextView and progressView come from three separate lookups; this
     * class sets no visibility on them or on the form.
     */
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView progressBodyTextView;

    @NonNull
    public final LinearLayout progressView;

    /**
     * The parameter named root is the ConstraintLayout, not the ScrollView: it is stored in
     * patientInfoLayout, while this.root takes rootView. Argument order must match the call in
     * bind, since several adjacent parameters share a type and a swap would still compile.
     */
    private ZalsarenPatientInfoBinding(
            @NonNull ScrollView rootView,
            @NonNull TextView body1TextView,
            @NonNull TextInputLayout chooseEthnicGroupTextInputLayout,
            @NonNull TextView chooseEthnicGroupTextView,
            @NonNull TextInputLayout chooseGenderTextInputLayout,
            @NonNull TextView chooseGenderTextView,
            @NonNull TextInputLayout chooseHeightTextInputLayout,
            @NonNull TextView chooseHeightTextView,
            @NonNull TextInputLayout chooseWeightTextInputLayout,
            @NonNull TextView chooseWeightTextView,
            @NonNull ConstraintLayout root,
            @NonNull Button nextButton,
            @NonNull ProgressBar progressBar,
            @NonNull TextView progressBodyTextView,
            @NonNull LinearLayout progressView
    ) {
        this.root = rootView;
        this.body1TextView = body1TextView;
        this.chooseEthnicGroupTextInputLayout = chooseEthnicGroupTextInputLayout;
        this.chooseEthnicGroupTextView = chooseEthnicGroupTextView;
        this.chooseGenderTextInputLayout = chooseGenderTextInputLayout;
        this.chooseGenderTextView = chooseGenderTextView;
        this.chooseHeightTextInputLayout = chooseHeightTextInputLayout;
        this.chooseHeightTextView = chooseHeightTextView;
        this.chooseWeightTextInputLayout = chooseWeightTextInputLayout;
        this.chooseWeightTextView = chooseWeightTextView;
        this.patientInfoLayout = root;
        this.nextButton = nextButton;
        this.progressBar = progressBar;
        this.progressBodyTextView = progressBodyTextView;
        this.progressView = progressView;
    }

    @NonNull
    @Override
    public ScrollView getRoot() {
        return root;
    }

    /**
     * Fourteen lookups in field order; id is reassigned before each one, so when a lookup returns
     * null the chain falls through with id still naming that view. For example, if everything
     * through chooseGenderTextView exists but chooseHeightTextInputLayout does not, the message
     * names chooseHeightTextInputLayout and no later view is searched.
     */
    public static ZalsarenPatientInfoBinding bind(@NonNull View rootView) {
        int id = R.id.body1TextView;
        TextView body1TextView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (body1TextView != null) {
            id = R.id.chooseEthnicGroupTextInputLayout;
            // Casts trust the widget type declared in the layout; a view with the right ID but
            // another type throws ClassCastException, not the missing-view error.
            TextInputLayout chooseEthnicGroupTextInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (chooseEthnicGroupTextInputLayout != null) {
                id = R.id.chooseEthnicGroupTextView;
                TextView chooseEthnicGroupTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (chooseEthnicGroupTextView != null) {
                    id = R.id.chooseGenderTextInputLayout;
                    TextInputLayout chooseGenderTextInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
                    if (chooseGenderTextInputLayout != null) {
                        id = R.id.chooseGenderTextView;
                        TextView chooseGenderTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (chooseGenderTextView != null) {
                            id = R.id.chooseHeightTextInputLayout;
                            TextInputLayout chooseHeightTextInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
                            if (chooseHeightTextInputLayout != null) {
                                id = R.id.chooseHeightTextView;
                                TextView chooseHeightTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (chooseHeightTextView != null) {
                                    id = R.id.chooseWeightTextInputLayout;
                                    TextInputLayout chooseWeightTextInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (chooseWeightTextInputLayout != null) {
                                        id = R.id.chooseWeightTextView;
                                        TextView chooseWeightTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (chooseWeightTextView != null) {
                                            id = R.id.layout_spirometer_patient_info;
                                            // The local named root holds the form's
                                            // ConstraintLayout, found as a descendant; the
                                            // ScrollView itself is only cast at the end.
                                            ConstraintLayout root = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (root != null) {
                                                id = R.id.nextButton;
                                                Button nextButton = (Button) ViewBindings.findChildViewById(rootView, id);
                                                if (nextButton != null) {
                                                    id = R.id.progressBar;
                                                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                                                    if (progressBar != null) {
                                                        id = R.id.progressBodyTextView;
                                                        TextView progressBodyTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (progressBodyTextView != null) {
                                                            id = R.id.progressView;
                                                            LinearLayout progressView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                            if (progressView != null) {
                                                                // rootView is cast to ScrollView only after every
                                                                // child was found, so a wrong root type surfaces
                                                                // here.
                                                                return new ZalsarenPatientInfoBinding((ScrollView) rootView, body1TextView, chooseEthnicGroupTextInputLayout, chooseEthnicGroupTextView, chooseGenderTextInputLayout, chooseGenderTextView, chooseHeightTextInputLayout, chooseHeightTextView, chooseWeightTextInputLayout, chooseWeightTextView, root, nextButton, progressBar, progressBodyTextView, progressView);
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
        // getResourceName turns the failing ID into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ZalsarenPatientInfoBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false and then added by hand, so bind receives the ScrollView
        // itself and not parent; a true attachToParent with a null parent fails at addView.
        View view = inflater.inflate(R.layout.fragment_zalsaren_patient_info, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}

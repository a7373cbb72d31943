/*
 * Holds direct references to the views of the kvnr entry screen so callers can use them without
 * repeated id lookups. inflate builds the layout R.layout.fragment_aok_enter_kvnr and passes the
 * new root to bind. bind finds each required child by id in a fixed order. It either returns an
 * instance with every field set or throws a NullPointerException that names the first id it could
 * not find. getRoot returns the ScrollView that the whole layout sits under.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

@SuppressWarnings("unused")
public final class EnterKvnrBinding implements ViewBinding {
    /**
     * root is private and reachable only through getRoot. The other fields are public and final
     * and are set once in the constructor, so they point at the same view objects for the life of
     * this binding.
     */
    @NonNull
    private final ScrollView root;

    @NonNull
    public final TextView bodyText;

    @NonNull
    public final ImageView cardSampleImage;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final TextView firstLastLabelText;

    @NonNull
    public final TextView firstLastNameText;

    @NonNull
    public final TextInputEditText kvnrInput;

    @NonNull
    public final TextInputLayout kvnrInputLayout;

    @NonNull
    public final ProgressBar loadingProgress;

    @NonNull
    public final Button nextButton;

    @NonNull
    public final LinearLayout progressLayout;

    private EnterKvnrBinding(@NonNull ScrollView root, @NonNull TextView bodyText,
            @NonNull ImageView cardSampleImage, @NonNull TextView errorText,
            @NonNull TextView firstLastLabelText, @NonNull TextView firstLastNameText,
            @NonNull TextInputEditText kvnrInput, @NonNull TextInputLayout kvnrInputLayout,
            @NonNull ProgressBar loadingProgress, @NonNull Button nextButton,
            @NonNull LinearLayout progressLayout) {
        this.root = root;
        this.bodyText = bodyText;
        this.cardSampleImage = cardSampleImage;
        this.errorText = errorText;
        this.firstLastLabelText = firstLastLabelText;
        this.firstLastNameText = firstLastNameText;
        this.kvnrInput = kvnrInput;
        this.kvnrInputLayout = kvnrInputLayout;
        this.loadingProgress = loadingProgress;
        this.nextButton = nextButton;
        this.progressLayout = progressLayout;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return root;
    }

    @NonNull
    public static EnterKvnrBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup group, boolean attachToParent) {
        // Inflates with attachToRoot false even when the caller asked to attach. A non-null group
        // then only supplies layout params for the root, and the actual attaching is done by hand
        // below.
        View view = inflater.inflate(R.layout.fragment_aok_enter_kvnr, group, false);
        // When attachToParent is true the caller must pass a non-null group, or group.addView
        // throws a NullPointerException.
        if (attachToParent) {
            group.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static EnterKvnrBinding bind(@NonNull View view) {
        // id holds the view being looked up, so a missing one can be reported by name
        int id;
        // The labeled block gives a single failure exit: each null lookup breaks out of it and
        // control falls to the error path after it. Reaching the return at its end means every
        // view was found. Checks run top to bottom, so if both errorTextView and nextButton are
        // absent, only errorTextView is named.
        missingId: {
            TextView bodyText;
            id = R.id.bodyTextView;
            bodyText = ViewBindings.findChildViewById(view, R.id.bodyTextView);
            if (bodyText == null) {
                break missingId;
            }
            ImageView cardSampleImage;
            id = R.id.cardSampleImageView;
            cardSampleImage = ViewBindings.findChildViewById(view, R.id.cardSampleImageView);
            if (cardSampleImage == null) {
                break missingId;
            }
            TextView errorText;
            id = R.id.errorTextView;
            errorText = ViewBindings.findChildViewById(view, R.id.errorTextView);
            if (errorText == null) {
                break missingId;
            }
            TextView firstLastLabelText;
            id = R.id.firstLastLabelTextView;
            firstLastLabelText = ViewBindings.findChildViewById(view, R.id.firstLastLabelTextView);
            if (firstLastLabelText == null) {
                break missingId;
            }
            TextView firstLastNameText;
            id = R.id.firstLastNameTextView;
            firstLastNameText = ViewBindings.findChildViewById(view, R.id.firstLastNameTextView);
            if (firstLastNameText == null) {
                break missingId;
            }
            TextInputEditText kvnrInput;
            id = R.id.kvnrTextInputEditText;
            kvnrInput = ViewBindings.findChildViewById(view, R.id.kvnrTextInputEditText);
            if (kvnrInput == null) {
                break missingId;
            }
            TextInputLayout kvnrInputLayout;
            id = R.id.kvnrTextInputLayout;
            kvnrInputLayout = ViewBindings.findChildViewById(view, R.id.kvnrTextInputLayout);
            if (kvnrInputLayout == null) {
                break missingId;
            }
            ProgressBar loadingProgress;
            id = R.id.loadingProgressBar;
            loadingProgress = ViewBindings.findChildViewById(view, R.id.loadingProgressBar);
            if (loadingProgress == null) {
                break missingId;
            }
            Button nextButton;
            id = R.id.nextButton;
            nextButton = ViewBindings.findChildViewById(view, R.id.nextButton);
            if (nextButton == null) {
                break missingId;
            }
            LinearLayout progressLayout;
            id = R.id.progressLayout;
            progressLayout = ViewBindings.findChildViewById(view, R.id.progressLayout);
            if (progressLayout == null) {
                break missingId;
            }
            // The cast requires the layout's root element to be a ScrollView. Any other root type
            // throws ClassCastException here, even though all the child lookups passed.
            return new EnterKvnrBinding((ScrollView) view, bodyText, cardSampleImage, errorText, firstLastLabelText, firstLastNameText, kvnrInput, kvnrInputLayout, loadingProgress, nextButton, progressLayout);
        }
        // getResourceName turns the numeric id into its "package:type/entry" form. For example, a
        // missing next button gives "Missing required view with ID: <package>:id/nextButton".
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

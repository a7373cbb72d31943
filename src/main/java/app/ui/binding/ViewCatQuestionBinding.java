/*
 * Binds the views of view_cat_question_layout to final fields: an answer widget, a pill progress
 * view and three text views. inflate adds the layout's views straight into a required parent and
 * then binds that parent, so the root held here is the caller's container rather than a view the
 * layout created. bind looks up five ids in order and throws a NullPointerException naming the
 * first missing one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;
import com.welnemex.android.ui.common.PillProgressView;
import com.welnemex.android.ui.survey.cat.AnswerWidget;

/**
 * A view binding class which represents {@link R.layout#view_cat_question_layout}
 */
public final class ViewCatQuestionBinding implements ViewBinding {
    /**
     * Typed as View, with no cast in bind, because it may be any container, including the parent
     * given to inflate.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final AnswerWidget answerWidget;

    @NonNull
    public final TextView instructionText;

    @NonNull
    public final PillProgressView pillProgress;

    @NonNull
    public final TextView questionNumberText;

    @NonNull
    public final TextView questionText;

    private ViewCatQuestionBinding(@NonNull View rootView, @NonNull AnswerWidget answerWidget,
            @NonNull TextView instructionText, @NonNull PillProgressView pillProgress,
            @NonNull TextView questionNumberText, @NonNull TextView questionText) {
        this.rootView = rootView;
        this.answerWidget = answerWidget;
        this.instructionText = instructionText;
        this.pillProgress = pillProgress;
        this.questionNumberText = questionNumberText;
        this.questionText = questionText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    public static ViewCatQuestionBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated views to parent, so after this call they
        // are parent's descendants and the call's own return value is not needed.
        inflater.inflate(R.layout.view_cat_question_layout, parent);
        // Binding parent means getRoot later returns the caller's container; calling inflate twice
        // on the same parent adds a second copy of the views.
        return bind(parent);
    }

    /**
     * rootView may be any view holding the five ids beneath it; no cast is applied, so only the
     * typed child lookups can fail.
     */
    @NonNull
    public static ViewCatQuestionBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view so that its id can be reported.
        int id;
        missingId: {
            id = R.id.answerWidget;
            AnswerWidget answerWidget = ViewBindings.findChildViewById(rootView, id);
            if (answerWidget == null) {
                break missingId;
            }

            id = R.id.instructionText;
            TextView instructionText = ViewBindings.findChildViewById(rootView, id);
            if (instructionText == null) {
                break missingId;
            }

            id = R.id.pillProgress;
            PillProgressView pillProgress = ViewBindings.findChildViewById(rootView, id);
            if (pillProgress == null) {
                break missingId;
            }

            id = R.id.questionNumberText;
            TextView questionNumberText = ViewBindings.findChildViewById(rootView, id);
            if (questionNumberText == null) {
                break missingId;
            }

            id = R.id.questionText;
            TextView questionText = ViewBindings.findChildViewById(rootView, id);
            if (questionText == null) {
                break missingId;
            }

            return new ViewCatQuestionBinding(rootView, answerWidget, instructionText, pillProgress,
                    questionNumberText, questionText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}

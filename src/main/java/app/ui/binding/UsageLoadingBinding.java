/*
 * Binds a loading-state layout with a ConstraintLayout root. Its children include two guidelines
 * and six sections, each made of a header text, a body text and a ShimmerFrameLayout container. It
 * also has a rescue-trends header text, a CircularSensorImageView with its own shimmer container,
 * and a plain separator view. bind is the only way to build the binding: it looks up the 24 child
 * views by id in a fixed order and throws with the resource name of the first one missing.
 * Otherwise it passes all of them, with the cast root, to the private constructor. There is no
 * inflate method, so the caller must inflate the layout and give its root to bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.welnemex.android.ui.common.CircularSensorImageView;

/**
 * Every public field is final and set only by the private constructor, which only bind calls. Each
 * reference therefore stays the same for the life of a binding, though the views themselves remain
 * mutable.
 */
public final class UsageLoadingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final Guideline loadingGuidelineEnd;
    @NonNull
    public final Guideline loadingGuidelineStart;
    @NonNull
    public final TextView mostCommonDayUsageBodyLoading;
    @NonNull
    public final TextView mostCommonDayUsageHeader;
    @NonNull
    public final ShimmerFrameLayout mostCommonDayUsageLoadingContainer;
    @NonNull
    public final TextView mostCommonSymptomUsageBodyLoading;
    @NonNull
    public final TextView mostCommonSymptomUsageHeader;
    @NonNull
    public final ShimmerFrameLayout mostCommonSymptomUsageLoadingContainer;
    @NonNull
    public final TextView mostCommonTimeUsageBodyLoading;
    @NonNull
    public final TextView mostCommonTimeUsageHeader;
    @NonNull
    public final ShimmerFrameLayout mostCommonTimeUsageLoadingContainer;
    @NonNull
    public final TextView mostCommonTriggerUsageBodyLoading;
    @NonNull
    public final TextView mostCommonTriggerUsageHeader;
    @NonNull
    public final ShimmerFrameLayout mostCommonTriggerUsageLoadingContainer;
    @NonNull
    public final TextView nightTimeUsageBodyLoading;
    @NonNull
    public final TextView nightTimeUsageHeader;
    @NonNull
    public final ShimmerFrameLayout nightTimeUsageHeaderLoadingContainer;
    @NonNull
    public final TextView preemptiveUsageBodyLoading;
    @NonNull
    public final TextView preemptiveUsageHeader;
    @NonNull
    public final ShimmerFrameLayout preemptiveUsageLoadingContainer;
    @NonNull
    public final TextView rescueTrendsHeaderLoading;
    @NonNull
    public final CircularSensorImageView rescueTrendsSensorImageLoading;
    @NonNull
    public final ShimmerFrameLayout rescueTrendsSensorImageLoadingContainer;
    @NonNull
    public final View separatorViewLoading;

    /**
     * Takes the root and then the 24 views in the same order as the fields. Many share a type,
     * such as TextView or ShimmerFrameLayout, so swapping two in the call from bind compiles yet
     * binds the wrong view to a field.
     */
    private UsageLoadingBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final Guideline loadingGuidelineEnd, @NonNull final Guideline loadingGuidelineStart,
            @NonNull final TextView mostCommonDayUsageBodyLoading, @NonNull final TextView mostCommonDayUsageHeader,
            @NonNull final ShimmerFrameLayout mostCommonDayUsageLoadingContainer,
            @NonNull final TextView mostCommonSymptomUsageBodyLoading,
            @NonNull final TextView mostCommonSymptomUsageHeader,
            @NonNull final ShimmerFrameLayout mostCommonSymptomUsageLoadingContainer,
            @NonNull final TextView mostCommonTimeUsageBodyLoading, @NonNull final TextView mostCommonTimeUsageHeader,
            @NonNull final ShimmerFrameLayout mostCommonTimeUsageLoadingContainer,
            @NonNull final TextView mostCommonTriggerUsageBodyLoading,
            @NonNull final TextView mostCommonTriggerUsageHeader,
            @NonNull final ShimmerFrameLayout mostCommonTriggerUsageLoadingContainer,
            @NonNull final TextView nightTimeUsageBodyLoading, @NonNull final TextView nightTimeUsageHeader,
            @NonNull final ShimmerFrameLayout nightTimeUsageHeaderLoadingContainer,
            @NonNull final TextView preemptiveUsageBodyLoading, @NonNull final TextView preemptiveUsageHeader,
            @NonNull final ShimmerFrameLayout preemptiveUsageLoadingContainer,
            @NonNull final TextView rescueTrendsHeaderLoading,
            @NonNull final CircularSensorImageView rescueTrendsSensorImageLoading,
            @NonNull final ShimmerFrameLayout rescueTrendsSensorImageLoadingContainer,
            @NonNull final View separatorViewLoading) {
        this.rootView = rootView;
        this.loadingGuidelineEnd = loadingGuidelineEnd;
        this.loadingGuidelineStart = loadingGuidelineStart;
        this.mostCommonDayUsageBodyLoading = mostCommonDayUsageBodyLoading;
        this.mostCommonDayUsageHeader = mostCommonDayUsageHeader;
        this.mostCommonDayUsageLoadingContainer = mostCommonDayUsageLoadingContainer;
        this.mostCommonSymptomUsageBodyLoading = mostCommonSymptomUsageBodyLoading;
        this.mostCommonSymptomUsageHeader = mostCommonSymptomUsageHeader;
        this.mostCommonSymptomUsageLoadingContainer = mostCommonSymptomUsageLoadingContainer;
        this.mostCommonTimeUsageBodyLoading = mostCommonTimeUsageBodyLoading;
        this.mostCommonTimeUsageHeader = mostCommonTimeUsageHeader;
        this.mostCommonTimeUsageLoadingContainer = mostCommonTimeUsageLoadingContainer;
        this.mostCommonTriggerUsageBodyLoading = mostCommonTriggerUsageBodyLoading;
        this.mostCommonTriggerUsageHeader = mostCommonTriggerUsageHeader;
        this.mostCommonTriggerUsageLoadingContainer = mostCommonTriggerUsageLoadingContainer;
        this.nightTimeUsageBodyLoading = nightTimeUsageBodyLoading;
        this.nightTimeUsageHeader = nightTimeUsageHeader;
        this.nightTimeUsageHeaderLoadingContainer = nightTimeUsageHeaderLoadingContainer;
        this.preemptiveUsageBodyLoading = preemptiveUsageBodyLoading;
        this.preemptiveUsageHeader = preemptiveUsageHeader;
        this.preemptiveUsageLoadingContainer = preemptiveUsageLoadingContainer;
        this.rescueTrendsHeaderLoading = rescueTrendsHeaderLoading;
        this.rescueTrendsSensorImageLoading = rescueTrendsSensorImageLoading;
        this.rescueTrendsSensorImageLoadingContainer = rescueTrendsSensorImageLoadingContainer;
        this.separatorViewLoading = separatorViewLoading;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UsageLoadingBinding bind(@NonNull final View rootView) {
        // id is updated before each of the 24 lookups. When one fails, the labeled block ends and
        // id still holds that view's id for the error message.
        int id;
        // The label and the String missingId after the block share a name without conflict,
        // because Java keeps statement labels and variables in separate namespaces.
        missingId: {
            // Each success nests one level deeper. Adding a view means adding its lookup inside
            // the innermost check, a field, a constructor parameter, and an argument in the same
            // position.
            id = R.id.loadingGuidelineEnd;
            final Guideline loadingGuidelineEnd = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (loadingGuidelineEnd != null) {
                id = R.id.loadingGuidelineStart;
                final Guideline loadingGuidelineStart = (Guideline) ViewBindings.findChildViewById(rootView, id);
                if (loadingGuidelineStart != null) {
                    // Within each section the order is body, header, then container. With both the
                    // body and header missing, only the body's id is reported.
                    id = R.id.mostCommonDayUsageBodyLoading;
                    final TextView mostCommonDayUsageBodyLoading = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (mostCommonDayUsageBodyLoading != null) {
                        id = R.id.mostCommonDayUsageHeader;
                        final TextView mostCommonDayUsageHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (mostCommonDayUsageHeader != null) {
                            id = R.id.mostCommonDayUsageLoadingContainer;
                            final ShimmerFrameLayout mostCommonDayUsageLoadingContainer = (ShimmerFrameLayout) ViewBindings
                                    .findChildViewById(rootView, id);
                            if (mostCommonDayUsageLoadingContainer != null) {
                                // The symptom section is checked only after the whole day section,
                                // so a missing day view hides any missing symptom view from the
                                // message.
                                id = R.id.mostCommonSymptomUsageBodyLoading;
                                final TextView mostCommonSymptomUsageBodyLoading = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (mostCommonSymptomUsageBodyLoading != null) {
                                    id = R.id.mostCommonSymptomUsageHeader;
                                    final TextView mostCommonSymptomUsageHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (mostCommonSymptomUsageHeader != null) {
                                        id = R.id.mostCommonSymptomUsageLoadingContainer;
                                        final ShimmerFrameLayout mostCommonSymptomUsageLoadingContainer = (ShimmerFrameLayout) ViewBindings
                                                .findChildViewById(rootView, id);
                                        if (mostCommonSymptomUsageLoadingContainer != null) {
                                            // Time section, the third group; its lookups run only
                                            // when the guidelines and the day and symptom sections
                                            // were all found.
                                            id = R.id.mostCommonTimeUsageBodyLoading;
                                            final TextView mostCommonTimeUsageBodyLoading = (TextView) ViewBindings.findChildViewById(rootView,
                                                    id);
                                            if (mostCommonTimeUsageBodyLoading != null) {
                                                id = R.id.mostCommonTimeUsageHeader;
                                                final TextView mostCommonTimeUsageHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (mostCommonTimeUsageHeader != null) {
                                                    id = R.id.mostCommonTimeUsageLoadingContainer;
                                                    final ShimmerFrameLayout mostCommonTimeUsageLoadingContainer = (ShimmerFrameLayout) ViewBindings
                                                            .findChildViewById(rootView, id);
                                                    if (mostCommonTimeUsageLoadingContainer != null) {
                                                        // Trigger section: lookups twelve to fourteen of the
                                                        // 24, reached only if the first eleven succeeded.
                                                        id = R.id.mostCommonTriggerUsageBodyLoading;
                                                        final TextView mostCommonTriggerUsageBodyLoading = (TextView) ViewBindings
                                                                .findChildViewById(rootView, id);
                                                        if (mostCommonTriggerUsageBodyLoading != null) {
                                                            id = R.id.mostCommonTriggerUsageHeader;
                                                            final TextView mostCommonTriggerUsageHeader = (TextView) ViewBindings
                                                                    .findChildViewById(rootView, id);
                                                            if (mostCommonTriggerUsageHeader != null) {
                                                                id = R.id.mostCommonTriggerUsageLoadingContainer;
                                                                final ShimmerFrameLayout mostCommonTriggerUsageLoadingContainer = (ShimmerFrameLayout) ViewBindings
                                                                        .findChildViewById(rootView, id);
                                                                if (mostCommonTriggerUsageLoadingContainer != null) {
                                                                    // Night-time section: its body and header follow the
                                                                    // usual names, but the container uses the
                                                                    // nightTimeUsageHeaderLoadingContainer id.
                                                                    id = R.id.nightTimeUsageBodyLoading;
                                                                    final TextView nightTimeUsageBodyLoading = (TextView) ViewBindings
                                                                            .findChildViewById(rootView, id);
                                                                    if (nightTimeUsageBodyLoading != null) {
                                                                        id = R.id.nightTimeUsageHeader;
                                                                        final TextView nightTimeUsageHeader = (TextView) ViewBindings
                                                                                .findChildViewById(rootView, id);
                                                                        if (nightTimeUsageHeader != null) {
                                                                            id = R.id.nightTimeUsageHeaderLoadingContainer;
                                                                            final ShimmerFrameLayout nightTimeUsageHeaderLoadingContainer = (ShimmerFrameLayout) ViewBindings
                                                                                    .findChildViewById(rootView, id);
                                                                            if (nightTimeUsageHeaderLoadingContainer != null) {
                                                                                // Preemptive section, lookups eighteen to twenty.
                                                                                // Everything before it, including the night-time
                                                                                // container, must already be present.
                                                                                id = R.id.preemptiveUsageBodyLoading;
                                                                                final TextView preemptiveUsageBodyLoading = (TextView) ViewBindings
                                                                                        .findChildViewById(rootView, id);
                                                                                if (preemptiveUsageBodyLoading != null) {
                                                                                    // Example: suppose a layout lacks
                                                                                    // preemptiveUsageHeader and separatorViewLoading.
                                                                                    // Lookups one to eighteen succeed, this one returns
                                                                                    // null, and the message names preemptiveUsageHeader;
                                                                                    // the separator is never checked.
                                                                                    id = R.id.preemptiveUsageHeader;
                                                                                    final TextView preemptiveUsageHeader = (TextView) ViewBindings
                                                                                            .findChildViewById(rootView, id);
                                                                                    if (preemptiveUsageHeader != null) {
                                                                                        id = R.id.preemptiveUsageLoadingContainer;
                                                                                        final ShimmerFrameLayout preemptiveUsageLoadingContainer = (ShimmerFrameLayout) ViewBindings
                                                                                                .findChildViewById(rootView, id);
                                                                                        if (preemptiveUsageLoadingContainer != null) {
                                                                                            // The rescue-trends header is looked up by its own
                                                                                            // id. It is not part of the six header, body and
                                                                                            // container groups above.
                                                                                            id = R.id.rescueTrendsHeaderLoading;
                                                                                            final TextView rescueTrendsHeaderLoading = (TextView) ViewBindings
                                                                                                    .findChildViewById(rootView, id);
                                                                                            if (rescueTrendsHeaderLoading != null) {
                                                                                                // This cast needs the exact custom class. An
                                                                                                // ordinary ImageView under this id throws
                                                                                                // ClassCastException rather than the missing-view
                                                                                                // exception.
                                                                                                id = R.id.rescueTrendsSensorImageLoading;
                                                                                                final CircularSensorImageView rescueTrendsSensorImageLoading = (CircularSensorImageView) ViewBindings
                                                                                                        .findChildViewById(rootView, id);
                                                                                                if (rescueTrendsSensorImageLoading != null) {
                                                                                                    id = R.id.rescueTrendsSensorImageLoadingContainer;
                                                                                                    final ShimmerFrameLayout rescueTrendsSensorImageLoadingContainer = (ShimmerFrameLayout) ViewBindings
                                                                                                            .findChildViewById(rootView, id);
                                                                                                    if (rescueTrendsSensorImageLoadingContainer != null) {
                                                                                                        // This is the last of the 24 lookups, and the only
                                                                                                        // one left uncast. Its result goes straight to the
                                                                                                        // View parameter.
                                                                                                        id = R.id.separatorViewLoading;
                                                                                                        final View separatorViewLoading = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (separatorViewLoading != null) {
                                                                                                            // Reached only when all 24 lookups returned
                                                                                                            // non-null. The root is cast to ConstraintLayout
                                                                                                            // only here, and any other root type throws
                                                                                                            // ClassCastException.
                                                                                                            return new UsageLoadingBinding(
                                                                                                                    (ConstraintLayout) rootView, loadingGuidelineEnd,
                                                                                                                    loadingGuidelineStart,
                                                                                                                    mostCommonDayUsageBodyLoading,
                                                                                                                    mostCommonDayUsageHeader,
                                                                                                                    mostCommonDayUsageLoadingContainer,
                                                                                                                    mostCommonSymptomUsageBodyLoading,
                                                                                                                    mostCommonSymptomUsageHeader,
                                                                                                                    mostCommonSymptomUsageLoadingContainer,
                                                                                                                    mostCommonTimeUsageBodyLoading,
                                                                                                                    mostCommonTimeUsageHeader,
                                                                                                                    mostCommonTimeUsageLoadingContainer,
                                                                                                                    mostCommonTriggerUsageBodyLoading,
                                                                                                                    mostCommonTriggerUsageHeader,
                                                                                                                    mostCommonTriggerUsageLoadingContainer,
                                                                                                                    nightTimeUsageBodyLoading, nightTimeUsageHeader,
                                                                                                                    nightTimeUsageHeaderLoadingContainer,
                                                                                                                    preemptiveUsageBodyLoading, preemptiveUsageHeader,
                                                                                                                    preemptiveUsageLoadingContainer,
                                                                                                                    rescueTrendsHeaderLoading,
                                                                                                                    rescueTrendsSensorImageLoading,
                                                                                                                    rescueTrendsSensorImageLoadingContainer,
                                                                                                                    separatorViewLoading);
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
        // getResourceName turns the saved int id into its resource name, so the
        // NullPointerException message ends in id/ followed by the missing view's name rather than
        // a bare number.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}

/*
 * Inflates a RelativeLayout-rooted graph panel and binds ten required children into typed fields,
 * among them a bar chart from the MPAndroidChart library and a nested loading placeholder binding.
 * inflate creates the root and delegates to bind. bind resolves the children in a fixed order,
 * wraps the placeholder in its own binding partway through, and throws on the first absent child.
 * A returned binding therefore has every field set, with the placeholder's inner views reachable
 * through graphLoadingLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;
import com.github.mikephil.charting.charts.BarChart;
import com.welnemex.android.ui.common.CircularSensorImageView;

public final class TrendsGraphBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView adherenceHeader;

    @NonNull
    public final TextView adherenceView;

    @NonNull
    public final BarChart chartView;

    /**
     * Unlike the root, this ConstraintLayout is a separate child found by R.id.content.
     */
    @NonNull
    public final ConstraintLayout content;

    /**
     * Holds the placeholder wrapped in its own binding type rather than the raw view.
     */
    @NonNull
    public final LoadingPlaceholderBinding graphLoadingLayout;

    @NonNull
    public final ImageView infoButton;

    @NonNull
    public final TextView lastSyncView;

    @NonNull
    public final TextView medicationNameView;

    @NonNull
    public final CircularSensorImageView sensorImage;

    /**
     * Typed as a plain View, so any view class under R.id.separatorView is accepted.
     */
    @NonNull
    public final View separatorView;

    private TrendsGraphBinding(
        @NonNull final RelativeLayout rootView,
        @NonNull final TextView adherenceHeader,
        @NonNull final TextView adherenceView,
        @NonNull final BarChart chartView,
        @NonNull final ConstraintLayout content,
        @NonNull final LoadingPlaceholderBinding graphLoadingLayout,
        @NonNull final ImageView infoButton,
        @NonNull final TextView lastSyncView,
        @NonNull final TextView medicationNameView,
        @NonNull final CircularSensorImageView sensorImage,
        @NonNull final View separatorView
    ) {
        this.rootView = rootView;
        this.adherenceHeader = adherenceHeader;
        this.adherenceView = adherenceView;
        this.chartView = chartView;
        this.content = content;
        this.graphLoadingLayout = graphLoadingLayout;
        this.infoButton = infoButton;
        this.lastSyncView = lastSyncView;
        this.medicationNameView = medicationNameView;
        this.sensorImage = sensorImage;
        this.separatorView = separatorView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static TrendsGraphBinding inflate(
        @NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup parent,
        final boolean attachToParent
    ) {
        // Inflating without attaching makes the inflater return the root, and the parent still
        // provides its layout params.
        final View root = inflater.inflate(R.layout.view_trends_graph, parent, false);
        if (attachToParent) {
            // A true attachToParent requires a non-null parent, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TrendsGraphBinding bind(@NonNull final View rootView) {
        // Resolves each required child view; a missing one is reported by its resource name.
        int id;
        // Example: if chartView and infoButton are both absent, the two text views resolve, id
        // becomes R.id.chartView, and only that resource is named.
        missingId: {
            id = R.id.adherenceHeader;
            final TextView adherenceHeader = ViewBindings.findChildViewById(rootView, id);
            if (adherenceHeader == null) {
                break missingId;
            }

            id = R.id.adherenceView;
            final TextView adherenceView = ViewBindings.findChildViewById(rootView, id);
            if (adherenceView == null) {
                break missingId;
            }

            id = R.id.chartView;
            // The generic lookup casts to BarChart here, so a chart of another class under this id
            // throws ClassCastException.
            final BarChart chartView = ViewBindings.findChildViewById(rootView, id);
            if (chartView == null) {
                break missingId;
            }

            id = R.id.content;
            final ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.graphLoadingLayout;
            // Fetched as a plain View because the nested binding's bind method, not this one,
            // casts and inspects the placeholder's root.
            final View graphLoadingLayout = ViewBindings.findChildViewById(rootView, id);
            if (graphLoadingLayout == null) {
                break missingId;
            }
            // The nested bind may throw its own missing-view exception for a child of the
            // placeholder, and it does so before the lookups that follow here run.
            final LoadingPlaceholderBinding binding_graphLoadingLayout = LoadingPlaceholderBinding.bind(graphLoadingLayout);

            id = R.id.infoButton;
            final ImageView infoButton = ViewBindings.findChildViewById(rootView, id);
            if (infoButton == null) {
                break missingId;
            }

            id = R.id.lastSyncView;
            final TextView lastSyncView = ViewBindings.findChildViewById(rootView, id);
            if (lastSyncView == null) {
                break missingId;
            }

            id = R.id.medicationNameView;
            final TextView medicationNameView = ViewBindings.findChildViewById(rootView, id);
            if (medicationNameView == null) {
                break missingId;
            }

            id = R.id.sensorImage;
            final CircularSensorImageView sensorImage = ViewBindings.findChildViewById(rootView, id);
            if (sensorImage == null) {
                break missingId;
            }

            id = R.id.separatorView;
            final View separatorView = ViewBindings.findChildViewById(rootView, id);
            if (separatorView == null) {
                break missingId;
            }

            // The root must be a RelativeLayout; this cast is checked only after all ten children
            // were found.
            return new TrendsGraphBinding((RelativeLayout) rootView, adherenceHeader, adherenceView, chartView, content, binding_graphLoadingLayout, infoButton, lastSyncView, medicationNameView, sensorImage, separatorView);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Exposes typed references to the seven required children of a layout whose root is a
 * ConstraintLayout. inflate creates the view tree from the layout resource and hands its root to
 * bind. bind resolves each child by id and builds the immutable holder. Callers read the public
 * fields and use getRoot to place or return the root view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;

public final class DraraTorAttachSensorBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView bodyTextView;

    @NonNull
    public final Button gotSensorButton;

    @NonNull
    public final TextView headerTextView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ImageView videoIconImageView;

    @NonNull
    public final VideoView videoView;

    @NonNull
    public final FrameLayout videoViewLayout;

    private DraraTorAttachSensorBinding(
        @NonNull final ConstraintLayout rootView,
        @NonNull final TextView bodyTextView,
        @NonNull final Button gotSensorButton,
        @NonNull final TextView headerTextView,
        @NonNull final ProgressBar progressBar,
        @NonNull final ImageView videoIconImageView,
        @NonNull final VideoView videoView,
        @NonNull final FrameLayout videoViewLayout
    ) {
        this.rootView = rootView;
        this.bodyTextView = bodyTextView;
        this.gotSensorButton = gotSensorButton;
        this.headerTextView = headerTextView;
        this.progressBar = progressBar;
        this.videoIconImageView = videoIconImageView;
        this.videoView = videoView;
        this.videoViewLayout = videoViewLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DraraTorAttachSensorBinding inflate(
        @NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup parent,
        final boolean attachToParent
    ) {
        // Passing parent while keeping attachToParent false lets the inflater build layout params
        // for the root. The call then returns the root itself rather than the parent, which is
        // what bind needs.
        final View root = inflater.inflate(R.layout.sensor_sync_attach_sensor_fragment, parent, false);
        if (attachToParent) {
            // When attachToParent is true the caller must supply a non-null parent, or this call
            // throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DraraTorAttachSensorBinding bind(@NonNull final View rootView) {
        // Resolves each required child view; a missing one is reported by its resource name.
        int id;
        // Example: if headerTextView and progressBar are both absent, bodyTextView and
        // gotSensorButton resolve first. id is then set to R.id.headerTextView, the break fires,
        // and the exception names only that resource.
        missingId: {
            id = R.id.bodyTextView;
            // findChildViewById is generic, so the assignment casts to the declared type; a view
            // with this id of another class fails with ClassCastException instead of the
            // missing-view error.
            final TextView bodyTextView = ViewBindings.findChildViewById(rootView, id);
            if (bodyTextView == null) {
                break missingId;
            }

            id = R.id.gotSensorButton;
            final Button gotSensorButton = ViewBindings.findChildViewById(rootView, id);
            if (gotSensorButton == null) {
                break missingId;
            }

            id = R.id.headerTextView;
            final TextView headerTextView = ViewBindings.findChildViewById(rootView, id);
            if (headerTextView == null) {
                break missingId;
            }

            id = R.id.progressBar;
            final ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.videoIconImageView;
            final ImageView videoIconImageView = ViewBindings.findChildViewById(rootView, id);
            if (videoIconImageView == null) {
                break missingId;
            }

            id = R.id.videoView;
            final VideoView videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }

            id = R.id.videoViewLayout;
            final FrameLayout videoViewLayout = ViewBindings.findChildViewById(rootView, id);
            if (videoViewLayout == null) {
                break missingId;
            }

            // The root is cast only after every lookup succeeds, so a root that is not a
            // ConstraintLayout surfaces as ClassCastException only when all seven children exist.
            return new DraraTorAttachSensorBinding((ConstraintLayout) rootView, bodyTextView, gotSensorButton, headerTextView, progressBar, videoIconImageView, videoView, videoViewLayout);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Holds typed references to the views of one layout: a ConstraintLayout root with two text views,
 * a button, two guidelines and an image view. inflate builds the view tree from the layout
 * resource and passes its root to bind. bind looks up each child by id, throws at the first one
 * that is absent, and otherwise passes them all to the private constructor. Callers then read the
 * public final fields or call getRoot, and no reference changes after construction.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;

/**
 * The constructor is private, so an instance can only come from bind or inflate, and every field
 * is known to be non-null once one exists.
 */
public final class BluetoothDisabledBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView bodyTextView;
    @NonNull
    public final Button enableBluetoothButton;
    @NonNull
    public final Guideline guidelineEnd;
    @NonNull
    public final Guideline guidelineStart;
    @NonNull
    public final TextView headerTextView;
    @NonNull
    public final ImageView imageView;

    private BluetoothDisabledBinding(@NonNull final ConstraintLayout rootView, @NonNull final TextView bodyTextView,
            @NonNull final Button enableBluetoothButton, @NonNull final Guideline guidelineEnd,
            @NonNull final Guideline guidelineStart, @NonNull final TextView headerTextView,
            @NonNull final ImageView imageView) {
        this.rootView = rootView;
        this.bodyTextView = bodyTextView;
        this.enableBluetoothButton = enableBluetoothButton;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.headerTextView = headerTextView;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BluetoothDisabledBinding bind(@NonNull final View rootView) {
        // id holds the id of the lookup in progress. When a lookup returns null, control leaves
        // the labeled block with id still naming that view, and the code after the block reports
        // it.
        int id;
        missingId: {
            id = R.id.bodyTextView;
            final TextView bodyTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (bodyTextView != null) {
                id = R.id.enableBluetoothButton;
                final Button enableBluetoothButton = (Button) ViewBindings.findChildViewById(rootView, id);
                if (enableBluetoothButton != null) {
                    id = R.id.guidelineEnd;
                    final Guideline guidelineEnd = (Guideline) ViewBindings.findChildViewById(rootView, id);
                    if (guidelineEnd != null) {
                        id = R.id.guidelineStart;
                        final Guideline guidelineStart = (Guideline) ViewBindings.findChildViewById(rootView, id);
                        if (guidelineStart != null) {
                            id = R.id.headerTextView;
                            final TextView headerTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (headerTextView != null) {
                                id = R.id.imageView;
                                final ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                if (imageView != null) {
                                    // The root is cast only after all six children are found. A
                                    // root of another type throws ClassCastException instead of
                                    // the missing-view exception.
                                    return new BluetoothDisabledBinding((ConstraintLayout) rootView, bodyTextView,
                                            enableBluetoothButton, guidelineEnd, guidelineStart, headerTextView,
                                            imageView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Suppose bodyTextView and enableBluetoothButton are found but guidelineEnd is not. The
        // block ends with id equal to R.id.guidelineEnd, the message ends in id/guidelineEnd, and
        // the three ids after it are never looked up.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static BluetoothDisabledBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The inflater is always told not to attach. root is passed only so it can supply layout
        // params. Attaching by hand below means bind gets the inflated layout root, not the parent
        // that an attaching inflate would return.
        final View root2 = inflater.inflate(R.layout.fragment_zalsaren_bluetooth_disabled, root, false);
        // root is nullable, but when attachToRoot is true it must be non-null, or addView throws
        // NullPointerException.
        if (attachToRoot) {
            root.addView(root2);
        }
        return bind(root2);
    }
}

/*
 * Wraps an already created view whose root is a ConstraintLayout and exposes typed references to
 * its children, and it can be built only through bind. Two children are wrapped in their own
 * bindings, so callers reach the banner's and the dismissed banner's inner views through those
 * nested objects. Every field is fixed in the private constructor, and getRoot returns the same
 * root that was passed to bind.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;

public final class BannerRecyclerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TwoButtonMessageBinding banner;

    /**
     * Refers to the same object as rootView, because bind casts the root itself instead of
     * searching for a child.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final DismissedBannerBinding dismissedBannerTextViewLayout;

    @NonNull
    public final RecyclerView recyclerView;

    private BannerRecyclerBinding(
        @NonNull final ConstraintLayout rootView,
        @NonNull final TwoButtonMessageBinding banner,
        @NonNull final ConstraintLayout contentLayout,
        @NonNull final DismissedBannerBinding dismissedBannerTextViewLayout,
        @NonNull final RecyclerView recyclerView
    ) {
        this.rootView = rootView;
        this.banner = banner;
        this.contentLayout = contentLayout;
        this.dismissedBannerTextViewLayout = dismissedBannerTextViewLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BannerRecyclerBinding bind(@NonNull final View rootView) {
        // Resolves each required child view; a missing one is reported by its resource name.
        int id;
        // Each failed lookup breaks to the shared error path below while id still holds the
        // resource that was not found. Lookups run in order, so only the first missing child is
        // ever named.
        missingId: {
            id = R.id.banner;
            final View banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }
            // The nested bind runs before the remaining lookups, so a child missing inside the
            // banner is reported by that binding before this method checks its own later ids.
            final TwoButtonMessageBinding binding_banner = TwoButtonMessageBinding.bind(banner);

            // The root stands in for the content layout, so a root of another type fails here with
            // ClassCastException rather than the missing-view error.
            final ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = R.id.dismissedBannerTextViewLayout;
            final View dismissedBannerTextViewLayout = ViewBindings.findChildViewById(rootView, id);
            if (dismissedBannerTextViewLayout == null) {
                break missingId;
            }
            final DismissedBannerBinding binding_dismissedBannerTextViewLayout = DismissedBannerBinding.bind(dismissedBannerTextViewLayout);

            id = R.id.recyclerView;
            final RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new BannerRecyclerBinding((ConstraintLayout) rootView, binding_banner, contentLayout, binding_dismissedBannerTextViewLayout, recyclerView);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

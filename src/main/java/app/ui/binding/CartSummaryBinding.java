/*
 * Holds typed references to the views of a cart summary layout whose root is a ScrollView. The
 * static bind method looks up each child view by resource ID in a fixed order. If it finds them
 * all, it passes them to the private constructor. Otherwise it stops at the first one it cannot
 * find and throws a NullPointerException naming that ID. Because only bind calls the constructor,
 * every instance holds non-null views, reached through getRoot and the public final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.asthmapolis.mobile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implementing ViewBinding lets generic code ask any binding for its root; the fields here are set
 * once in the constructor and not reassigned.
 */
public final class CartSummaryBinding implements ViewBinding {

    /**
     * Kept private and handed out by getRoot, which returns it typed as ScrollView rather than
     * plain View.
     */
    @NonNull
    private final ScrollView rootView;
    /**
     * The public fields refer to the views found when bind ran, so a newly inflated copy of the
     * layout needs a new binding.
     */
    public final Button addAnotherSensorButton;
    public final View addAnotherSensorButtonDivider;
    public final ImageView cartImageView;
    public final RecyclerView cartListRecyclerView;
    public final Button getSensorsButton;
    public final ConstraintLayout overLimitContainer;
    public final TextView overSponsorshipLimitTextView;
    public final ConstraintLayout shippingContainer;
    public final TextView shippingTextView;
    public final TextView shippingValueTextView;
    public final ConstraintLayout totalContainer;
    public final View yourTotalSpacer;
    public final TextView yourTotalTextView;
    public final TextView yourTotalValueTextView;

    /**
     * Private, so bind is the only way to build an instance. The argument order must match the
     * call at the end of bind, since several adjacent parameters share a type (three TextViews in
     * a row, for example) and a swap would still compile.
     */
    private CartSummaryBinding(
            @NonNull ScrollView rootView,
            Button addAnotherSensorButton,
            View addAnotherSensorButtonDivider,
            ImageView cartImageView,
            RecyclerView cartListRecyclerView,
            Button getSensorsButton,
            ConstraintLayout overLimitContainer,
            TextView overSponsorshipLimitTextView,
            ConstraintLayout shippingContainer,
            TextView shippingTextView,
            TextView shippingValueTextView,
            ConstraintLayout totalContainer,
            View yourTotalSpacer,
            TextView yourTotalTextView,
            TextView yourTotalValueTextView
    ) {
        this.rootView = rootView;
        this.addAnotherSensorButton = addAnotherSensorButton;
        this.addAnotherSensorButtonDivider = addAnotherSensorButtonDivider;
        this.cartImageView = cartImageView;
        this.cartListRecyclerView = cartListRecyclerView;
        this.getSensorsButton = getSensorsButton;
        this.overLimitContainer = overLimitContainer;
        this.overSponsorshipLimitTextView = overSponsorshipLimitTextView;
        this.shippingContainer = shippingContainer;
        this.shippingTextView = shippingTextView;
        this.shippingValueTextView = shippingValueTextView;
        this.totalContainer = totalContainer;
        this.yourTotalSpacer = yourTotalSpacer;
        this.yourTotalTextView = yourTotalTextView;
        this.yourTotalValueTextView = yourTotalValueTextView;
    }

    /**
     * Returns the same view object bind received, after its cast to ScrollView.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Expects an already inflated root and inflates nothing itself. Lookups run in field
     * declaration order, so when several views are missing only the first of them is reported.
     */
    @NonNull
    public static CartSummaryBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // A break leaves this labelled block, skipping the return, and falls through to the throw
        // below with id still set to the lookup that failed.
        missingId: {
            id = R.id.addAnotherSensorButton;
            // If the layout gives this ID to a view of another type, the cast throws
            // ClassCastException here instead of the NullPointerException below.
            Button addAnotherSensorButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (addAnotherSensorButton == null) {
                break missingId;
            }

            id = R.id.addAnotherSensorButtonDivider;
            // The divider and yourTotalSpacer are kept as plain View, so no cast is made and any
            // view type with that ID is accepted.
            View addAnotherSensorButtonDivider = ViewBindings.findChildViewById(rootView, id);
            if (addAnotherSensorButtonDivider == null) {
                break missingId;
            }

            id = R.id.cartImageView;
            // For example, with no cartImageView in the layout this lookup returns null and the
            // break fires with id equal to R.id.cartImageView. The message then ends in that
            // resource's name, and the ten lookups after it are not run.
            ImageView cartImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (cartImageView == null) {
                break missingId;
            }

            id = R.id.cartListRecyclerView;
            RecyclerView cartListRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (cartListRecyclerView == null) {
                break missingId;
            }

            id = R.id.getSensorsButton;
            Button getSensorsButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (getSensorsButton == null) {
                break missingId;
            }

            id = R.id.overLimitContainer;
            ConstraintLayout overLimitContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (overLimitContainer == null) {
                break missingId;
            }

            id = R.id.overSponsorshipLimitTextView;
            TextView overSponsorshipLimitTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (overSponsorshipLimitTextView == null) {
                break missingId;
            }

            id = R.id.shippingContainer;
            ConstraintLayout shippingContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (shippingContainer == null) {
                break missingId;
            }

            id = R.id.shippingTextView;
            TextView shippingTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (shippingTextView == null) {
                break missingId;
            }

            id = R.id.shippingValueTextView;
            TextView shippingValueTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (shippingValueTextView == null) {
                break missingId;
            }

            id = R.id.totalContainer;
            ConstraintLayout totalContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (totalContainer == null) {
                break missingId;
            }

            id = R.id.yourTotalSpacer;
            View yourTotalSpacer = ViewBindings.findChildViewById(rootView, id);
            if (yourTotalSpacer == null) {
                break missingId;
            }

            id = R.id.yourTotalTextView;
            TextView yourTotalTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (yourTotalTextView == null) {
                break missingId;
            }

            id = R.id.yourTotalValueTextView;
            TextView yourTotalValueTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (yourTotalValueTextView == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups succeeded; the cast throws ClassCastException
            // if bind was given a root that is not a ScrollView.
            return new CartSummaryBinding((ScrollView) rootView, addAnotherSensorButton,
                    addAnotherSensorButtonDivider, cartImageView, cartListRecyclerView,
                    getSensorsButton, overLimitContainer, overSponsorshipLimitTextView,
                    shippingContainer, shippingTextView, shippingValueTextView, totalContainer,
                    yourTotalSpacer, yourTotalTextView, yourTotalValueTextView);
        }
        // getResourceName turns the numeric ID into its package:type/entry name for a readable
        // message; it throws Resources.NotFoundException for an ID these resources do not know.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

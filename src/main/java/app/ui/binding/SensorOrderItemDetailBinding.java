/*
 * Binds the views of the sensor_order_enrollment_item_detail_fragment layout to typed public
 * fields for a screen with a carousel, priced labels, benefit lines and three expandable groups.
 * inflate creates the layout and hands its root to bind. bind looks up every child by id in the
 * same order the fields are declared, and the first lookup that returns null sends control to one
 * error path that throws with that id's resource name. When all lookups succeed, bind casts the
 * root to ConstraintLayout and passes the root and all children to the private constructor;
 * getRoot later returns that root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.asthmapolis.mobile.R;
import com.viewpagerindicator.CirclePageIndicator;

/**
 * ViewBinding implementation for the sensor_order_enrollment_item_detail_fragment view layout.
 */
public final class SensorOrderItemDetailBinding implements ViewBinding {
    /**
     * Root of the bound layout, assigned from the cast in bind and exposed only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final Button addToCartButton;
    /**
     * The battery, inhalerCompatibility and privacy fields form three parallel sets. Each set
     * pairs a description TextView with a group Button and an indicator ImageView, so a change to
     * one group's views usually needs the same change in the other two.
     */
    @NonNull
    public final TextView batteryAccordionDescriptionTextView;
    @NonNull
    public final Button batteryAccordionGroupButton;
    @NonNull
    public final ImageView batteryAccordionGroupIndicatorImageView;
    /**
     * Four separate benefit text fields, each with its own id. Adding a fifth benefit line needs a
     * new id in the layout, a field, a constructor parameter and a lookup in bind.
     */
    @NonNull
    public final TextView benefit1TextView;
    @NonNull
    public final TextView benefit2TextView;
    @NonNull
    public final TextView benefit3TextView;
    @NonNull
    public final TextView benefit4TextView;
    @NonNull
    public final TextView benefitsLabelTextView;
    /**
     * The four Guideline fields are ConstraintLayout helper views. They are bound like any other
     * child, so removing one from the layout makes bind throw.
     */
    @NonNull
    public final Guideline bottomGuideline;
    @NonNull
    public final ImageButton carouselNextButton;
    @NonNull
    public final ImageButton carouselPreviousButton;
    /**
     * ViewPager comes from androidx.viewpager and CirclePageIndicator from the imported
     * viewpagerindicator package. This class only stores them; wiring the pager to an adapter or
     * to the indicator is left to callers.
     */
    @NonNull
    public final ViewPager carouselViewPager;
    @NonNull
    public final CirclePageIndicator circlePageIndicator;
    @NonNull
    public final Guideline endGuideline;
    @NonNull
    public final ImageView infoImageView;
    @NonNull
    public final TextView inhalerCompatibilityAccordionDescriptionTextView;
    @NonNull
    public final Button inhalerCompatibilityAccordionGroupButton;
    @NonNull
    public final ImageView inhalerCompatibilityAccordionGroupIndicatorImageView;
    @NonNull
    public final ScrollView itemDetailScrollView;
    @NonNull
    public final TextView privacyAccordionDescriptionTextView;
    @NonNull
    public final Button privacyAccordionGroupButton;
    @NonNull
    public final ImageView privacyAccordionGroupIndicatorImageView;
    @NonNull
    public final TextView productDescriptionTextView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final Button questionsButton;
    @NonNull
    public final TextView regularPriceLabelTextView;
    @NonNull
    public final TextView regularPriceValueTextView;
    @NonNull
    public final TextView sensorForTextView;
    /**
     * The six separators are typed as plain View, so callers get only the View API on them without
     * a cast.
     */
    @NonNull
    public final View separatorView;
    @NonNull
    public final View separatorView2;
    @NonNull
    public final View separatorView3;
    @NonNull
    public final View separatorView4;
    @NonNull
    public final View separatorView5;
    @NonNull
    public final View separatorView6;
    @NonNull
    public final Button sponsoredByButton;
    /**
     * A ConstraintLayout nested inside the root, distinct from rootLayout. bind requires it to be
     * a ConstraintLayout through the generic lookup.
     */
    @NonNull
    public final ConstraintLayout sponsoredByContainer;
    @NonNull
    public final Guideline startGuideline;
    @NonNull
    public final Guideline topGuideline;
    @NonNull
    public final TextView worksWithTextView;
    @NonNull
    public final TextView youPayLabelTextView;
    @NonNull
    public final TextView youPayValueTextView;

    /**
     * Private, so instances come only from bind, which has already rejected a null result for
     * every lookup. The parameter order must match the argument order in bind's constructor call,
     * because several parameters share a type and a swap would still compile.
     */
    private SensorOrderItemDetailBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull Button addToCartButton, @NonNull TextView batteryAccordionDescriptionTextView,
            @NonNull Button batteryAccordionGroupButton,
            @NonNull ImageView batteryAccordionGroupIndicatorImageView,
            @NonNull TextView benefit1TextView, @NonNull TextView benefit2TextView,
            @NonNull TextView benefit3TextView, @NonNull TextView benefit4TextView,
            @NonNull TextView benefitsLabelTextView, @NonNull Guideline bottomGuideline,
            @NonNull ImageButton carouselNextButton, @NonNull ImageButton carouselPreviousButton,
            @NonNull ViewPager carouselViewPager, @NonNull CirclePageIndicator circlePageIndicator,
            @NonNull Guideline endGuideline, @NonNull ImageView infoImageView,
            @NonNull TextView inhalerCompatibilityAccordionDescriptionTextView,
            @NonNull Button inhalerCompatibilityAccordionGroupButton,
            @NonNull ImageView inhalerCompatibilityAccordionGroupIndicatorImageView,
            @NonNull ScrollView itemDetailScrollView,
            @NonNull TextView privacyAccordionDescriptionTextView,
            @NonNull Button privacyAccordionGroupButton,
            @NonNull ImageView privacyAccordionGroupIndicatorImageView,
            @NonNull TextView productDescriptionTextView, @NonNull ProgressBar progressBar,
            @NonNull Button questionsButton, @NonNull TextView regularPriceLabelTextView,
            @NonNull TextView regularPriceValueTextView, @NonNull TextView sensorForTextView,
            @NonNull View separatorView, @NonNull View separatorView2,
            @NonNull View separatorView3, @NonNull View separatorView4,
            @NonNull View separatorView5, @NonNull View separatorView6,
            @NonNull Button sponsoredByButton, @NonNull ConstraintLayout sponsoredByContainer,
            @NonNull Guideline startGuideline, @NonNull Guideline topGuideline,
            @NonNull TextView worksWithTextView, @NonNull TextView youPayLabelTextView,
            @NonNull TextView youPayValueTextView) {
        // Each field is assigned exactly once here and is final, so a binding always refers to the
        // view tree it was built from.
        this.rootLayout = rootLayout;
        this.addToCartButton = addToCartButton;
        this.batteryAccordionDescriptionTextView = batteryAccordionDescriptionTextView;
        this.batteryAccordionGroupButton = batteryAccordionGroupButton;
        this.batteryAccordionGroupIndicatorImageView = batteryAccordionGroupIndicatorImageView;
        this.benefit1TextView = benefit1TextView;
        this.benefit2TextView = benefit2TextView;
        this.benefit3TextView = benefit3TextView;
        this.benefit4TextView = benefit4TextView;
        this.benefitsLabelTextView = benefitsLabelTextView;
        this.bottomGuideline = bottomGuideline;
        this.carouselNextButton = carouselNextButton;
        this.carouselPreviousButton = carouselPreviousButton;
        this.carouselViewPager = carouselViewPager;
        this.circlePageIndicator = circlePageIndicator;
        this.endGuideline = endGuideline;
        this.infoImageView = infoImageView;
        this.inhalerCompatibilityAccordionDescriptionTextView = inhalerCompatibilityAccordionDescriptionTextView;
        this.inhalerCompatibilityAccordionGroupButton = inhalerCompatibilityAccordionGroupButton;
        this.inhalerCompatibilityAccordionGroupIndicatorImageView = inhalerCompatibilityAccordionGroupIndicatorImageView;
        this.itemDetailScrollView = itemDetailScrollView;
        this.privacyAccordionDescriptionTextView = privacyAccordionDescriptionTextView;
        this.privacyAccordionGroupButton = privacyAccordionGroupButton;
        this.privacyAccordionGroupIndicatorImageView = privacyAccordionGroupIndicatorImageView;
        this.productDescriptionTextView = productDescriptionTextView;
        this.progressBar = progressBar;
        this.questionsButton = questionsButton;
        this.regularPriceLabelTextView = regularPriceLabelTextView;
        this.regularPriceValueTextView = regularPriceValueTextView;
        this.sensorForTextView = sensorForTextView;
        this.separatorView = separatorView;
        this.separatorView2 = separatorView2;
        this.separatorView3 = separatorView3;
        this.separatorView4 = separatorView4;
        this.separatorView5 = separatorView5;
        this.separatorView6 = separatorView6;
        this.sponsoredByButton = sponsoredByButton;
        this.sponsoredByContainer = sponsoredByContainer;
        this.startGuideline = startGuideline;
        this.topGuideline = topGuideline;
        this.worksWithTextView = worksWithTextView;
        this.youPayLabelTextView = youPayLabelTextView;
        this.youPayValueTextView = youPayValueTextView;
    }

    @NonNull
    public static SensorOrderItemDetailBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets every null check share one error path after it. id is updated
        // before each lookup, so it always identifies the lookup that failed.
        missingId: {
            id = R.id.addToCartButton;
            // findChildViewById infers the return type from the variable it is assigned to. A view
            // that exists but has a different class fails with ClassCastException rather than
            // taking the missing-view path.
            Button addToCartButton = ViewBindings.findChildViewById(rootView, id);
            if (addToCartButton == null) {
                break missingId;
            }

            id = R.id.batteryAccordionDescriptionTextView;
            TextView batteryAccordionDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
            if (batteryAccordionDescriptionTextView == null) {
                break missingId;
            }

            id = R.id.batteryAccordionGroupButton;
            Button batteryAccordionGroupButton = ViewBindings.findChildViewById(rootView, id);
            if (batteryAccordionGroupButton == null) {
                break missingId;
            }

            id = R.id.batteryAccordionGroupIndicatorImageView;
            ImageView batteryAccordionGroupIndicatorImageView = ViewBindings.findChildViewById(rootView, id);
            if (batteryAccordionGroupIndicatorImageView == null) {
                break missingId;
            }

            id = R.id.benefit1TextView;
            TextView benefit1TextView = ViewBindings.findChildViewById(rootView, id);
            if (benefit1TextView == null) {
                break missingId;
            }

            id = R.id.benefit2TextView;
            TextView benefit2TextView = ViewBindings.findChildViewById(rootView, id);
            if (benefit2TextView == null) {
                break missingId;
            }

            id = R.id.benefit3TextView;
            TextView benefit3TextView = ViewBindings.findChildViewById(rootView, id);
            if (benefit3TextView == null) {
                break missingId;
            }

            id = R.id.benefit4TextView;
            TextView benefit4TextView = ViewBindings.findChildViewById(rootView, id);
            if (benefit4TextView == null) {
                break missingId;
            }

            id = R.id.benefitsLabelTextView;
            TextView benefitsLabelTextView = ViewBindings.findChildViewById(rootView, id);
            if (benefitsLabelTextView == null) {
                break missingId;
            }

            id = R.id.bottomGuideline;
            // Guidelines are checked like visible views, so a layout variant that drops one fails
            // here.
            Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
            if (bottomGuideline == null) {
                break missingId;
            }

            id = R.id.carouselNextButton;
            ImageButton carouselNextButton = ViewBindings.findChildViewById(rootView, id);
            if (carouselNextButton == null) {
                break missingId;
            }

            id = R.id.carouselPreviousButton;
            ImageButton carouselPreviousButton = ViewBindings.findChildViewById(rootView, id);
            if (carouselPreviousButton == null) {
                break missingId;
            }

            id = R.id.carouselViewPager;
            // The pager and its indicator are looked up independently; bind does not check that
            // they are related.
            ViewPager carouselViewPager = ViewBindings.findChildViewById(rootView, id);
            if (carouselViewPager == null) {
                break missingId;
            }

            id = R.id.circlePageIndicator;
            CirclePageIndicator circlePageIndicator = ViewBindings.findChildViewById(rootView, id);
            if (circlePageIndicator == null) {
                break missingId;
            }

            id = R.id.endGuideline;
            Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
            if (endGuideline == null) {
                break missingId;
            }

            id = R.id.infoImageView;
            ImageView infoImageView = ViewBindings.findChildViewById(rootView, id);
            if (infoImageView == null) {
                break missingId;
            }

            id = R.id.inhalerCompatibilityAccordionDescriptionTextView;
            TextView inhalerCompatibilityAccordionDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
            if (inhalerCompatibilityAccordionDescriptionTextView == null) {
                break missingId;
            }

            id = R.id.inhalerCompatibilityAccordionGroupButton;
            Button inhalerCompatibilityAccordionGroupButton = ViewBindings.findChildViewById(rootView, id);
            if (inhalerCompatibilityAccordionGroupButton == null) {
                break missingId;
            }

            id = R.id.inhalerCompatibilityAccordionGroupIndicatorImageView;
            ImageView inhalerCompatibilityAccordionGroupIndicatorImageView = ViewBindings.findChildViewById(rootView, id);
            if (inhalerCompatibilityAccordionGroupIndicatorImageView == null) {
                break missingId;
            }

            id = R.id.itemDetailScrollView;
            ScrollView itemDetailScrollView = ViewBindings.findChildViewById(rootView, id);
            if (itemDetailScrollView == null) {
                break missingId;
            }

            id = R.id.privacyAccordionDescriptionTextView;
            TextView privacyAccordionDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
            if (privacyAccordionDescriptionTextView == null) {
                break missingId;
            }

            id = R.id.privacyAccordionGroupButton;
            Button privacyAccordionGroupButton = ViewBindings.findChildViewById(rootView, id);
            if (privacyAccordionGroupButton == null) {
                break missingId;
            }

            id = R.id.privacyAccordionGroupIndicatorImageView;
            ImageView privacyAccordionGroupIndicatorImageView = ViewBindings.findChildViewById(rootView, id);
            if (privacyAccordionGroupIndicatorImageView == null) {
                break missingId;
            }

            id = R.id.productDescriptionTextView;
            TextView productDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
            if (productDescriptionTextView == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.questionsButton;
            Button questionsButton = ViewBindings.findChildViewById(rootView, id);
            if (questionsButton == null) {
                break missingId;
            }

            id = R.id.regularPriceLabelTextView;
            TextView regularPriceLabelTextView = ViewBindings.findChildViewById(rootView, id);
            if (regularPriceLabelTextView == null) {
                break missingId;
            }

            id = R.id.regularPriceValueTextView;
            TextView regularPriceValueTextView = ViewBindings.findChildViewById(rootView, id);
            if (regularPriceValueTextView == null) {
                break missingId;
            }

            id = R.id.sensorForTextView;
            TextView sensorForTextView = ViewBindings.findChildViewById(rootView, id);
            if (sensorForTextView == null) {
                break missingId;
            }

            id = R.id.separatorView;
            // The separators are looked up as plain View, so any view class found under these ids
            // is accepted.
            View separatorView = ViewBindings.findChildViewById(rootView, id);
            if (separatorView == null) {
                break missingId;
            }

            id = R.id.separatorView2;
            View separatorView2 = ViewBindings.findChildViewById(rootView, id);
            if (separatorView2 == null) {
                break missingId;
            }

            id = R.id.separatorView3;
            View separatorView3 = ViewBindings.findChildViewById(rootView, id);
            if (separatorView3 == null) {
                break missingId;
            }

            id = R.id.separatorView4;
            View separatorView4 = ViewBindings.findChildViewById(rootView, id);
            if (separatorView4 == null) {
                break missingId;
            }

            id = R.id.separatorView5;
            View separatorView5 = ViewBindings.findChildViewById(rootView, id);
            if (separatorView5 == null) {
                break missingId;
            }

            id = R.id.separatorView6;
            View separatorView6 = ViewBindings.findChildViewById(rootView, id);
            if (separatorView6 == null) {
                break missingId;
            }

            id = R.id.sponsoredByButton;
            Button sponsoredByButton = ViewBindings.findChildViewById(rootView, id);
            if (sponsoredByButton == null) {
                break missingId;
            }

            id = R.id.sponsoredByContainer;
            // The nested container is looked up the same way as leaf views, so it too must carry
            // its id in the layout.
            ConstraintLayout sponsoredByContainer = ViewBindings.findChildViewById(rootView, id);
            if (sponsoredByContainer == null) {
                break missingId;
            }

            id = R.id.startGuideline;
            Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
            if (startGuideline == null) {
                break missingId;
            }

            id = R.id.topGuideline;
            Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
            if (topGuideline == null) {
                break missingId;
            }

            id = R.id.worksWithTextView;
            TextView worksWithTextView = ViewBindings.findChildViewById(rootView, id);
            if (worksWithTextView == null) {
                break missingId;
            }

            id = R.id.youPayLabelTextView;
            TextView youPayLabelTextView = ViewBindings.findChildViewById(rootView, id);
            if (youPayLabelTextView == null) {
                break missingId;
            }

            id = R.id.youPayValueTextView;
            TextView youPayValueTextView = ViewBindings.findChildViewById(rootView, id);
            if (youPayValueTextView == null) {
                break missingId;
            }

            // Reached only when all lookups returned non-null. The cast throws ClassCastException
            // if the layout's root is not a ConstraintLayout, after every child lookup has already
            // succeeded.
            return new SensorOrderItemDetailBinding((ConstraintLayout) rootView, addToCartButton,
                    batteryAccordionDescriptionTextView, batteryAccordionGroupButton,
                    batteryAccordionGroupIndicatorImageView, benefit1TextView, benefit2TextView,
                    benefit3TextView, benefit4TextView, benefitsLabelTextView, bottomGuideline,
                    carouselNextButton, carouselPreviousButton, carouselViewPager, circlePageIndicator,
                    endGuideline, infoImageView, inhalerCompatibilityAccordionDescriptionTextView,
                    inhalerCompatibilityAccordionGroupButton,
                    inhalerCompatibilityAccordionGroupIndicatorImageView, itemDetailScrollView,
                    privacyAccordionDescriptionTextView, privacyAccordionGroupButton,
                    privacyAccordionGroupIndicatorImageView, productDescriptionTextView, progressBar,
                    questionsButton, regularPriceLabelTextView, regularPriceValueTextView,
                    sensorForTextView, separatorView, separatorView2, separatorView3, separatorView4,
                    separatorView5, separatorView6, sponsoredByButton, sponsoredByContainer,
                    startGuideline, topGuideline, worksWithTextView, youPayLabelTextView,
                    youPayValueTextView);
        }
        // Reached only through a break, so id is the resource that could not be found. The
        // resulting NullPointerException reports which view is missing, not a null argument.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SensorOrderItemDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but attachToRoot false lets the parent supply layout params
        // without adding the view. The view is then attached only if attachToParent is true, in
        // which case parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.sensor_order_enrollment_item_detail_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs whether or not the view was attached, so a missing id throws only after an
        // attached view is already in parent.
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same root instance that bind cast and stored; it is never replaced.
        return rootLayout;
    }
}

/*
 * Binds the expanded environmental conditions card layout to typed fields so callers can fill in
 * location, provider, update time and the individual condition items without searching by id. Both
 * inflate overloads build R.layout.cardview_environmental_conditions_expanded and pass the root to
 * bind. bind looks up each child in a fixed order. Nine of the lookups find an included item view
 * and wrap it with HeaderBodyIconBinding.bind, so those fields are nested bindings rather than
 * plain views. Any missing id stops the lookups and raises a NullPointerException naming that id.
 * A complete set yields a new instance rooted at a RelativeLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asthmapolis.mobile.R;

@SuppressWarnings("unused")
public final class EnvironmentalConditionsCardBinding implements ViewBinding {
    /**
     * Returned by getRoot and typed RelativeLayout, which matches the cast in bind, so the
     * layout's root element must be a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final TextView aqiDataProviderText;

    /**
     * One of nine fields typed HeaderBodyIconBinding. Each holds the result of
     * HeaderBodyIconBinding.bind on the view found under that item's id, so callers reach an
     * item's inner views through this field, not through the card's root.
     */
    @NonNull
    public final HeaderBodyIconBinding aqiItem;

    /**
     * The field name differs from its layout id: bind looks this up as cardDismissButton. When
     * tracing an error message, search for the id rather than the field name.
     */
    @NonNull
    public final ImageView dismissButton;

    /**
     * Looked up as conditionItemsConstraintLayout. It is a different view from contentLayout, even
     * though both are ConstraintLayouts.
     */
    @NonNull
    public final ConstraintLayout conditionItemsLayout;

    @NonNull
    public final LinearLayout conditionItemsContainer;

    /**
     * Looked up under the id constraintLayout. An error naming that id refers to this field, not
     * to conditionItemsLayout.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final HeaderBodyIconBinding dewPointItem;

    /**
     * The guideline fields swap word order against their ids: endGuideline comes from guidelineEnd
     * and startGuideline from guidelineStart.
     */
    @NonNull
    public final Guideline endGuideline;

    @NonNull
    public final Guideline startGuideline;

    @NonNull
    public final HeaderBodyIconBinding heatIndexItem;

    @NonNull
    public final HeaderBodyIconBinding humidityItem;

    @NonNull
    public final TextView lastUpdatedText;

    @NonNull
    public final TextView locationText;

    @NonNull
    public final TextView noLocationText;

    @NonNull
    public final HeaderBodyIconBinding precipitationItem;

    @NonNull
    public final HeaderBodyIconBinding pressureItem;

    @NonNull
    public final NestedScrollView scrollView;

    /**
     * Typed as a plain View, so bind accepts whatever widget sits under separatorView, and callers
     * get only View methods on it.
     */
    @NonNull
    public final View separator;

    @NonNull
    public final HeaderBodyIconBinding temperatureItem;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final HeaderBodyIconBinding visibilityItem;

    @NonNull
    public final TextView weatherDataProviderText;

    @NonNull
    public final HeaderBodyIconBinding windItem;

    /**
     * Called only from bind once all lookups and the nested item binds have succeeded. The
     * parameter order must match the argument list built there.
     */
    private EnvironmentalConditionsCardBinding(@NonNull RelativeLayout root,
            @NonNull TextView aqiDataProviderText, @NonNull HeaderBodyIconBinding aqiItem,
            @NonNull ImageView dismissButton, @NonNull ConstraintLayout conditionItemsLayout,
            @NonNull LinearLayout conditionItemsContainer,
            @NonNull ConstraintLayout contentLayout,
            @NonNull HeaderBodyIconBinding dewPointItem, @NonNull Guideline endGuideline,
            @NonNull Guideline startGuideline, @NonNull HeaderBodyIconBinding heatIndexItem,
            @NonNull HeaderBodyIconBinding humidityItem, @NonNull TextView lastUpdatedText,
            @NonNull TextView locationText, @NonNull TextView noLocationText,
            @NonNull HeaderBodyIconBinding precipitationItem,
            @NonNull HeaderBodyIconBinding pressureItem, @NonNull NestedScrollView scrollView,
            @NonNull View separator, @NonNull HeaderBodyIconBinding temperatureItem,
            @NonNull TextView titleText, @NonNull HeaderBodyIconBinding visibilityItem,
            @NonNull TextView weatherDataProviderText, @NonNull HeaderBodyIconBinding windItem) {
        this.root = root;
        this.aqiDataProviderText = aqiDataProviderText;
        this.aqiItem = aqiItem;
        this.dismissButton = dismissButton;
        this.conditionItemsLayout = conditionItemsLayout;
        this.conditionItemsContainer = conditionItemsContainer;
        this.contentLayout = contentLayout;
        this.dewPointItem = dewPointItem;
        this.endGuideline = endGuideline;
        this.startGuideline = startGuideline;
        this.heatIndexItem = heatIndexItem;
        this.humidityItem = humidityItem;
        this.lastUpdatedText = lastUpdatedText;
        this.locationText = locationText;
        this.noLocationText = noLocationText;
        this.precipitationItem = precipitationItem;
        this.pressureItem = pressureItem;
        this.scrollView = scrollView;
        this.separator = separator;
        this.temperatureItem = temperatureItem;
        this.titleText = titleText;
        this.visibilityItem = visibilityItem;
        this.weatherDataProviderText = weatherDataProviderText;
        this.windItem = windItem;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * Shorthand for inflating with no parent and no attach. The root then gets no layout params
     * from a parent, and the caller must add it to a container itself.
     */
    @NonNull
    public static EnvironmentalConditionsCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EnvironmentalConditionsCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup group, boolean attachToParent) {
        // Inflates with attachToRoot false in every case. A non-null group is used only to produce
        // the root's layout params, and attaching happens by hand below.
        View view = inflater.inflate(R.layout.cardview_environmental_conditions_expanded, group, false);
        // A true attachToParent with a null group throws a NullPointerException from addView.
        if (attachToParent) {
            group.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static EnvironmentalConditionsCardBinding bind(@NonNull View view) {
        // id holds the view being looked up, so a missing one can be reported by name
        int id;
        // Each failed lookup breaks out of this labeled block to the error path after it. Only the
        // first missing id is reported, in the order the lookups are written, starting with
        // aqiDataProviderTextView.
        missingId: {
            TextView aqiDataProviderText;
            id = R.id.aqiDataProviderTextView;
            aqiDataProviderText = ViewBindings.findChildViewById(view, R.id.aqiDataProviderTextView);
            if (aqiDataProviderText == null) {
                break missingId;
            }
            HeaderBodyIconBinding aqiItem;
            id = R.id.aqiItemView;
            // The included item is first found as a plain View and null-checked here. A missing
            // item is therefore reported under its own id, such as aqiItemView, before
            // HeaderBodyIconBinding.bind is ever called.
            View aqiItemView = ViewBindings.findChildViewById(view, R.id.aqiItemView);
            if (aqiItemView == null) {
                break missingId;
            }
            // The nested binding is built right after the check, before the next lookup starts.
            // The same find, check, then bind order repeats for each of the nine items.
            aqiItem = HeaderBodyIconBinding.bind(aqiItemView);
            ImageView dismissButton;
            id = R.id.cardDismissButton;
            dismissButton = ViewBindings.findChildViewById(view, R.id.cardDismissButton);
            if (dismissButton == null) {
                break missingId;
            }
            ConstraintLayout conditionItemsLayout;
            id = R.id.conditionItemsConstraintLayout;
            conditionItemsLayout = ViewBindings.findChildViewById(view, R.id.conditionItemsConstraintLayout);
            if (conditionItemsLayout == null) {
                break missingId;
            }
            LinearLayout conditionItemsContainer;
            id = R.id.conditionItemsContainer;
            conditionItemsContainer = ViewBindings.findChildViewById(view, R.id.conditionItemsContainer);
            if (conditionItemsContainer == null) {
                break missingId;
            }
            ConstraintLayout contentLayout;
            // If this lookup fails, the message ends in ":id/constraintLayout", which maps to the
            // contentLayout field.
            id = R.id.constraintLayout;
            contentLayout = ViewBindings.findChildViewById(view, R.id.constraintLayout);
            if (contentLayout == null) {
                break missingId;
            }
            HeaderBodyIconBinding dewPointItem;
            id = R.id.dewPointItemView;
            View dewPointItemView = ViewBindings.findChildViewById(view, R.id.dewPointItemView);
            if (dewPointItemView == null) {
                break missingId;
            }
            dewPointItem = HeaderBodyIconBinding.bind(dewPointItemView);
            Guideline endGuideline;
            id = R.id.guidelineEnd;
            endGuideline = ViewBindings.findChildViewById(view, R.id.guidelineEnd);
            if (endGuideline == null) {
                break missingId;
            }
            Guideline startGuideline;
            id = R.id.guidelineStart;
            startGuideline = ViewBindings.findChildViewById(view, R.id.guidelineStart);
            if (startGuideline == null) {
                break missingId;
            }
            HeaderBodyIconBinding heatIndexItem;
            id = R.id.heatIndexItemView;
            View heatIndexItemView = ViewBindings.findChildViewById(view, R.id.heatIndexItemView);
            if (heatIndexItemView == null) {
                break missingId;
            }
            heatIndexItem = HeaderBodyIconBinding.bind(heatIndexItemView);
            HeaderBodyIconBinding humidityItem;
            id = R.id.humidityItemView;
            View humidityItemView = ViewBindings.findChildViewById(view, R.id.humidityItemView);
            if (humidityItemView == null) {
                break missingId;
            }
            humidityItem = HeaderBodyIconBinding.bind(humidityItemView);
            TextView lastUpdatedText;
            id = R.id.lastUpdatedTextView;
            lastUpdatedText = ViewBindings.findChildViewById(view, R.id.lastUpdatedTextView);
            if (lastUpdatedText == null) {
                break missingId;
            }
            TextView locationText;
            id = R.id.locationTextView;
            locationText = ViewBindings.findChildViewById(view, R.id.locationTextView);
            if (locationText == null) {
                break missingId;
            }
            TextView noLocationText;
            id = R.id.noLocationTextView;
            noLocationText = ViewBindings.findChildViewById(view, R.id.noLocationTextView);
            if (noLocationText == null) {
                break missingId;
            }
            HeaderBodyIconBinding precipitationItem;
            id = R.id.precipitationItemView;
            View precipitationItemView = ViewBindings.findChildViewById(view, R.id.precipitationItemView);
            if (precipitationItemView == null) {
                break missingId;
            }
            precipitationItem = HeaderBodyIconBinding.bind(precipitationItemView);
            HeaderBodyIconBinding pressureItem;
            id = R.id.pressureItemView;
            View pressureItemView = ViewBindings.findChildViewById(view, R.id.pressureItemView);
            if (pressureItemView == null) {
                break missingId;
            }
            pressureItem = HeaderBodyIconBinding.bind(pressureItemView);
            NestedScrollView scrollView;
            id = R.id.scrollView;
            // This NestedScrollView is a child found by id. It is separate from the RelativeLayout
            // root that getRoot returns.
            scrollView = ViewBindings.findChildViewById(view, R.id.scrollView);
            if (scrollView == null) {
                break missingId;
            }
            View separator;
            id = R.id.separatorView;
            separator = ViewBindings.findChildViewById(view, R.id.separatorView);
            if (separator == null) {
                break missingId;
            }
            HeaderBodyIconBinding temperatureItem;
            id = R.id.temperatureItemView;
            View temperatureItemView = ViewBindings.findChildViewById(view, R.id.temperatureItemView);
            if (temperatureItemView == null) {
                break missingId;
            }
            temperatureItem = HeaderBodyIconBinding.bind(temperatureItemView);
            TextView titleText;
            id = R.id.titleTextView;
            titleText = ViewBindings.findChildViewById(view, R.id.titleTextView);
            if (titleText == null) {
                break missingId;
            }
            HeaderBodyIconBinding visibilityItem;
            id = R.id.visibilityItemView;
            View visibilityItemView = ViewBindings.findChildViewById(view, R.id.visibilityItemView);
            if (visibilityItemView == null) {
                break missingId;
            }
            visibilityItem = HeaderBodyIconBinding.bind(visibilityItemView);
            TextView weatherDataProviderText;
            id = R.id.weatherDataProviderTextView;
            weatherDataProviderText = ViewBindings.findChildViewById(view, R.id.weatherDataProviderTextView);
            if (weatherDataProviderText == null) {
                break missingId;
            }
            HeaderBodyIconBinding windItem;
            id = R.id.windItemView;
            View windItemView = ViewBindings.findChildViewById(view, R.id.windItemView);
            if (windItemView == null) {
                break missingId;
            }
            windItem = HeaderBodyIconBinding.bind(windItemView);
            // All lookups passed. The cast requires the root element to be a RelativeLayout, or a
            // ClassCastException is thrown here.
            return new EnvironmentalConditionsCardBinding((RelativeLayout) view, aqiDataProviderText, aqiItem, dismissButton, conditionItemsLayout, conditionItemsContainer, contentLayout, dewPointItem, endGuideline, startGuideline, heatIndexItem, humidityItem, lastUpdatedText, locationText, noLocationText, precipitationItem, pressureItem, scrollView, separator, temperatureItem, titleText, visibilityItem, weatherDataProviderText, windItem);
        }
        // Converts the id of the last attempted lookup to "package:type/entry". For example, a
        // missing wind item gives "Missing required view with ID: <package>:id/windItemView".
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Drives the order confirmation screen in two coroutine steps. refresh reads the stored user and
 * then the active cart, publishing shipping and cart state through LiveData, and placeOrder sends
 * the cart id with the consent responses. Both steps share activeCart and cartItemList, which only
 * a successful cart load sets, so onPlaceOrderClicked does nothing until one refresh has
 * succeeded. Outcomes become navigation calls or login messages. A Refresh or PlaceOrder result
 * delivered to onDialogResult reruns refresh or onPlaceOrderClicked.
 */
package com.welnemex.android.ui.enrollment.sensororder.destinations

import android.telephony.PhoneNumberUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.dialog.ActivityNavigator
import app.livedata.NavigationViewModel
import app.livedata.SingleLiveEvent
import com.welnemex.android.analytics.generated.FlowAnalytics.IasofFlow
import com.welnemex.android.ui.DialogResultHandler
import com.welnemex.android.ui.bottomnav.messages.KickUserToLoginNavigationMessage
import com.welnemex.android.ui.bottomnav.messages.KickUserToLoginNavigationMessage2
import com.welnemex.android.ui.bottomnav.messages.NavigationMessage
import com.welnemex.android.ui.common.ProgressErrorState
import com.welnemex.android.ui.common.ProgressErrorVisibility
import com.welnemex.android.ui.enrollment.sensororder.SensorOrderInteractor
import com.welnemex.android.ui.enrollment.sensororder.SensorOrderInteractor.ActiveCartResult
import com.welnemex.android.ui.enrollment.sensororder.SensorOrderInteractor.PlaceOrderResult
import com.welnemex.android.util.NetworkUtils
import com.welnemex.data.common.ConsentResponse
import com.welnemex.data.user.model.enums.SensorModel
import com.welnemex.datautil.QuoteId
import com.welnemex.datautil.UserId
import com.welnemex.repository.cart.appmodel.Cart
import com.welnemex.repository.cart.appmodel.InvalidElement
import com.welnemex.util.ui.DialogResult
import coroutines.CoroutineDispatchers
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.launch
import logging.Logger
import org.threeten.bp.OffsetDateTime
import java.util.Locale

/**
 * Last step of the sensor order: shows the stored shipping details and the active cart, and
 * places the order. The cart is reloaded on every resume, because the user may have edited the
 * cart or the shipping details on the screens behind this one.
 */
class ConfirmOrderViewModel(
    private val authenticatedUserId: UserId,
    private val networkUtils: NetworkUtils,
    private val sensorOrderInteractor: SensorOrderInteractor,
    private val iasofFlow: IasofFlow,
    private val dispatchers: CoroutineDispatchers,
) : NavigationViewModel(), DialogResultHandler {

    /**
     * Public because onPlaceOrderClicked takes the unavailable-items dialog's screen property and
     * out-of-stock track property from it.
     */
    val analyticsScreen = iasofFlow.placeOrder.confirmMedsScreen

    /**
     * Passed only to the sponsorship-ended dialog.
     */
    private val sponsorshipEndedAnalyticsScreen =
        iasofFlow.sponsorshipEnded.sponsorshipEndedScreen

    /**
     * The shipping details as shown; empty strings stand for missing values.
     */
    data class ShippingInfoState(
        val name: String,
        val address: String,
        val city: String,
        val stateOrRegion: String,
        val postalCode: String,
        val formattedPhone: String,
    )

    data class CartState(val cartItemList: List<CartItem>)

    /**
     * One ordered sensor. The null fields are those the quote or its medication do not give.
     */
    data class CartItem(
        val quoteId: QuoteId,
        val sensorModel: SensorModel?,
        val sensorForFamilyName: String?,
        val medicationName: String?,
        val medicationImageUrl: String?,
        val validState: ValidState,
    )

    /**
     * Derived per quote in refresh from the cart's invalid elements; onPlaceOrderClicked reads it
     * to pick a dialog or to let the order go ahead.
     */
    enum class ValidState {
        VALID,
        OUT_OF_STOCK,
        SPONSORSHIP_INACTIVE,
        MEDICATION_UNAVAILABLE
    }

    /**
     * The cart last loaded; placing the order uses its id and its sponsors' consents.
     */
    private var activeCart: Cart? = null
    /**
     * Items from the last successful cart load, in the order posted in CartState; empty before
     * that, and left as is when a later load fails.
     */
    private var cartItemList: List<CartItem> = emptyList()

    /**
     * A plain MutableLiveData keeps its last value, so an observer that subscribes again, for
     * example after a configuration change, gets the current shipping details at once.
     */
    private val mutableShippingInfoStateUpdatedEvent = MutableLiveData<ShippingInfoState>()
    val shippingInfoStateUpdatedEvent: LiveData<ShippingInfoState> = mutableShippingInfoStateUpdatedEvent

    private val mutableCartStateUpdatedEvent = MutableLiveData<CartState>()
    val cartStateUpdatedEvent: LiveData<CartState> = mutableCartStateUpdatedEvent

    private val mutableNavigationMessageEvent = SingleLiveEvent<NavigationMessage.SimpleNavigationMessage>()
    val navigationMessageEvent: LiveData<NavigationMessage.SimpleNavigationMessage> = mutableNavigationMessageEvent

    private val mutableDialogEvent = SingleLiveEvent<ActivityNavigator>()
    val dialogEvent: LiveData<ActivityNavigator> = mutableDialogEvent

    /**
     * Set to PROGRESS when refresh or placeOrder starts and to HIDDEN when its coroutine reaches
     * the end; an exception thrown inside the coroutine skips the HIDDEN step.
     */
    private val mutableProgressErrorState = MutableLiveData<ProgressErrorState>()
    val progressErrorState: LiveData<ProgressErrorState> = mutableProgressErrorState

    fun onViewReady() {
        refresh()
    }

    /**
     * Loads the stored user for the shipping details, then the user's active cart from the server.
     */
    private fun refresh() {
        mutableProgressErrorState.value = ProgressErrorState(ProgressErrorVisibility.PROGRESS)
        viewModelScope.launch(CoroutineName("confirmOrderRefresh")) {
            val user = sensorOrderInteractor.getSensorOrderUser(authenticatedUserId)
            // With no stored user there is nothing to show or order, so the screen goes to contact
            // support and the cart is never fetched.
            if (user == null) {
                Logger.d(IllegalStateException("User from the database was null"))
                navigate(ConfirmOrderFragmentDirections.actionGlobalContactSupportDialogFragment(iasofFlow, authenticatedUserId))
            } else {
                // Name and address drop null parts. For example, given "A" with a null family name
                // gives "A", and street "1 Main" with street2 " " gives "1 Main", because blank
                // lines are filtered out before the newline join.
                mutableShippingInfoStateUpdatedEvent.value = ShippingInfoState(
                    name = listOfNotNull(user.givenName, user.familyName).joinToString(" "),
                    address = listOfNotNull(user.mailingAddress.street, user.mailingAddress.street2)
                        .filter { it.isNotBlank() }
                        .joinToString("\n"),
                    city = user.mailingAddress.city.orEmpty(),
                    stateOrRegion = user.mailingAddress.stateOrRegion.orEmpty(),
                    postalCode = user.mailingAddress.postalCode.orEmpty(),
                    formattedPhone = user.phoneNumber?.let {
                        // formatNumber applies US rules and returns null when it cannot format the
                        // number; the elvis then shows the raw stored number, or empty text when
                        // there is none.
                        PhoneNumberUtils.formatNumber(it, Locale.US.country)
                    } ?: user.phoneNumber.orEmpty()
                )

                // Shipping details are posted above, so they stay on screen even when a missing
                // cart id or a lost connection stops the cart load.
                val cartId = user.activeCartId
                if (cartId == null) {
                    navigate(ConfirmOrderFragmentDirections.actionGlobalContactSupportDialogFragment(iasofFlow, authenticatedUserId))
                } else if (!networkUtils.isConnected()) {
                    navigate(ConfirmOrderFragmentDirections.actionGlobalNoDataDialog())
                } else {
                    when (val cartResult = sensorOrderInteractor.getActiveCart(cartId)) {
                        is ActiveCartResult.Success -> {
                            val cart = cartResult.cart
                            activeCart = cart
                            // sortedBy puts quotes with a null sensor family name first and keeps
                            // equal names in cart order; this is the order that CartState carries.
                            cartItemList = cart.quotes.sortedBy { it.quoteSensor?.family?.name }.map { quote ->
                                // A quote without a matching invalid element is VALID
                                val reason = cart.invalidElements.find { it.quoteIds.contains(quote.id) }?.reason
                                // There is one medication lookup, in the user's group, for each
                                // quote that has a medication id; a quote without one gets a null
                                // name and image.
                                val medication = quote.medicationId?.let {
                                    sensorOrderInteractor.getMedicationById(user.groupId, it)
                                }
                                CartItem(
                                    quoteId = quote.id,
                                    sensorModel = quote.quoteSensor?.sensorModel,
                                    sensorForFamilyName = quote.quoteSensor?.family?.name,
                                    medicationName = medication?.name,
                                    medicationImageUrl = medication?.imageUrl,
                                    validState = when (reason) {
                                        // Only these three reasons mark an item unavailable; the
                                        // else branch also takes any other reason value.
                                        InvalidElement.Reason.ITEM_OUT_OF_STOCK -> ValidState.OUT_OF_STOCK
                                        InvalidElement.Reason.SPONSORSHIP_INACTIVE -> ValidState.SPONSORSHIP_INACTIVE
                                        InvalidElement.Reason.MEDICATION_UNAVAILABLE -> ValidState.MEDICATION_UNAVAILABLE
                                        else -> ValidState.VALID
                                    }
                                )
                            }
                            mutableCartStateUpdatedEvent.value = CartState(cartItemList)
                        }
                        // Both login failures post a single navigation message and leave the
                        // earlier cart state as it was.
                        ActiveCartResult.AuthenticationFailure ->
                            mutableNavigationMessageEvent.value = KickUserToLoginNavigationMessage
                        ActiveCartResult.DeviceSecurityNotMet ->
                            mutableNavigationMessageEvent.value = KickUserToLoginNavigationMessage2
                        // If the user retries, the Refresh token comes back through onDialogResult
                        // and runs this whole method again.
                        ActiveCartResult.Failure ->
                            navigate(ConfirmOrderFragmentDirections.actionGlobalApiErrorDialogFragment(
                                iasofFlow, ApiErrorDialogRetryResult.Refresh, authenticatedUserId))
                    }
                }
            }
            // Reached after every branch above, including contact support and no data, because
            // none of them returns early.
            mutableProgressErrorState.value = ProgressErrorState(ProgressErrorVisibility.HIDDEN)
        }
    }

    /**
     * Ended sponsorships take precedence over unavailable items; only a cart of valid items is
     * ordered, accepting the consents of every sponsor in it.
     */
    fun onPlaceOrderClicked() {
        // activeCart is assigned only on a successful load and is never cleared, so after a later
        // failed refresh this still orders the earlier cart.
        val cart = activeCart ?: return
        when {
            // The checks run in order. [INACTIVE, INACTIVE] gives the sponsorship-ended dialog,
            // [INACTIVE, VALID] gives the unavailable-items dialog, and all VALID while offline
            // gives the no-data dialog. An empty item list also satisfies all, so it leads to the
            // sponsorship-ended dialog.
            cartItemList.all { it.validState == ValidState.SPONSORSHIP_INACTIVE } ->
                navigate(ConfirmOrderFragmentDirections.actionConfirmOrderFragmentToSponsorshipEndedDialogFragment(
                    sponsorshipEndedAnalyticsScreen))
            cartItemList.any { it.validState != ValidState.VALID } ->
                navigate(ConfirmOrderFragmentDirections.actionConfirmOrderFragmentToCartHasUnavailableItemsDialogFragment(
                    analyticsScreen.screenProperty, analyticsScreen.outOfStockTrack.trackProperty))
            !networkUtils.isConnected() ->
                navigate(ConfirmOrderFragmentDirections.actionGlobalNoDataDialog())
            else -> placeOrder(cart)
        }
    }

    private fun placeOrder(cart: Cart) {
        mutableProgressErrorState.value = ProgressErrorState(ProgressErrorVisibility.PROGRESS)
        viewModelScope.launch(CoroutineName("placeOrder")) {
            // Every consent response in this order shares this one timestamp.
            val now = OffsetDateTime.now()
            // Sponsors are deduplicated by name, keeping the first of each, and each of their
            // consents becomes one accepted response. For example, sponsors A, A, B with 2, 2 and
            // 1 consents give 3 responses.
            val consentResponses = cart.quotes
                .map { it.sponsor }
                .distinctBy { it.name }
                .flatMap { sponsor -> sponsor.consents.map { ConsentResponse(it.filename, now, true) } }
            when (sensorOrderInteractor.placeOrder(cart.id, consentResponses)) {
                PlaceOrderResult.Success ->
                    navigate(ConfirmOrderFragmentDirections.actionConfirmOrderFragmentToOrderPlacedFragment())
                PlaceOrderResult.AuthenticationFailure ->
                    mutableNavigationMessageEvent.value = KickUserToLoginNavigationMessage
                PlaceOrderResult.DeviceSecurityNotMet ->
                    mutableNavigationMessageEvent.value = KickUserToLoginNavigationMessage2
                // Retrying from the error dialog calls onPlaceOrderClicked, so the validity and
                // connection checks run again before a new attempt.
                PlaceOrderResult.Failure ->
                    navigate(ConfirmOrderFragmentDirections.actionGlobalApiErrorDialogFragment(
                        iasofFlow, ApiErrorDialogRetryResult.PlaceOrder, authenticatedUserId))
            }
            mutableProgressErrorState.value = ProgressErrorState(ProgressErrorVisibility.HIDDEN)
        }
    }

    /**
     * The when has no else branch, so any other DialogResult type is ignored.
     */
    override fun onDialogResult(dialogResult: DialogResult) {
        when (dialogResult) {
            is ApiErrorDialogRetryResult.Refresh -> refresh()
            is ApiErrorDialogRetryResult.PlaceOrder -> onPlaceOrderClicked()
        }
    }

    /**
     * Retry tokens passed to the API error dialog, naming the action to repeat.
     */
    sealed class ApiErrorDialogRetryResult : DialogResult() {
        object Refresh : ApiErrorDialogRetryResult()
        object PlaceOrder : ApiErrorDialogRetryResult()
    }
}

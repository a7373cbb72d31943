/*
 * Loads the user's active sensor cart through SensorOrderInteractor and turns it into a CartState
 * for the cart screen. For each quote it works out whether the item is valid, and for the cart as
 * a whole it works out a sponsorship limit state. refreshCartRemote is the central path:
 * onViewReady, the retry dialog result and a successful delete all end in it. The fields
 * cartItemList and sponsorshipLimitState are written on IO coroutines and read by the click
 * handlers, which use them to choose a destination. The view receives output through LiveData
 * events for state, progress, navigation and login kicks. API failures open an error dialog, and
 * that dialog sends back a retry token which onDialogResult handles.
 */
package com.welnemex.android.ui.enrollment.sensororder.destinations

import com.welnemex.android.analytics.generated.FlowAnalytics.IasofFlow
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welnemex.android.analytics.AnalyticsHelper
import com.welnemex.android.ui.DialogResultHandler
import com.welnemex.android.ui.bottomnav.messages.KickUserToLoginNavigationMessage2
import com.welnemex.android.ui.bottomnav.messages.KickUserToLoginNavigationMessage
import com.welnemex.android.ui.bottomnav.messages.NavigationMessage
import com.welnemex.android.ui.common.ProgressErrorState
import com.welnemex.android.ui.common.ProgressErrorVisibility
import com.welnemex.android.ui.enrollment.sensororder.SensorOrderInteractor
import com.welnemex.android.ui.enrollment.sensororder.SensorOrderInteractor.ActiveCartResult
import com.welnemex.android.ui.enrollment.sensororder.SensorOrderInteractor.DeleteQuoteFromCartResult
import com.welnemex.android.util.NetworkUtils
import com.welnemex.data.group.Medication
import com.welnemex.datautil.UserId
import com.welnemex.repository.cart.appmodel.InvalidElement
import com.welnemex.repository.quotes.appmodel.Quote
import com.welnemex.util.ui.DialogResult
import coroutines.CoroutineDispatchers
import app.dialog.ActivityNavigator
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.livedata.NavigationViewModel
import app.livedata.SingleLiveEvent
import logging.Logger
import app.navigation6.SupportDialogDirections

class CartViewModel(
    private val authenticatedUserId: UserId,
    private val networkUtils: NetworkUtils,
    private val sensorOrderInteractor: SensorOrderInteractor,
    private val analyticsHelper: AnalyticsHelper,
    private val iasofFlow: IasofFlow,
    private val dispatchers: CoroutineDispatchers
) : NavigationViewModel(), DialogResultHandler {

    /**
     * Public so the fragment can use it; its screen property and track properties are also passed
     * into the limit and unavailable-items dialogs and tracked on clicks.
     */
    val analyticsScreen = iasofFlow.cart.cartScreen

    /**
     * Used only as the argument for the sponsorship-ended dialog in onGetSensorsClicked.
     */
    private val sponsorshipEndedAnalyticsScreen =
        iasofFlow.sponsorshipEnded.sponsorshipEndedScreen

    /**
     * Computed in refreshCartRemote from the cart's warning and invalid elements;
     * onAddSensorClicked and onGetSensorsClicked branch on it.
     */
    enum class SponsorshipLimitState {
        UNDER_LIMIT,
        AT_LIMIT,
        OVER_LIMIT
    }

    /**
     * Posted with a copy of the internal list, so later removals or refreshes do not change a
     * state the view already holds.
     */
    data class CartState(val sponsorshipLimitState: SponsorshipLimitState,
                    val cartItemList: List<CartItem>)

    /**
     * medication is null when getMedicationById finds none for the group; in that case item
     * details open the unavailable-items dialog instead of the detail screen.
     */
    data class CartItem(val quote: Quote, val medication: Medication?, val validState: ValidState)

    /**
     * Mapped from the InvalidElement reason matched to a quote; a quote with no matching reason,
     * or with any other reason, is VALID.
     */
    enum class ValidState {
        VALID,
        OUT_OF_STOCK,
        SPONSORSHIP_INACTIVE,
        MEDICATION_UNAVAILABLE
    }

    /**
     * Keeps the latest delete coroutine so onDeleteCartItem can drop new delete taps while one is
     * still active.
     */
    private var deleteJob: Job? = null
    /**
     * Shared between IO coroutines and main-thread handlers; replaced wholesale on refresh and
     * shrunk on delete, under a lock on the list itself.
     */
    private val cartItemList: MutableList<CartItem> = mutableListOf()
    /**
     * Starts at UNDER_LIMIT until a refresh classifies the cart, and is kept as is when the user
     * has no active cart id.
     */
    var sponsorshipLimitState: SponsorshipLimitState = SponsorshipLimitState.UNDER_LIMIT
    private val mutableNavigationMessageEvent = SingleLiveEvent<NavigationMessage.SimpleNavigationMessage>()
    val navigationMessageEvent: LiveData<NavigationMessage.SimpleNavigationMessage> = mutableNavigationMessageEvent
    /**
     * Plain MutableLiveData rather than SingleLiveEvent, so a newly attached observer gets the
     * last posted cart again.
     */
    private val mutableCartStateUpdatedEvent = MutableLiveData<CartState>()
    val cartStateUpdatedEvent: LiveData<CartState> = mutableCartStateUpdatedEvent
    private val mutableDialogEvent = SingleLiveEvent<ActivityNavigator>()
    val dialogEvent: LiveData<ActivityNavigator> = mutableDialogEvent
    private val mutableProgressErrorState = MutableLiveData<ProgressErrorState>()
    val progressErrorState: LiveData<ProgressErrorState> = mutableProgressErrorState

    /**
     * Posted only when a refresh finds no connection, together with the no-data dialog.
     */
    private val mutableNoDataRetryEvent = SingleLiveEvent<Unit>()
    val noDataRetryEvent: LiveData<Unit> = mutableNoDataRetryEvent

    /**
     * all on an empty list is true, so an empty cart counts as having no active sponsorships and
     * onGetSensorsClicked shows the sponsorship-ended dialog.
     */
    private fun cartHasNoActiveSponsorships(): Boolean {
        return synchronized(cartItemList) { cartItemList.all { it.validState == ValidState.SPONSORSHIP_INACTIVE } }
    }

    /**
     * True when at least one item is out of stock, inactive or has an unavailable medication.
     */
    private fun cartHasUnavailableItems(): Boolean {
        return synchronized(cartItemList) { cartItemList.any { it.validState != ValidState.VALID } }
    }

    private fun navigateToCartHasUnavailableItemsDialogFragment() {
        navigate(CartFragmentDirections.actionCartFragmentToCartHasUnavailableItemsDialogFragment(
                flowScreenProperty = analyticsScreen.screenProperty,
                flowTrackProperty = analyticsScreen.outOfStockTrack.trackProperty
        ))
    }

    private fun navigateToCartOverSponsorLimitDialogFragment() {
        navigate(CartFragmentDirections.actionCartFragmentToCartOverSponsorLimitDialogFragment(
                flowScreenProperty = analyticsScreen.screenProperty,
                flowTrackProperty = analyticsScreen.limitFreeSensorsTrack.trackProperty))
    }

    /**
     * Runs wholly on the IO dispatcher, so every LiveData update uses postValue. The user lookup
     * comes first, then the connectivity check, then the cart fetch; each early exit leaves the
     * list and the limit state unchanged.
     */
    private suspend fun refreshCartRemote() {
        withContext(dispatchers.io) {
            val user = sensorOrderInteractor.getSensorOrderUser(authenticatedUserId)
            if (user == null) {
                Logger.d(IllegalStateException("User from the database was null"))
                navigate(SupportDialogDirections.contactSupportDialog(iasofFlow,
                        authenticatedUserId))
                return@withContext
            }

            if (!networkUtils.isConnected()) {
                mutableNoDataRetryEvent.postValue(Unit)
                navigate(SupportDialogDirections.noDataDialog())
                return@withContext
            }

            // When the user has no active cart id, the elvis branch reposts the current state so
            // the view still receives a CartState.
            user.activeCartId?.let { cartId ->
                when (val activeCartResult = sensorOrderInteractor.getActiveCart(cartId)) {
                    is ActiveCartResult.Success -> {
                        val cart = activeCartResult.cart
                        try {
                            val warningElements = cart.warningElements
                            val invalidElements = cart.invalidElements
                            // Warnings mean the cart is at the limit; an exceeded-maximum error without warnings means it is over
                            sponsorshipLimitState = when {
                                warningElements.isNullOrEmpty() && (invalidElements.isNullOrEmpty() ||
                                        invalidElements.none {
                                            it.reason == InvalidElement.Reason.SPONSORSHIP_MAX_EXCEEDED
                                        }) -> {
                                    SponsorshipLimitState.UNDER_LIMIT
                                }
                                !warningElements.isNullOrEmpty() -> {
                                    SponsorshipLimitState.AT_LIMIT
                                }
                                invalidElements.any {
                                    it.reason == InvalidElement.Reason.SPONSORSHIP_MAX_EXCEEDED
                                } -> {
                                    SponsorshipLimitState.OVER_LIMIT
                                }
                                else -> {
                                    // Caught below and turned into the API error dialog with a
                                    // refresh retry.
                                    throw IllegalStateException("Could not determine sponsorship limit state")
                                }
                            }

                            val newItems = mutableListOf<CartItem>()

                            // Orders quotes by sensor family name; sortedBy places null names
                            // first, so a quote without a sensor or family is listed before "A…"
                            // names.
                            val sortedQuotes = cart.quotes.toList().sortedBy {
                                it.quoteSensor?.family?.name
                            }
                            for (quote in sortedQuotes) {
                                // A quote without a matching invalid element is VALID
                                val item = invalidElements.find { element ->
                                    element.quoteIds.contains(quote.id)
                                }
                                // SPONSORSHIP_MAX_EXCEEDED falls to VALID here; it affects only
                                // sponsorshipLimitState.
                                val quoteValidState = when (item?.reason) {
                                    InvalidElement.Reason.ITEM_OUT_OF_STOCK -> ValidState.OUT_OF_STOCK
                                    InvalidElement.Reason.SPONSORSHIP_INACTIVE -> ValidState.SPONSORSHIP_INACTIVE
                                    InvalidElement.Reason.MEDICATION_UNAVAILABLE -> ValidState.MEDICATION_UNAVAILABLE
                                    else -> ValidState.VALID
                                }
                                // One lookup per quote, made inside the loop on the IO dispatcher.
                                val medication = sensorOrderInteractor.getMedicationById(
                                    user.groupId,
                                    quote.medicationId
                                )
                                newItems.add(CartItem(quote, medication, quoteValidState))
                            }
                            // The new list is built first and swapped in under the lock, so click
                            // handlers never see a half-filled list.
                            synchronized(cartItemList) {
                                cartItemList.clear()
                                cartItemList.addAll(newItems)
                                mutableCartStateUpdatedEvent.postValue(CartState(sponsorshipLimitState, cartItemList.toList()))
                            }
                        } catch (e: IllegalStateException) {
                            Logger.d(e)
                            navigate(SupportDialogDirections.apiErrorDialog(iasofFlow,
                                    ApiErrorDialogRetryResult.RefreshCartRemote, authenticatedUserId))
                        }
                    }
                    // Auth failure and the device-security result post different login-kick
                    // messages for the host to act on.
                    ActiveCartResult.AuthenticationFailure -> {
                        mutableNavigationMessageEvent.postValue(KickUserToLoginNavigationMessage)
                    }
                    ActiveCartResult.DeviceSecurityNotMet -> {
                        mutableNavigationMessageEvent.postValue(KickUserToLoginNavigationMessage2)
                    }
                    // The retry token sends a confirmed retry back through onDialogResult as a
                    // fresh refresh.
                    ActiveCartResult.Failure -> {
                        navigate(SupportDialogDirections.apiErrorDialog(iasofFlow,
                                ApiErrorDialogRetryResult.RefreshCartRemote, authenticatedUserId))
                    }
                }
            }
                    ?: mutableCartStateUpdatedEvent.postValue(CartState(sponsorshipLimitState, synchronized(cartItemList) { cartItemList.toList() }))
        }
    }

    /**
     * Shows progress, then hides it once refreshCartRemote returns, whichever way it ended,
     * including the early exits and error dialogs.
     */
    fun onViewReady() {
        mutableProgressErrorState.postValue(ProgressErrorState(ProgressErrorVisibility.PROGRESS))
        viewModelScope.launch(CoroutineName("refreshCartRemote")) {
            refreshCartRemote()
            mutableProgressErrorState.postValue(ProgressErrorState(ProgressErrorVisibility.HIDDEN))
        }
    }

    /**
     * The connection is checked before the medication, so offline taps always get the no-data
     * dialog.
     */
    fun onViewItemDetailsClicked(quote: Quote, medication: Medication?) {
        if (!networkUtils.isConnected()) {
            navigate(SupportDialogDirections.noDataDialog())
        } else if (medication == null) {
            navigateToCartHasUnavailableItemsDialogFragment()
        } else {
            navigate(CartFragmentDirections.actionCartFragmentToItemDetailFragment(medication, quote, true))
        }
    }

    /**
     * Tracks analytics before opening support; onOverSponsorshipLimitClicked opens the same dialog
     * without tracking.
     */
    fun onContactSupportClicked() {
        analyticsHelper.trackTrackProperty(analyticsScreen.questionsTrack.trackProperty)
        navigate(SupportDialogDirections.contactSupportDialog(iasofFlow,
                authenticatedUserId))
    }

    fun onOverSponsorshipLimitClicked() {
        navigate(SupportDialogDirections.contactSupportDialog(iasofFlow,
                authenticatedUserId))
    }

    /**
     * Delete analytics are tracked on every connected tap, even when an active job causes the tap
     * to be ignored.
     */
    fun onDeleteCartItem(cartItem: CartItem) {
        if (!networkUtils.isConnected()) {
            navigate(SupportDialogDirections.noDataDialog())
        } else {
            analyticsHelper.trackTrackProperty(analyticsScreen.deleteFromCartTrack.trackProperty)
            val job = deleteJob
            if (job == null || !job.isActive) {
                val quoteId = cartItem.quote.id
                // Progress is posted from inside the IO coroutine, so it appears only when a
                // delete actually starts.
                deleteJob = viewModelScope.launch(CoroutineName("deleteItem$quoteId") + dispatchers.io) {
                    mutableProgressErrorState.postValue(ProgressErrorState(ProgressErrorVisibility.PROGRESS))

                    val user = sensorOrderInteractor.getSensorOrderUser(authenticatedUserId)
                    if (user == null) {
                        Logger.d(IllegalStateException("User from the database was null"))
                        navigate(SupportDialogDirections.contactSupportDialog(iasofFlow,
                                authenticatedUserId))
                    } else {
                        val cartId = user.activeCartId
                        if (cartId == null) {
                            Logger.d(IllegalStateException("Could not get activeCartId: $cartId for user: $authenticatedUserId"))
                            // The retry token carries the item, so a retry runs the whole of
                            // onDeleteCartItem again, including its network check and job guard.
                            navigate(SupportDialogDirections.apiErrorDialog(iasofFlow,
                                    ApiErrorDialogRetryResult.OnDeleteCartItem(cartItem), authenticatedUserId))
                        } else {
                            when (sensorOrderInteractor.deleteQuoteFromCart(cartId, quoteId)) {
                                DeleteQuoteFromCartResult.Success -> {
                                    // The item is removed locally and posted at once so the row
                                    // disappears before the server refresh; remove matches by
                                    // data-class equality on quote, medication and validState.
                                    synchronized(cartItemList) {
                                        cartItemList.remove(cartItem)
                                        mutableCartStateUpdatedEvent.postValue(CartState(
                                            sponsorshipLimitState,
                                            cartItemList.toList()
                                        ))
                                    }

                                    // The refresh recomputes limit state and validity from the
                                    // server; it runs inside deleteJob, so further deletes stay
                                    // blocked until it finishes.
                                    refreshCartRemote()
                                }
                                DeleteQuoteFromCartResult.AuthenticationFailure -> {
                                    mutableNavigationMessageEvent.postValue(
                                            KickUserToLoginNavigationMessage)
                                }
                                DeleteQuoteFromCartResult.DeviceSecurityNotMet -> {
                                    mutableNavigationMessageEvent.postValue(
                                            KickUserToLoginNavigationMessage2)
                                }
                                DeleteQuoteFromCartResult.Failure -> {
                                    navigate(SupportDialogDirections.apiErrorDialog(iasofFlow,
                                            ApiErrorDialogRetryResult.OnDeleteCartItem(cartItem), authenticatedUserId))
                                }
                            }
                        }
                    }

                    // Reached after every branch, including after the nested refresh, which does
                    // not hide progress itself.
                    mutableProgressErrorState.postValue(ProgressErrorState(ProgressErrorVisibility.HIDDEN))
                }
            }
        }
    }

    /**
     * Only the two retry tokens are handled; any other dialog result is ignored.
     */
    override fun onDialogResult(dialogResult: DialogResult) {
        if (dialogResult is ApiErrorDialogRetryResult.RefreshCartRemote) {
            mutableProgressErrorState.postValue(ProgressErrorState(ProgressErrorVisibility.PROGRESS))
            // Unlike onViewReady, this launches straight on IO; refreshCartRemote switches to IO
            // itself either way.
            viewModelScope.launch(CoroutineName("refreshCartRemote") + dispatchers.io) {
                refreshCartRemote()
                mutableProgressErrorState.postValue(ProgressErrorState(ProgressErrorVisibility.HIDDEN))
            }
        } else if (dialogResult is ApiErrorDialogRetryResult.OnDeleteCartItem) {
            onDeleteCartItem(dialogResult.cartItem)
        }
    }

    /**
     * Only UNDER_LIMIT checks the connection and leads on to search; the limit dialogs open
     * offline too.
     */
    fun onAddSensorClicked() {
        when (sponsorshipLimitState) {
            CartViewModel.SponsorshipLimitState.UNDER_LIMIT -> {
                if (!networkUtils.isConnected()) {
                    navigate(SupportDialogDirections.noDataDialog())
                    return
                }

                analyticsHelper.trackTrackProperty(analyticsScreen.addAnotherSensorTrack.trackProperty)
                navigate(CartFragmentDirections.actionCartFragmentToMedicationSearchFragment())
            }
            CartViewModel.SponsorshipLimitState.AT_LIMIT -> {
                navigate(
                    CartFragmentDirections.actionCartFragmentToCartAtSponsorLimitDialogFragment(
                        flowScreenProperty = analyticsScreen.screenProperty,
                        flowTrackProperty = analyticsScreen.limitTwoSensorsTrack.trackProperty,
                        sponsorshipLimit = cartItemList.size
                    )
                )
            }
            CartViewModel.SponsorshipLimitState.OVER_LIMIT -> {
                navigateToCartOverSponsorLimitDialogFragment()
            }
        }
    }

    /**
     * Checks run in order: all items inactive, then any unavailable item, then the limit. For
     * example, one inactive item and one valid item fails the first check but hits the second,
     * which opens the unavailable-items dialog.
     */
    fun onGetSensorsClicked() {
        when {
            cartHasNoActiveSponsorships() -> {
                navigate(CartFragmentDirections.actionCartFragmentToSponsorshipEndedDialogFragment(sponsorshipEndedAnalyticsScreen))
            }
            cartHasUnavailableItems() -> {
                navigateToCartHasUnavailableItemsDialogFragment()
            }
            else -> {
                when (sponsorshipLimitState) {
                    // UNDER_LIMIT and AT_LIMIT both continue to shipping; only OVER_LIMIT blocks
                    // checkout.
                    CartViewModel.SponsorshipLimitState.UNDER_LIMIT -> {
                        navigate(CartFragmentDirections.actionCartFragmentToShippingDetailsFragment())
                    }
                    CartViewModel.SponsorshipLimitState.AT_LIMIT -> {
                        navigate(CartFragmentDirections.actionCartFragmentToShippingDetailsFragment())
                    }
                    CartViewModel.SponsorshipLimitState.OVER_LIMIT -> {
                        navigateToCartOverSponsorLimitDialogFragment()
                    }
                }
            }
        }
    }

    /**
     * Retry tokens handed to the API error dialog and returned through onDialogResult;
     * OnDeleteCartItem carries the item to delete again.
     */
    sealed class ApiErrorDialogRetryResult : DialogResult() {
        object RefreshCartRemote : ApiErrorDialogRetryResult()
        data class OnDeleteCartItem(val cartItem: CartItem) : ApiErrorDialogRetryResult()
    }
}

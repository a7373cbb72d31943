/*
 * Drives the item detail screen of the sensor order flow: it loads the signed-in user and their
 * cart, finds the best quote for one medication, and sends screen state, dialogs and navigation to
 * the view. onViewReady starts initData on the io dispatcher. initData checks the network, creates
 * a cart if the user has none, refreshes the active cart, and then either requests quotes for
 * argsMedication or uses argsQuote to look up its medication. The args fields must be set before
 * onViewReady. initData copies them into private working state (medication, bestQuote,
 * navigatedFromCart, activeCart), which the click handlers read afterwards. Failures either send
 * the user to login, open an API error dialog whose retry result onDialogResult replays, or open
 * contact support.
 */
package com.welnemex.android.ui.enrollment.sensororder.destinations

import com.welnemex.android.analytics.generated.FlowAnalytics.IasofFlow
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welnemex.android.analytics.AnalyticsHelper
import com.welnemex.android.ui.DialogResultHandler
import com.welnemex.android.ui.bottomnav.messages.KickUserToLoginNavigationMessage
import com.welnemex.android.ui.bottomnav.messages.NavigationMessage
import com.welnemex.android.ui.common.ProgressErrorState
import com.welnemex.android.ui.common.ProgressErrorVisibility
import com.welnemex.android.ui.enrollment.sensororder.SensorOrderInteractor
import com.welnemex.android.util.AppPreferenceStorage
import com.welnemex.android.util.NetworkUtils
import com.welnemex.data.group.Medication
import com.welnemex.data.user.model.enums.Language
import com.welnemex.datautil.CartId
import com.welnemex.datautil.MedicationId
import com.welnemex.datautil.UserId
import com.welnemex.repository.cart.appmodel.Cart
import com.welnemex.repository.quotes.appmodel.Quote
import com.welnemex.repository.user.appmodel.SensorOrderUser
import com.welnemex.util.ui.DialogResult
import coroutines.CoroutineDispatchers
import app.dialog.ActivityNavigator
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.livedata.NavigationViewModel
import app.livedata.SingleLiveEvent
import logging.Logger
import app.navigation6.SupportDialogDirections

/**
 * Every output is pushed with postValue because most work runs on the io dispatcher. All streams
 * are single-shot SingleLiveEvents except progressErrorState, which keeps its last value for new
 * observers.
 */
class ItemDetailViewModel(
    private val authenticatedUserId: UserId,
    private val networkUtils: NetworkUtils,
    preferenceUtils: AppPreferenceStorage,
    private val sensorOrderInteractor: SensorOrderInteractor,
    private val analyticsHelper: AnalyticsHelper,
    private val iasofFlow: IasofFlow,
    private val dispatchers: CoroutineDispatchers
) : NavigationViewModel(), DialogResultHandler {

    /**
     * Read only when argsQuote is null. In that case it must be assigned before initData runs, or
     * reading it throws UninitializedPropertyAccessException.
     */
    lateinit var argsMedication: Medication
    /**
     * When this is non-null, initData skips createOffersQuotes: it takes this as the best quote
     * and looks up the medication by the quote's medicationId instead.
     */
    var argsQuote: Quote? = null
    /**
     * Has no effect until initData copies it into navigatedFromCart, so cart buttons act normally
     * before loading finishes.
     */
    var argsNavigatedFromCart: Boolean = false

    /**
     * Working copies that the click handlers read. medication stays null if the lookup by quote
     * finds nothing, and bestQuote stays null if quote creation returns an empty list.
     */
    private var medication: Medication? = null
    private var bestQuote: Quote? = null
    private var navigatedFromCart: Boolean = false
    /**
     * Replaced by every refreshActiveCart call. It becomes null after any non-success result.
     */
    private var activeCart: Cart? = null
    val analyticsScreen = iasofFlow.cart.itemDetailScreen
    /**
     * Read once at construction, so later preference changes are not seen by this instance.
     */
    private var propellerImageServiceUrl: String = preferenceUtils.propellerImageServiceUrl2

    val navigationMessageEvent: LiveData<NavigationMessage.SimpleNavigationMessage>
        get() = mutableNavigationMessageEvent
    private val mutableNavigationMessageEvent = SingleLiveEvent<NavigationMessage.SimpleNavigationMessage>()

    val sponsoredByDialogEvent: LiveData<Unit>
        get() = mutableSponsoredByDialogEvent
    private val mutableSponsoredByDialogEvent = SingleLiveEvent<Unit>()

    val progressErrorState: LiveData<ProgressErrorState>
        get() = mutableProgressErrorState
    private val mutableProgressErrorState = MutableLiveData<ProgressErrorState>()

    val dialogEvent: LiveData<ActivityNavigator>
        get() = mutableDialogEvent
    private val mutableDialogEvent = SingleLiveEvent<ActivityNavigator>()

    val itemDetailUpdatedEvent: LiveData<ItemDetailState>
        get() = mutableItemDetailUpdatedEvent
    private val mutableItemDetailUpdatedEvent = SingleLiveEvent<ItemDetailState>()

    val accordionEvent: LiveData<AccordionItem>
        get() = mutableAccordionEvent
    private val mutableAccordionEvent = SingleLiveEvent<AccordionItem>()

    val noDataRetryEvent: LiveData<Unit>
        get() = mutableNoDataRetryEvent
    private val mutableNoDataRetryEvent = SingleLiveEvent<Unit>()

    /**
     * Needs medication to be set first; otherwise it only logs an error. It is called from
     * initData and again when the user retries from the API error dialog, so it reuses bestQuote
     * when one is already known.
     */
    private suspend fun createOffersQuotesAndPost() {
        medication?.let { nullSafeMedication: Medication ->
            withContext(dispatchers.io) {
                // apply makes the SensorOrderUser the receiver, which is why getUserLanguage(this)
                // works below. If there is no user, the method ends without posting anything.
                sensorOrderInteractor.getSensorOrderUser(authenticatedUserId)?.apply {
                    // If we have a quote then we don't need to hit the quotes endpoint
                    if (bestQuote != null) {
                        mutableItemDetailUpdatedEvent.postValue(
                            ItemDetailState(
                                nullSafeMedication,
                                bestQuote,
                                propellerImageServiceUrl,
                                getUserLanguage(this)
                            )
                        )
                        // Leaves only the withContext block; no quote request is made.
                        return@withContext
                    }
                    val medIds = listOf(MedicationId(nullSafeMedication.id))
                    when (val createOffersQuotesResult =
                        sensorOrderInteractor.createOffersQuotes(authenticatedUserId, medIds)) {
                        is SensorOrderInteractor.CreateOffersQuotesResult.Success -> {
                            // An empty quote list leaves bestQuote null. State is still posted,
                            // and a later add-to-cart tap then opens contact support.
                            bestQuote = createOffersQuotesResult.quotesList.firstOrNull()
                            mutableItemDetailUpdatedEvent.postValue(
                                ItemDetailState(
                                    nullSafeMedication,
                                    bestQuote,
                                    propellerImageServiceUrl,
                                    getUserLanguage(this)
                                )
                            )
                        }
                        // Authentication failure and unmet device security are handled the same
                        // way: the user is sent back to login.
                        SensorOrderInteractor.CreateOffersQuotesResult.AuthenticationFailure -> {
                            mutableNavigationMessageEvent.postValue(
                                KickUserToLoginNavigationMessage
                            )
                        }
                        SensorOrderInteractor.CreateOffersQuotesResult.DeviceSecurityNotMet -> {
                            mutableNavigationMessageEvent.postValue(
                                KickUserToLoginNavigationMessage
                            )
                        }
                        SensorOrderInteractor.CreateOffersQuotesResult.Failure -> {
                            // The retry result carried by the dialog routes back through
                            // onDialogResult into this same method.
                            navigate(
                                SupportDialogDirections.apiErrorDialog(
                                    iasofFlow,
                                    ApiErrorDialogRetryResult.CreateOffersQuotesAndPost,
                                    authenticatedUserId
                                )
                            )
                        }
                    }
                }
                    ?: return@withContext
            }
        } ?: Logger.error(
            IllegalStateException(
                "${Medication::class.simpleName ?: Medication::class.toString()} should not be null"
            )
        )
    }

    /**
     * Example: a user whose language is UNSPECIFIED gets EN_US; any other value passes through
     * unchanged.
     */
    private fun getUserLanguage(sensorOrderUser: SensorOrderUser) =
        if (sensorOrderUser.language != Language.UNSPECIFIED) {
            sensorOrderUser.language
        } else {
            Language.EN_US
        }

    /**
     * Each exit path either posts a message, opens a dialog, or posts ItemDetailState. The caller
     * hides the progress overlay afterwards in every case.
     */
    private suspend fun initData() = withContext(dispatchers.io) {

        // Being offline stops the flow before any interactor call. The retry event and the no-data
        // dialog are both sent.
        if (!networkUtils.isConnected()) {
            mutableNoDataRetryEvent.postValue(Unit)
            navigate(SupportDialogDirections.noDataDialog())
            return@withContext
        }

        // This user is kept for the language and groupId used later, even after a cart is created.
        val sensorOrderUser = sensorOrderInteractor.getSensorOrderUser(authenticatedUserId)
            ?: run {
                Logger.error(IllegalStateException("User from the database was null"))
                navigate(SupportDialogDirections.contactSupportDialog(iasofFlow, authenticatedUserId))
                return@withContext
            }


        // Failure, AuthenticationFailure and DeviceSecurityNotMet each post their message or
        // dialog and return here.
        if (sensorOrderUser.activeCartId == null) {
            // Runs only for users without a cart. On success the code falls through to re-read the
            // user, because sensorOrderUser above still holds a null activeCartId.
            when (sensorOrderInteractor.createCartAndRefreshUser(authenticatedUserId)) {
                SensorOrderInteractor.CreateCartResult.AuthenticationFailure -> {
                    mutableNavigationMessageEvent.postValue(
                        KickUserToLoginNavigationMessage
                    )
                    return@withContext
                }
                SensorOrderInteractor.CreateCartResult.DeviceSecurityNotMet -> {
                    mutableNavigationMessageEvent.postValue(
                        KickUserToLoginNavigationMessage
                    )
                    return@withContext
                }
                SensorOrderInteractor.CreateCartResult.Failure -> {
                    navigate(
                        SupportDialogDirections.apiErrorDialog(
                            iasofFlow,
                            ApiErrorDialogRetryResult.CreateCartAndRefreshUser,
                            authenticatedUserId
                        )
                    )
                    return@withContext
                }
                else -> Unit // else, do nothing
            }
        }

        // A re-read that still has no cart id, or that returns no user, ends in contact support.
        val refreshedUser = sensorOrderInteractor.getSensorOrderUser(authenticatedUserId)
        val cartId = refreshedUser?.activeCartId
        if (cartId == null) {
            navigate(SupportDialogDirections.contactSupportDialog(iasofFlow, authenticatedUserId))
            return@withContext
        }

        // A failed refresh posts its own message but does not stop initData, so activeCart can be
        // null while the screen still loads.
        refreshActiveCart(cartId)

        // The quote-less path fills medication and asks for quotes. createOffersQuotesAndPost can
        // post state by itself, and the block below posts again.
        if (argsQuote == null) {
            medication = argsMedication
            createOffersQuotesAndPost()
        } else {
            bestQuote = argsQuote
            val quote = bestQuote
            // The lookup uses the groupId of the first user read. A null result leaves medication
            // unset, and the check below then logs an error instead of posting state.
            if (quote != null) {
                sensorOrderInteractor.getMedicationById(sensorOrderUser.groupId, quote.medicationId)
                    ?.let { medication = it }
            }
        }
        // Copied only once loading has got this far, so early exits keep the default of false.
        navigatedFromCart = argsNavigatedFromCart

        medication?.let { nullSafeMedication ->
            mutableItemDetailUpdatedEvent.postValue(
                ItemDetailState(
                    nullSafeMedication,
                    bestQuote,
                    propellerImageServiceUrl,
                    getUserLanguage(sensorOrderUser)
                )
            )
        } ?: Logger.error(
            IllegalStateException("${Medication::class.simpleName ?: Medication::class.toString()} should not be null")
        )
    }

    /**
     * The when expression always assigns activeCart. Every non-success branch sends its message or
     * dialog and yields null.
     */
    private suspend fun refreshActiveCart(activeCartId: CartId) = withContext(dispatchers.io) {
        activeCart = when (val activeCartResult = sensorOrderInteractor.getActiveCart(activeCartId)) {
            is SensorOrderInteractor.ActiveCartResult.Success -> activeCartResult.cart
            SensorOrderInteractor.ActiveCartResult.AuthenticationFailure -> {
                mutableNavigationMessageEvent.postValue(
                    KickUserToLoginNavigationMessage
                )
                null
            }
            SensorOrderInteractor.ActiveCartResult.DeviceSecurityNotMet -> {
                mutableNavigationMessageEvent.postValue(
                    KickUserToLoginNavigationMessage
                )
                null
            }
            SensorOrderInteractor.ActiveCartResult.Failure -> {
                navigate(SupportDialogDirections.contactSupportDialog(iasofFlow, authenticatedUserId))
                null
            }
        }
    }

    /**
     * Returns false when there is no cart, no medication, or no quote with a matching id. Example:
     * cart quotes with medication ids 5 and 9 and medication.id 9 give true.
     */
    fun isQuoteForMedicationInCart(): Boolean {
        if (activeCart == null) {
            Logger.log("User didn't have an active cart when checking if medication is in the cart")
            return false
        }

        return activeCart!!.quotes.any { quote ->
            val quoteMedId = quote.medicationId
            return@any quoteMedId != null && medication != null &&
                    quoteMedId.value == medication!!.id
        }
    }

    /**
     * Tracks the analytics event first, then tells the view which accordion was tapped.
     */
    fun onAccordionClicked(accordionItem: AccordionItem) {
        when (accordionItem) {
            AccordionItem.BATTERY -> analyticsHelper.trackTrackProperty(analyticsScreen.batteryLifeTrack.trackProperty)
            AccordionItem.PRIVACY -> analyticsHelper.trackTrackProperty(analyticsScreen.privacyTrack.trackProperty)
            AccordionItem.INHALER_COMPATIBILITY -> analyticsHelper.trackTrackProperty(analyticsScreen.inhalerCompatibilityTrack.trackProperty)
        }

        mutableAccordionEvent.postValue(accordionItem)
    }

    fun onAddToCartClicked() {
        // Checked before connectivity, so opening from the cart always returns there, even
        // offline.
        if (navigatedFromCart) {
            navigateBack()
        } else if (!networkUtils.isConnected()) {
            navigate(SupportDialogDirections.noDataDialog())
        } else {
            // Without a best quote there is nothing to add, so the user goes to contact support.
            bestQuote?.let { nullSafeQuote ->
                if (!isQuoteForMedicationInCart()) {
                    mutableProgressErrorState.postValue(
                        ProgressErrorState(ProgressErrorVisibility.PROGRESS)
                    )
                    // coroutine scope of view model will cancel if the view model is cleared
                    viewModelScope.launch(CoroutineName("addQuoteToCart ") + dispatchers.io) {
                        val result =
                            sensorOrderInteractor.addQuoteToCart(
                                authenticatedUserId,
                                nullSafeQuote.id
                            )
                        // After a successful add, the cart is re-read so activeCart includes the
                        // new quote before the cart screen opens.
                        if (result == SensorOrderInteractor.AddQuoteToCartResult.Success) {
                            val user =
                                sensorOrderInteractor.getSensorOrderUser(authenticatedUserId)
                            val cartId = user?.activeCartId
                            if (cartId == null) {
                                navigate(
                                    SupportDialogDirections.contactSupportDialog(
                                        iasofFlow,
                                        authenticatedUserId
                                    )
                                )
                            } else {
                                refreshActiveCart(cartId)
                                navigate(
                                    ItemDetailFragmentDirections.actionItemDetailFragmentToCartFragment()
                                )
                            }
                        } else {
                            // ApiError offers a retry that calls onAddToCartClicked again; Failure
                            // goes to contact support. The else branch also covers Success, which
                            // is handled above.
                            when (result) {
                                SensorOrderInteractor.AddQuoteToCartResult.AuthenticationFailure -> {
                                    mutableNavigationMessageEvent.postValue(
                                        KickUserToLoginNavigationMessage
                                    )
                                }
                                SensorOrderInteractor.AddQuoteToCartResult.DeviceSecurityNotMet -> {
                                    mutableNavigationMessageEvent.postValue(
                                        KickUserToLoginNavigationMessage
                                    )
                                }
                                SensorOrderInteractor.AddQuoteToCartResult.ApiError -> {
                                    navigate(
                                        SupportDialogDirections.apiErrorDialog(
                                            iasofFlow,
                                            ApiErrorDialogRetryResult.OnAddToCartClicked,
                                            authenticatedUserId
                                        )
                                    )
                                }
                                SensorOrderInteractor.AddQuoteToCartResult.Failure -> {
                                    navigate(
                                        SupportDialogDirections.contactSupportDialog(
                                            iasofFlow,
                                            authenticatedUserId
                                        )
                                    )
                                }
                                else -> Unit
                            }
                        }
                        // Reached after every outcome, so the progress overlay is always cleared.
                        mutableProgressErrorState.postValue(
                            ProgressErrorState(ProgressErrorVisibility.HIDDEN)
                        )
                    }
                } else {
                    navigate(ItemDetailFragmentDirections.actionItemDetailFragmentToCartFragment())
                }
            } ?: navigate(
                SupportDialogDirections.contactSupportDialog(
                    iasofFlow,
                    authenticatedUserId
                )
            )
        }

    }

    /**
     * Analytics are tracked before the branch, so they are recorded even when offline or when
     * going back.
     */
    fun onCartClicked() {
        analyticsHelper.trackTrackProperty(analyticsScreen.medCartTrack.trackProperty)
        if (navigatedFromCart) {
            navigateBack()
        } else if (!networkUtils.isConnected()) {
            navigate(SupportDialogDirections.noDataDialog())
        } else {
            navigate(ItemDetailFragmentDirections.actionItemDetailFragmentToCartFragment())
        }
    }

    /**
     * Dialog results of any other type are ignored. The add-to-cart retry runs on the calling
     * thread, and the other two launch coroutines.
     */
    override fun onDialogResult(dialogResult: DialogResult) {
        if (dialogResult is ApiErrorDialogRetryResult.OnAddToCartClicked) {
            onAddToCartClicked()
        } else if (dialogResult is ApiErrorDialogRetryResult.CreateCartAndRefreshUser) {
            // Reruns the whole load rather than only the cart step. Unlike onViewReady, it does
            // not show or hide the progress overlay.
            viewModelScope.launch(CoroutineName("itemDetailInit") + dispatchers.io) {
                initData()
            }
        } else if (dialogResult is ApiErrorDialogRetryResult.CreateOffersQuotesAndPost) {
                viewModelScope.launch(CoroutineName("createOffersQuotes") + dispatchers.io) {
                    createOffersQuotesAndPost()
                }

        }
    }

    /**
     * Questions open the same contact support dialog used for load failures.
     */
    fun onQuestionsClicked() {
        analyticsHelper.trackTrackProperty(analyticsScreen.questionsTrack.trackProperty)
        navigate(SupportDialogDirections.contactSupportDialog(iasofFlow, authenticatedUserId))
    }

    fun onSponsoredByButtonClicked() {
        analyticsHelper.trackTrackProperty(analyticsScreen.sponsorshipDetailsTrack.trackProperty)
        mutableSponsoredByDialogEvent.postValue(Unit)
    }

    /**
     * Each call starts a fresh initData run, so calling it again reloads the user, the cart and
     * the quotes.
     */
    fun onViewReady() {
        mutableProgressErrorState.postValue(ProgressErrorState(ProgressErrorVisibility.PROGRESS))
        // coroutine scope of view model will cancel if the view model is cleared
        viewModelScope.launch(CoroutineName("itemDetailInitData") + dispatchers.io) {
            initData()
            mutableProgressErrorState.postValue(ProgressErrorState(ProgressErrorVisibility.HIDDEN))
        }
    }

    /**
     * A snapshot posted to the view. bestQuote is nullable because quote creation can return none.
     */
    data class ItemDetailState(
        val medication: Medication,
        val bestQuote: Quote?,
        val propellerImageServiceUrl: String,
        val userLanguage: Language
    )

    /**
     * Each value maps to exactly one analytics track in onAccordionClicked.
     */
    enum class AccordionItem {
        BATTERY,
        PRIVACY,
        INHALER_COMPATIBILITY
    }

    /**
     * Passed into the API error dialog and returned through onDialogResult. The object type alone
     * selects which step is retried.
     */
    sealed class ApiErrorDialogRetryResult : DialogResult() {
        object OnAddToCartClicked : ApiErrorDialogRetryResult()

        object CreateCartAndRefreshUser : ApiErrorDialogRetryResult()

        object CreateOffersQuotesAndPost: ApiErrorDialogRetryResult()
    }
}

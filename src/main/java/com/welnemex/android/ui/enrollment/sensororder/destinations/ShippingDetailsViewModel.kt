/*
 * Backs the shipping-details step of a sensor order: it loads the stored user, fills the form,
 * then loads the sponsors' consent documents from the user's active cart. The private field
 * variables hold the current form values. Init fills them from the stored user, the on…Updated
 * methods overwrite them as the user types, and onNextClicked reads them to validate and save.
 * onNextClicked turns blank values into null, validates every field and normalizes the phone
 * number before saving, then navigates onward or reports the failure. The API error dialog hands
 * back an ApiErrorDialogRetryResult through onDialogResult, which reruns whichever operation
 * failed.
 */
package com.welnemex.android.ui.enrollment.sensororder.destinations

import com.welnemex.android.analytics.generated.FlowAnalytics.IasofFlow
import android.telephony.PhoneNumberUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.asthmapolis.mobile.R
import app.dialog.ActivityNavigator
import app.livedata.NavigationViewModel
import app.livedata.SingleLiveEvent
import app.navigation6.SupportDialogDirections
import com.welnemex.android.ui.DialogResultHandler
import com.welnemex.android.ui.bottomnav.messages.KickUserToLoginNavigationMessage
import com.welnemex.android.ui.bottomnav.messages.KickUserToLoginNavigationMessage2
import com.welnemex.android.ui.bottomnav.messages.NavigationMessage
import com.welnemex.android.ui.common.ProgressErrorState
import com.welnemex.android.ui.common.ProgressErrorVisibility
import com.welnemex.android.ui.enrollment.sensororder.SensorOrderInteractor
import com.welnemex.android.ui.enrollment.sensororder.SensorOrderInteractor.ActiveCartResult
import com.welnemex.android.ui.enrollment.sensororder.SensorOrderInteractor.SaveUserInfoResult
import com.welnemex.android.util.NetworkUtils
import com.welnemex.datautil.UserId
import com.welnemex.util.ui.DialogResult
import coroutines.CoroutineDispatchers
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.launch
import logging.Logger as Logger2
import java.util.Locale

/**
 * Long-running work runs in viewModelScope on the io dispatcher, so LiveData is updated there with
 * postValue. The on…Updated methods and validation use setValue and so expect the main thread.
 */
class ShippingDetailsViewModel(
    private val authenticatedUserId: UserId,
    private val networkUtils: NetworkUtils,
    private val sensorOrderInteractor: SensorOrderInteractor,
    private val iasofFlow: IasofFlow,
    private val dispatchers: CoroutineDispatchers,
) : NavigationViewModel(), DialogResultHandler {

    /**
     * Current form values. They start from the stored user in init and are replaced by the
     * on…Updated methods. setBlanksToNulls and setPhoneToE164IfPossible rewrite them in place
     * before they are sent to saveUserInfo. Null means the field has no value.
     */
    private var givenName: String? = null
    private var familyName: String? = null
    private var street: String? = null
    private var street2: String? = null
    private var city: String? = null
    private var stateOrRegion: String? = null
    private var postalCode: String? = null
    private var phone: String? = null

    val analyticsScreen: IasofFlow.PlaceOrderModule.ShippingDetailsScreen =
        iasofFlow.placeOrder.shippingDetailsScreen

    /**
     * Rebuilt from scratch on every sponsorship load; only a copy is posted to observers.
     */
    private val sponsorshipInfoItemList = ArrayList<SponsorshipInfoListItem>()

    /**
     * Its country code is used both to normalize the phone number to E.164 and as the country
     * passed to saveUserInfo.
     */
    private val defaultLocale = Locale.US

    /**
     * A partial form update: each post fills only the fields it concerns and leaves the rest null.
     * For example, onGivenNameUpdated posts only givenNameState, and validation posts only the
     * fields that failed.
     */
    data class ShippingInfoData(
        var givenNameState: ShippingInfoState.GivenName? = null,
        var familyNameState: ShippingInfoState.FamilyName? = null,
        var streetState: ShippingInfoState.Street? = null,
        var street2State: ShippingInfoState.Street2? = null,
        var cityState: ShippingInfoState.City? = null,
        var stateOrRegionState: ShippingInfoState.StateOrRegion? = null,
        var postalCodeState: ShippingInfoState.PostalCode? = null,
        var phoneState: ShippingInfoState.Phone? = null
    )

    /**
     * In this class an errorResId of 0 marks a field with no error. formatArgs carries the maximum
     * length for length-limit messages. shouldRequestFocus is set true only by the checks run from
     * onNextClicked.
     */
    sealed class ShippingInfoState(
        open val currentValue: String?,
        open val errorResId: Int,
        open val formatArgs: Any? = null,
        open val shouldRequestFocus: Boolean
    ) {
        class GivenName(
            override val currentValue: String? = null,
            override val errorResId: Int,
            override val formatArgs: Any? = null,
            override val shouldRequestFocus: Boolean = false
        ) : ShippingInfoState(currentValue, errorResId, formatArgs, shouldRequestFocus)
        class FamilyName(
            override val currentValue: String? = null,
            override val errorResId: Int,
            override val formatArgs: Any? = null,
            override val shouldRequestFocus: Boolean = false
        ) : ShippingInfoState(currentValue, errorResId, formatArgs, shouldRequestFocus)
        class Street(
            override val currentValue: String? = null,
            override val errorResId: Int,
            override val formatArgs: Any? = null,
            override val shouldRequestFocus: Boolean = false
        ) : ShippingInfoState(currentValue, errorResId, formatArgs, shouldRequestFocus)
        class Street2(
            override val currentValue: String? = null,
            override val errorResId: Int,
            override val formatArgs: Any? = null,
            override val shouldRequestFocus: Boolean = false
        ) : ShippingInfoState(currentValue, errorResId, formatArgs, shouldRequestFocus)
        class City(
            override val currentValue: String? = null,
            override val errorResId: Int,
            override val formatArgs: Any? = null,
            override val shouldRequestFocus: Boolean = false
        ) : ShippingInfoState(currentValue, errorResId, formatArgs, shouldRequestFocus)
        class StateOrRegion(
            override val currentValue: String? = null,
            override val errorResId: Int,
            override val formatArgs: Any? = null,
            override val shouldRequestFocus: Boolean = false
        ) : ShippingInfoState(currentValue, errorResId, formatArgs, shouldRequestFocus)
        class PostalCode(
            override val currentValue: String? = null,
            override val errorResId: Int,
            override val formatArgs: Any? = null,
            override val shouldRequestFocus: Boolean = false
        ) : ShippingInfoState(currentValue, errorResId, formatArgs, shouldRequestFocus)
        class Phone(
            override val currentValue: String? = null,
            override val errorResId: Int,
            override val formatArgs: Any? = null,
            override val shouldRequestFocus: Boolean = false
        ) : ShippingInfoState(currentValue, errorResId, formatArgs, shouldRequestFocus)
    }

    /**
     * Inclusive length bounds checked by isFieldValueLengthValid. A minLength of 0 makes the field
     * optional, and PostalCode must be exactly 5 characters.
     */
    sealed class ShippingInfoLengthValidation(val minLength: Int, val maxLength: Int) {
        class GivenName : ShippingInfoLengthValidation(1, 40)
        class FamilyName : ShippingInfoLengthValidation(1, 80)
        class Street : ShippingInfoLengthValidation(1, 50)
        class Street2 : ShippingInfoLengthValidation(0, 50)
        class City : ShippingInfoLengthValidation(1, 40)
        class PostalCode : ShippingInfoLengthValidation(5, 5)
        class Phone : ShippingInfoLengthValidation(0, 18)
    }

    /**
     * One entry per consent document, not per sponsor. consentUrl is the sponsor's consentBaseUrl
     * with the consent filename appended.
     */
    data class SponsorshipInfoListItem(
        val name: String,
        val displayName: String,
        val consentUrl: String
    )

    /**
     * Receives both the full initial form and the partial updates described on ShippingInfoData.
     */
    private val mutableShippingInfoState = MutableLiveData<ShippingInfoData>()
    val shippingInfoState: LiveData<ShippingInfoData> = mutableShippingInfoState

    private val mutableDialogEvent = SingleLiveEvent<ActivityNavigator>()
    val dialogEvent: LiveData<ActivityNavigator> = mutableDialogEvent

    private val mutableProgressErrorState = MutableLiveData<ProgressErrorState>()
    val progressErrorState: LiveData<ProgressErrorState> = mutableProgressErrorState

    private val mutableNavigationMessageEvent = SingleLiveEvent<NavigationMessage.SimpleNavigationMessage>()
    val navigationMessageEvent: LiveData<NavigationMessage.SimpleNavigationMessage> = mutableNavigationMessageEvent

    /**
     * MutableLiveData rather than an event, so the last posted list is kept for new observers.
     */
    private val mutableSponsorshipInfoItemListUpdatedEvent = MutableLiveData<List<SponsorshipInfoListItem>>()
    val sponsorshipInfoItemListUpdatedEvent: LiveData<List<SponsorshipInfoListItem>> = mutableSponsorshipInfoItemListUpdatedEvent

    /**
     * Posted when the sponsorship load finds no network; onNetworkRecovered is the matching retry.
     */
    private val mutableNoDataRetryEvent = SingleLiveEvent<Unit>()
    val noDataRetryEvent: LiveData<Unit> = mutableNoDataRetryEvent

    init {

        // Shows progress until the stored user has been read; every branch below hides it again or
        // hands off to initSponsorshipInfo.
        mutableProgressErrorState.value = ProgressErrorState(ProgressErrorVisibility.PROGRESS)

        viewModelScope.launch(CoroutineName("shippingDetailsInit") + dispatchers.io) {

            val sensorOrderUser = sensorOrderInteractor.getSensorOrderUser(authenticatedUserId)
            // Without a stored user the form stays empty and the sponsorship load is never
            // started; only the contact-support dialog is shown.
            if (sensorOrderUser == null) {
                Logger2.d(IllegalStateException(
                    "User from the database was null"))
                navigate(SupportDialogDirections.contactSupportDialog(iasofFlow, authenticatedUserId))
                mutableProgressErrorState.postValue(ProgressErrorState(ProgressErrorVisibility.HIDDEN))
            } else {

                sensorOrderUser.let { user ->

                    givenName = user.givenName
                    familyName = user.familyName

                    user.mailingAddress.let { address ->
                        street = address.street
                        street2 = address.street2
                        city = address.city
                        stateOrRegion = address.stateOrRegion
                        postalCode = address.postalCode
                    }

                    phone = user.phoneNumber

                    // Each field starts with errorResId 0, so no error is shown for prefilled
                    // values, even ones that would later fail validation.
                    mutableShippingInfoState.postValue(ShippingInfoData(
                        ShippingInfoState.GivenName(currentValue = givenName, errorResId = 0),
                        ShippingInfoState.FamilyName(currentValue = familyName, errorResId = 0),
                        ShippingInfoState.Street(currentValue = street, errorResId = 0),
                        ShippingInfoState.Street2(currentValue = street2, errorResId = 0),
                        ShippingInfoState.City(currentValue = city, errorResId = 0),
                        ShippingInfoState.StateOrRegion(currentValue = stateOrRegion, errorResId = 0),
                        ShippingInfoState.PostalCode(currentValue = postalCode, errorResId = 0),
                        ShippingInfoState.Phone(currentValue = phone, errorResId = 0)
                    ))

                    // Runs after the form has been posted. It starts its own coroutine, and that
                    // coroutine is what finally hides the progress indicator.
                    initSponsorshipInfo()
                }
            }
        }
    }

    /**
     * Loads the sponsor consent list for the active cart. It is called after init, when the API
     * error dialog returns InitSponsorshipInfo, and from onNetworkRecovered.
     */
    private fun initSponsorshipInfo() {

        mutableProgressErrorState.postValue(ProgressErrorState(ProgressErrorVisibility.PROGRESS))

        // Offline, nothing is fetched. The retry event and the no-data dialog are raised, and
        // progress is hidden so the screen is not left spinning.
        if (!networkUtils.isConnected()) {
            mutableNoDataRetryEvent.postValue(Unit)
            navigate(SupportDialogDirections.noDataDialog())
            mutableProgressErrorState.postValue(ProgressErrorState(ProgressErrorVisibility.HIDDEN))
        } else {
            viewModelScope.launch(CoroutineName("initSponsorshipInfo") + dispatchers.io) {

                // The user is read again rather than reused from init, because this method also
                // runs later as a retry, when only authenticatedUserId is at hand.
                val cartId = sensorOrderInteractor.getSensorOrderUser(authenticatedUserId)?.activeCartId

                if (cartId == null) {
                    navigate(SupportDialogDirections.contactSupportDialog(iasofFlow, authenticatedUserId))
                } else {
                    val cartResult = sensorOrderInteractor.getActiveCart(cartId)
                    // Each non-success result raises its own navigation message or dialog and
                    // yields null. A null cart then leads to an empty list being posted below,
                    // which clears any list shown before.
                    val activeCart = when (cartResult) {
                        is ActiveCartResult.Success -> cartResult.cart
                        ActiveCartResult.AuthenticationFailure -> {
                            mutableNavigationMessageEvent.postValue(KickUserToLoginNavigationMessage2)
                            null
                        }
                        ActiveCartResult.DeviceSecurityNotMet -> {
                            mutableNavigationMessageEvent.postValue(KickUserToLoginNavigationMessage)
                            null
                        }
                        ActiveCartResult.Failure -> {
                            // The retry tag brings the user back here through onDialogResult.
                            navigate(SupportDialogDirections.apiErrorDialog(iasofFlow, ApiErrorDialogRetryResult.InitSponsorshipInfo, authenticatedUserId))
                            null
                        }
                    }

                    // The same sponsor can appear on several quotes, so sponsors are deduplicated by name
                    val quoteSponsors = activeCart?.quotes
                        ?.map {
                            it.sponsor
                        }?.distinctBy {
                            it.name
                        }

                    // Cleared first so a retry replaces the previous entries instead of appending
                    // to them.
                    sponsorshipInfoItemList.clear()
                    // Example: two quotes from sponsor "A", whose two consents are "x" and "y",
                    // reduce to one sponsor and then to two items, with URLs base+"x" and
                    // base+"y".
                    quoteSponsors?.forEach { sponsor ->
                        sponsor.consents.forEach { consent ->
                            sponsorshipInfoItemList.add(
                                SponsorshipInfoListItem(
                                    sponsor.name,
                                    sponsor.displayName,
                                    sponsor.consentBaseUrl + consent.filename
                                )
                            )
                        }
                    }

                    // toList posts a snapshot, so a later clear on retry does not change the list
                    // observers already hold.
                    mutableSponsorshipInfoItemListUpdatedEvent.postValue(sponsorshipInfoItemList.toList())
                }

                // Reached on both cart paths, including a null cartId, so progress is always
                // hidden once this coroutine finishes.
                mutableProgressErrorState.postValue(ProgressErrorState(ProgressErrorVisibility.HIDDEN))
            }
        }
    }

    /**
     * Returns true when the phone is null (the field is optional) or when it can be formatted, and
     * in that case it also replaces phone with the E.164 form. For example, "(555) 123-4567" with
     * country US would become "+15551234567". Returns false, leaving phone unchanged, when
     * PhoneNumberUtils.formatNumberToE164 returns null.
     */
    private fun setPhoneToE164IfPossible(): Boolean {
        // Normalizes the phone number to E.164 using the default locale's country
        phone?.let {
            val formattedTelNum = PhoneNumberUtils.formatNumberToE164(it, defaultLocale.country)
            if (formattedTelNum != null) {
                phone = formattedTelNum
            } else {
                return false
            }
        }
        return true
    }

    /**
     * Both bounds are inclusive. Example: postal code "1234" has length 4, below minLength 5, so
     * it is invalid, while "12345" passes.
     */
    private fun isFieldValueLengthValid(
        fieldValue: String?,
        shippingInfoLengthValidation: ShippingInfoLengthValidation
    ): Boolean {
        fieldValue?.let {
            val fieldValueLength = it.length
            return !(fieldValueLength < shippingInfoLengthValidation.minLength || fieldValueLength > shippingInfoLengthValidation.maxLength)
        }
        // if the values is null, it's only valid if no values are required to be in the field
        return shippingInfoLengthValidation.minLength == 0
    }

    /**
     * Checks every field without stopping at the first failure, so all errors appear in one post.
     * Returns true when any field failed, and posts only in that case. Its phone check also
     * rewrites phone, so it must run before saveUserInfo.
     */
    private fun postIfValidationError() : Boolean {

        var focusFound = false
        val errorState = ShippingInfoData()

        if (!isFieldValueLengthValid(givenName, ShippingInfoLengthValidation.GivenName())) {
            // A missing value gets the "required" message. A value that is present but still
            // invalid can only be too long here, since the minimum is 1, so it gets the
            // length-limit message with the maximum as argument.
            if (givenName.isNullOrEmpty()) {
                errorState.givenNameState = ShippingInfoState.GivenName(
                    errorResId = R.string.sensorOrderEnrollmentShippingInfoGivenNameRequiredError,
                    shouldRequestFocus = true
                )
            } else {
                errorState.givenNameState = ShippingInfoState.GivenName(
                    errorResId = R.string.sensorOrderEnrollmentShippingInfoGivenNameLengthLimitError,
                    formatArgs = ShippingInfoLengthValidation.GivenName().maxLength,
                    shouldRequestFocus = true
                )
            }
            focusFound = true
        }

        if (!isFieldValueLengthValid(familyName, ShippingInfoLengthValidation.FamilyName())) {
            if (familyName.isNullOrEmpty()) {
                errorState.familyNameState = ShippingInfoState.FamilyName(
                    errorResId = R.string.sensorOrderEnrollmentShippingInfoFamilyNameRequiredError,
                    shouldRequestFocus = true
                )
            } else {
                errorState.familyNameState = ShippingInfoState.FamilyName(
                    errorResId = R.string.sensorOrderEnrollmentShippingInfoFamilyNameLengthLimitError,
                    formatArgs = ShippingInfoLengthValidation.FamilyName().maxLength,
                    shouldRequestFocus = true
                )
            }
            focusFound = true
        }
        if (!isFieldValueLengthValid(street, ShippingInfoLengthValidation.Street())) {
            if (street.isNullOrEmpty()) {
                errorState.streetState = ShippingInfoState.Street(
                    errorResId = R.string.sensorOrderEnrollmentShippingInfoStreetRequiredError,
                    shouldRequestFocus = true
                )
            } else {
                errorState.streetState = ShippingInfoState.Street(
                    errorResId = R.string.sensorOrderEnrollmentShippingInfoStreetLengthLimitError,
                    formatArgs = ShippingInfoLengthValidation.Street().maxLength,
                    shouldRequestFocus = true
                )
            }
            focusFound = true
        }
        // Street2 has minLength 0, so null or empty always passes; the only failure is more than
        // 50 characters.
        if (!isFieldValueLengthValid(street2, ShippingInfoLengthValidation.Street2())) {
            errorState.street2State = ShippingInfoState.Street2(
                errorResId = R.string.sensorOrderEnrollmentShippingInfoStreet2LengthLimitError,
                formatArgs = ShippingInfoLengthValidation.Street2().maxLength,
                shouldRequestFocus = true
            )
            focusFound = true
        }
        if (!isFieldValueLengthValid(city, ShippingInfoLengthValidation.City())) {
            if (city.isNullOrEmpty()) {
                errorState.cityState = ShippingInfoState.City(
                    errorResId = R.string.sensorOrderEnrollmentShippingInfoCityRequiredError,
                    shouldRequestFocus = true
                )
            } else {
                errorState.cityState = ShippingInfoState.City(
                    errorResId = R.string.sensorOrderEnrollmentShippingInfoCityLengthLimitError,
                    formatArgs = ShippingInfoLengthValidation.City().maxLength,
                    shouldRequestFocus = true
                )
            }
            focusFound = true
        }
        // Only presence is checked for state or region; no length limit applies.
        if (stateOrRegion.isNullOrEmpty()) {
            errorState.stateOrRegionState = ShippingInfoState.StateOrRegion(
                errorResId = R.string.sensorOrderEnrollmentShippingInfoStateOrRegionRequiredError,
                shouldRequestFocus = true
            )
            focusFound = true
        }
        // A non-empty postal code fails when it is either shorter or longer than 5 characters.
        // Both cases get the length-limit message with 5 as argument, for example "1234" or
        // "123456".
        if (!isFieldValueLengthValid(postalCode, ShippingInfoLengthValidation.PostalCode())) {
            if (postalCode.isNullOrEmpty()) {
                errorState.postalCodeState = ShippingInfoState.PostalCode(
                    errorResId = R.string.sensorOrderEnrollmentShippingInfoPostalCodeRequiredError,
                    shouldRequestFocus = true
                )
            } else {
                errorState.postalCodeState = ShippingInfoState.PostalCode(
                    errorResId = R.string.sensorOrderEnrollmentShippingInfoPostalCodeLengthLimitError,
                    formatArgs = ShippingInfoLengthValidation.PostalCode().maxLength,
                    shouldRequestFocus = true
                )
            }
            focusFound = true
        }
        // Runs even when earlier fields failed, so an unformattable number is reported together
        // with the other errors.
        if (!setPhoneToE164IfPossible()) {
            errorState.phoneState = ShippingInfoState.Phone(
                errorResId = R.string.sensorOrderEnrollmentShippingInfoPhoneInvalidError,
                shouldRequestFocus = true
            )
            focusFound = true
        }

        if (focusFound) {
            // setValue, not postValue, so this must be called on the main thread.
            mutableShippingInfoState.value = errorState
        }

        return focusFound
    }

    /**
     * Sends the current field values, after the blank-to-null and phone normalization done by
     * onNextClicked, together with the default locale's country.
     */
    private fun saveUserInfo() {

        viewModelScope.launch(CoroutineName("saveUserInfo") + dispatchers.io) {

            mutableProgressErrorState.postValue(ProgressErrorState(ProgressErrorVisibility.PROGRESS))

            val saveUserInfoResult = sensorOrderInteractor.saveUserInfo(
                authenticatedUserId,
                givenName,
                familyName,
                street,
                street2,
                city,
                stateOrRegion,
                postalCode,
                defaultLocale.country,
                phone
            )

            // Success moves on to the medications step. The two authentication results send the
            // user to login through distinct messages, and Failure opens the API error dialog.
            if (saveUserInfoResult == SaveUserInfoResult.Success) {
                navigate(
                    ShippingDetailsFragmentDirections
                        .actionShippingDetailsFragmentToConfirmMedicationsFragment()
                )
            } else if (saveUserInfoResult == SaveUserInfoResult.AuthenticationFailure) {
                mutableNavigationMessageEvent.postValue(KickUserToLoginNavigationMessage2)
            } else if (saveUserInfoResult == SaveUserInfoResult.DeviceSecurityNotMet) {
                mutableNavigationMessageEvent.postValue(KickUserToLoginNavigationMessage)
            } else if (saveUserInfoResult == SaveUserInfoResult.Failure) {
                // Retrying reruns onNextClicked, so the fields are validated again before any
                // second save.
                navigate(SupportDialogDirections.apiErrorDialog(iasofFlow, ApiErrorDialogRetryResult.OnNextClicked,
                    authenticatedUserId))
            }

            // Hidden after every result, including those that navigate away.
            mutableProgressErrorState.postValue(ProgressErrorState(ProgressErrorVisibility.HIDDEN))
        }
    }

    /**
     * Whitespace-only input is treated as missing. For example, city "  " has length 2 and would
     * pass the minLength 1 check, but it becomes null here and so gets the required error.
     */
    private fun setBlanksToNulls() {
        if (givenName?.isBlank() == true) {
            givenName = null
        }
        if (familyName?.isBlank() == true) {
            familyName = null
        }
        if (street?.isBlank() == true) {
            street = null
        }
        if (street2?.isBlank() == true) {
            street2 = null
        }
        if (city?.isBlank() == true) {
            city = null
        }
        if (stateOrRegion?.isBlank() == true) {
            stateOrRegion = null
        }
        if (postalCode?.isBlank() == true) {
            postalCode = null
        }
        if (phone?.isBlank() == true) {
            phone = null
        }
    }

    /**
     * Stores the raw value and posts only the given-name state. Only the maximum length is checked
     * while typing, so an empty name is reported only on Next. Example: 41 characters gives the
     * length-limit error with 40, and 40 or fewer clears the error with errorResId 0. A null value
     * is stored but posts nothing.
     */
    fun onGivenNameUpdated(givenName: String?) {
        this.givenName = givenName
        if (givenName != null) {
            ShippingInfoLengthValidation.GivenName().let {
                val maxValue = if (givenName.length > it.maxLength) it.maxLength else null
                mutableShippingInfoState.value = ShippingInfoData(givenNameState = ShippingInfoState.GivenName(
                    errorResId = if (maxValue == null) 0 else R.string.sensorOrderEnrollmentShippingInfoGivenNameLengthLimitError,
                    formatArgs = maxValue
                ))
            }
        }
    }

    /**
     * Same pattern as onGivenNameUpdated, with a limit of 80.
     */
    fun onFamilyNameUpdated(familyName: String?) {
        this.familyName = familyName
        if (familyName != null) {
            ShippingInfoLengthValidation.FamilyName().let {
                val maxValue = if (familyName.length > it.maxLength) it.maxLength else null
                mutableShippingInfoState.value = ShippingInfoData(familyNameState = ShippingInfoState.FamilyName(
                    errorResId = if (maxValue == null) 0 else R.string.sensorOrderEnrollmentShippingInfoFamilyNameLengthLimitError,
                    formatArgs = maxValue
                ))
            }
        }
    }

    /**
     * Same pattern as onGivenNameUpdated, with a limit of 50.
     */
    fun onStreetUpdated(street: String?) {
        this.street = street
        if (street != null) {
            ShippingInfoLengthValidation.Street().let {
                val maxValue = if (street.length > it.maxLength) it.maxLength else null
                mutableShippingInfoState.value = ShippingInfoData(streetState = ShippingInfoState.Street(
                    errorResId = if (maxValue == null) 0 else R.string.sensorOrderEnrollmentShippingInfoStreetLengthLimitError,
                    formatArgs = maxValue
                ))
            }
        }
    }

    /**
     * Same pattern as onGivenNameUpdated, with a limit of 50.
     */
    fun onStreet2Updated(street2: String?) {
        this.street2 = street2
        if (street2 != null) {
            ShippingInfoLengthValidation.Street2().let {
                val maxValue = if (street2.length > it.maxLength) it.maxLength else null
                mutableShippingInfoState.value = ShippingInfoData(street2State = ShippingInfoState.Street2(
                    errorResId = if (maxValue == null) 0 else R.string.sensorOrderEnrollmentShippingInfoStreet2LengthLimitError,
                    formatArgs = maxValue
                ))
            }
        }
    }

    /**
     * Same pattern as onGivenNameUpdated, with a limit of 40.
     */
    fun onCityUpdated(city: String?) {
        this.city = city
        if (city != null) {
            ShippingInfoLengthValidation.City().let {
                val maxValue = if (city.length > it.maxLength) it.maxLength else null
                mutableShippingInfoState.value = ShippingInfoData(cityState = ShippingInfoState.City(
                    errorResId = if (maxValue == null) 0 else R.string.sensorOrderEnrollmentShippingInfoCityLengthLimitError,
                    formatArgs = maxValue
                ))
            }
        }
    }

    /**
     * No live check or post; presence is checked only in postIfValidationError.
     */
    fun onStateOrRegionUpdated(stateOrRegion: String?) {
        this.stateOrRegion = stateOrRegion
    }

    /**
     * Only the too-long case shows while typing. A short code such as "123" clears the error here
     * and is reported only on Next.
     */
    fun onPostalCodeUpdated(postalCode: String?) {
        this.postalCode = postalCode
        if (postalCode != null) {
            ShippingInfoLengthValidation.PostalCode().let {
                val maxValue = if (postalCode.length > it.maxLength) it.maxLength else null
                mutableShippingInfoState.value = ShippingInfoData(postalCodeState = ShippingInfoState.PostalCode(
                    errorResId = if (maxValue == null) 0 else R.string.sensorOrderEnrollmentShippingInfoPostalCodeLengthLimitError,
                    formatArgs = maxValue
                ))
            }
        }
    }

    /**
     * Posts even for a null value, since phone validity is decided only at Next, after E.164
     * formatting.
     */
    fun onPhoneUpdated(phone: String?) {
        this.phone = phone
        // Clears any phone error while the user edits the number
        mutableShippingInfoState.value = ShippingInfoData(phoneState = ShippingInfoState.Phone(
            errorResId = 0
        ))
    }

    /**
     * Other dialog results are ignored.
     */
    override fun onDialogResult(dialogResult: DialogResult) {
        when (dialogResult) {
            is ApiErrorDialogRetryResult.InitSponsorshipInfo -> initSponsorshipInfo()
            is ApiErrorDialogRetryResult.OnNextClicked -> onNextClicked()
        }
    }

    /**
     * The order matters: blanks become null before validation, validation normalizes the phone
     * before saving, and the network is checked only once the form is valid. When offline, the
     * no-data dialog is shown and nothing is saved.
     */
    fun onNextClicked() {
        setBlanksToNulls()
        if (!postIfValidationError()) {
            if (!networkUtils.isConnected()) {
                navigate(SupportDialogDirections.noDataDialog())
            } else {
                saveUserInfo()
            }
        }
    }

    /**
     * Reruns only the sponsorship load. The stored user and the form values are not read again.
     */
    fun onNetworkRecovered() {
        initSponsorshipInfo()
    }

    /**
     * Tags the API error dialog with the operation that failed, so onDialogResult knows which one
     * to rerun.
     */
    sealed class ApiErrorDialogRetryResult : DialogResult() {
        object InitSponsorshipInfo: ApiErrorDialogRetryResult()
        object OnNextClicked: ApiErrorDialogRetryResult()
    }
}

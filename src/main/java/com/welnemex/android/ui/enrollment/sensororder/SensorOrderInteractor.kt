/*
 * Wraps the user, quote, group, sponsor, cart, plan and data repositories behind suspend calls for
 * the sensor order flow, and runs each call inside withContext on the injected IO dispatcher. Most
 * calls turn a repository Resource or Result2 into one of the small sealed result types nested at
 * the bottom of the class. Callers then switch on Success, Failure, AuthenticationFailure or
 * DeviceSecurityNotMet instead of on raw repository types. Several methods first load the
 * SensorOrderUser through getSensorOrderUser to find the active cart, group or user id, and they
 * stop early with a failure or null when that lookup comes back empty. Error branches log an
 * IllegalStateException that wraps the repository cause before they return.
 */
package com.welnemex.android.ui.enrollment.sensororder

import app.data.result.Resource
import app.data.result.Result2
import com.welnemex.data.common.ConsentResponse
import com.welnemex.data.common.Country
import com.welnemex.data.group.GroupMedications
import com.welnemex.data.group.GroupPermissions
import com.welnemex.data.group.Medication
import com.welnemex.data.sponsors.SponsorData
import com.welnemex.data.user.model.enums.Disease
import com.welnemex.datautil.CartId
import com.welnemex.datautil.GroupId
import com.welnemex.datautil.MedicationId
import com.welnemex.datautil.QuoteId
import com.welnemex.datautil.UserId
import com.welnemex.repository.DataRepository
import com.welnemex.repository.cart.CartsRepository
import com.welnemex.repository.cart.appmodel.Cart
import com.welnemex.repository.group.GroupRepository
import com.welnemex.repository.plan.PlanRepository
import com.welnemex.repository.quotes.QuotesRepository
import com.welnemex.repository.quotes.appmodel.Quote
import com.welnemex.repository.sponsors.SponsorsRepository
import com.welnemex.repository.user.UserRepository
import com.welnemex.repository.user.appmodel.SensorOrderUser
import coroutines.CoroutineDispatchers
import kotlinx.coroutines.withContext
import medication2.UserMedication2
import org.threeten.bp.LocalDate
import ui.extensions.logLevel
import timber.log.Timber

/**
 * An interactor to deal with the operations necessary all over the sensor order portion of the
 * app.
 */
class SensorOrderInteractor(
    private val userRepository: UserRepository,
    private val quotesRepository: QuotesRepository,
    private val groupRepository: GroupRepository,
    private val sponsorsRepository: SponsorsRepository,
    private val cartsRepository: CartsRepository,
    private val planRepository: PlanRepository,
    private val dataRepository: DataRepository,
    private val dispatchers: CoroutineDispatchers,
) {


    /**
     * Given an groupId and medicationId, retrieves and returns the [Medication] object
     * @return [Medication]
     */
    suspend fun getMedicationById(
        groupId: GroupId,
        medicationId: MedicationId?,
    ): Medication? {
        // Switching to the IO dispatcher keeps the repository lookup off the caller's thread, and
        // every public method here does the same.
        return withContext(dispatchers.io) {
            val groupMedications =
                groupRepository.getGroupMedicationsByIdLocalOrRemote(groupId)
            // Any non-success Result2 yields null, so a missing medication and a failed group
            // lookup look the same to the caller.
            if (groupMedications is Result2.Success) {
                // Each medication id is compared with the wrapped value, and when medicationId is
                // null the comparison is against null. For example, with medications whose ids are
                // "a" and "b" and a MedicationId wrapping "b", the second entry is returned.
                groupMedications.data.medications.firstOrNull { it.id == medicationId?.value }
            } else
            {
                null
            }
        }
    }

    /**
     * Call to all available sponsors that are related to the parameters
     */
    suspend fun getSponsorAvailability(
        country: Country,
        disease: Disease,
        birthDate: LocalDate?,
        include: List<String>,
    ): SponsorAvailabilityResult {
        // The when covers both Result2 cases, so this call produces either Success with the
        // sponsor list or Failure.
        return withContext(dispatchers.io) {
            when (val sponsorsResult = sponsorsRepository.getSponsorAvailability(
                country,
                disease,
                birthDate,
                include
            )) {
                is Result2.Success -> SponsorAvailabilityResult.Success(
                    sponsorsResult.data
                )
                is Result2.Error -> {
                    // Logs at the level that the logLevel extension derives from the error, and
                    // puts all four query parameters in the message so that a failed lookup can be
                    // matched to its inputs in the log.
                    Timber.log(
                        sponsorsResult.logLevel,
                        IllegalStateException(
                            "Could not get sponsors for " +
                                    "country: $country disease: $disease " +
                                    "birthDate: $birthDate " +
                                    "include: $include",
                            sponsorsResult.cause
                        )
                    )
                    // The error details stay in the log, and the caller only learns that the
                    // lookup failed.
                    SponsorAvailabilityResult.Failure
                }
            }
        }
    }

    /**
     * Call to create offers quotes and return the response
     */
    suspend fun createOffersQuotes(
        authenticatedUserId: UserId,
        medicationIds: List<MedicationId>,
    ): CreateOffersQuotesResult {
        // The medication ids are passed through as given, and an empty list is forwarded to the
        // repository without a check here.
        return withContext(dispatchers.io) {
            when (val quotesResponse = quotesRepository.createOffersQuotes(
                authenticatedUserId,
                medicationIds
            )) {
                is Resource.Success -> CreateOffersQuotesResult.Success(
                    quotesResponse.data
                )
                is Resource.AuthenticationError -> CreateOffersQuotesResult.AuthenticationFailure
                // Resource.Loading is matched as a value rather than with is, and it is reported
                // to the caller as DeviceSecurityNotMet; every Resource-based method below uses
                // the same mapping.
                Resource.Loading -> CreateOffersQuotesResult.DeviceSecurityNotMet
                is Resource.Error -> {
                    Timber.log(
                        quotesResponse.logLevel,
                        IllegalStateException(
                            "Could not create offers quotes",
                            quotesResponse.cause
                        )
                    )
                    CreateOffersQuotesResult.Failure
                }
            }
        }
    }

    /**
     * Call to post quote to the right cart
     */
    suspend fun addQuoteToCart(
        authenticatedUserId: UserId,
        quoteId: QuoteId,
    ): AddQuoteToCartResult {
        return withContext(dispatchers.io) {
            // The target cart is the stored user's activeCartId, not a parameter. With no stored
            // user or no active cart, the method returns Failure without calling the carts
            // repository.
            val activeCartId = getSensorOrderUser(authenticatedUserId)?.activeCartId ?: return@withContext AddQuoteToCartResult.Failure
            when (val addQuoteResponse = cartsRepository.addQuoteToCart(
                activeCartId,
                quoteId
            )) {
                is Resource.Success -> AddQuoteToCartResult.Success
                is Resource.AuthenticationError -> AddQuoteToCartResult.AuthenticationFailure
                Resource.Loading -> AddQuoteToCartResult.DeviceSecurityNotMet
                is Resource.Error -> {
                    // Unlike the calls that use logLevel, this error is always logged at debug
                    // level.
                    Timber.d(
                        IllegalStateException(
                            "Could not add " +
                                    "quoteId: $quoteId to cartId: $activeCartId",
                            addQuoteResponse.cause
                        )
                    )
                    // A repository error is reported as ApiError and kept apart from Failure,
                    // which in this method only means that no active cart could be found.
                    AddQuoteToCartResult.ApiError
                }
            }
        }
    }

    /**
     * Submits the cart with the given id together with the consent responses and maps the Resource
     * outcome onto PlaceOrderResult. A repository error is logged at debug level with the consent
     * list included in the message.
     */
    suspend fun placeOrder(
        cartId: CartId,
        consentResponses: List<ConsentResponse>,
    ): PlaceOrderResult {
        return withContext(dispatchers.io) {
            when (val orderResponse = cartsRepository.placeOrder(
                cartId,
                consentResponses
            )) {
                is Resource.Success -> PlaceOrderResult.Success
                is Resource.AuthenticationError -> PlaceOrderResult.AuthenticationFailure
                Resource.Loading -> PlaceOrderResult.DeviceSecurityNotMet
                is Resource.Error -> {
                    Timber.d(
                        IllegalStateException(
                            "Could not place order " +
                                    "cartId: $cartId consentResponses: $consentResponses",
                            orderResponse.cause
                        )
                    )
                    PlaceOrderResult.Failure
                }
            }
        }
    }

    /**
     * Returns the permissions of the group recorded on the stored sensor order user. It returns
     * null when the user or its groupId is missing, or when the repository call does not succeed,
     * and the caller cannot tell these cases apart.
     */
    suspend fun getGroupPermissions(
        authenticatedUserId: UserId,
    ): GroupPermissions? {
        return withContext(dispatchers.io) {
            val groupId = getSensorOrderUser(authenticatedUserId)?.groupId ?: return@withContext null
            val groupPermissions = groupRepository.getGroupPermissions(groupId)
            return@withContext if (groupPermissions is Result2.Success) {
                groupPermissions.data
            } else {
                null
            }
        }
    }

    /**
     * Loads the cart whose id the caller passes in, unlike addQuoteToCart, which reads
     * activeCartId from the user. Errors are logged at their derived level and become Failure.
     */
    suspend fun getActiveCart(
        cartId: CartId,
    ): ActiveCartResult {
        return withContext(dispatchers.io) {
            when (val cartResponse = cartsRepository.getCartById(cartId)) {
                is Resource.Success -> ActiveCartResult.Success(
                    cartResponse.data
                )
                is Resource.AuthenticationError -> ActiveCartResult.AuthenticationFailure
                Resource.Loading -> ActiveCartResult.DeviceSecurityNotMet
                is Resource.Error -> {
                    Timber.log(
                        cartResponse.logLevel,
                        IllegalStateException(
                            "Could not get active cart " +
                                    "for activeCartId: $cartId",
                            cartResponse.cause
                        )
                    )
                    ActiveCartResult.Failure
                }
            }
        }
    }

    /**
     * Merges the supplied name, phone and address fields over the stored user and sends the full
     * merged record to updateUserData. A null argument means keep the current value, so this
     * method cannot clear a field to null.
     */
    suspend fun saveUserInfo(
        authenticatedUserId: UserId,
        givenName: String?,
        familyName: String?,
        street: String?,
        street2: String?,
        city: String?,
        stateOrRegion: String?,
        postalCode: String?,
        country: String?,
        phone: String?,
    ): SaveUserInfoResult {
        return withContext(dispatchers.io) {
            // Without a stored sensor order user there is nothing to merge into, so no update is
            // sent.
            val currentUser = getSensorOrderUser(authenticatedUserId)
            if (currentUser == null) {
                return@withContext SaveUserInfoResult.Failure
            }
            // For example, with a stored city "Springfield" and street "1 Main", passing city
            // "Shelbyville" and street null yields city "Shelbyville" and street "1 Main".
            val newMailingAddress = currentUser.mailingAddress.copy(
                street = street ?: currentUser.mailingAddress.street,
                street2 = street2 ?: currentUser.mailingAddress.street2,
                city = city ?: currentUser.mailingAddress.city,
                stateOrRegion = stateOrRegion
                    ?: currentUser.mailingAddress.stateOrRegion,
                postalCode = postalCode
                    ?: currentUser.mailingAddress.postalCode,
                country = country ?: currentUser.mailingAddress.country
            )
            // The merged address is attached to a copy of the user so that the update below reads
            // every value from one object, and birthDate is carried over unchanged.
            val newSensorOrderUser = currentUser.copy(
                givenName = givenName ?: currentUser.givenName,
                familyName = familyName ?: currentUser.familyName,
                phoneNumber = phone ?: currentUser.phoneNumber,
                mailingAddress = newMailingAddress
            )

            // The update result is matched without being bound to a name, so no error detail is
            // logged on this path, and any Resource.Error becomes Failure.
            when (userRepository.updateUserData(
                newSensorOrderUser.userId,
                newSensorOrderUser.familyName,
                newSensorOrderUser.givenName,
                street = newSensorOrderUser.mailingAddress.street,
                street2 = newSensorOrderUser.mailingAddress.street2,
                city = newSensorOrderUser.mailingAddress.city,
                stateOrRegion = newSensorOrderUser.mailingAddress.stateOrRegion,
                postalCode = newSensorOrderUser.mailingAddress.postalCode,
                country = newSensorOrderUser.mailingAddress.country,
                phoneNumber = newSensorOrderUser.phoneNumber,
                birthDate = newSensorOrderUser.birthDate
            )) {
                is Resource.Success<*> -> SaveUserInfoResult.Success
                is Resource.AuthenticationError -> SaveUserInfoResult.AuthenticationFailure
                Resource.Loading -> SaveUserInfoResult.DeviceSecurityNotMet
                is Resource.Error<*> -> SaveUserInfoResult.Failure
            }
        }
    }

    /**
     * This overload changes only the birth date. A null birthDate keeps the stored value, so the
     * call then resends the current date.
     */
    suspend fun saveUserInfo(
        authenticatedUserId: UserId,
        birthDate: LocalDate?,
    ): SaveUserInfoResult {
        return withContext(dispatchers.io) {
            val currentUser = getSensorOrderUser(authenticatedUserId)
            if (currentUser == null) {
                return@withContext SaveUserInfoResult.Failure
            }
            val newSensorOrderUser = currentUser.copy(
                birthDate = birthDate ?: currentUser.birthDate
            )

            // Only the user id and birth date are passed; the other updateUserData parameters take
            // whatever defaults the repository declares.
            when (userRepository.updateUserData(
                currentUser.userId,
                birthDate = newSensorOrderUser.birthDate
            )) {
                is Resource.Success<*> -> SaveUserInfoResult.Success
                is Resource.AuthenticationError -> SaveUserInfoResult.AuthenticationFailure
                Resource.Loading -> SaveUserInfoResult.DeviceSecurityNotMet
                is Resource.Error<*> -> SaveUserInfoResult.Failure
            }
        }
    }

    /**
     * Forces a remote refresh of user data through the data repository and maps the outcome.
     * Errors are logged at debug level.
     */
    suspend fun refreshAllUsersAndDataRemote(): RefreshUserRemoteResult {
        return withContext(dispatchers.io) {
            return@withContext when (val result = dataRepository.forceRefreshUserData()) {
                is Resource.Success -> RefreshUserRemoteResult.Success
                is Resource.AuthenticationError -> RefreshUserRemoteResult.AuthenticationFailure
                Resource.Loading -> RefreshUserRemoteResult.DeviceSecurityNotMet
                is Resource.Error -> {
                    Timber.d(
                        IllegalStateException(
                            "Could not refresh all users and data remote",
                            result.cause
                        )
                    )
                    RefreshUserRemoteResult.Failure
                }

            }
        }
    }

    /**
     * Creates a cart for the user and then forces a user data refresh, in that order, so the
     * stored user read afterwards reflects the new cart. The refresh runs only if the cart call
     * succeeds.
     */
    suspend fun createCartAndRefreshUser(
        authenticatedUserId: UserId,
    ): CreateCartResult {
        return withContext(dispatchers.io) {
            // The empty Success branch lets control fall through to the refresh, and every other
            // branch returns early with its own result.
            when (val cartResponse = cartsRepository.createCart(authenticatedUserId)) {
                is Resource.Success -> {
                }
                is Resource.AuthenticationError -> return@withContext CreateCartResult.AuthenticationFailure
                Resource.Loading -> return@withContext CreateCartResult.DeviceSecurityNotMet
                is Resource.Error -> {
                    Timber.log(
                        cartResponse.logLevel,
                        IllegalStateException(
                            "Could not create cart " +
                                    "for user: $authenticatedUserId",
                            cartResponse.cause
                        )
                    )
                    return@withContext CreateCartResult.Failure
                }
            }
            // If the cart was created but the refresh fails, the method still returns a Failure,
            // AuthenticationFailure or DeviceSecurityNotMet result, even though the cart now
            // exists on the repository side.
            return@withContext when (val userResponse = dataRepository.forceRefreshUserData()) {
                is Resource.Success -> CreateCartResult.Success
                is Resource.AuthenticationError -> CreateCartResult.AuthenticationFailure
                Resource.Loading -> CreateCartResult.DeviceSecurityNotMet
                is Resource.Error -> {
                    Timber.log(
                        userResponse.logLevel,
                        IllegalStateException(
                            "Could not refresh " +
                                    "user data for user: $authenticatedUserId",
                            userResponse.cause
                        )
                    )
                    return@withContext CreateCartResult.Failure
                }
            }
        }
    }

    /**
     * Removes the quote from the given cart and maps the outcome. Errors are logged at debug level
     * with both ids.
     */
    suspend fun deleteQuoteFromCart(
        cartId: CartId,
        quoteId: QuoteId,
    ): DeleteQuoteFromCartResult {
        return withContext(dispatchers.io) {
            return@withContext when (val deleteResponse = cartsRepository.deleteQuoteFromCart(
                cartId,
                quoteId
            )) {
                is Resource.Success -> DeleteQuoteFromCartResult.Success
                is Resource.AuthenticationError -> DeleteQuoteFromCartResult.AuthenticationFailure
                Resource.Loading -> DeleteQuoteFromCartResult.DeviceSecurityNotMet
                is Resource.Error -> {
                    Timber.d(
                        IllegalStateException(
                            "Could not delete quoteId: $quoteId " +
                                    "from cartId: $cartId",
                            deleteResponse.cause
                        )
                    )
                    DeleteQuoteFromCartResult.Failure
                }
            }
        }
    }

    /**
     * Returns whatever the plan repository yields for the user and medication, null included, with
     * no mapping or logging.
     */
    suspend fun getUserMedication(
        authenticatedUserId: UserId,
        medicationId: MedicationId,
    ): UserMedication2? {
        return withContext(dispatchers.io) {
            planRepository.getUserMedication(
                authenticatedUserId,
                medicationId
            )
        }
    }

    suspend fun addPlanMedication(
        authenticatedUserId: UserId,
        medicationId: MedicationId,
    ): AddMedicationToPlanResult {
        return withContext(dispatchers.io) {
            // The user id sent to the plan repository is the one stored on the sensor order user
            // found through authenticatedUserId. If that user is missing, the method returns
            // Failure before any plan call.
            val userId = getSensorOrderUser(authenticatedUserId)?.userId ?: return@withContext AddMedicationToPlanResult.Failure
            when (val pamResponse = planRepository.addPlanMedication(
                userId,
                medicationId
            )) {
                is Resource.Success -> AddMedicationToPlanResult.Success
                is Resource.AuthenticationError -> AddMedicationToPlanResult.AuthenticationFailure
                Resource.Loading -> AddMedicationToPlanResult.DeviceSecurityNotMet
                is Resource.Error -> {
                    Timber.d(
                        IllegalStateException(
                            "Could not add plan medication " +
                                    "userId: $userId medicationId: $medicationId",
                            pamResponse.cause
                        )
                    )
                    AddMedicationToPlanResult.Failure
                }
            }
        }
    }

    /**
     * The cart, group, user and plan methods above share this lookup. Because their withContext
     * blocks use the same dispatcher, nesting it inside them keeps the whole call on IO.
     */
    suspend fun getSensorOrderUser(authenticatedUserId: UserId): SensorOrderUser? {
        return withContext(dispatchers.io) { userRepository.getSensorOrderUser(authenticatedUserId) }
    }

    /**
     * Resolves the group from the stored user and then loads its medications through
     * getGroupMedicationsByIdLocalOrRemote, the same repository call that getMedicationById uses.
     */
    suspend fun getGroupMedicationsRemote(authenticatedUserId: UserId): GroupMedicationsResult {
        return withContext(dispatchers.io) {
            // A missing user or a null groupId returns Failure without calling the group
            // repository.
            val groupId = getSensorOrderUser(authenticatedUserId)?.groupId ?: return@withContext GroupMedicationsResult.Failure
            when (val gmResponse =
                groupRepository.getGroupMedicationsByIdLocalOrRemote(groupId)) {
                is Result2.Success -> GroupMedicationsResult.Success(
                    gmResponse.data
                )
                is Result2.Error -> {
                    Timber.log(
                        gmResponse.logLevel,
                        IllegalStateException(
                            "Could not get group medications for groupId: $groupId",
                            gmResponse.cause
                        )
                    )
                    GroupMedicationsResult.Failure
                }
            }
        }
    }

    /**
     * Outcome of either saveUserInfo overload. Failure covers both a missing stored user and a
     * repository error.
     */
    sealed class SaveUserInfoResult {
        object Success : SaveUserInfoResult()
        object AuthenticationFailure : SaveUserInfoResult()
        object DeviceSecurityNotMet : SaveUserInfoResult()
        object Failure : SaveUserInfoResult()
    }

    /**
     * Returned by getGroupMedicationsRemote, where Success carries the group's medications.
     */
    sealed class GroupMedicationsResult {
        data class Success(val groupMedications: GroupMedications) : GroupMedicationsResult()
        object Failure : GroupMedicationsResult()
        object AuthenticationFailure : GroupMedicationsResult()
        object DeviceSecurityNotMet : GroupMedicationsResult()
    }

    /**
     * Returned by getSponsorAvailability, where Success carries the sponsor list as the repository
     * gave it.
     */
    sealed class SponsorAvailabilityResult {
        data class Success(val availableSponsorsList: List<SponsorData>) :
            SponsorAvailabilityResult()

        object Failure : SponsorAvailabilityResult()
        object AuthenticationFailure : SponsorAvailabilityResult()
        object DeviceSecurityNotMet : SponsorAvailabilityResult()
    }

    /**
     * Returned by placeOrder; a repository error is reported as Failure.
     */
    sealed class PlaceOrderResult {
        object Success : PlaceOrderResult()
        object Failure : PlaceOrderResult()
        object AuthenticationFailure : PlaceOrderResult()
        object DeviceSecurityNotMet : PlaceOrderResult()
    }

    /**
     * Returned by createCartAndRefreshUser. Failure covers both a failed cart creation and a
     * failed refresh after the cart was created.
     */
    sealed class CreateCartResult {
        object Success : CreateCartResult()
        object Failure : CreateCartResult()
        object AuthenticationFailure : CreateCartResult()
        object DeviceSecurityNotMet : CreateCartResult()
    }

    /**
     * Returned by refreshAllUsersAndDataRemote.
     */
    sealed class RefreshUserRemoteResult {
        object Success : RefreshUserRemoteResult()
        object Failure : RefreshUserRemoteResult()
        object AuthenticationFailure : RefreshUserRemoteResult()
        object DeviceSecurityNotMet : RefreshUserRemoteResult()
    }

    /**
     * Returned by createOffersQuotes, where Success carries the quotes the repository created.
     */
    sealed class CreateOffersQuotesResult {
        data class Success(val quotesList: List<Quote>) : CreateOffersQuotesResult()
        object Failure : CreateOffersQuotesResult()
        object AuthenticationFailure : CreateOffersQuotesResult()
        object DeviceSecurityNotMet : CreateOffersQuotesResult()
    }

    /**
     * Returned by deleteQuoteFromCart; a repository error is reported as Failure.
     */
    sealed class DeleteQuoteFromCartResult {
        object Success : DeleteQuoteFromCartResult()
        object Failure : DeleteQuoteFromCartResult()
        object AuthenticationFailure : DeleteQuoteFromCartResult()
        object DeviceSecurityNotMet : DeleteQuoteFromCartResult()
    }

    /**
     * Returned by addQuoteToCart, which uses five outcomes instead of the usual four.
     */
    sealed class AddQuoteToCartResult {
        object Success : AddQuoteToCartResult()
        object Failure : AddQuoteToCartResult()
        object AuthenticationFailure : AddQuoteToCartResult()
        object DeviceSecurityNotMet : AddQuoteToCartResult()
        /**
         * Produced only by the repository error branch of addQuoteToCart, so that a caller can
         * tell it apart from a missing active cart.
         */
        object ApiError : AddQuoteToCartResult()
    }

    /**
     * Returned by getActiveCart, where Success carries the loaded Cart.
     */
    sealed class ActiveCartResult {
        data class Success(val cart: Cart) : ActiveCartResult()
        object Failure : ActiveCartResult()
        object AuthenticationFailure : ActiveCartResult()
        object DeviceSecurityNotMet : ActiveCartResult()
    }

    /**
     * Returned by addPlanMedication. Failure covers both a missing stored user and a repository
     * error.
     */
    sealed class AddMedicationToPlanResult {
        object Success : AddMedicationToPlanResult()
        object Failure : AddMedicationToPlanResult()
        object AuthenticationFailure : AddMedicationToPlanResult()
        object DeviceSecurityNotMet : AddMedicationToPlanResult()
    }

}

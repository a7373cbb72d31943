/*
 * Wraps the user, group and sponsor repository calls used by in-app enrollment. Each suspend
 * method switches to the IO dispatcher and maps the repository's Result2 to a small sealed result
 * of its own, logging the error branches on the way. The methods share no mutable state and can be
 * called independently. requestProspectSponsors also reads the session user id from preference
 * storage, so it can only succeed after a session user id is stored and that user can be loaded.
 */
package com.welnemex.android.ui.enrollment.inapp

import app.core.LanguageHelper
import app.data.result.Result2
import com.welnemex.android.util.AppPreferenceStorage
import com.welnemex.api.common.exception.DuplicateEmailException
import com.welnemex.data.common.ConsentResponse
import com.welnemex.data.common.Country
import com.welnemex.data.group.CountryGroupConfig
import com.welnemex.data.sponsors.SponsorData
import com.welnemex.data.user.model.enums.Disease
import com.welnemex.datautil.GroupId
import com.welnemex.datautil.UserId
import com.welnemex.repository.group.GroupRepository
import com.welnemex.repository.sponsors.SponsorsRepository
import com.welnemex.repository.user.UserRepository
import coroutines.CoroutineDispatchers
import kotlinx.coroutines.withContext
import org.threeten.bp.ZoneId
import ui.extensions.logLevel
import logging.Logger

/**
 * The preference storage is read only for the session user id in requestProspectSponsors; every
 * repository call runs on dispatchers.io.
 */
class InAppEnrollmentInteractor constructor(
        private val dispatchers: CoroutineDispatchers,
        private val userRepository: UserRepository,
        private val sponsorsRepository: SponsorsRepository,
        private val groupRepository: GroupRepository,
        private val preferenceUtils: AppPreferenceStorage
) {
    /**
     * DuplicateEmail is produced only for an ApiError whose cause is DuplicateEmailException,
     * which lets callers tell a taken address apart from any other failure.
     */
    sealed class CreateProspectUserResult {
        class Success(val userId: String): CreateProspectUserResult()
        object DuplicateEmail: CreateProspectUserResult()
        object Failure: CreateProspectUserResult()
    }

    /**
     * All arguments are passed through to the repository unchanged. Success wraps the repository's
     * data as the new user id string.
     */
    suspend fun createProspectUser(
            groupName: String,
            email: String,
            password: String,
            disease: Disease,
            consentResponses: List<ConsentResponse>
    ): CreateProspectUserResult {
        return withContext(dispatchers.io) {
            // Branch order matters because `when` takes the first match. The ApiError branch must
            // stay above the plain Result2.Error branch, or a duplicate email would come back as
            // Failure. Time zone and language are read from device defaults at call time.
            when(val result = userRepository.createProspectUser(
                    groupName,
                    email,
                    password,
                    disease,
                    ZoneId.systemDefault(),
                    LanguageHelper.getDefaultLanguage(),
                    consentResponses)) {
                is Result2.Success-> CreateProspectUserResult.Success(result.data)
                is Result2.Error.ApiError -> if (result.cause is DuplicateEmailException) {
                    CreateProspectUserResult.DuplicateEmail
                } else {
                    // Non-duplicate ApiErrors are logged. Other Result2.Error kinds become
                    // Failure and are logged as well.
                    Logger.error(result.cause, "Could not create user")
                    CreateProspectUserResult.Failure
                }
                is Result2.Error -> {
                    Logger.error(result.cause, "Could not create user")
                    CreateProspectUserResult.Failure
                }
            }
        }
    }

    sealed class GetCountryGroupConfigResult {
        class Success(val countryGroupConfig: CountryGroupConfig): GetCountryGroupConfigResult()
        object Failure: GetCountryGroupConfigResult()
    }

    /**
     * Maps a Success to a Success carrying the config and any Result2.Error to Failure, with
     * nothing logged on success.
     */
    suspend fun getCountryGroupConfig(
            countryGroupCode: String
    ): GetCountryGroupConfigResult {
        return withContext(dispatchers.io) {
            when(val config = groupRepository.getCountryGroupConfig(countryGroupCode)) {
                is Result2.Success ->
                    GetCountryGroupConfigResult.Success(config.data)
                is Result2.Error -> {
                    // Only the requested code is logged, not result.cause, and at warn level
                    // rather than the error level used when user creation fails.
                    Logger.warn("Could not get countryGroupConfig: $countryGroupCode")
                    GetCountryGroupConfigResult.Failure
                }
            }
        }
    }

    /**
     * Success carries the user, country, disease and group the lookup was based on, next to the
     * sponsor list. disease is nullable because the prospect may have no disease recorded.
     */
    sealed class RequestProspectSponsorsResult {
        class Success(
                val userId: UserId,
                val country: Country,
                val disease: Disease?,
                val groupId: GroupId,
                val sponsorData: List<SponsorData>): RequestProspectSponsorsResult()
        object Failure: RequestProspectSponsorsResult()
    }

    suspend fun requestProspectSponsors(): RequestProspectSponsorsResult {
        return withContext(dispatchers.io) {
            // A missing session id and a missing user both log the same "prospect user=null" text,
            // so the log alone cannot tell these two cases apart.
            val userId = preferenceUtils.sessionUserId ?: run {
                Logger.warn("Could not get sponsors: prospect user=null")
                return@withContext RequestProspectSponsorsResult.Failure
            }
            // The stored id is wrapped as a UserId. A null user, like a missing session id, ends
            // the block early with Failure.
            val prospectUser = userRepository.getInAppEnrollmentUser(
                    UserId(userId)
            ) ?: run {
                Logger.warn("Could not get sponsors: prospect user=null")
                return@withContext RequestProspectSponsorsResult.Failure
            }
            // Any result other than Success, not just Result2.Error, aborts with Failure.
            val groupCountry = when(val result = groupRepository
                    .getGroupCountry(id = prospectUser.groupId)) {
                is Result2.Success -> result.data
                else -> {
                    Logger.warn("Could not get sponsors: prospect user=" +
                            "${prospectUser.userId.value}, country=null")
                    return@withContext RequestProspectSponsorsResult.Failure
                }
            }
            // Only the first recorded disease is used. For example, [A, B] gives A, and an empty
            // list gives null, which is still passed to getSponsorAvailability.
            val disease = prospectUser.diseases.firstOrNull()
            when(val result =
                    sponsorsRepository.getSponsorAvailability(groupCountry, disease)) {
                is Result2.Success -> {
                    RequestProspectSponsorsResult.Success(
                            userId = prospectUser.userId,
                            country = groupCountry,
                            disease = disease,
                            groupId = prospectUser.groupId,
                            sponsorData = result.data)
                }
                is Result2.Error -> {
                    // The log level comes from the error itself through the logLevel extension.
                    // The message records the user id, country and disease so the failed lookup
                    // can be traced.
                    Logger.log(result.logLevel, result.cause,
                        "Could not get sponsors: prospect user=${prospectUser.userId.value}," +
                                " country=$groupCountry, disease=$disease"
                    )
                    RequestProspectSponsorsResult.Failure
                }
            }
        }
    }

    sealed class RequestSponsorsResult {
        class Success(val sponsorData: List<SponsorData>): RequestSponsorsResult()
        object Failure: RequestSponsorsResult()
    }

    /**
     * Overload with no disease, so availability is queried by country alone. Unlike
     * requestProspectSponsors, it needs no stored session or user lookup.
     */
    suspend fun requestSponsors(country: Country): RequestSponsorsResult {
        return withContext(dispatchers.io) {
            when(val result =
                    sponsorsRepository.getSponsorAvailability(country)) {
                is Result2.Success -> RequestSponsorsResult.Success(result.data)
                is Result2.Error -> {
                    Logger.log(result.logLevel, result.cause,
                        "Could not get sponsors: country=$country"
                    )
                    RequestSponsorsResult.Failure
                }
            }
        }
    }

    /**
     * Same mapping as the country-only overload, but the disease here is non-null and is forwarded
     * with the country.
     */
    suspend fun requestSponsors(country: Country, disease: Disease): RequestSponsorsResult {
        return withContext(dispatchers.io) {
            when(val result =
                    sponsorsRepository.getSponsorAvailability(country, disease)) {
                is Result2.Success -> RequestSponsorsResult.Success(result.data)
                is Result2.Error -> {
                    Logger.log(result.logLevel, result.cause,
                        "Could not get sponsors: country=$country, disease=$disease"
                    )
                    RequestSponsorsResult.Failure
                }
            }
        }
    }


    /**
     * Failure means the search itself failed. Success(false) means the search worked and the
     * address is not available, so callers must not treat the two alike.
     */
    sealed class SearchEmailResult {
        class Success(val isAvailable: Boolean): SearchEmailResult()
        object Failure: SearchEmailResult()
    }

    /**
     * The email is forwarded as given and is not trimmed here, so callers must trim it first.
     * Success reports the repository's available flag.
     */
    suspend fun searchEmail(trimmedEmail: String): SearchEmailResult {
        return withContext(dispatchers.io) {
            when(val result = userRepository.searchUserByProfile(
                    trimmedEmail)) {
                is Result2.Success -> SearchEmailResult.Success(result.data.available)
                is Result2.Error -> {
                    // Any search error is logged at error level with its cause and turned into
                    // Failure.
                    Logger.error(result.cause, "Could not search email address")
                    SearchEmailResult.Failure
                }
            }
        }
    }
}

/*
 * Keeps the local ActiveAndroid user tables in step with the remote service and publishes a
 * timestamp flow whenever local user data changes. A full sync fetches the authenticated user and
 * then every user it follows. Each user's local record and child rows are replaced inside one
 * transaction. Local users that did not come back are deleted, and the whitelist is refreshed. The
 * update methods send a patch first and change and save the local record only afterwards, inside
 * the data executor. All saves are serialized by one lock held in the companion object.
 */
package com.welnemex.data.user

import com.activeandroid.ActiveAndroid
import com.activeandroid.Model
import com.activeandroid.query.Delete
import com.activeandroid.query.Select
import com.welnemex.data.DataExecutor
import com.welnemex.data.DataJsonHelper
import com.welnemex.data.DataSettingsStorage
import com.welnemex.data.OkHttpClientManager
import com.welnemex.data.api.v4.Api4JsonHelper
import com.welnemex.data.event.enums.Trigger
import com.welnemex.data.group.GroupDataManager
import com.welnemex.data.plan.Whitelist
import com.welnemex.data.user.model.User
import com.welnemex.data.user.model.UserAddress
import com.welnemex.data.user.model.UserMedication
import com.welnemex.data.user.model.UserMedicationEffectivePeriod
import com.welnemex.data.user.model.UserMedicationSensor
import com.welnemex.data.user.model.UserMedicationUsage
import com.welnemex.data.user.model.UserNotification
import com.welnemex.data.user.model.UserRelationship
import com.welnemex.data.user.model.UserUpdateData
import com.welnemex.data.user.model.enums.Gender
import com.welnemex.data.user.model.enums.HeightUnit
import com.welnemex.data.user.model.enums.MedicationFilter
import com.welnemex.data.user.model.enums.Role
import com.welnemex.data.user.model.enums.WeightUnit

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import org.threeten.bp.OffsetDateTime

import logging.Logger as Logger2

class UserDataManager constructor(dataJsonHelper: DataJsonHelper,
                                  api4JsonHelper: Api4JsonHelper,
                                  private val settingsStorage: DataSettingsStorage,
                                  private val dataExecutor: DataExecutor,
                                  private val whitelist: Whitelist,
                                  groupDataManager: GroupDataManager,
                                  okHttpClientManager: OkHttpClientManager)
{
    companion object
    {
        // Lives in the companion object, so every UserDataManager instance shares it; two syncs
        // therefore cannot interleave the delete-then-insert of the same user's rows.
        private val sSaveSyncLock = Any()
    }


    private val userDataMapper = UserDataMapper(dataJsonHelper, api4JsonHelper)
    /**
     * Collectors of dataUpdated get a new timestamp after each local change; StateFlow ignores an
     * assignment equal to the value it already holds.
     */
    private val mutableDataUpdated = MutableStateFlow(OffsetDateTime.now())
    val dataUpdated: StateFlow<OffsetDateTime> = mutableDataUpdated
    private val userApiWrapper = UserApiWrapper(settingsStorage, okHttpClientManager, groupDataManager, userDataMapper)


    /**
     * Starts from every local user as deletion candidates and removes each one that is confirmed
     * remotely. For example, with A, B and C stored locally and remote user A following B, A and B
     * are saved and C is deleted. Exceptions thrown by the userApiWrapper fetches are not caught
     * here.
     */
    private fun getAllRemoteImpl(): List<User> {
        val patients = getAllLocal()
        val all = mutableListOf<User>()
        // The fetch runs outside saveToLocalDataStore's try block, so a network failure propagates
        // to the caller instead of returning null.
        var currentUserResult = saveToLocalDataStore(userApiWrapper.getUser())
        if (currentUserResult != null) {
            all!!.add(currentUserResult.user)
            patients.remove(currentUserResult.user)
            // The iterable is read once from the authenticated user's result, so reassigning
            // currentUserResult inside the loop does not change which users are visited.
            for (userRelationship in currentUserResult.following) {
                // The id is removed before fetching, so a followed user whose fetch or save fails
                // keeps its local row instead of being deleted.
                patients.removeAll { it.databaseId == userRelationship.relationshipUserId }
                currentUserResult = saveToLocalDataStore(userApiWrapper.getUserById(userRelationship.relationshipUserId))
                if (currentUserResult != null) {
                    all!!.add(currentUserResult.user)
                    patients.remove(currentUserResult.user)
                }
            }
        }

        // left over patients have been deleted, unless the authenticated user could not be saved
        if (all.isNotEmpty()) {
            patients.forEach { it.delete() }
        }

        // The whitelist receives only the users saved in this pass. That list is empty when the
        // authenticated user could not be saved.
        whitelist.update(all)

        mutableDataUpdated.value = OffsetDateTime.now()
        return all
    }

    /**
     * For an existing user, this deletes the address, relationships, notifications, medications
     * and the medications' sensors, usages and effective periods. It then maps the response onto
     * the same User object and saves the user and the new children. A new user is created from the
     * id, and nothing is deleted. Any exception is logged, and the method returns null.
     */
    private fun saveToLocalDataStore(userResponse: UserApiWrapper.GetUserResponse): UserDataMapperResult?
    {
        synchronized(sSaveSyncLock) {
            var userResult: UserDataMapperResult? = null
            ActiveAndroid.beginTransaction()
            try {
                // Reusing the stored row keeps one record per databaseId instead of inserting a
                // duplicate.
                var user = getByIdLocal(userResponse.userId)

                if (user == null) {
                    user = User(userResponse.userId)
                } else {
                    if (user.mailingAddress != null) {
                        user.mailingAddress.delete()
                    }

                    // delete relationships
                    user.following.forEach {  it.delete() }

                    // delete notifications
                    user.notifications.forEach {  it.delete() }

                    // delete the medications and their sensors, usages and effective periods
                    val medications = user.plan.getMedications(MedicationFilter.ALL)
                    for (medication: UserMedication in medications) {
                        // delete sensors
                        medication.sensors.forEach { it.delete() }

                        // delete usages
                        medication.usages.forEach { it.delete() }

                        // delete effective periods
                        medication.userMedicationEffectivePeriods.forEach { it.delete() }

                        // delete medication
                        medication.delete()
                    }
                }

                val result = userDataMapper.mapApiUser(user, userResponse)
                // The user row is written before its child records, all within the same
                // transaction.
                result.user.save()

                result.address?.save()
                result.following.forEach { it.save() }
                result.notifications.forEach { it.save() }
                result.userMedications.forEach { it.save() }
                result.userMedicationSensors.forEach { it.save() }
                result.userMedicationUsages.forEach { it.save() }
                result.userMedicationEffectivePeriods.forEach { it.save() }

                userResult = result
                // This is reached only if every delete, mapping and save above succeeded.
                // Otherwise endTransaction in finally ends the transaction without marking it
                // successful, undoing the deletions too, and userResult stays null.
                ActiveAndroid.setTransactionSuccessful()

                mutableDataUpdated.value = OffsetDateTime.now()
            } catch (ex: Exception) {
                Logger2.e(ex, "Error saving user: %s", userResponse.userId)
            } finally {
                ActiveAndroid.endTransaction()
            }

            return userResult
        }
    }

    internal fun getAllRemote(): List<User>
    {
        // Runs the sync through the data executor and returns the list that the executor hands
        // back.
        return dataExecutor.execute { this.getAllRemoteImpl() }
    }

    /**
     * Stores the session id and then syncs directly on the calling thread, not through the data
     * executor as getAllRemote does.
     */
    internal fun initAuthenticatedUser(authenticatedUserId: String): List<User>
    {
        // set the authenticated user id in the storage
        settingsStorage.sessionUserId = authenticatedUserId

        // get all the users from the remote data store
        return getAllRemoteImpl()
    }

    fun getByIdLocal(databaseId: String?): User?
    {
        // A null id returns null without a query; executeSingle yields one matching row, or null
        // when none match.
        return if (databaseId == null) null else Select().from(User::class.java).where("databaseId = ?", databaseId).executeSingle<User>()
    }

    fun getAuthenticatedUser(): User?
    {
        // Returns null when no session id is stored or no local row matches it.
        return getByIdLocal(settingsStorage.sessionUserId)
    }

    fun getSelectedPatient(): User?
    {
        // Returns null when no patient is selected or the selected id has no local row.
        return getByIdLocal(settingsStorage.selectedPatientId)
    }

    fun getAllLocal(): MutableList<User>
    {
        return Select()
                .from(User::class.java)
                .execute()
    }

    /**
     * Matches users whose role is PATIENT, CONTROL or PROSPECT, and falls back to an empty list if
     * execute returns null.
     */
    val allPatientsLocal: MutableList<User>
        get() = Select()
                .from(User::class.java)
                .where("role = ?", Role.PATIENT.serializedValue)
                .or("role = ?", Role.CONTROL.serializedValue)
                .or("role = ?", Role.PROSPECT.serializedValue)
                .execute<User>() ?: mutableListOf()

    /**
     * Clears all eight user-related tables. This method does not emit on dataUpdated.
     */
    fun deleteAllFromLocalDatastore()
    {
        Delete().from(User::class.java).execute<Model>()
        Delete().from(UserAddress::class.java).execute<Model>()
        Delete().from(UserMedication::class.java).execute<Model>()
        Delete().from(UserMedicationSensor::class.java).execute<Model>()
        Delete().from(UserMedicationUsage::class.java).execute<Model>()
        Delete().from(UserNotification::class.java).execute<Model>()
        Delete().from(UserRelationship::class.java).execute<Model>()
        Delete().from(UserMedicationEffectivePeriod::class.java).execute<Model>()
    }

    /**
     * Changes only the local record, with no remote call, and runs on the calling thread. It
     * resets the same fields that updateUserZalsarenInfo sets.
     */
    fun clearLocalUserZalsarenInfo(user: User) {
        user.gender = Gender.UNSPECIFIED
        user.height = null
        user.heightUnit = null
        user.weight = null
        user.weightUnit = null
        user.race = null
        user.save()
        mutableDataUpdated.value = OffsetDateTime.now()
    }

    /**
     * The local copy changes only after the remote patch call returns. Only non-null fields are
     * copied, so null means leave unchanged. For example, givenName "Ana" with everything else
     * null changes only givenName.
     */
    fun updateUser(user: User, userUpdateData: UserUpdateData)
    {
        dataExecutor.execute(fun(): Unit {
            userApiWrapper.updateUser(user.databaseId, userUpdateData)

            // update user with request data
            if (userUpdateData.givenName != null) {
                user.givenName = userUpdateData.givenName
            }
            if (userUpdateData.familyName != null) {
                user.familyName = userUpdateData.familyName
            }
            if (userUpdateData.timeZone != null) {
                user.timeZone = userUpdateData.timeZone
            }
            if (userUpdateData.language != null) {
                user.language = userUpdateData.language
            }
            if (userUpdateData.birthDate != null) {
                user.birthDate = userUpdateData.birthDate
            }
            // The address is saved as its own record, apart from user.save below.
            userUpdateData.userAddress?.save()
            if (userUpdateData.phoneNumber != null) {
                user.phone = userUpdateData.phoneNumber
            }

            user.save()

            mutableDataUpdated.value = OffsetDateTime.now()
        })
    }

    /**
     * Sends only the triggers. No user field is changed locally, so user.save writes whatever
     * state the caller's object already holds.
     */
    fun updateFenleZo(user: User, triggers: List<Trigger>)
    {
        dataExecutor.execute(fun(): Unit
        {
            // update patient
            val request = UserUpdateData(triggers = triggers)
            userApiWrapper.updateUser(user.databaseId, request)

            user.save()

            mutableDataUpdated.value = OffsetDateTime.now()
        })
    }

    /**
     * The caller's notification object is saved locally only after the patch is sent.
     */
    fun updateUserNotification(user: User, notification: UserNotification)
    {
        dataExecutor.execute(fun(): Unit {
            // update patient notification
            val request = UserUpdateData(notification = notification)
            userApiWrapper.updateUser(user.databaseId, request)

            // update the local record of notification
            notification.save()

            mutableDataUpdated.value = OffsetDateTime.now()
        })
    }

    /**
     * All six values are sent in one patch and then mirrored onto the local user; a null race is
     * sent and stored as null.
     */
    fun updateUserZalsarenInfo(user: User, gender: Gender, height: Double,
                                 heightUnit: HeightUnit, weight: Double,
                                 weightUnit: WeightUnit, race: String?)
    {
        dataExecutor.execute(fun(): Unit {
            val request = UserUpdateData(
                gender = gender,
                height = height,
                heightUnit =  heightUnit,
                weight =  weight,
                weightUnit =  weightUnit,
                race =  race)
            userApiWrapper.updateUser(user.databaseId, request)

            user.gender = gender
            user.height = height
            user.heightUnit = heightUnit
            user.weight = weight
            user.weightUnit = weightUnit
            user.race = race
            user.save()
            mutableDataUpdated.value = OffsetDateTime.now()
        })
    }

    /**
     * Rebuilds the whitelist from every local user without any network call.
     */
    fun updateWhitelist()
    {
        whitelist.update(getAllLocal())
    }
}

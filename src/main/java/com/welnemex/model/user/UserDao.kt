/*
 * Wraps reads and the delete of the user data manager's local store in suspend functions. Each one
 * switches to the IO dispatcher through withContext, so callers on any dispatcher are not blocked
 * by the store access.
 */
package com.welnemex.model.user

import com.welnemex.data.user.UserDataManager
import com.welnemex.data.user.model.User
import com.welnemex.data.user.model.enums.Role
import com.welnemex.datautil.UserId
import coroutines.CoroutineDispatchers
import kotlinx.coroutines.withContext

class UserDao(
    private val dispatchers: CoroutineDispatchers,
    private val userDataManager: UserDataManager
) {
    suspend fun getAll(): List<User> = withContext(dispatchers.io()) {
        userDataManager.getAllLocal()
    }
    suspend fun getPatients(): List<User> = withContext(dispatchers.io()) {
        // Users whose role is PROSPECT are dropped from the local patient list, and an empty list
        // stays empty.
        userDataManager.allPatientsLocal.filter { it.role != Role.PROSPECT }
    }

    suspend fun getById(id: UserId): User? = withContext(dispatchers.io()) {
        userDataManager.getByIdLocal(id.value)
    }

    suspend fun deleteAll() = withContext(dispatchers.io()) {
        userDataManager.deleteAllFromLocalDatastore()
    }
}

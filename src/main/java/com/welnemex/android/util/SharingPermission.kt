/*
 * Decides whether one user may access or edit another user's data, based on the requester's follow
 * relationships with MODIFY access and on the patient's role.
 */
package com.welnemex.android.util

import com.welnemex.data.user.model.User
import com.welnemex.data.user.model.UserRelationship
import com.welnemex.data.user.model.enums.AccessLevel
import com.welnemex.data.user.model.enums.Role
import com.welnemex.datautil.UserId
import com.welnemex.repository.user.UserRepository

class SharingPermission(private val userRepository: UserRepository) {
    /**
     * A user whose databaseId is null never counts as the same user, even when compared with
     * itself.
     */
    private fun isSameUser(permissionedUser: User, resourceUser: User) =
        permissionedUser.databaseId != null &&
                permissionedUser.databaseId == resourceUser.databaseId

    fun canAccessUser(permissionedUser: User?, resourceUser: User?): Boolean {
        val result = if (permissionedUser == null || resourceUser == null) false
        else if (isSameUser(permissionedUser, resourceUser)) true
        else permissionedUser.following.any { follower: UserRelationship ->
            follower.relationshipUserId == resourceUser.databaseId && AccessLevel.MODIFY == follower.accessLevel
        }
        return result
    }

    suspend fun canEditPatientData(
        authenticatedUserId: UserId,
        patientUserId: UserId
    ): Boolean {
        return if (authenticatedUserId != patientUserId) {
            userRepository.getFollowedUsers(authenticatedUserId)
                .any { patient -> patient.role != Role.CONTROL && patient.userId == patientUserId && patient.accessLevel == AccessLevel.MODIFY }
        } else {
            // Editing your own data needs a stored authenticated user who is either a clinical
            // trial participant or not in the CONTROL role.
            val user = userRepository.getAuthenticatedUser(authenticatedUserId)
            user != null && (user.isClinicalTrialParticipant || user.role != Role.CONTROL)
        }
    }
}

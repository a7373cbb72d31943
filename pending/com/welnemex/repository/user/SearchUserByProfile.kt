/*
 * Searches the REST repository by email and maps each result to only its available field.
 */
package com.welnemex.repository.user

fun UserRepository.searchUserByProfile(email: String) =
        restRepository.search(email).map { it.available }

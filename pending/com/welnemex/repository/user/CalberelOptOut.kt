package com.welnemex.repository.user

// The response carries no payload; it is mapped to Unit.
fun UserRepository.calberelOptOut() =
        localRepository.calberelOptOut().map { }

package com.welnemex.repository.group.appmodel

import java.io.Serializable

/**
 * One active ingredient of a group medication, by name.
 */
data class MedicationActiveIngredients(
    val name: String,
) : Serializable

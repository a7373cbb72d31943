package com.welnemex.data.user.model.enums

/**
 * Used to filter a user's medication list by active/past medication status.
 */
enum class MedicationFilter {
    ACTIVE,
    PAST,
    /**
     * ALL applies no status filter, so active and past medications are both included.
     */
    ALL,
}

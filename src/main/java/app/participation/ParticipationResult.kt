package app.participation

/**
 * Outcome of the AOK insuree participation check.
 */
data class ParticipationResult(val isParticipating: Boolean)

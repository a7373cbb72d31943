package mappers

import apierror.ErrorType
import errors.EventError

/**
 * Turns the data source's reason for a refused event into the repository's event error.
 */
internal fun ErrorType.toRepositoryErrorState(): EventError = when (this) {
    ErrorType.MaxLimit -> EventError.MaxEventsPerDay
    ErrorType.ServerRateLimit -> EventError.RateLimited
    ErrorType.Other -> EventError.Other
}

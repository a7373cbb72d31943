package com.welnemex.repository

import app.data.result.Resource
import app.data.result.Result2
import app.network.ApiResult
import app.network.AuthResult
import app.network.Status2

suspend fun AuthResult<Unit, *>.toRepositoryResult(): Resource<Unit, Unit> {
    return toRepositoryResult({})
}

suspend fun <M, P> AuthResult<M, *>.toRepositoryResult(transform: suspend (M) -> P): Resource<P, Unit> {
    // The error payload (a Status2 or other status) is always dropped and replaced with Unit.
    return toRepositoryResult(transform, { })
}

suspend fun <M, P, E, Y> AuthResult<M, E>.toRepositoryResult(transform: suspend (M) -> P, apiErrorTypeMapper: (E) -> Y): Resource<P, Y> {
    return when (this) {
        is AuthResult.ApiError -> {
            Resource.Error.ApiError(
                apiErrorTypeMapper(error),
                cause
            )
        }

        is AuthResult.AuthenticationError -> {
            Resource.AuthenticationError(cause)
        }

        // Unauthenticated is reported as Loading, not as an error.
        AuthResult.Unauthenticated -> {
            Resource.Loading
        }
        is AuthResult.IOError -> {
            Resource.Error.IOError(cause)
        }
        is AuthResult.Success -> {
            // The block runs only on Success; an exception it throws propagates to the caller
            // unmapped.
            val p = transform(data)
            Resource.Success(p)
        }
    }
}

suspend fun <M, P> ApiResult<M, *>.toRepositoryResult(transform: suspend (M) -> P): Result2<P, Unit> {
    return when (this) {
        is ApiResult.ApiError -> {
            // Only the cause survives; the Status2 error detail is replaced with Unit.
            Result2.Error.ApiError(Unit, cause)
        }
        is ApiResult.IOError -> {
            Result2.Error.IOError(cause)
        }
        is ApiResult.Success -> {
            val p = transform(data)
            Result2.Success(p)
        }
    }
}

suspend fun ApiResult<Unit, *>.toRepositoryResult(): Result2<Unit, Unit> {
    return toRepositoryResult({})
}

/**
 * Same as [toRepositoryResult] with a transform: the error payload is dropped for Unit.
 */
suspend fun <M, P> AuthResult<M, *>.toRepositoryResource(transform: suspend (M) -> P): Resource<P, Unit> {
    return toRepositoryResult(transform)
}

/**
 * Keeps only whether the call succeeded: the data and the error payload both become Unit.
 */
suspend fun AuthResult<*, *>.toRepositoryUnitResult(): Resource<Unit, Unit> {
    return toRepositoryResult({ })
}

/**
 * Like [toRepositoryResult], but API errors keep a payload, mapped by [apiErrorTypeMapper].
 */
suspend fun <M, P, E, Y> AuthResult<M, E>.toRepositoryResultWithError(
    transform: suspend (M) -> P,
    apiErrorTypeMapper: (E) -> Y
): Resource<P, Y> {
    return toRepositoryResult(transform, apiErrorTypeMapper)
}

/**
 * Maps the data of a successful call with [transform]; the error payload becomes Unit.
 */
suspend fun <M, P> AuthResult<M, *>.toMappedRepositoryResult(transform: suspend (M) -> P): Resource<P, Unit> {
    return toRepositoryResult(transform)
}

suspend fun <M, P> AuthResult<M, *>.map(transform: suspend (M) -> P): Resource<P, Unit> {
    return toRepositoryResult(transform)
}

suspend fun <M, P> ApiResult<M, *>.map(transform: suspend (M) -> P): Result2<P, Unit> {
    return toRepositoryResult(transform)
}

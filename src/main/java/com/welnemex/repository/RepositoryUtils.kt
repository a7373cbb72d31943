package com.welnemex.repository

import app.data.result.Resource
import app.data.result.Result2
import app.network.ApiResult
import app.network.AuthResult
import app.network.Status2

suspend fun AuthResult<Unit, Status2>.toRepositoryResult(): Resource<Unit, Unit> {
    return toRepositoryResult({})
}

suspend fun <M, P> AuthResult<M, Status2>.toRepositoryResult(block: suspend (M) -> P): Resource<P, Unit> {
    // The Status2 error payload is always dropped and replaced with Unit.
    return toRepositoryResult(block, { })
}

suspend fun <M, P, E, Y> AuthResult<M, E>.toRepositoryResult(block: suspend (M) -> P, apiErrorTypeMapper: (E) -> Y): Resource<P, Y> {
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
            val p = block(data)
            Resource.Success(p)
        }
    }
}

suspend fun <M, P> ApiResult<M, Status2>.toRepositoryResult(block: suspend (M) -> P): Result2<P, Unit> {
    return when (this) {
        is ApiResult.ApiError -> {
            // Only the cause survives; the Status2 error detail is replaced with Unit.
            Result2.Error.ApiError(Unit, cause)
        }
        is ApiResult.IOError -> {
            Result2.Error.IOError(cause)
        }
        is ApiResult.Success -> {
            val p = block(data)
            Result2.Success(p)
        }
    }
}

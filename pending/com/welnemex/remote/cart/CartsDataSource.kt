package com.welnemex.remote.cart

import com.welnemex.api.common.exception.AuthenticationException
import com.welnemex.api.common.exception.DeviceSecurityNotMetException
import com.welnemex.api.common.exception.PropellerApiCallException
import com.welnemex.api.common.exception.PropellerCallException
import com.welnemex.api.common.exception.ServerRateLimitException
import com.welnemex.api.v4.model.Cart
import com.welnemex.api.v4.model.CreateCartResponse
import com.welnemex.data.DataExecutor
import com.welnemex.data.common.ConsentResponse
import com.welnemex.datautil.CartId
import com.welnemex.datautil.QuoteId
import com.welnemex.datautil.UserId
import com.welnemex.remote.cart.api4.CartsWebService
import coroutines.CoroutineDispatchers
import java.io.IOException
import kotlinx.coroutines.withContext
import app.network.AuthResult
import app.network.Status2

/**
 * Every method repeats the same steps: device security check, then the web call inside
 * withContext(dispatchers.io()), then mapping of the listed exceptions onto AuthResult. Exceptions
 * of any other type are not caught and reach the caller.
 */
class CartsDataSource(
    private val dispatchers: CoroutineDispatchers,
    private val deviceSecurityHelper: DataExecutor.Helper,
    private val api4CartsWebService: CartsWebService
) {

    /**
     * Returns Success(Unit) once the web call returns without throwing; no response value is kept.
     */
    suspend fun addQuoteToCart(cartId: CartId, quoteId: QuoteId): AuthResult<Unit, Status2> =
        withContext(dispatchers.io()) {
            try {
                // This runs before the web call, so if it throws DeviceSecurityNotMetException no
                // request is sent and the result is Unauthenticated.
                deviceSecurityHelper.ensureDeviceSecure()

                api4CartsWebService.addQuoteToCart(
                    cartId = cartId,
                    quoteId = quoteId
                )
                AuthResult.Success(
                    data = Unit
                )
            } catch (dsi: DeviceSecurityNotMetException) {
                // Catch clauses are tried from top to bottom, so if one of these types extends a
                // later one, the earlier clause decides the result. Keep this order when adding
                // cases.
                AuthResult.Unauthenticated
            } catch (auth: AuthenticationException) {
                AuthResult.AuthenticationError(auth)
            } catch (io: IOException) {
                AuthResult.IOError(io)
            } catch (api: PropellerCallException) {
                // A PropellerCallException of kind NETWORK is reported as IOError, the same as a
                // plain IOException, so callers see a connectivity failure rather than an API
                // error.
                if (api.kind == PropellerCallException.Kind.NETWORK) {
                    AuthResult.IOError(api)
                } else {
                    // A rate limit maps to Status2.Loading and every other API failure to
                    // Status2.Idle. This mapping is repeated in the PropellerApiCallException
                    // branch and in every method, so change all of them together.
                    AuthResult.ApiError(
                        error = when (api as Throwable) {
                            is ServerRateLimitException -> Status2.Loading
                            else -> Status2.Idle
                        },
                        cause = api
                    )
                }
            } catch (api: PropellerApiCallException) {
                // This branch is reached only by a PropellerApiCallException that none of the
                // earlier clauses caught. It has no NETWORK check, so it never yields IOError.
                val status = when (api) {
                    is ServerRateLimitException -> Status2.Loading
                    else -> Status2.Idle
                }
                AuthResult.ApiError(
                    error = status,
                    cause = api
                )
            }
        }

    suspend fun createCart(userId: UserId): AuthResult<CreateCartResponse, Status2> = withContext(dispatchers.io()) {
        try {
            deviceSecurityHelper.ensureDeviceSecure()

            // The response is returned as received, with no checks on its content.
            val response = api4CartsWebService.createCart(userId = userId)
            AuthResult.Success(
                data = response
            )
        } catch (dsi: DeviceSecurityNotMetException) {
            AuthResult.Unauthenticated
        } catch (auth: AuthenticationException) {
            AuthResult.AuthenticationError(auth)
        } catch (io: IOException) {
            AuthResult.IOError(io)
        } catch (api: PropellerCallException) {
            if (api.kind == PropellerCallException.Kind.NETWORK) {
                AuthResult.IOError(api)
            } else {
                AuthResult.ApiError(
                    error = when (api as Throwable) {
                        is ServerRateLimitException -> Status2.Loading
                        else -> Status2.Idle
                    },
                    cause = api
                )
            }
        } catch (api: PropellerApiCallException) {
            val status = when (api) {
                is ServerRateLimitException -> Status2.Loading
                else -> Status2.Idle
            }
            AuthResult.ApiError(
                error = status,
                cause = api
            )
        }
    }

    suspend fun deleteQuoteFromCart(cartId: CartId, quoteId: QuoteId): AuthResult<Unit, Status2> =
        withContext(dispatchers.io()) {
            try {
                deviceSecurityHelper.ensureDeviceSecure()

                api4CartsWebService.deleteQuoteFromCart(
                    cartId = cartId,
                    quoteId = quoteId
                )
                AuthResult.Success(
                    data = Unit
                )
            } catch (dsi: DeviceSecurityNotMetException) {
                AuthResult.Unauthenticated
            } catch (auth: AuthenticationException) {
                AuthResult.AuthenticationError(auth)
            } catch (io: IOException) {
                AuthResult.IOError(io)
            } catch (api: PropellerCallException) {
                if (api.kind == PropellerCallException.Kind.NETWORK) {
                    AuthResult.IOError(api)
                } else {
                    AuthResult.ApiError(
                        error = when (api as Throwable) {
                            is ServerRateLimitException -> Status2.Loading
                            else -> Status2.Idle
                        },
                        cause = api
                    )
                }
            } catch (api: PropellerApiCallException) {
                val status = when (api) {
                    is ServerRateLimitException -> Status2.Loading
                    else -> Status2.Idle
                }
                AuthResult.ApiError(
                    error = status,
                    cause = api
                )
            }
        }

    suspend fun getCartById(cartId: CartId): AuthResult<Cart, Status2> = withContext(dispatchers.io()) {
        try {
            deviceSecurityHelper.ensureDeviceSecure()

            val cart = api4CartsWebService.getCartById(cartId = cartId)
            AuthResult.Success(
                data = cart
            )
        } catch (dsi: DeviceSecurityNotMetException) {
            AuthResult.Unauthenticated
        } catch (auth: AuthenticationException) {
            AuthResult.AuthenticationError(auth)
        } catch (io: IOException) {
            AuthResult.IOError(io)
        } catch (api: PropellerCallException) {
            if (api.kind == PropellerCallException.Kind.NETWORK) {
                AuthResult.IOError(api)
            } else {
                AuthResult.ApiError(
                    error = when (api as Throwable) {
                        is ServerRateLimitException -> Status2.Loading
                        else -> Status2.Idle
                    },
                    cause = api
                )
            }
        } catch (api: PropellerApiCallException) {
            val status = when (api) {
                is ServerRateLimitException -> Status2.Loading
                else -> Status2.Idle
            }
            AuthResult.ApiError(
                error = status,
                cause = api
            )
        }
    }

    /**
     * The consents list is passed through unchanged, including when it is empty.
     */
    suspend fun placeOrder(cartId: CartId, consents: List<ConsentResponse>): AuthResult<Unit, Status2> = withContext(dispatchers.io()) {
        try {
            deviceSecurityHelper.ensureDeviceSecure()

            api4CartsWebService.placeOrder(
                cartId = cartId,
                consents = consents
            )
            AuthResult.Success(
                data = Unit
            )
        } catch (dsi: DeviceSecurityNotMetException) {
            AuthResult.Unauthenticated
        } catch (auth: AuthenticationException) {
            AuthResult.AuthenticationError(auth)
        } catch (io: IOException) {
            AuthResult.IOError(io)
        } catch (api: PropellerCallException) {
            if (api.kind == PropellerCallException.Kind.NETWORK) {
                AuthResult.IOError(api)
            } else {
                AuthResult.ApiError(
                    error = when (api as Throwable) {
                        is ServerRateLimitException -> Status2.Loading
                        else -> Status2.Idle
                    },
                    cause = api
                )
            }
        } catch (api: PropellerApiCallException) {
            val status = when (api) {
                is ServerRateLimitException -> Status2.Loading
                else -> Status2.Idle
            }
            AuthResult.ApiError(
                error = status,
                cause = api
            )
        }
    }
}

/*
 * Wraps the remote cart data source so that each cart operation runs on the IO dispatcher and
 * returns an app-level result instead of the raw network result. Most methods pass a mapping
 * lambda to toRepositoryResult. getCartById handles each AuthResult case itself, because its
 * mapping step can also fail.
 */
package com.welnemex.repository.cart

import com.welnemex.data.common.ConsentResponse
import com.welnemex.datautil.CartId
import com.welnemex.datautil.QuoteId
import com.welnemex.datautil.UserId
import com.welnemex.remote.cart.CartsDataSource
import com.welnemex.repository.toRepositoryResult
import coroutines.CoroutineDispatchers
import kotlinx.coroutines.withContext
import mappers.CartMapper
import mapping.MappingResult
import app.network.AuthResult
import app.data.result.Resource

class CartsRepository(
    private val dispatchers: CoroutineDispatchers,
    private val cartsDataSource: CartsDataSource,
) {

    suspend fun addQuoteToCart(cartId: CartId, quoteId: QuoteId) = withContext(dispatchers.io) {
        // The empty lambda drops the response body, so a success carries only Unit.
        cartsDataSource.addQuoteToCart(cartId, quoteId).toRepositoryResult { }
    }

    suspend fun createCart(userId: UserId) = withContext(dispatchers.io) {
        // Only the response id is kept, wrapped as a CartId for later cart calls.
        cartsDataSource.createCart(userId).toRepositoryResult { cartResponse -> CartId(cartResponse.id) }
    }

    suspend fun deleteQuoteFromCart(cartId: CartId, quoteId: QuoteId) = withContext(dispatchers.io) {
        cartsDataSource.deleteQuoteFromCart(cartId, quoteId).toRepositoryResult { }
    }

    // Maps the API cart to the app model; a failed mapping becomes an error result.
    suspend fun getCartById(cartId: CartId) = withContext(dispatchers.io) {
        cartsDataSource.getCartById(cartId).run {
            // This when is the value that is returned, so a new AuthResult case will not compile
            // until it gets a branch here.
            when (this) {
                is AuthResult.Success -> when (val mapResult = CartMapper.mapCart(this.data)) {
                    is MappingResult.Error -> Resource.Error.OtherError(mapResult.value)
                    is MappingResult.Success -> Resource.Success(mapResult.value)
                }
                is AuthResult.ApiError -> Resource.Error.ApiError(error, cause)
                is AuthResult.AuthenticationError -> Resource.AuthenticationError(cause)
                // A missing login yields Loading, not an error.
                AuthResult.Unauthenticated -> Resource.Loading
                is AuthResult.IOError -> Resource.Error.IOError(cause)
            }
        }
    }

    suspend fun placeOrder(cartId: CartId, consents: List<ConsentResponse>) = withContext(dispatchers.io) {
        // The consents are passed through unchanged, and a success carries no data.
        cartsDataSource.placeOrder(cartId, consents).toRepositoryResult { }
    }
}

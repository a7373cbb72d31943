/*
 * Wraps the v4 carts endpoints in suspend functions, each running its execute() call on the IO
 * dispatcher so callers can stay on any coroutine context. One CartsApi instance is created at
 * construction and shared by all methods. Each method unwraps the typed ids to their raw values
 * and builds a request model where the endpoint takes a body. createCart and getCartById return
 * the response field of the executed call, while the others return nothing.
 */
package com.welnemex.remote.cart.api4

import com.welnemex.api.common.exception.PropellerApiCallException
import com.welnemex.api.v4.model.AddQuoteToCartRequest
import com.welnemex.api.v4.model.Cart
import com.welnemex.api.v4.model.CreateCartRequest
import com.welnemex.api.v4.model.CreateCartResponse
import com.welnemex.api.v4.model.PlaceOrderRequest
import com.welnemex.api.v4.service.CartsApi
import com.welnemex.data.OkHttpClientManager
import com.welnemex.data.api.v4.service.BaseApi4WebService
import com.welnemex.data.common.ConsentResponse
import com.welnemex.datautil.CartId
import com.welnemex.datautil.QuoteId
import com.welnemex.datautil.UserId
import coroutines.CoroutineDispatchers
import kotlinx.coroutines.withContext

class CartsWebService(
    private val dispatchers: CoroutineDispatchers,
    serverApiUrl: String,
    okHttpClientManager: OkHttpClientManager
) : BaseApi4WebService() {
    /**
     * Built once per instance from the user HTTP client, so every request here goes through that
     * client's configuration.
     */
    private val cartsApi: CartsApi = getBuilder(serverApiUrl, okHttpClientManager.userClient)
        .build()
        .create(CartsApi::class.java)

    @Throws(PropellerApiCallException::class)
    suspend fun addQuoteToCart(cartId: CartId, quoteId: QuoteId) {
        // The execute() result is dropped, so the caller gets nothing back beyond any thrown
        // exception.
        withContext(dispatchers.io()) {
            val addQuoteRequest = AddQuoteToCartRequest()
            addQuoteRequest.quoteId = quoteId.value
            cartsApi.addCartQuote(cartId.value, addQuoteRequest).execute()
        }
    }

    @Throws(PropellerApiCallException::class)
    suspend fun createCart(userId: UserId): CreateCartResponse {
        return withContext(dispatchers.io()) {
            val createCartRequest = CreateCartRequest()
            createCartRequest.userId = userId.value
            // Returns only the response field of the executed call's result, not the wrapper.
            cartsApi.createCart(createCartRequest).execute().response
        }
    }

    @Throws(PropellerApiCallException::class)
    suspend fun deleteQuoteFromCart(cartId: CartId, quoteId: QuoteId) {
        withContext(dispatchers.io()) {
            cartsApi.deleteCartQuote(cartId.value, quoteId.value).execute()
        }
    }

    @Throws(PropellerApiCallException::class)
    suspend fun getCartById(cartId: CartId): Cart {
        return withContext(dispatchers.io()) {
            cartsApi.getCartById(cartId.value).execute().response
        }
    }

    @Throws(PropellerApiCallException::class)
    suspend fun placeOrder(cartId: CartId, consents: List<ConsentResponse>) {
        withContext(dispatchers.io()) {
            val orderRequest = PlaceOrderRequest()
            // Convert the app's consent records to the API model
            orderRequest.consents = consents.map {
                // Fully qualified because the imported app-side ConsentResponse has the same
                // simple name.
                com.welnemex.api.v4.model.ConsentResponse().apply {
                    date = it.date
                    filename = it.filename
                    accepted = it.accepted
                }
            }
            // An empty consents list still sends the order, with an empty consents field.
            cartsApi.placeOrder(cartId.value, orderRequest).execute()
        }
    }
}

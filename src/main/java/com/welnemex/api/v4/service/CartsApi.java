package com.welnemex.api.v4.service;

import com.welnemex.api.common.call.PropellerCall;
import com.welnemex.api.v4.model.AddQuoteToCartRequest;
import com.welnemex.api.v4.model.Cart;
import com.welnemex.api.v4.model.CreateCartRequest;
import com.welnemex.api.v4.model.CreateCartResponse;
import com.welnemex.api.v4.model.PlaceOrderRequest;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Body;

/**
 * Cart operations keyed by the {cartId} path segment. The POST methods carry JSON bodies, while
 * deleteCartQuote and getCartById send no body. addCartQuote, deleteCartQuote and placeOrder
 * return Void, so their only result is whether the call succeeds. In deleteCartQuote, cartId
 * precedes quoteId and both are Strings, so a swapped pair compiles.
 */
public interface CartsApi {

    /**
     * Add a new cart
     *
     * @return A call of newly created cart
     */
    @Headers({
            "Content-Type:application/json",
            "x-ph-api-version:4.69.0"
    })
    @POST("carts")
        PropellerCall<CreateCartResponse> createCart(
            @Body CreateCartRequest body
    );

    /**
     * Add a quote to the specified cart
     *
     * @param cartId The cartId
     */
    @Headers({
            "Content-Type:application/json",
            "x-ph-api-version:4.69.0"
    })
    @POST("carts/{cartId}/quote")
        PropellerCall<Void> addCartQuote(
            @Path("cartId") String cartId, 
            @Body AddQuoteToCartRequest body
    );

    /**
     * Delete a quote associated with the specified cart
     *
     * @param cartId The cartId
     * @param quoteId The quoteId
     */
    @DELETE("carts/{cartId}/quote/{quoteId}")
    @Headers("x-ph-api-version:4.69.0")
        PropellerCall<Void> deleteCartQuote(
            @Path("cartId") String cartId, 
            @Path("quoteId") String quoteId
    );

    /**
     * Retrieve a cart by cartId
     *
     * @param cartId The cartId
     * @return A call of requested cart
     */
    @GET("carts/{cartId}")
    @Headers("x-ph-api-version:4.69.0")
        PropellerCall<Cart> getCartById(
            @Path("cartId") String cartId
    );

    /**
     * Place an order for the cart
     *
     * @param cartId The cartId
     */
    @Headers({
            "Content-Type:application/json",
            "x-ph-api-version:4.69.0"
    })
    @POST("carts/{cartId}/order")
        PropellerCall<Void> placeOrder(
            @Path("cartId") String cartId, 
            @Body PlaceOrderRequest body
    );

}

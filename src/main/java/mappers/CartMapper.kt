package mappers

import com.welnemex.api.v4.model.Cart as ApiCart
import com.welnemex.datautil.CartId
import com.welnemex.repository.cart.appmodel.Cart
import mapping.MappingResult
import quote.toQuote

object CartMapper {
    /**
     * Maps an API cart to the repository model. A cart whose id or quotes cannot be mapped gives
     * MappingResult.Error with the cause. The API cart carries no invalid or warning elements, so
     * both lists are empty.
     */
    fun mapCart(cart: ApiCart): MappingResult<Cart> {
        return try {
            MappingResult.Success(
                Cart(
                    id = CartId(requireNotNull(cart.id) { "cart without id" }),
                    quotes = cart.quotes.orEmpty().map { it.toQuote() },
                    invalidElements = emptyList(),
                    warningElements = emptyList()
                )
            )
        } catch (e: RuntimeException) {
            MappingResult.Error(e)
        }
    }
}

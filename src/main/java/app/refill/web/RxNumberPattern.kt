/*
 * Holds the Rx number format: seven digits, a hyphen, five digits.
 */
package app.refill.web

class RxNumberPattern {
    companion object {
        val rxNumberRegex = "\\d{7}-\\d{5}".toRegex()

        val separator = '-'

        val numberLength = 13

        fun isValidRxNumber(rxNumber: String) = rxNumber.matches(rxNumberRegex)
    }
}

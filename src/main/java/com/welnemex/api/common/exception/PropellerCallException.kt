package com.welnemex.api.common.exception

import java.io.IOException

/**
 * A call that failed without an error response from the server; [kind] tells a lost connection
 * ([Kind.NETWORK]) apart from anything else that went wrong while making the call.
 */
class PropellerCallException private constructor(val kind: Kind, cause: Throwable) :
    PropellerApiCallException(null, cause.toString(), cause)
{
    enum class Kind
    {
        NETWORK,
        HTTP,
        UNEXPECTED
    }

    companion object
    {
        @JvmStatic
        fun networkError(exception: IOException): PropellerCallException =
            PropellerCallException(Kind.NETWORK, exception)

        @JvmStatic
        fun unexpectedError(exception: Exception): PropellerCallException =
            PropellerCallException(Kind.UNEXPECTED, exception)
    }
}

package exceptions

import app.random.StoredRandom
import java.lang.reflect.Method
import kotlin.random.Random

/**
 * Helper methods for using the Throwable entity, looking up its suppressed-exception methods by reflection.
 */
open class ThrowableHelper {
    /**
     * The methods are looked up by reflection once, when this object is first accessed. A lookup
     * that finds nothing leaves null.
     */
    private object SuppressedMethods {
        val addSuppressedMethod: Method? =
            Throwable::class.java.methods.find { it.name == "addSuppressed" && it.parameterTypes.last() == Throwable::class.java }

        val getSuppressedMethod: Method? =
            Throwable::class.java.methods.find { it.name == "getSuppressed" }
    }

    /**
     * Records an exception as a suppressed attachment to the cause exception.  Suppressed exceptions are
     * attached after the fact to existing exceptions as additional potential contexts to the cause of the main
     * exception but are not the ultimate cause.
     *
     * @param cause the exception that caused the problem.
     * @param exception an exception that is attached to the main cause as a helpful detail but not the main
     * cause of the problem.
     */
    @Suppress("USELESS_CAST")
    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        (SuppressedMethods.addSuppressedMethod as? Method)?.invoke(cause, exception)
    }

    /**
     * Returns a new instance of the [Random] class
     * @return a newly created Random
     */
    open fun newRandom(): Random = StoredRandom()

}

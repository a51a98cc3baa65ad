/*
 * Finds Throwable's addSuppressed and getSuppressed methods once, when the private object is first
 * accessed. addSuppressed invokes the first of these when it was found. Subclasses may override
 * both it and createStrategy.
 */
package app.throwable

import java.lang.reflect.Method
import strategy.DefaultStrategy
import strategy.Strategy
import util.collections.singleElementOrNull

/**
 * Adds suppressed exceptions through Throwable methods looked up by reflection.
 */
abstract class ThrowableSuppressor {

    open fun createStrategy(): Strategy = DefaultStrategy()

    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        // If no method was found, the call does nothing.
        SuppressedMethods.addSuppressedMethod?.let {
            it.invoke(cause, exception)
        }
    }

    private object SuppressedMethods {
        val getSuppressedMethod: Method?
        val addSuppressedMethod: Method?

        init {
            val methods = Throwable::class.java.methods
            var method = methods.firstOrNull {
                // Matches addSuppressed on its parameter types as well, while getSuppressed below
                // is matched by name alone and the first hit is kept.
                it.name.contentEquals("addSuppressed") && it.parameterTypes.singleElementOrNull() == Throwable::class.java
            }

            addSuppressedMethod = method

            method = methods.firstOrNull {
                it.name.contentEquals("getSuppressed")
            }

            getSuppressedMethod = method
        }
    }
}

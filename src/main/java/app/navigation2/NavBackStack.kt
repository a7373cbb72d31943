package app.navigation2

import android.os.Bundle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

abstract class NavBackStack {
    /**
     * Fair lock, so waiting threads get it in arrival order. Only popTo and append take it.
     */
    private val lock = ReentrantLock(true)

    var isInitialized = false

    private val mutableBackStack = MutableStateFlow(emptyList<NavBackStackEntry>())

    // entries whose transition is still running
    private val mutablePendingEntries = MutableStateFlow(emptySet<NavBackStackEntry>())

    val backStackFlow = mutableBackStack.asStateFlow()
    val pendingEntriesFlow = mutablePendingEntries.asStateFlow()

    abstract fun createBackStackEntry(
        destination: NavDestination,
        arguments: Bundle?
    ): NavBackStackEntry

    // the entry's transition is done, so it is no longer pending
    open fun addPending(entry: NavBackStackEntry) {
        mutablePendingEntries.value -= entry
    }

    // swaps the top of the back stack for the given entry
    open fun push(backStackEntry: NavBackStackEntry) {
        mutableBackStack.apply {
            // last() throws on an empty stack. minus drops the first entry equal to the top, then
            // the new entry goes on the end.
            this.value = value
                .minus(value.last())
                .plus(backStackEntry)
        }
    }

    // keeps only the entries below popUpTo
    @Suppress("unused_parameter")
    open fun popTo(popUpTo: NavBackStackEntry, withTransition: Boolean) = lock.withLock {
        // Keeps the entries before the first match: [A, B, C] popped to B gives [A]. If popUpTo is
        // not on the stack, the stack is left as it is.
        mutableBackStack.value = mutableBackStack.value.takeWhile { it != popUpTo }
    }

    open fun popWithTransition(popUpTo: NavBackStackEntry, withTransition: Boolean) {
        mutablePendingEntries.apply {
            value += popUpTo

            // the entry below popUpTo, which becomes visible again, is pending as well
            backStackFlow.value.let { stack ->
                stack.findLast {
                    // Finds the entry just below popUpTo. It is null when popUpTo is at the bottom
                    // or not on the stack.
                    it != popUpTo && stack.lastIndexOf(it) < stack.lastIndexOf(popUpTo)
                }
            }?.also {
                value += it
            }
        }

        // Pending entries are set before the pop, so collectors see them before the stack shrinks.
        popTo(popUpTo, withTransition)
    }

    open fun append(backStackEntry: NavBackStackEntry) = lock.withLock {
        mutableBackStack.value += backStackEntry
    }

    // both the current top entry and the new one are pending while the transition runs
    open fun replace(backStackEntry: NavBackStackEntry) {
        backStackFlow.value.lastOrNull()?.let { previousTop ->
            mutablePendingEntries.value += previousTop
        }

        mutablePendingEntries.value += backStackEntry

        // The old top is read above, before this append changes it.
        append(backStackEntry)
    }
}

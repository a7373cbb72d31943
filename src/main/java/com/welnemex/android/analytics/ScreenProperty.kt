/*
 * Describes analytics screens as a closed set of Serializable variants: a placeholder, orphan, tab
 * and flow screen records, and two singleton variants grouped under NonTrackingProperty. Each
 * record class hand-writes equals, hashCode and toString over its constructor fields, so two
 * instances built from equal arguments compare equal and can serve as map or set keys. Because the
 * base type is sealed, a Kotlin when over a ScreenProperty can be exhaustive without an else
 * branch, and adding a variant makes such whens fail to compile until it is handled.
 */
package com.welnemex.android.analytics

import java.io.Serializable

sealed class ScreenProperty : Serializable {

    /**
     * Only for screens that have not been implemented yet
     */
    class Placeholder constructor(private val screen: Screen) : ScreenProperty() {
        override fun toString(): String{
            return "Placeholder(screen=$screen)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Placeholder) return false
            if (screen != other.screen) return false
            return true
        }

        override fun hashCode(): Int {
            return screen.hashCode()
        }

        val todoLabel = "todo_${screen.screenName}"
    }

    /**
     * For screens that don't fall under the flow screen or tab screen hierarchy
     */
    class OrphanScreenProperty(
        val screenName: String,
        val integrations: Integration? = null
    ) : ScreenProperty() {

        override fun toString(): String {
            return "OrphanScreenProperty(screenName=$screenName, integrations=$integrations)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OrphanScreenProperty) return false
            if (screenName != other.screenName) return false
            if (integrations != other.integrations) return false
            return true
        }

        /**
         * Uses the same 31-multiplier scheme a data class would, and a null integrations adds 0,
         * so for screenName "a" with no integrations the hash is 97 * 31 + 0 = 3007.
         */
        override fun hashCode(): Int {
            var result = screenName.hashCode()
            result = 31 * result + (integrations?.hashCode() ?: 0)
            return result
        }
    }

    class TabScreenProperty(
        val tabName: String,
        val screenName: String,
        val value: Any? = null,
        val integrations: Integration? = null
    ) : ScreenProperty() {

        override fun toString(): String {
            return "TabScreenProperty(tabName=$tabName, screenName=$screenName, value=$value, integrations=$integrations)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TabScreenProperty) return false

            if (tabName != other.tabName) return false
            if (screenName != other.screenName) return false
            // value is typed Any?, so it is compared through that object's own equals, and two
            // instances match only if the passed values define equality consistently.
            if (value != other.value) return false
            if (integrations != other.integrations) return false

            return true
        }

        override fun hashCode(): Int {
            var result = tabName.hashCode()
            result = 31 * result + screenName.hashCode()
            result = 31 * result + (value?.hashCode() ?: 0)
            result = 31 * result + (integrations?.hashCode() ?: 0)
            return result
        }
    }

    class FlowScreenProperty(
        val module: Module,
        val screen: Screen,
        val integrations: Integration? = null,
            // used for value of screen
        val value: Any? = null
    ) : ScreenProperty() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is FlowScreenProperty) return false
            if (module != other.module) return false
            if (screen != other.screen) return false
            if (integrations != other.integrations) return false
            if (value != other.value) return false
            return true
        }

        /**
         * hashCode must only use fields that equals compares, otherwise equal instances could land
         * in different hash buckets.
         */
        override fun hashCode(): Int {
            var result = module.hashCode()
            result = 31 * result + screen.hashCode()
            result = 31 * result + (integrations?.hashCode() ?: 0)
            result = 31 * result + (value?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "FlowScreenProperty(module=$module, screen=$screen, integrations=$integrations, value=$value)"
        }
    }

    /**
     * Both variants are objects with no fields, so a single is NonTrackingProperty check covers
     * them together.
     */
    sealed class NonTrackingProperty: ScreenProperty() {
        /**
         * Any screen explicitly declared as untracked
         */
        object UntrackedScreenProperty : NonTrackingProperty()

        object PrivacyBlocked : NonTrackingProperty()
    }

}

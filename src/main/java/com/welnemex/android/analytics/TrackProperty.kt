/*
 * Describes analytics track events as a closed Serializable hierarchy alongside ScreenProperty: a
 * placeholder keyed by a track name, orphan and orphan-screen records, tab and flow records that
 * also name a parent screen, and a singleton under NonTrackingProperty. The two orphan variants
 * are data classes, while the placeholder, tab and flow variants hand-write equals, hashCode and
 * toString over their constructor fields, giving all of them value equality. Java serialization of
 * an instance also writes its fields, so an object passed as value that is not Serializable makes
 * writing fail with NotSerializableException.
 */
package com.welnemex.android.analytics

import java.io.Serializable

sealed class TrackProperty: Serializable {

    /**
     * Only for tracks that have not been implemented yet
     */
    class Placeholder constructor(private val trackName: String) : TrackProperty() {

        override fun toString(): String {
            return "Placeholder(trackName=$trackName)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Placeholder) return false

            if (trackName != other.trackName) return false

            return true
        }

        override fun hashCode(): Int {
            return trackName.hashCode()
        }

        val todoLabel = "todo_${trackName}"
    }

    /**
     * As a data class it gets equals, hashCode, toString, copy and componentN from all four
     * constructor parameters, in declaration order.
     */
    data class OrphanTrackProperty(
        val intent: String,
        val trackName: String,
        val integrations: Integration? = null,
        // used for value of track
        val value: Any? = null
    ) : TrackProperty()

    /**
     * Same generated members as OrphanTrackProperty, with parentScreen added as a plain String
     * rather than a Screen.
     */
    data class OrphanScreenTrackProperty(
        val parentScreen: String,
        val intent: String,
        val trackName: String,
        val integrations: Integration? = null,
        // used for value of track
        val value: Any? = null
    ) : TrackProperty()

    class TabTrackProperty(
        val tabName: String,
        val parentScreen: String,
        val intent: String,
        val trackName: String,
        val integrations: Integration? = null,
        // used for value of track
        val value: Any? = null
    ): TrackProperty() {

        /**
         * Lists trackName before intent, unlike the constructor order; this changes only the text,
         * not equality.
         */
        override fun toString(): String {
            return "TabTrackProperty(tabName=$tabName, parentScreen=$parentScreen, trackName=$trackName, intent=$intent, integrations=$integrations, value=$value)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TabTrackProperty) return false

            if (tabName != other.tabName) return false
            if (parentScreen != other.parentScreen) return false
            if (trackName != other.trackName) return false
            if (intent != other.intent) return false
            if (integrations != other.integrations) return false
            if (value != other.value) return false

            return true
        }

        /**
         * Field order matches equals; any field added to the class has to enter equals and
         * hashCode together so that equal instances keep equal hashes.
         */
        override fun hashCode(): Int {
            var result = tabName.hashCode()
            result = 31 * result + parentScreen.hashCode()
            result = 31 * result + trackName.hashCode()
            result = 31 * result + intent.hashCode()
            result = 31 * result + (integrations?.hashCode() ?: 0)
            result = 31 * result + (value?.hashCode() ?: 0)
            return result
        }
    }

    class FlowTrackProperty(
        val module: Module,
        val parentScreen: Screen,
        val intent: String,
        val trackName: String,
        val integrations: Integration? = null,
        // used for value of track
        val value: Any? = null
    ) : TrackProperty() {

        override fun toString(): String {
            return "FlowTrackProperty(module=$module, parentScreen=$parentScreen, trackName=$trackName, intent=$intent, integrations=$integrations, value=$value)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is FlowTrackProperty) return false

            if (module != other.module) return false
            // parentScreen here is a Screen compared through its own equals, unlike the String
            // parentScreen of the tab and orphan-screen variants.
            if (parentScreen != other.parentScreen) return false
            if (trackName != other.trackName) return false
            if (intent != other.intent) return false
            if (integrations != other.integrations) return false
            if (value != other.value) return false

            return true
        }

        override fun hashCode(): Int {
            var result = module.hashCode()
            result = 31 * result + parentScreen.hashCode()
            result = 31 * result + trackName.hashCode()
            result = 31 * result + intent.hashCode()
            result = 31 * result + (integrations?.hashCode() ?: 0)
            result = 31 * result + (value?.hashCode() ?: 0)
            return result
        }
    }

    /**
     * Holds only PrivacyBlocked, so a when over this nested type needs just that one branch to be
     * exhaustive.
     */
    sealed class NonTrackingProperty: TrackProperty() {
        object PrivacyBlocked : NonTrackingProperty()
    }
}

package com.welnemex.util.ui

import java.io.Serializable

/**
 * Base type of the results a dialog hands back to the screen below it, under the
 * "dialog_result" key of the previous back stack entry's SavedStateHandle, or as a navigation
 * argument (e.g. the retry action of an API error dialog).
 *
 * Each dialog declares its own sealed subclasses. Serializable so the results can be stored in a
 * SavedStateHandle and a Bundle.
 */
abstract class DialogResult : Serializable

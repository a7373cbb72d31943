package com.welnemex.android.ui.home.card.event

import java.io.Serializable

/**
 * Not sealed: the Java events of this package implement it too, and javac refuses a Java class
 * as a subtype of a Kotlin sealed interface.
 */
@Suppress("EmptyClassBlock")
interface ICardEvent : Serializable

package com.welnemex.android.analytics

import java.io.Serializable

/**
 * Abstract class that represents a track event in the analytics taxonomy.
 */
abstract class Track(val trackName: String) : Serializable

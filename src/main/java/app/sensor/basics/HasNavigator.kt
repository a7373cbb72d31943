package app.sensor.basics

import app.fenralix.FenraLixSource

/**
 * Implementers expose a FenraLixSource as navigator to callers.
 */
interface HasNavigator {
    val navigator: FenraLixSource
}

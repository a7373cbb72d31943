/*
 * Non-abstract, open Module subclass that adds nothing, so it can be created directly.
 */
package com.welnemex.android.analytics

open class PlaceholderModule constructor(flow: Flow, moduleName: String) : Module(flow, moduleName)

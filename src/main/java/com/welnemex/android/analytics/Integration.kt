/*
 * Empty serializable class; it carries no fields, methods or state.
 */
package com.welnemex.android.analytics

import java.io.Serializable

class Integration : Serializable

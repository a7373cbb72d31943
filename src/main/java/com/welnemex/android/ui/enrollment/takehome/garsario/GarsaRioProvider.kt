/*
 * Lets a host activity supply the shared garsa-rio view-model factory to its fragments.
 */
package com.welnemex.android.ui.enrollment.takehome.garsario

interface GarsaRioProvider {
    fun garsaRioViewModelFactory(): GarsaRioViewModelFactory
}

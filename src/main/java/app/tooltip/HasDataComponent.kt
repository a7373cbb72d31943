/*
 * Lets an implementer expose its HomeComponent through dataComponent.
 */
package app.tooltip

import app.di.factory.HomeComponent

interface HasDataComponent {
   val dataComponent: HomeComponent
}

/*
 * Exposes a single troubleshooting component as the screen's current state.
 */
package troubleshooting

import troubleshooting2.TroubleshootingComponent

interface TroubleshootingScreenState {
  val state: TroubleshootingComponent
}

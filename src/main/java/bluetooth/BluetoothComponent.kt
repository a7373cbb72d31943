/*
 * Declares a component that exposes a HubViewModelFactory as its presenter.
 */
package bluetooth

import app.hub.HubViewModelFactory

interface BluetoothComponent {
    val presenter: HubViewModelFactory
}

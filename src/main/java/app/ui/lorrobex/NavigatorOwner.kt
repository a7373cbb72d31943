/*
 * Declares that an implementer exposes an EventFactoryProvider through its navigator property.
 */
package app.ui.lorrobex

import lorrobex.factory.EventFactoryProvider

interface NavigatorOwner {
    val navigator: EventFactoryProvider
}

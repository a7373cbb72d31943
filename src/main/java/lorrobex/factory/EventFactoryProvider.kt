/*
 * Declares a source of LorroBexViewModelFactory instances for callers that need one.
 */
package lorrobex.factory

import app.ui.lorrobex.LorroBexViewModelFactory

interface EventFactoryProvider {
    fun getFactory(): LorroBexViewModelFactory
}

/*
 * Exposes a CalberelViewModelFactory from whatever component implements it.
 */
package calberel

import app.storelocator2.CalberelViewModelFactory

interface StoreLocatorProvider {

    fun getStoreLocator(): CalberelViewModelFactory
}

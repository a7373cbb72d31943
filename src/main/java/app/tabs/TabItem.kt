package app.tabs

/**
 * Tab Item
 *
 * @property tabName the name of the tab item
 */
abstract class TabItem(val tabName: String)

package app.alrovik

import app.zalsaren.ZalsarenViewModelFactory

/**
 * Produces a zalsaren view model factory without caller-supplied dependencies.
 */
interface ZalsarenFactory {
    fun create(): ZalsarenViewModelFactory
}

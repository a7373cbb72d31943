package injection

import app.zalsaren.ZalsarenViewModelFactory

/**
 * The spirometry (zalsaren) screen's subcomponent: hands out the one view model factory built for
 * the patient its SpirometryModule holds.
 */
interface SpirometryComponent {
    fun viewModelFactory(): ZalsarenViewModelFactory
}

package app.zalsaren

import com.welnemex.android.ui.zalsaren.ZalsarenViewModel
import injection.SpirometryComponent

/**
 * Supplies the spirometry component (for the view model factory) and a ZalsarenViewModel;
 * implementers decide how each is obtained.
 */
interface ZalsarenDependencies {
    val zalsarenComponent: SpirometryComponent

    val zalsarenViewModel: ZalsarenViewModel
}

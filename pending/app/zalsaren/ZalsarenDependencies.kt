package app.zalsaren

import app.alrovik.ZalsarenFactory
import com.welnemex.android.ui.zalsaren.ZalsarenViewModel

/**
 * Supplies a ZalsarenFactory as navigator and a ZalsarenViewModel; implementers decide how
 * each is obtained.
 */
interface ZalsarenDependencies {
    val navigator: ZalsarenFactory

    val zalsarenViewModel: ZalsarenViewModel
}

/*
 * Switches an image view and its progress bar between loading and shown states, for either a local
 * drawable or a URL fetched with Picasso.
 */
package app.image

import android.widget.ImageView
import android.widget.ProgressBar
import app.core.ViewUtils
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

object ImageLoader {
    /**
     * The resource is shown at once, so the spinner is hidden here, not shown.
     */
    @JvmStatic
    fun setImageResourceWithSpinner(imageView: ImageView, progressBar: ProgressBar, imageResId: Int) {
        ViewUtils.setVisible(imageView)
        ViewUtils.setInvisible(progressBar)
        imageView.setImageResource(imageResId)
    }

    @JvmStatic
    fun loadImageWithCallbacks(
        imageView: ImageView,
        progressBar: ProgressBar,
        url: String?,
        callback: (() -> Unit)? = null
    ) {
        // The image is made invisible rather than gone, so it keeps its layout space while
        // loading; the callback runs after either outcome.
        ViewUtils.setVisible(progressBar)
        ViewUtils.setInvisible(imageView)
        Picasso
            .get()
            .load(url)
            .into(imageView, object : Callback {
                override fun onError(e: Exception) {
                    // On failure the image is set gone, which frees its space instead of leaving a
                    // blank area.
                    ViewUtils.setGone(imageView)
                    ViewUtils.setInvisible(progressBar)
                    callback?.invoke()
                }

                override fun onSuccess() {
                    ViewUtils.setVisible(imageView)
                    ViewUtils.setInvisible(progressBar)
                    callback?.invoke()
                }
            })
    }

    fun loadImage(view: ImageView?, url: String?) {
        Picasso.get().load(url).into(view)
    }
}

/*
 * Renders a sensor badge: a circular background whose colour reflects address validity and
 * medication type, optionally overlaid with a small icon for the sensor model. bindSensorData
 * converts the dp sizes and elevation from CircularSensorImageViewData to pixels. It writes them
 * onto the existing layout params of both child views. The two children come from the inflated
 * layout and are looked up once in init.
 */
package com.welnemex.android.ui.common

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.sensor.reminder.SensorAssets
import com.asthmapolis.mobile.R
import com.welnemex.data.medication.enums.MedicationType
import com.welnemex.data.user.model.enums.SensorModel

class CircularSensorImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Nullable because findViewById returns null when the layout lacks the id, so every use goes
     * through safe calls.
     */
    private val background: View?
    private val sensorImageView: ImageView?

    init {
        inflate(context, R.layout.circular_sensor_imageview, this)
        background = findViewById(R.id.background)
        sensorImageView = findViewById(R.id.sensorImageView)
    }

    fun bindSensorData(sensorData: CircularSensorImageViewData) {
        // An invalid address forces the gray background whatever the medication type. Otherwise
        // CONTROLLER gets its own background and every other type gets the rescue one.
        val backgroundId: Int = if (!sensorData.sensorAddressValid) {
            R.drawable.sensor_gray_background
        } else if (sensorData.medicationType === MedicationType.CONTROLLER) {
            R.drawable.sensor_controller_background
        } else {
            R.drawable.sensor_rescue_background
        }
        // Converts dp to pixels by multiplying by the screen density: an elevation of 4 at a
        // density of 2.0 gives 8 px.
        val elevation = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            sensorData.viewElevation,
            resources.displayMetrics
        )

        background?.setBackgroundResource(backgroundId)
        background?.elevation = elevation
        val bgSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            sensorData.backgroundWidth.toFloat(),
            resources.displayMetrics
        ).toInt()
        background?.layoutParams?.width = bgSize
        background?.layoutParams?.height = bgSize
        val sensorModel: SensorModel? = sensorData.sensorModel
        if (sensorModel != null) {
            sensorImageView?.setImageResource(SensorAssets.getSmallSensorIconResId(sensorModel))
            sensorImageView?.visibility = View.VISIBLE
            sensorImageView?.elevation = elevation
            val sensorSize = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                sensorData.sensorWidth.toFloat(),
                resources.displayMetrics
            ).toInt()
            sensorImageView?.layoutParams?.width = sensorSize
            sensorImageView?.layoutParams?.height = sensorSize
        } else {
            // INVISIBLE hides the icon but keeps its space in the layout.
            sensorImageView?.visibility = View.INVISIBLE
        }
    }

    companion object
}

/*
 * Turns a forecast-change push payload into a custom notification that shows a day's risk level,
 * temperature, humidity and air quality. handle checks the payload's required string fields and
 * parses the "last" field as a DailyRisk. Then, on the io dispatcher of the injected scope, it
 * posts only if the payload's uid equals the stored session user ID. postNotification builds a
 * RemoteViews layout, fills it through bindAll, whose binders each write their own view ids, and
 * hands it to NotificationManager under an ID derived from data_uid. A missing field, a parse
 * failure or a user mismatch is logged and ends the handling with nothing shown.
 */
package com.welnemex.android.push

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.ShapeDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.RemoteViews
import androidx.annotation.ColorInt
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.asthmapolis.mobile.R
import com.welnemex.android.ui.NotificationHandlerActivity
import com.welnemex.android.ui.common.DailyRiskDrawable
import com.welnemex.android.util.AppPreferenceStorage
import com.welnemex.api.common.service.JsonHelper
import com.welnemex.data.common.DailyRisk
import coroutines.CoroutineDispatchers
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logging.Logger
import notifications.PushHandler
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle
import org.threeten.bp.temporal.ChronoUnit.DAYS

/**
 * PushHandler for forecast-change messages; it holds no mutable state of its own, and every call
 * to handle works only from its payload and the injected services.
 */
class ForecastChangePushMessage(
    private val application : Application,
    private val dispatchers : CoroutineDispatchers,
    private val externalScope : CoroutineScope,
    private val preferenceUtils : AppPreferenceStorage,
    private val notificationManager : NotificationManager,
    private val jsonHelper : JsonHelper
) : PushHandler {

    private fun bindAqi(views : RemoteViews, risk : DailyRisk) {
        val context = application.applicationContext
        // Each known air quality category maps to a label string and a coloured dot drawable; any
        // other value falls to the else branch, which shows the Unknown label with a light gray
        // dot.
        val aqiRiskPair = when (risk.aqiCategory) {
            DailyRisk.AqiCategory.GOOD -> context.getString(R.string.dailyRiskCardLabelAirQualityGood) to R.drawable.dot_green
            DailyRisk.AqiCategory.UNHEALTHYFORSENSITIVEGROUPS -> context.getString(R.string.dailyRiskCardLabelAirQualityUnhealthyForSensitiveGroups) to R.drawable.dot_orange
            DailyRisk.AqiCategory.UNHEALTHY -> context.getString(R.string.dailyRiskCardLabelAirQualityUnhealthy) to R.drawable.dot_orange
            DailyRisk.AqiCategory.VERYUNHEALTHY -> context.getString(R.string.dailyRiskCardLabelAirQualityVeryUnhealthy) to R.drawable.dot_red
            DailyRisk.AqiCategory.HAZARDOUS -> context.getString(R.string.dailyRiskCardLabelAirQualityHazardous) to R.drawable.dot_red
            DailyRisk.AqiCategory.EXCELLENT -> context.getString(R.string.dailyRiskCardLabelAirQualityExcellent) to R.drawable.dot_green
            DailyRisk.AqiCategory.FAIR -> context.getString(R.string.dailyRiskCardLabelAirQualityFair) to R.drawable.dot_green
            DailyRisk.AqiCategory.MODERATE -> context.getString(R.string.dailyRiskCardLabelAirQualityModerate) to R.drawable.dot_orange
            DailyRisk.AqiCategory.LOW -> context.getString(R.string.dailyRiskCardLabelAirQualityLow) to R.drawable.dot_red
            DailyRisk.AqiCategory.POOR -> context.getString(R.string.dailyRiskCardLabelAirQualityPoor) to R.drawable.dot_red
            else -> context.getString(R.string.dailyRiskCardLabelAirQualityUnknown) to R.drawable.dot_light_gray
        }
        val label = context.getString(R.string.dailyRiskCardRiskAirQualityLabel)
        val (message, icon) = aqiRiskPair
        // The label and category text go into the aqiTextView row, with the dot as the row's
        // leading icon.
        bindLabel(views, R.id.aqiTextView, icon, label, message)
    }

    private fun bindHumidity(views : RemoteViews, risk : DailyRisk) {
        val context = application.applicationContext
        // Same pattern as bindAqi: LOW, MEDIUM and HIGH get green, orange and red dots, and any
        // other value shows Unknown in gray.
        val humidityRiskPair = when (risk.humidityInterpretation) {
            DailyRisk.ValueInterpretation.LOW -> context.getString(R.string.dailyRiskCardLabelHumidityLow) to R.drawable.dot_green
            DailyRisk.ValueInterpretation.MEDIUM -> context.getString(R.string.dailyRiskCardLabelHumidityModerate) to R.drawable.dot_orange
            DailyRisk.ValueInterpretation.HIGH -> context.getString(R.string.dailyRiskCardLabelHumidityHigh) to R.drawable.dot_red
            else -> context.getString(R.string.dailyRiskCardLabelHumidityUnknown) to R.drawable.dot_light_gray
        }
        val label = context.getString(R.string.dailyRiskCardRiskHumidityLabel)
        val (message, icon) = humidityRiskPair
        bindLabel(views, R.id.humidityTextView, icon, label, message)
    }

    private fun bindTitleAndMessage(views : RemoteViews, title : String, message : String) {
        views.setTextViewText(R.id.title, title)
        views.setTextViewText(R.id.message, message)
    }

    /**
     * Each binder writes a separate set of view ids on the same RemoteViews, so their order does
     * not change the result; all of them must run before the views are attached to the
     * notification.
     */
    private fun bindAll(time: OffsetDateTime, views : RemoteViews, risk : DailyRisk, title : String, message : String) {
        bindTitleAndMessage(views, title, message)
        bindTimestamp(views, time, risk)
        bindRisk(views, risk)
        bindTemperature(views, risk)
        bindHumidity(views, risk)
        bindAqi(views, risk)
    }

    private fun bindRisk(views : RemoteViews, risk : DailyRisk) {
        val context = application.applicationContext
        // Exactly one of the three risk state views is left visible, and the matching
        // DailyRiskDrawable state is chosen for the forecast image.
        val drawableToSet : ShapeDrawable = when (risk.riskInterpretation) {
            DailyRisk.ValueInterpretation.LOW -> {
                views.setViewVisibility(R.id.riskStateLow, View.VISIBLE)
                views.setViewVisibility(R.id.riskStateMedium, View.GONE)
                views.setViewVisibility(R.id.riskStateHigh, View.GONE)
                DailyRiskDrawable.create(context, DailyRiskDrawable.State.LOW_END)
            }
            DailyRisk.ValueInterpretation.MEDIUM -> {
                views.setViewVisibility(R.id.riskStateLow, View.GONE)
                views.setViewVisibility(R.id.riskStateMedium, View.VISIBLE)
                views.setViewVisibility(R.id.riskStateHigh, View.GONE)
                DailyRiskDrawable.create(context, DailyRiskDrawable.State.MEDIUM_END)
            }
            DailyRisk.ValueInterpretation.HIGH -> {
                views.setViewVisibility(R.id.riskStateLow, View.GONE)
                views.setViewVisibility(R.id.riskStateMedium, View.GONE)
                views.setViewVisibility(R.id.riskStateHigh, View.VISIBLE)
                DailyRiskDrawable.create(context, DailyRiskDrawable.State.HIGH_END)
            }
            else -> {
                // An unrecognised risk value is logged and displayed as MEDIUM, so the layout
                // never ends up with all three state views hidden.
                views.setViewVisibility(R.id.riskStateLow, View.GONE)
                views.setViewVisibility(R.id.riskStateMedium, View.VISIBLE)
                views.setViewVisibility(R.id.riskStateHigh, View.GONE)
                Logger.error("Unknown risk value %s", risk.riskInterpretation)
                DailyRiskDrawable.create(context, DailyRiskDrawable.State.MEDIUM_END)
            }
        }

        val resources = context.resources
        val width = resources.getDimension(R.dimen.asthma_forecast_changed_notification_risk_image_width).toInt()
        val height = resources.getDimension(R.dimen.asthma_forecast_changed_notification_risk_image_height).toInt()
        // The drawable gets an explicit size from dimension resources so that toBitmap renders it
        // at that size instead of falling back to 1x1.
        drawableToSet.intrinsicWidth = width
        drawableToSet.intrinsicHeight = height
        // The drawable is passed as a bitmap, because RemoteViews can only carry an image as a
        // resource id or a bitmap, not as an arbitrary Drawable instance.
        views.setImageViewBitmap(R.id.forecastImage, drawableToSet.toBitmap())
    }

    /**
     * Builds text of the form label, a space, then message, with only the message coloured by
     * propellerBlueTextColor. It then puts iconId in the start slot of the TextView's compound
     * drawables, with 0 for the other three slots.
     */
    private fun bindLabel(views : RemoteViews, viewId : Int, iconId : Int, label : CharSequence, message : CharSequence) {
        var context = application.applicationContext
        @ColorInt val propellerBlue = ContextCompat.getColor(context, R.color.propellerBlueTextColor)
        val spannableStringBuilder = SpannableStringBuilder()
        spannableStringBuilder.append(SpannableString(label))
        spannableStringBuilder.append(" ")

        val dataString = SpannableString(message)
        // The span covers the message from 0 to its length, so the label before it keeps the
        // TextView's default colour.
        dataString.setSpan(ForegroundColorSpan(propellerBlue), 0, dataString.length, 0)
        spannableStringBuilder.append(dataString)
        views.setTextViewText(viewId, spannableStringBuilder)
        views.setTextViewCompoundDrawables(viewId, iconId, 0, 0, 0)
    }

    private fun bindTemperature(views : RemoteViews, risk : DailyRisk) {
        val context = application.applicationContext
        // Same pattern as bindHumidity, but for temperature.
        val temperatureRiskPair = when (risk.temperatureInterpretation) {
            DailyRisk.ValueInterpretation.LOW -> context.getString(R.string.dailyRiskCardLabelTemperatureLow) to R.drawable.dot_green
            DailyRisk.ValueInterpretation.MEDIUM -> context.getString(R.string.dailyRiskCardLabelTemperatureModerate) to R.drawable.dot_orange
            DailyRisk.ValueInterpretation.HIGH -> context.getString(R.string.dailyRiskCardLabelTemperatureHigh) to R.drawable.dot_red
            else -> context.getString(R.string.dailyRiskCardLabelTemperatureUnknown) to R.drawable.dot_light_gray
        }
        val temperature = context.getString(R.string.dailyRiskCardRiskTemperatureLabel)
        val (message, icon) = temperatureRiskPair
        bindLabel(views, R.id.temperatureTextView, icon, temperature, message)
    }

    private fun bindTimestamp(views : RemoteViews, time: OffsetDateTime, risk : DailyRisk) {
        val context = application.applicationContext
        val locationName = risk.locationDescription

        // The forecast time is moved into the device's current time zone before its time and date
        // are formatted, so the notification shows local wall-clock values.
        val forecastTimeDate = risk.forecastTime.atZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime()
        val formattedTime = forecastTimeDate.format(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT))

        // now is converted the same way, so the day comparison below uses two local dates in the
        // same zone.
        val nowDate = time.atZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime()
        // DAYS.between counts calendar days from now's local date to the forecast's local date,
        // so a forecast on an earlier day gets a negative offset. For example, a forecast at
        // 08:00 and now at 20:00 the next day give -1.
        val daysOffset = DAYS.between(nowDate.toLocalDate(), forecastTimeDate.toLocalDate()).toInt()
        // Offset 0 shows the today string and -1 shows yesterday. Any other offset, including
        // future days such as +1, shows the short localized date of the forecast.
        val dayRequestedFor = when (daysOffset) {
            0 -> context.getString(R.string.today)
            -1 -> context.getString(R.string.yesterday)
            else -> forecastTimeDate.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT))
        }

        // The template receives the location, the day text and the short local time, in that
        // order.
        val timestamp = context.getString(R.string.asthmaForecastChangedNotificationTimestamp, locationName, dayRequestedFor, formattedTime)
        views.setTextViewText(R.id.timestampTextView, timestamp)
    }

    private fun Drawable.toBitmap(): Bitmap {
        // A BitmapDrawable returns its existing bitmap without drawing anything.
        if (this is BitmapDrawable) {
            return bitmap
        }

        // Width and height are clamped to at least 1, because Bitmap.createBitmap throws for zero
        // or negative sizes; a drawable with no intrinsic size becomes a 1x1 bitmap.
        val width = if (intrinsicWidth > 0) intrinsicWidth else 1
        val height = if (intrinsicHeight > 0) intrinsicHeight else 1
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // The bounds are set to the full canvas so that draw fills the whole bitmap.
        setBounds(0, 0, canvas.width, canvas.height)
        draw(canvas)
        return bitmap
    }

    private fun postNotification(time: OffsetDateTime, risk: DailyRisk, dataUid: String, title: String, message: String) {
        val context = application.applicationContext
        // The ID depends only on data_uid, so a second push with the same data_uid replaces the
        // earlier notification instead of adding a new one.
        val notificationId = ("forecastTransition" + dataUid).hashCode()

        // The bundle carries the notification ID and data_uid into the content intent that
        // NotificationHandlerActivity builds.
        val intentBundle = Bundle()
        intentBundle.putInt("notificationId", notificationId)
        intentBundle.putString("data_uid", dataUid)
        val resultPendingIntent: PendingIntent = NotificationHandlerActivity.createPendingIntent(
            context, "com.welnemex.action.forecast_changed_notification", intentBundle
        )

        val expandedView = RemoteViews(context.packageName, R.layout.notification_asthma_forecast_change)
        bindAll(time, expandedView, risk, title, message)

        val notification: Notification
        // The custom view is wrapped in DecoratedCustomViewStyle, so the system draws its standard
        // header around it. The plain title and text are also set on the notification.
        // setAutoCancel removes the notification when it is tapped.
        val builder = androidx.core.app.NotificationCompat.Builder(context, NotificationHelper.NotificationChannel.ENVIRONMENTAL_UPDATES.channelId)
            .setSmallIcon(R.drawable.ic_notification)
            .setAutoCancel(true)
            .setContentTitle(title)
            .setContentText(message)
            .setCustomContentView(expandedView)
            .setStyle(NotificationCompat.DecoratedCustomViewStyle())
            .setContentIntent(resultPendingIntent)
        notification = builder.build()

        notificationManager.notify(notificationId, notification)
    }

    /**
     * Checks are done in order and stop at the first failure, each with its own log line. uid,
     * data_uid, message, title and last must all be present as strings; otherwise nothing is
     * posted.
     */
    override fun handle(payload: Bundle) {
        val userId = payload.getString("uid")
        if (userId == null) {
            Logger.error("Required field uid not found.")
            return
        }

        val dataUid = payload.getString("data_uid")
        if (dataUid == null) {
            Logger.error("Required field data_uid not found.")
            return
        }

        val messageValue = payload.getString("message")
        if (messageValue == null) {
            Logger.error("Required field message not found.")
            return
        }
        val title = payload.getString("title")
        if (title == null) {
            Logger.error("Required field title missing.")
            return
        }

        val lastValue = payload.getString("last")
        if (lastValue == null) {
            Logger.error("Required field last not found")
            return
        }
        // fromJson can either throw or return null for bad input, so both cases are handled and
        // each ends the call with a log entry.
        val risk: DailyRisk?
        try {
            risk = jsonHelper.fromJson(lastValue, DailyRisk::class.java)
        } catch (ex : Exception) {
            // The log line includes the raw "last" string, to show what could not be parsed.
            Logger.error("Error parsing DailyRisk field\n%s", lastValue)
            return
        }
        if (risk == null) {
            Logger.error("Daily risk payload invalid.")
            return
        }

        // handle returns after launching this job. Reading the session user and posting the
        // notification happen later, on the io dispatcher within externalScope.
        externalScope.launch(CoroutineName("handleForecastChangePushMessage") + dispatchers.io()) {
            val currentUserId = preferenceUtils.sessionUserId
            // The notification is posted only when the payload's uid equals the current session
            // user ID. A mismatch is logged as an IllegalArgumentException and nothing is shown.
            if (userId != currentUserId) {
                Logger.error(IllegalArgumentException("Push message user ID $userId does not match authenticated user ID $currentUserId"))
            } else {
                // The current time is read here, when posting, and bindTimestamp uses it to choose
                // between today, yesterday and a date.
                val time = OffsetDateTime.now()
                postNotification(time, risk, dataUid, title, messageValue)
            }
        }
    }
}

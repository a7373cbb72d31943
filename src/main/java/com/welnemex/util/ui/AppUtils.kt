package com.welnemex.util.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.recyclerview.widget.DiffUtil

object AppUtils {

    /**
     * Opens the system settings page of this app (permissions, notifications), e.g. after the user
     * denied a permission for good and it can only be granted there.
     */
    @JvmStatic
    fun openAppSettings(activity: Activity) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            .setData(Uri.fromParts("package", activity.packageName, null))
        activity.startActivity(intent)
    }

    /**
     * Item callback for a ListAdapter: rows are the same item when sameItem says so, and
     * their contents are the same when the items are equal.
     */
    @JvmStatic
    fun <T : Any> createDiffCallback(sameItem: (oldItem: T, newItem: T) -> Boolean): DiffUtil.ItemCallback<T> =
        object : DiffUtil.ItemCallback<T>() {
            override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = sameItem(oldItem, newItem)

            override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem
        }
}

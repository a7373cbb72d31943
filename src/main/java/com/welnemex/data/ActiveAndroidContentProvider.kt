/*
 * Content provider whose ActiveAndroid configuration is built from its context, which must be
 * non-null or IllegalStateException is thrown.
 */
package com.welnemex.data

import com.activeandroid.Configuration
import com.activeandroid.content.ContentProvider

class ActiveAndroidContentProvider : ContentProvider() {

    override fun getConfiguration(): Configuration =
        ActiveAndroidConfiguration().create(context
                ?: throw IllegalStateException())
}

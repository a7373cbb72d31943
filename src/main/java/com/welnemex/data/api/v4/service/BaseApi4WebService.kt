/*
 * Makes any service extending this class parse JSON with the Gson from a new Api4JsonHelper.
 */
package com.welnemex.data.api.v4.service

import com.google.gson.Gson
import com.welnemex.data.api.common.AbstractWebService
import com.welnemex.data.api.v4.Api4JsonHelper

open class BaseApi4WebService : AbstractWebService() {

    override fun getGsonWithTypeAdapters(): Gson = Api4JsonHelper().gson
}

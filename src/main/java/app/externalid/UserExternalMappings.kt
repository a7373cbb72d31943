/*
 * Converts between ExternalIdData and the API's UserExternal model by copying domain, key and
 * value. A GetUserExternalIdsResponse's data list maps to ExternalIdData entries in the same
 * order.
 */
package app.externalid

import app.externaldata.ExternalIdData
import com.welnemex.api.v4.model.GetUserExternalIdsResponse
import com.welnemex.api.v4.model.UserExternal

public fun ExternalIdData.toUserExternal(): UserExternal {
  val external = UserExternal()
  external.domain = domain
  external.key = key
  external.value = value
  return external
}

public fun UserExternal.toExternalId(): ExternalIdData = ExternalIdData(domain, key, value)

public fun GetUserExternalIdsResponse.toExternalIds(): List<ExternalIdData> =
    getData().map(UserExternal::toExternalId)

/*
 * Builds the NavDirections for every navigation action leaving the start destination, through
 * factory functions on the companion object. The action to the how-it-works activity is the only
 * one carrying arguments, held in a private data class that writes them into a Bundle when
 * arguments is read. The two local actions with no arguments use ActionOnlyNavDirections. The
 * global actions delegate to TakeHomeDirections, so they resolve to the same directions as
 * elsewhere in the take-home graph.
 */
package com.welnemex.android.ui.enrollment.takehome.telnolin.destinations

import android.os.Bundle
import android.os.Parcelable
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.generated.FlowAnalytics.TakeHomeFlow
import com.welnemex.data.user.model.enums.SensorModel
import com.welnemex.datautil.CardId
import com.welnemex.datautil.UserId
import com.welnemex.util.ui.DialogResult
import java.io.Serializable
import app.navigation6.TakeHomeDirections
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

public class TelnoLinStartFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with the same four values are equal.
   */
  private data class ActionTelnoLinStartFragmentToHowPropellerWorksActivity(
    public val sensorModel: SensorModel,
    public val takeHomeFlow: TakeHomeFlow,
    public val cardId: CardId?,
    public val authenticatedUserId: UserId,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_telnoLinStartFragment_to_howPropellerWorksActivity

    public override val arguments: Bundle
      /**
       * The casts below are written against types not declared as Parcelable or Serializable, so
       * the compiler warns. At runtime only the branch matching the real type executes.
       */
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The check is made on the declared class, not the value, and Parcelable wins over
        // Serializable. A Kotlin enum does not implement Parcelable unless declared, but every
        // enum implements Serializable, so it takes the second branch.
        if (Parcelable::class.java.isAssignableFrom(SensorModel::class.java)) {
          result.putParcelable("sensorModel", this.sensorModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SensorModel::class.java)) {
          result.putSerializable("sensorModel", this.sensorModel as Serializable)
        } else {
          // A type with neither interface fails only when arguments is read, not when the
          // directions object is built.
          throw UnsupportedOperationException(SensorModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(TakeHomeFlow::class.java)) {
          result.putParcelable("takeHomeFlow", this.takeHomeFlow as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TakeHomeFlow::class.java)) {
          result.putSerializable("takeHomeFlow", this.takeHomeFlow as Serializable)
        } else {
          throw UnsupportedOperationException(TakeHomeFlow::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(CardId::class.java)) {
          // cardId may be null. The nullable cast stores a null value under the "cardId" key
          // instead of leaving the key out.
          result.putParcelable("cardId", this.cardId as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CardId::class.java)) {
          result.putSerializable("cardId", this.cardId as Serializable?)
        } else {
          throw UnsupportedOperationException(CardId::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(UserId::class.java)) {
          result.putParcelable("authenticatedUserId", this.authenticatedUserId as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UserId::class.java)) {
          result.putSerializable("authenticatedUserId", this.authenticatedUserId as Serializable)
        } else {
          throw UnsupportedOperationException(UserId::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A new Bundle is built on every read, so changing it does not affect this object.
        return result
      }
  }

  public companion object {
    public fun actionTelnoLinStartFragmentToHowPropellerWorksActivity(
      sensorModel: SensorModel,
      takeHomeFlow: TakeHomeFlow,
      cardId: CardId?,
      authenticatedUserId: UserId,
    ): NavDirections =
        ActionTelnoLinStartFragmentToHowPropellerWorksActivity(sensorModel, takeHomeFlow,
        cardId, authenticatedUserId)

    /**
     * Carries no arguments, so the target relies on its own defaults or shared state.
     */
    public fun actionTelnoLinStartFragmentToUserInfoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_telnoLinStartFragment_to_userInfoFragment)

    public fun actionTelnoLinStartFragmentToFindSensorFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_telnoLinStartFragment_to_findSensorFragment)

    /**
     * These global actions keep the same names from this destination while delegating to the
     * shared take-home directions.
     */
    public fun actionGlobalGarsaRioBluetoothOffFragment(): NavDirections =
        TakeHomeDirections.garsaRioBluetoothOff()

    public fun actionGlobalGarsaRioEnableLocationFragment():
        NavDirections = TakeHomeDirections.garsaRioEnableLocation()

    public fun actionGlobalGarsaRioLocationPermissionFragment():
        NavDirections = TakeHomeDirections.garsaRioLocationPermission()

    public fun actionGlobalContactSupportDialogFragment(userId: UserId, takeHomeFlow: TakeHomeFlow):
        NavDirections = TakeHomeDirections.contactSupport(userId, takeHomeFlow)

    public fun actionGlobalNoDataDialog(): NavDirections = TakeHomeDirections.noData()

    /**
     * The user ID, the flow and the DialogResult are passed to TakeHomeDirections.apiError
     * unchanged.
     */
    public fun actionGlobalApiErrorDialogFragment(
      userId: UserId,
      takeHomeFlow: TakeHomeFlow,
      retryDialogResult: DialogResult,
    ): NavDirections = TakeHomeDirections.apiError(userId, takeHomeFlow,
        retryDialogResult)
  }
}

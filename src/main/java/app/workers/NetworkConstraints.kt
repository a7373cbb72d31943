package app.workers

import androidx.work.Constraints
import androidx.work.NetworkType

object NetworkConstraints {

  /** Constraint that only allows to run on CONNECTED */
  internal fun createConnectedConstraints(): Constraints {
    // Work waits until any network connection exists, metered or not.
    val networkConstraint =
        Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
    return networkConstraint
  }
}

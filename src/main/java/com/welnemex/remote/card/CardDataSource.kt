/*
 * Wraps the three card calls (fetch, answer, dismiss) so that each checks device security first,
 * then calls the web service, and returns an AuthResult instead of throwing for the exception
 * types it catches. All three methods use the same mapping. A security failure becomes
 * Unauthenticated and an authentication failure becomes AuthenticationError. IO failures and
 * network-kind call failures become IOError, and other call failures become ApiError with a
 * Status2: Loading for rate limits, otherwise Idle.
 */
package com.welnemex.remote.card

import com.welnemex.api.common.exception.AuthenticationException
import com.welnemex.api.common.exception.DeviceSecurityNotMetException
import com.welnemex.api.common.exception.PropellerApiCallException
import com.welnemex.api.common.exception.PropellerCallException
import com.welnemex.api.common.exception.ServerRateLimitException
import com.welnemex.api.v4.model.Card
import com.welnemex.data.DataExecutor
import com.welnemex.datautil.CardId
import com.welnemex.datautil.UserId
import java.io.IOException
import app.network.AuthResult
import app.network.AuthResult.ApiError
import app.network.AuthResult.AuthenticationError
import app.network.AuthResult.IOError
import app.network.AuthResult.Success
import app.network.AuthResult.Unauthenticated
import app.network.Status2
import webservice.MetadataWebService

class CardDataSource(
  private val deviceSecurityHelper: DataExecutor.Helper,
  private val api4CardWebService: MetadataWebService
) {

  /**
   * Returns Success with the service's card list for the user, or one of the error results
   * described in the overview.
   */
  suspend fun getCards(
    userId: UserId
  ): AuthResult<List<Card>, Status2> {
    return try {
      // This check must come before the web call: if it throws DeviceSecurityNotMetException, the
      // service is never contacted and the result is Unauthenticated.
      deviceSecurityHelper.ensureDeviceSecure()
      val cards = api4CardWebService.getCards(userId)
      Success(cards)
    } catch (e: DeviceSecurityNotMetException) {
      Unauthenticated
    } catch (e: AuthenticationException) {
      AuthenticationError(e)
    } catch (e: IOException) {
      IOError(e)
    } catch (e: PropellerCallException) {
      // A NETWORK-kind failure is reported as IOError, the same as an IOException, so callers can
      // treat both as connectivity problems.
      if (e.kind == PropellerCallException.Kind.NETWORK) {
        IOError(e)
      } else {
        ApiError(
          // Widened so the rate-limit check compiles against an unrelated exception type
          if ((e as Exception) is ServerRateLimitException) Status2.Loading else Status2.Idle,
          e
        )
      }
    } catch (e: PropellerApiCallException) {
      // For example, a ServerRateLimitException caught here yields ApiError(Status2.Loading, e),
      // and any other PropellerApiCallException yields ApiError(Status2.Idle, e).
      ApiError(
        if (e is ServerRateLimitException) Status2.Loading else Status2.Idle,
        e
      )
    }
  }

  /**
   * Sends the answer string unchanged, after the same security check, and maps failures the same
   * way as getCards. On success it carries only Unit.
   */
  suspend fun answerCard(
    userId: UserId,
    cardId: CardId,
    answer: String
  ): AuthResult<Unit, Status2> {
    return try {
      deviceSecurityHelper.ensureDeviceSecure()
      api4CardWebService.answerCard(userId, cardId, answer)
      // We just set success to Unit
      Success(Unit)
    } catch (e: DeviceSecurityNotMetException) {
      Unauthenticated
    } catch (e: AuthenticationException) {
      AuthenticationError(e)
    } catch (e: IOException) {
      IOError(e)
    } catch (e: PropellerCallException) {
      if (e.kind == PropellerCallException.Kind.NETWORK) {
        IOError(e)
      } else {
        ApiError(
          if ((e as Exception) is ServerRateLimitException) Status2.Loading else Status2.Idle,
          e
        )
      }
    } catch (e: PropellerApiCallException) {
      ApiError(
        if (e is ServerRateLimitException) Status2.Loading else Status2.Idle,
        e
      )
    }
  }

  /**
   * Same flow as answerCard, without an answer: security check, then the dismiss call, with
   * Success(Unit) when the call returns.
   */
  suspend fun dismissCard(
    userId: UserId,
    cardId: CardId
  ): AuthResult<Unit, Status2> {
    return try {
      deviceSecurityHelper.ensureDeviceSecure()
      api4CardWebService.dismissCard(userId, cardId)
      // We just set success to Unit
      Success(Unit)
    } catch (e: DeviceSecurityNotMetException) {
      Unauthenticated
    } catch (e: AuthenticationException) {
      AuthenticationError(e)
    } catch (e: IOException) {
      IOError(e)
    } catch (e: PropellerCallException) {
      if (e.kind == PropellerCallException.Kind.NETWORK) {
        IOError(e)
      } else {
        ApiError(
          if ((e as Exception) is ServerRateLimitException) Status2.Loading else Status2.Idle,
          e
        )
      }
    } catch (e: PropellerApiCallException) {
      ApiError(
        if (e is ServerRateLimitException) Status2.Loading else Status2.Idle,
        e
      )
    }
  }

}

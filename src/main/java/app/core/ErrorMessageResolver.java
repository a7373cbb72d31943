/*
 * Turns exceptions into user-facing strings and sorts them into authentication or max-limit
 * errors. getErrorMessage supplies a generic server-communication message as the fallback for
 * resolveMessage. The locked-account message takes the support phone number from preference
 * storage.
 */
package app.core;

import com.asthmapolis.mobile.R;
import com.welnemex.android.PropellerApplication;
import com.welnemex.android.util.AppPreferenceStorage;
import com.welnemex.api.common.exception.AccountLockedException;
import com.welnemex.api.common.exception.AuthenticationException;
import com.welnemex.api.common.exception.MaxLimitException;
import com.welnemex.api.common.exception.PropellerCallException;
import com.welnemex.data.PropellerException;

public class ErrorMessageResolver {

  private final PropellerApplication application;
  private final AppPreferenceStorage support;

  public ErrorMessageResolver(PropellerApplication application, AppPreferenceStorage support) {
    this.application = application;
    this.support = support;
  }

  public String getErrorMessage(Throwable throwable) {
    return resolveMessage(
      throwable,
      application.getString(R.string.errorCommunicatingWithServer)
    );
  }

  /**
   * Any throwable outside the matched types, including null, returns defaultMessage unchanged.
   */
  public String resolveMessage(Throwable throwable, String defaultMessage) {
    String result = defaultMessage;
    // This is checked before AuthenticationException, so an exception that matches both gets the
    // locked-account message with the support number.
    if (throwable instanceof AccountLockedException) {
      result = application.getString(R.string.loginScreenAccountLockedErrorFormat, support.getSupportPhoneNumber());
    } else if (throwable instanceof AuthenticationException) {
      result = application.getString(R.string.loginScreenCredentialError);
    } else if (throwable instanceof PropellerCallException) {
      PropellerCallException propEx = (PropellerCallException) throwable;
      // NETWORK asks the user to check the connection. HTTP and UNEXPECTED share one generic
      // message. Any other kind falls through and keeps the default.
      switch (propEx.getKind()) {
        case NETWORK:
          result = application.getString(R.string.errorCommunicatingWithServerCheckConnection);
          break;
        case HTTP:
        case UNEXPECTED:
          result = application.getString(R.string.errorUnexpected);
          break;
        default:
          break;
      }
    }
    return result;
  }

  /**
   * True for an AuthenticationException, or for a PropellerException that flags itself as one.
   * Null or any other type gives false.
   */
  public boolean isAuthError(Exception exception) {
    if (exception instanceof AuthenticationException) {
      return true;
    }
    if (exception instanceof PropellerException) {
      PropellerException propEx = (PropellerException) exception;
      if (propEx.isAuthenticationException()) {
        return true;
      }
    }
    return false;
  }

  /**
   * Uses the same two-way test as isAuthError, for the max-limit case.
   */
  public boolean isMaxLimitError(Exception exception) {
    if (exception instanceof MaxLimitException) {
      return true;
    }
    if (exception instanceof PropellerException) {
      PropellerException propEx = (PropellerException) exception;
      if (propEx.isMaxLimitException()) {
        return true;
      }
    }
    return false;
  }
}

/*
 * Turns failed Retrofit responses and thrown call exceptions into the app's typed exceptions.
 * getExceptionForResponse first maps a few HTTP status codes straight to exception types. For any
 * other code it reads the error body once, parses it with Gson, and chooses an exception by the id
 * of the first error element, falling back to a generic PropellerApiCallException.
 * getPropellerCallException separately sorts thrown exceptions into network and unexpected errors,
 * depending on whether they are IOExceptions.
 */
package com.welnemex.api.common;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.welnemex.api.common.exception.AccountLockedException;
import com.welnemex.api.common.exception.AuthenticationException;
import com.welnemex.api.common.exception.DuplicateEmailException;
import com.welnemex.api.common.exception.HttpForbiddenException;
import com.welnemex.api.common.exception.InternalServerErrorException;
import com.welnemex.api.common.exception.InvalidCredentialsException;
import com.welnemex.api.common.exception.KvnrInvalidChecksumException;
import com.welnemex.api.common.exception.LoginTokenInvalidException;
import com.welnemex.api.common.exception.LoginTokenMaxAllowedException;
import com.welnemex.api.common.exception.LoginTokenNotSupportedException;
import com.welnemex.api.common.exception.LoginTokensDisabledException;
import com.welnemex.api.common.exception.MaxLimitException;
import com.welnemex.api.common.exception.MovedPermanentlyException;
import com.welnemex.api.common.exception.PropellerApiCallException;
import com.welnemex.api.common.exception.PropellerCallException;
import com.welnemex.api.common.exception.ServerRateLimitException;
import com.welnemex.api.common.exception.UserDeletedException;
import com.welnemex.api.common.model.error.PropellerErrorElement;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class PropellerErrorHandler {
    /**
     * These are the element ids the server puts in the error body; the switch in
     * getExceptionForResponse matches these exact strings.
     */
    private static final String ERROR_ID_DUPLICATE_EMAIL = "email.string.duplicate";
    private static final String ERROR_ID_BAD_CREDENTIALS = "user.invalid.login";
    private static final String ERROR_ID_ACCOUNT_LOCKED = "user.locked.out";
    private static final String ERROR_ID_USER_DELETED = "user.deleted";
    private static final String ERROR_ID_API_LOGINTOKEN_NOTSUPPORTED = "api.logintoken.notsupported";
    private static final String ERROR_ID_USERS_LOGINTOKEN_DISABLED = "users.logintoken.disabled";
    private static final String ERROR_ID_USERS_LOGINTOKEN_MAX = "users.logintoken.max";
    private static final String ERROR_ID_API_LOGINTOKEN_INVALID = "api.logintoken.invalid";
    private static final String ERROR_ID_MAX_LIMIT = "max.limit";

    /**
     * It is public, unlike the other ids, so other classes can compare against the same value.
     */
    public static final String ERROR_KVNR_CHECKSUM_INVALID = "kvnr.checksum.invalid";

    /**
     * Only the first element is used, even if the server sends several. It returns null when Gson
     * yields no object or when the element list is missing or empty. Malformed JSON makes Gson
     * throw, and the caller catches that.
     */
    private static PropellerErrorElement.Element getErrorElement(String errorBodyString) {
        PropellerErrorElement errorContainer = new Gson().fromJson(errorBodyString, PropellerErrorElement.class);

        if (errorContainer != null) {
            List<PropellerErrorElement.Element> elementList = errorContainer.getElements();
            if (elementList != null && elementList.size() > 0) {
                return elementList.get(0);
            }
        }
        return null;
    }

    /**
     * It never returns null: every branch assigns an exception. A null response gives a plain
     * PropellerApiCallException that has no response attached.
     */
    public static PropellerApiCallException getExceptionForResponse(Response<?> response) {
        // a handy place to catch 301 MOVED PERMANENTLY
        PropellerApiCallException exception;
        if (response == null) {
            exception = new PropellerApiCallException("Call had no response body");
        } else if (response.code() == 301) {
            exception = new MovedPermanentlyException(response);
        } else if (response.code() == 401) {
            exception = new AuthenticationException(response);
        } else if (response.code() == 403) {
            exception = new HttpForbiddenException(response);
        } else if (response.code() == 429) {
            exception = new ServerRateLimitException(response);
        } else if (response.code() == 500) {
            exception = new InternalServerErrorException(response);
        } else {
            ResponseBody responseBody = response.errorBody();
            if (responseBody != null) {
                try {
                    // OkHttp's string() consumes the body stream, so it is read once here and the
                    // same string serves both for parsing and for the messages below.
                    String errorBodyString = responseBody.string();
                    PropellerErrorElement.Element element = getErrorElement(errorBodyString);
                    if (element != null) {
                        String elementId = element.getId();
                        String description = element.getDescription();
                        String field = element.getField();

                        // The message is built when the server omits a description; for example,
                        // id user.deleted with no field gives "id: user.deleted, field: null".
                        if (TextUtils.isEmpty(description)) {
                            description = String.format("id: %s, field: %s", elementId, field);
                        }
                        // Switching on a null string throws NullPointerException, so an element
                        // with no id ends up in the catch below as an unparsable element.
                        switch(elementId) {
                            case ERROR_ID_DUPLICATE_EMAIL:
                                exception = new DuplicateEmailException(description);
                                break;
                            case ERROR_ID_BAD_CREDENTIALS:
                                exception = new InvalidCredentialsException(description);
                                break;
                            case ERROR_ID_ACCOUNT_LOCKED:
                                exception = new AccountLockedException(description);
                                break;
                            case ERROR_ID_USER_DELETED:
                                exception = new UserDeletedException(description);
                                break;
                            case ERROR_ID_API_LOGINTOKEN_NOTSUPPORTED:
                                exception = new LoginTokenNotSupportedException(description);
                                break;
                            case ERROR_ID_USERS_LOGINTOKEN_DISABLED:
                                exception = new LoginTokensDisabledException(description);
                                break;
                            case ERROR_ID_USERS_LOGINTOKEN_MAX:
                                exception = new LoginTokenMaxAllowedException(description);
                                break;
                            case ERROR_ID_API_LOGINTOKEN_INVALID:
                                exception = new LoginTokenInvalidException(description);
                                break;
                            case ERROR_KVNR_CHECKSUM_INVALID:
                                exception = new KvnrInvalidChecksumException(description);
                                break;
                            case ERROR_ID_MAX_LIMIT:
                                exception = new MaxLimitException(description);
                                break;
                            default:
                                // Unknown ids keep the response and put the raw body text in the
                                // message.
                                exception = new PropellerApiCallException(
                                        response, "server returned unmapped elementId: " + errorBodyString);
                                break;
                        }
                    } else {
                        exception = new PropellerApiCallException(
                                response, "server returned non element response: " + errorBodyString);
                    }
                } catch (Exception e) {
                    // This catches IOException from reading the body, Gson parse failures and the
                    // null-id case, and keeps the original as the cause.
                    exception = new PropellerApiCallException(
                            response, "server returned unparsable error element", e);
                }
            } else {
                exception = new PropellerApiCallException(response, "server returned no error body");
            }
        }
        return exception;
    }

    public static PropellerCallException getPropellerCallException(Exception e) {
        PropellerCallException exception;
        // IOException is what OkHttp and Retrofit throw for transport failures such as timeouts or
        // dropped connections, so those become network errors. Everything else, including runtime
        // exceptions, is reported as unexpected.
        if (e instanceof IOException) {
            exception = PropellerCallException.networkError((IOException) e);
        } else {
            exception = PropellerCallException.unexpectedError(e);
        }
        return exception;
    }
}

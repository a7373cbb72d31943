/*
 * Turns the callbacks of an availability request into the state of one settable result. A
 * successful value is stored as the result. An error stores an Unknown status and then the error,
 * and logs it. Completion completes the result.
 */
package app.chat.availability;

import com.salesforce.android.chat.core.ChatConfiguration;
import com.salesforce.android.chat.core.model.AvailabilityState;

import agentstatus.AvailabilityResult;
import async.AsyncResult;
import async.SettableAsyncResult;
import servicelog.ClassLogger;
import servicelog.Loggers;

class AvailabilityCallback implements AsyncResult.ResultHandler,
                                      AsyncResult.ErrorHandler,
                                      AsyncResult.CompletionHandler {
    private final ClassLogger log = Loggers.forClass(RetryAvailabilityCallback.class);

    private final SettableAsyncResult<AvailabilityState> availabilitySingle;
    final ChatConfiguration configuration;

    AvailabilityCallback(ChatConfiguration configuration, SettableAsyncResult<AvailabilityState> availabilitySingle) {
        this.configuration = configuration;
        this.availabilitySingle = availabilitySingle;
    }

    @Override
    public void handleResult(AsyncResult<?> call, Object o) {
        // The untyped value is cast to AvailabilityResult and sent through onSuccess, so a
        // subclass that overrides onSuccess, such as RetryAvailabilityCallback, sees every
        // successful response.
        onSuccess(call, (AvailabilityResult)o);
    }

    public void onSuccess(AsyncResult<?> call, AvailabilityResult availabilityState) {
        availabilitySingle.setResult(availabilityState);
    }

    @Override
    public void handleError(AsyncResult<?> call, Throwable t) {
        // The Unknown status, built with configuration.f() as its second argument, is set before
        // the error is recorded. This is the same value AvailabilityChecker returns when the
        // request can't be sent at all.
        availabilitySingle.setResult(new AvailabilityResult(AvailabilityState.Status.Unknown, configuration.f(), null));
        availabilitySingle.setError(t);
        log.error("Error encountered checking agent availability\n{}", t.getLocalizedMessage());
    }

    @Override
    public void handleComplete(AsyncResult<?> call) {
        availabilitySingle.complete();
    }
}

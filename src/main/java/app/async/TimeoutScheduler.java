package app.async;

import android.os.Handler;
import android.os.Looper;

import java.io.InterruptedIOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import timber.log.Timber;

/**
 * Runs {@link #call()} on a background thread and reports back on the main thread: onStart before
 * the call, then onSuccess with its result, or onInterrupted (for a cancelled or interrupted call)
 * or onError (for any other exception), and onFinally last in every case.
 */
public abstract class TimeoutScheduler<T> {

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private volatile boolean cancelled;
    private Future<?> future;

    public abstract T call() throws Exception;

    protected void onStart() {
    }

    protected void onSuccess(T result) {
    }

    protected void onError(Exception e) {
    }

    /**
     * A call cut short by cancel or by an interrupt; the default treats it as any other error.
     */
    protected void onInterrupted(Exception e) {
        onError(e);
    }

    protected void onFinally() {
    }

    /**
     * Every failure is logged here before onError or onInterrupted runs; override to log
     * differently or not at all.
     */
    protected void logError(Exception e) {
        Timber.e(e, "Background task failed");
    }

    public void execute() {
        handler.post(() -> {
            if (cancelled) {
                return;
            }
            onStart();
            future = EXECUTOR.submit(this::runCall);
        });
    }

    /**
     * Stops the reports: no onSuccess follows; a running call is interrupted when
     * mayInterruptIfRunning is true.
     */
    public boolean cancel(boolean mayInterruptIfRunning) {
        cancelled = true;
        return future != null && future.cancel(mayInterruptIfRunning);
    }

    public boolean isCancelled() {
        return cancelled;
    }

    private void runCall() {
        try {
            final T result = call();
            handler.post(() -> {
                try {
                    if (!cancelled) {
                        onSuccess(result);
                    }
                } finally {
                    onFinally();
                }
            });
        } catch (final Exception e) {
            handler.post(() -> {
                try {
                    logError(e);
                    if (cancelled || e instanceof InterruptedException || e instanceof InterruptedIOException) {
                        onInterrupted(e);
                    } else {
                        onError(e);
                    }
                } finally {
                    onFinally();
                }
            });
        }
    }
}

package app.livedata;

import android.util.Log;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A lifecycle aware data holder class that delivers each new value only once.
 *
 * <p>Registering multiple observers on an instance of this class is logged as a warning via logcat.
 *
 * <p><b>Note:</b> Only one observer will be notified of changes.
 *
 * @param <T> the type of the data that will be held on the {@link LiveData}.
 */
public class SingleLiveEvent<T> extends MutableLiveData<T> {

  private static final String TAG = "SingleLiveEvent";
  private final AtomicBoolean pending = new AtomicBoolean(false);

  /**
   * {@inheritDoc}
   */
  @Override
  public void observe(@NonNull LifecycleOwner owner, @NonNull final Observer<? super T> observer) {
    if (hasObservers()) {
      Log.w(TAG, "Multiple observers registered but only one will be notified of changes.");
    }

    super.observe(owner, new Observer<T>() {
      @Override
      public void onChanged(final T t) {
        // compareAndSet clears the flag in the same step that delivers the value. Only the first
        // observer to run sees it, and a later redelivery, such as on a lifecycle restart, finds
        // the flag false and is dropped.
        if (pending.compareAndSet(true, false)) {
          observer.onChanged(t);
        }
      }
    });
  }

  /**
   * {@inheritDoc}
   */
  @MainThread
  @Override
  public void setValue(final T t) {
    // The flag must be set before super.setValue, which notifies active observers synchronously.
    // Set afterwards, the wrapper would find it false and drop the value.
    pending.set(true);
    super.setValue(t);
  }
}

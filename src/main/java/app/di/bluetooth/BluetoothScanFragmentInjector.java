/*
 * Assigns the coroutine dispatchers into the fragment's field, so that field must be visible from
 * this package.
 */
package app.di.bluetooth;

import com.welnemex.android.ui.settings.troubleshooting.destinations.BluetoothScanFragment;

import coroutines.CoroutineDispatchers;


public final class BluetoothScanFragmentInjector
{
  public static void injectFragmentDependency(BluetoothScanFragment fragment, CoroutineDispatchers dispatchers)
  {
    fragment.dispatchers = dispatchers;
  }
}

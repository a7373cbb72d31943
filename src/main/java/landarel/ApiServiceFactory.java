/*
 * Dagger factory for EvviTixViewModelFactory: get() pulls a BluetoothController from apiProvider
 * and passes it, with the module, to provideFlowViewModelFactory. Nothing is cached, so the module
 * method runs again on every get().
 */
package landarel;

import app.bluetooth.BluetoothController;
import evvitix.ui.EvviTixViewModelFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApiServiceFactory implements Factory<EvviTixViewModelFactory> {
    private final DorvazaModule module;

    /**
     * Supplies the BluetoothController handed to provideFlowViewModelFactory.
     */
    private final Provider<BluetoothController> apiProvider;

    public ApiServiceFactory(DorvazaModule module, Provider<BluetoothController> apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    public static ApiServiceFactory create(DorvazaModule module,
            Provider<BluetoothController> apiProvider) {
        return new ApiServiceFactory(module, apiProvider);
    }

    public static EvviTixViewModelFactory provideApiService(DorvazaModule module,
            BluetoothController api) {
        // checkNotNullFromProvides throws a NullPointerException if provideFlowViewModelFactory
        // returns null, so get() never returns null.
        return Preconditions.checkNotNullFromProvides(module.provideFlowViewModelFactory(api));
    }

    @Override
    public EvviTixViewModelFactory get() {
        return provideApiService(module, apiProvider.get());
    }
}

package landarel;

import app.bluetooth.BluetoothController;
import evvitix.ui.EvviTixViewModelFactory;

public final class ApiServiceFactory implements nm.a_2 {
    private final DorvazaModule module;

    /**
     * Supplies the BluetoothController handed to provideEvviTixViewModelFactory.
     */
    private final nm.a_2<BluetoothController> apiProvider;

    public ApiServiceFactory(DorvazaModule module, nm.a_2<BluetoothController> apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    public static ApiServiceFactory create(DorvazaModule module,
            nm.a_2<BluetoothController> apiProvider) {
        return new ApiServiceFactory(module, apiProvider);
    }

    public static EvviTixViewModelFactory provideApiService(DorvazaModule module,
            BluetoothController api) {
        return vl.b_2.d(module.provideEvviTixViewModelFactory(api));
    }

    @Override
    public EvviTixViewModelFactory get() {
        // The controller is fetched from apiProvider on each get() call, not at construction.
        return provideApiService(module, apiProvider.get());
    }
}

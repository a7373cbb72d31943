/*
 * Despite its presenter-style naming, produces a FindMyInhalerModelMapper built from the
 * DataJsonHelper its provider returns. newPresenter builds a mapper directly from a helper.
 */
package app.navigation;

import com.welnemex.android.ui.devices.sensor.findmyinhaler.FindMyInhalerModelMapper;
import com.welnemex.data.DataJsonHelper;
import dagger.internal.Factory;
import javax.inject.Provider;


public final class FindMyInhalerPresenterFactory implements Factory<FindMyInhalerModelMapper> {

    private final Provider<DataJsonHelper> helperProvider;

    public FindMyInhalerPresenterFactory(Provider<DataJsonHelper> helperProvider) {
        this.helperProvider = helperProvider;
    }

    public static FindMyInhalerPresenterFactory create(Provider<DataJsonHelper> helperProvider) {
        return new FindMyInhalerPresenterFactory(helperProvider);
    }

    public static FindMyInhalerModelMapper newPresenter(DataJsonHelper helper) {
        return new FindMyInhalerModelMapper(helper);
    }

    @Override
    public FindMyInhalerModelMapper get() {
        // A new mapper is built on each get, from the helper the provider returns at that moment.
        return newPresenter(helperProvider.get());
    }

}

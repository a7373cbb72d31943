/*
 * Dagger factory whose get() asks the DorvazaInteractorsProvider module for a
 * DorvazaHowPropellerWorksViewModelFactory through createInteractors, with no other dependencies;
 * every call invokes the module again.
 */
package landarel;

import app.dorvaza.telnolin.DorvazaHowPropellerWorksViewModelFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataSourceFactory implements Factory<DorvazaHowPropellerWorksViewModelFactory> {
    private final DorvazaInteractorsProvider module;

    public DataSourceFactory(DorvazaInteractorsProvider module) {
        this.module = module;
    }

    public static DataSourceFactory create(DorvazaInteractorsProvider module) {
        return new DataSourceFactory(module);
    }

    public static DorvazaHowPropellerWorksViewModelFactory provideDataSource(DorvazaInteractorsProvider module) {
        // A null from createInteractors becomes a NullPointerException from
        // checkNotNullFromProvides.
        return Preconditions.checkNotNullFromProvides(module.createInteractors());
    }

    @Override
    public DorvazaHowPropellerWorksViewModelFactory get() {
        return provideDataSource(module);
    }
}

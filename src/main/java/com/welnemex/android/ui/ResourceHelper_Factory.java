/*
 * Dagger factory for ResourceHelper. Each get() takes an Application from the provider and builds
 * a new ResourceHelper, so this factory creates no shared instance by itself.
 * provideResourceHelper does the same construction for a given Application, without a provider.
 */
package com.welnemex.android.ui;

import android.app.Application;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ResourceHelper_Factory implements Factory<ResourceHelper> {
    private final Provider<Application> provider;

    public ResourceHelper_Factory(Provider<Application> provider) {
        this.provider = provider;
    }

    public static ResourceHelper_Factory create(Provider<Application> provider) {
        return new ResourceHelper_Factory(provider);
    }

    public static ResourceHelper provideResourceHelper(Application context) {
        return new ResourceHelper(context);
    }


    @Override
    public ResourceHelper get() {
        return provideResourceHelper(provider.get());
    }
}

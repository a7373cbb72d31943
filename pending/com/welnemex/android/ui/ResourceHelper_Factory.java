package com.welnemex.android.ui;

import android.app.Application;

/**
 * Each get() builds a new ResourceHelper; nothing is cached.
 */
public final class ResourceHelper_Factory implements nm.a_2 {
    private final nm.a_2<Application> provider;

    public ResourceHelper_Factory(nm.a_2<Application> provider) {
        this.provider = provider;
    }

    public static ResourceHelper_Factory create(nm.a_2<Application> provider) {
        return new ResourceHelper_Factory(provider);
    }

    public static ResourceHelper provideResourceHelper(Application context) {
        return new ResourceHelper(context);
    }


    @Override
    public ResourceHelper get() {
        // The provider is read again on every call.
        return provideResourceHelper(provider.get());
    }
}

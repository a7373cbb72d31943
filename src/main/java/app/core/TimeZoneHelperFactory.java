/*
 * Supplies TimeZoneHelper to dependency injection. A single factory, created lazily by the holder
 * class and reached through getInstance, builds a fresh helper on each get call.
 */
package app.core;

import dagger.internal.Factory;

public final class TimeZoneHelperFactory implements Factory<TimeZoneHelper> {

    private static final class InstanceHolder {
        private static final TimeZoneHelperFactory INSTANCE = new TimeZoneHelperFactory();
    }

    public static TimeZoneHelperFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static TimeZoneHelper newInstance() {
        return new TimeZoneHelper();
    }

    @Override
    public TimeZoneHelper get() {
        return newInstance();
    }
}

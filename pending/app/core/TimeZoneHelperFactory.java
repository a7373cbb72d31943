package app.core;

public final class TimeZoneHelperFactory implements nm.a_2 {

    /**
     * The holder defers creating the single factory until the first getInstance call. get() still
     * returns a new TimeZoneHelper each time.
     */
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

/*
 * Supplies a NotificationSettingsViewModelFactory by taking one value from each of five dependency
 * providers and passing them, in a fixed order, to the module's createViewModel. The static
 * provideScreen does the actual call with values already resolved, so it needs no ScreenFactory
 * instance, and get simply resolves the providers and delegates to it. Nothing is cached, so each
 * get resolves the providers again and asks the module for a new result.
 */
package di.screen;

import app.settings.NotificationSettingsViewModelFactory;
import com.welnemex.android.analytics.AnalyticsHelper;
import com.welnemex.android.ui.ResourceHelper;
import com.welnemex.repository.DataRepository;
import com.welnemex.repository.user.UserRepository;
import coroutines.CoroutineDispatchers;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ScreenFactory implements Provider<NotificationSettingsViewModelFactory> {
    /**
     * The object that owns createViewModel; it is used as given rather than through a Provider.
     */
    private final EntryViewModelFactory module;

    private final Provider<CoroutineDispatchers> dispatchers;

    private final Provider<AnalyticsHelper> analyticsHelper;

    private final Provider<ResourceHelper> viewHelper;

    private final Provider<DataRepository> dataRepository;

    private final Provider<UserRepository> userRepository;

    public ScreenFactory(
            EntryViewModelFactory module,
            Provider<CoroutineDispatchers> dispatchers,
            Provider<AnalyticsHelper> analyticsHelper,
            Provider<ResourceHelper> viewHelper,
            Provider<DataRepository> dataRepository,
            Provider<UserRepository> userRepository) {
        this.module = module;
        this.dispatchers = dispatchers;
        this.analyticsHelper = analyticsHelper;
        this.viewHelper = viewHelper;
        this.dataRepository = dataRepository;
        this.userRepository = userRepository;
    }

    /**
     * Takes the same arguments in the same order as the constructor and adds no checks.
     */
    public static ScreenFactory create(
            EntryViewModelFactory module,
            Provider<CoroutineDispatchers> dispatchers,
            Provider<AnalyticsHelper> analyticsHelper,
            Provider<ResourceHelper> viewHelper,
            Provider<DataRepository> dataRepository,
            Provider<UserRepository> userRepository) {
        return new ScreenFactory(module, dispatchers, analyticsHelper, viewHelper, dataRepository, userRepository);
    }

    public static NotificationSettingsViewModelFactory provideScreen(
            EntryViewModelFactory module,
            CoroutineDispatchers dispatchers,
            AnalyticsHelper analyticsHelper,
            ResourceHelper viewHelper,
            DataRepository dataRepository,
            UserRepository userRepository) {
        // checkNotNullFromProvides throws NullPointerException if createViewModel returns null, so
        // get never returns null.
        return Preconditions.checkNotNullFromProvides(module.createViewModel(dispatchers, analyticsHelper, viewHelper, dataRepository, userRepository));
    }

    @Override public NotificationSettingsViewModelFactory get() {
        return provideScreen(
                module,
                dispatchers.get(),
                analyticsHelper.get(),
                viewHelper.get(),
                dataRepository.get(),
                userRepository.get());
    }
}

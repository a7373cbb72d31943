/*
 * Adapts LorroBexFactoryProvider.createViewModel to the Provider interface. get resolves eight
 * providers: the event, user and recent-triggers repositories, sharing permission, dispatchers,
 * permission helper, analytics helper and application. It then delegates to the static
 * provideService, which calls the module and rejects a null result. The static create mirrors the
 * constructor argument for argument.
 */
package lorrobex.factory;

import android.app.Application;

import app.ui.lorrobex.LorroBexViewModelFactory;
import com.welnemex.android.analytics.AnalyticsHelper;
import com.welnemex.android.ui.PermissionHelper;
import com.welnemex.android.util.SharingPermission;
import com.welnemex.repository.event.EventRepository;
import com.welnemex.repository.triggers.RecentTriggersRepository;
import com.welnemex.repository.user.UserRepository;
import coroutines.CoroutineDispatchers;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a new LorroBexViewModelFactory on every get() by passing the current value of each
 * dependency provider to module.createViewModel. Nothing is cached here, so any scoping has to
 * come from whoever wraps this provider.
 */
public final class ServiceFactory implements Provider<LorroBexViewModelFactory> {
    /**
     * Owns createViewModel and is used as given, never resolved through a provider.
     */
    private final LorroBexFactoryProvider module;

    private final Provider<EventRepository> eventRepository;

    private final Provider<UserRepository> userRepository;

    private final Provider<RecentTriggersRepository> recentTriggersRepository;

    private final Provider<SharingPermission> sharingPermission;

    /**
     * Supplies the CoroutineDispatchers passed sixth to createViewModel.
     */
    private final Provider<CoroutineDispatchers> dataStore;

    private final Provider<PermissionHelper> permissionHelper;

    private final Provider<AnalyticsHelper> analyticsHelper;

    /**
     * Provider of the Android Application, resolved last in get.
     */
    private final Provider<Application> application;

    public ServiceFactory(
            LorroBexFactoryProvider module,
            Provider<EventRepository> eventRepository,
            Provider<UserRepository> userRepository,
            Provider<RecentTriggersRepository> recentTriggersRepository,
            Provider<SharingPermission> sharingPermission,
            Provider<CoroutineDispatchers> dataStore,
            Provider<PermissionHelper> permissionHelper,
            Provider<AnalyticsHelper> analyticsHelper,
            Provider<Application> application) {
        this.module = module;
        this.eventRepository = eventRepository;
        this.userRepository = userRepository;
        this.recentTriggersRepository = recentTriggersRepository;
        this.sharingPermission = sharingPermission;
        this.dataStore = dataStore;
        this.permissionHelper = permissionHelper;
        this.analyticsHelper = analyticsHelper;
        this.application = application;
    }

    /**
     * Same arguments and order as the constructor, with no checks added.
     */
    public static ServiceFactory create(
            LorroBexFactoryProvider module,
            Provider<EventRepository> eventRepository,
            Provider<UserRepository> userRepository,
            Provider<RecentTriggersRepository> recentTriggersRepository,
            Provider<SharingPermission> sharingPermission,
            Provider<CoroutineDispatchers> dataStore,
            Provider<PermissionHelper> permissionHelper,
            Provider<AnalyticsHelper> analyticsHelper,
            Provider<Application> application) {
        return new ServiceFactory(
                module,
                eventRepository,
                userRepository,
                recentTriggersRepository,
                sharingPermission,
                dataStore,
                permissionHelper,
                analyticsHelper,
                application);
    }

    /**
     * Works on values that are already resolved, so it needs no ServiceFactory instance, and each
     * call invokes createViewModel once.
     */
    public static LorroBexViewModelFactory provideService(
            LorroBexFactoryProvider module,
            EventRepository eventRepository,
            UserRepository userRepository,
            RecentTriggersRepository recentTriggersRepository,
            SharingPermission sharingPermission,
            CoroutineDispatchers dataStore,
            PermissionHelper permissionHelper,
            AnalyticsHelper analyticsHelper,
            Application application) {
        // A null result from createViewModel becomes a NullPointerException here, so callers never
        // receive null.
        return Preconditions.checkNotNullFromProvides(module.
                createViewModel(
                        eventRepository,
                        userRepository,
                        recentTriggersRepository,
                        sharingPermission,
                        dataStore,
                        permissionHelper,
                        analyticsHelper,
                        application));
    }

    /**
     * Each provider's get runs in field order on every call. Unless a provider is scoped
     * elsewhere, each call can receive fresh dependency instances.
     */
    @Override public LorroBexViewModelFactory get() {
        return provideService(
                module,
                eventRepository.get(),
                userRepository.get(),
                recentTriggersRepository.get(),
                sharingPermission.get(),
                dataStore.get(),
                permissionHelper.get(),
                analyticsHelper.get(),
                application.get());
    }
}

/*
 * get resolves the five providers in a fixed order: dispatchers, resource helper, preference
 * storage, user repository, data repository. It hands them, with the module, to the static
 * provideUserData. The constructor only stores the fields, and they are read only in get, so every
 * get call asks each provider again. create mirrors the constructor.
 */
package app.calberel;

import com.welnemex.android.ui.ResourceHelper;
import com.welnemex.android.util.AppPreferenceStorage;
import com.welnemex.repository.DataRepository;
import com.welnemex.repository.user.UserRepository;

import dagger.internal.Preconditions;
import coroutines.CoroutineDispatchers;
import javax.inject.Provider;
import medication.ui.RefillMedicationsViewModelFactory;

/**
 * Provides the {@link RefillMedicationsViewModelFactory} created by the {@link TriggersModule}.
 */
public final class UserDataFactory implements Provider {
	private final TriggersModule module;

	private final Provider<CoroutineDispatchers> dispatchersProvider;

	/**
	 * Supplies the ResourceHelper passed as the module's second argument, despite the field name.
	 */
	private final Provider<ResourceHelper> screenProvider;

	/**
	 * Supplies the AppPreferenceStorage passed as the module's third argument.
	 */
	private final Provider<AppPreferenceStorage> utilsProvider;

	private final Provider<UserRepository> userRepositoryProvider;

	private final Provider<DataRepository> dataRepositoryProvider;

	public UserDataFactory(
			TriggersModule module,
			Provider<CoroutineDispatchers> dispatchersProvider,
			Provider<ResourceHelper> screenProvider,
			Provider<AppPreferenceStorage> utilsProvider,
			Provider<UserRepository> userRepositoryProvider,
			Provider<DataRepository> dataRepositoryProvider) {

		this.module = module;
		this.dispatchersProvider = dispatchersProvider;
		this.screenProvider = screenProvider;
		this.utilsProvider = utilsProvider;
		this.userRepositoryProvider = userRepositoryProvider;
		this.dataRepositoryProvider = dataRepositoryProvider;
	}

	public static UserDataFactory create(
			TriggersModule module,
			Provider<CoroutineDispatchers> dispatchersProvider,
			Provider<ResourceHelper> screenProvider,
			Provider<AppPreferenceStorage> utilsProvider,
			Provider<UserRepository> userRepositoryProvider,
			Provider<DataRepository> dataRepositoryProvider) {

		return new UserDataFactory(module, dispatchersProvider, screenProvider, utilsProvider, userRepositoryProvider, dataRepositoryProvider);
	}

	/**
	 * Static, so the module method can run on already-resolved values without a factory instance.
	 * The parameters keep their Provider-suffixed names but receive plain values.
	 */
	public static RefillMedicationsViewModelFactory provideUserData(
			TriggersModule module,
			CoroutineDispatchers dispatchers,
			ResourceHelper screenProvider,
			AppPreferenceStorage utilsProvider,
			UserRepository userRepositoryProvider,
			DataRepository dataRepositoryProvider) {

		// Arguments go to createTriggersRepository in the same order as this method's parameters.
		// A null result makes checkNotNullFromProvides throw.
		return Preconditions.checkNotNullFromProvides(
				module.createTriggersRepository(dispatchers, screenProvider, utilsProvider, userRepositoryProvider, dataRepositoryProvider));
	}

	@Override
	public RefillMedicationsViewModelFactory get() {

		return provideUserData(module,
		                       dispatchersProvider.get(),
		                       screenProvider.get(),
		                       utilsProvider.get(),
		                       userRepositoryProvider.get(), dataRepositoryProvider.get());
	}
}

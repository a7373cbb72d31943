package app.records;

import com.welnemex.android.ui.bottomnav.records.RecordsInteractor;
import com.welnemex.repository.user.UserRepository;

import coroutines.CoroutineDispatchers;

import app.ui.resources.InstanceProvider;

import provision.ProvisionChecks;

import reports.ReportsViewModelFactory;

/**
 * Provider for ReportsViewModelFactory. Each get asks the module to create a new one from freshly
 * provided repository, interactor and dispatchers.
 */
public final class RecordsPresenterFactory implements InstanceProvider<ReportsViewModelFactory> {

  private final RecordsProviderFactory module;

  private final InstanceProvider<UserRepository> userRepositoryProvider;

  private final InstanceProvider<RecordsInteractor> recordsInteractorProvider;

  private final InstanceProvider<CoroutineDispatchers> sourceProvider;

  public RecordsPresenterFactory(
      RecordsProviderFactory module,
      InstanceProvider<UserRepository> userRepositoryProvider,
      InstanceProvider<RecordsInteractor> recordsInteractorProvider,
      InstanceProvider<CoroutineDispatchers> sourceProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.recordsInteractorProvider = recordsInteractorProvider;
    this.sourceProvider = sourceProvider;
  }

  public static RecordsPresenterFactory create(
      RecordsProviderFactory module,
      InstanceProvider<UserRepository> userRepositoryProvider,
      InstanceProvider<RecordsInteractor> recordsInteractorProvider,
      InstanceProvider<CoroutineDispatchers> sourceProvider) {
    return new RecordsPresenterFactory(
        module, userRepositoryProvider, recordsInteractorProvider, sourceProvider);
  }

  /**
   * The module result is passed through ProvisionChecks.checkNotNull before it is returned. The
   * module itself does not come from a provider and is reused on every call.
   */
  public static ReportsViewModelFactory newRecordsPresenter(
      RecordsProviderFactory instance,
      UserRepository userRepository,
      RecordsInteractor recordsInteractor,
      CoroutineDispatchers source) {
    return ProvisionChecks
        .checkNotNull(instance.create(userRepository, recordsInteractor, source));
  }

  @Override
  public ReportsViewModelFactory get() {
    // All three providers are read again on each call, in constructor parameter order.
    return newRecordsPresenter(
        module, userRepositoryProvider.get(), recordsInteractorProvider.get(), sourceProvider.get());

  }
}

/*
 * Supplies a ReportsViewModelFactory by calling the create method of a RecordsProviderFactory
 * instance with a user repository, a records interactor and coroutine dispatchers. Only those
 * three dependencies come from providers; the module object is fixed at construction.
 */
package app.records;

import com.welnemex.android.ui.bottomnav.records.RecordsInteractor;
import com.welnemex.repository.user.UserRepository;

import coroutines.CoroutineDispatchers;


import dagger.internal.Preconditions;

import reports.ReportsViewModelFactory;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RecordsPresenterFactory implements Factory<ReportsViewModelFactory> {

  private final RecordsProviderFactory module;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<RecordsInteractor> recordsInteractorProvider;

  /**
   * Supplies the CoroutineDispatchers that become create's third argument.
   */
  private final Provider<CoroutineDispatchers> sourceProvider;

  public RecordsPresenterFactory(
      RecordsProviderFactory module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<RecordsInteractor> recordsInteractorProvider,
      Provider<CoroutineDispatchers> sourceProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.recordsInteractorProvider = recordsInteractorProvider;
    this.sourceProvider = sourceProvider;
  }

  /**
   * Static counterpart of the constructor, taking the same four arguments.
   */
  public static RecordsPresenterFactory create(
      RecordsProviderFactory module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<RecordsInteractor> recordsInteractorProvider,
      Provider<CoroutineDispatchers> sourceProvider) {
    return new RecordsPresenterFactory(
        module, userRepositoryProvider, recordsInteractorProvider, sourceProvider);
  }

  /**
   * The module result is passed through Preconditions.checkNotNullFromProvides before it is returned. The
   * module itself does not come from a provider and is reused on every call.
   */
  public static ReportsViewModelFactory newRecordsPresenter(
      RecordsProviderFactory instance,
      UserRepository userRepository,
      RecordsInteractor recordsInteractor,
      CoroutineDispatchers source) {
    // If the module's create returns null, Dagger's check throws a NullPointerException instead of
    // handing null to callers.
    return Preconditions
        .checkNotNullFromProvides(instance.create(userRepository, recordsInteractor, source));
  }

  @Override
  public ReportsViewModelFactory get() {
    // Each get reads all three providers again and calls the module again, so no result is cached
    // here.
    return newRecordsPresenter(
        module, userRepositoryProvider.get(), recordsInteractorProvider.get(), sourceProvider.get());

  }
}

/*
 * Builds CardLoadInteractor objects from four card view-model providers plus the user repository,
 * preference storage and a screenshot data provider. The four card sources are the repository,
 * local, content and test-hook providers. The seven Provider references are captured by the
 * constructor or by create. get() resolves each of them once, in declaration order, and hands the
 * values to newInstance, which calls the CardLoadInteractor constructor. The factory holds no
 * other state, so one instance can serve many get() calls.
 */
package card;

import com.welnemex.android.data.sample.ScreenshotDataProvider;
import com.welnemex.android.ui.bottomnav.home.CardLoadInteractor;
import com.welnemex.android.ui.home.card.provider.ContentCardViewModelProvider;
import com.welnemex.android.ui.home.card.provider.LocalCardViewModelProvider;
import com.welnemex.android.ui.home.card.provider.RepositoryCardViewModelProvider;
import com.welnemex.android.ui.home.card.provider.TestHooksCardViewModelProvider;
import com.welnemex.android.util.AppPreferenceStorage;
import com.welnemex.repository.user.UserRepository;
import dagger.internal.Factory;
import javax.inject.Provider;


/**
 * Every get() yields a distinct CardLoadInteractor, since newInstance always constructs one with
 * new.
 */
public final class CardLoadInteractorFactory implements Factory<CardLoadInteractor> {
  private final Provider<RepositoryCardViewModelProvider> repositoryCardViewModelProvider;

  private final Provider<LocalCardViewModelProvider> localCardViewModelProvider;

  private final Provider<ContentCardViewModelProvider> contentCardViewModelProvider;

  private final Provider<TestHooksCardViewModelProvider> testHooksCardViewModelProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AppPreferenceStorage> utilsProvider;

  private final Provider<ScreenshotDataProvider> screenshotDataProvider;

  /**
   * Only stores the providers and calls none of them, so construction stays cheap and any failure
   * to resolve a dependency appears on the first get().
   */
  public CardLoadInteractorFactory(
      Provider<RepositoryCardViewModelProvider> repositoryCardViewModelProvider,
      Provider<LocalCardViewModelProvider> localCardViewModelProvider,
      Provider<ContentCardViewModelProvider> contentCardViewModelProvider,
      Provider<TestHooksCardViewModelProvider> testHooksCardViewModelProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AppPreferenceStorage> utilsProvider,
      Provider<ScreenshotDataProvider> screenshotDataProvider) {
    this.repositoryCardViewModelProvider = repositoryCardViewModelProvider;
    this.localCardViewModelProvider = localCardViewModelProvider;
    this.contentCardViewModelProvider = contentCardViewModelProvider;
    this.testHooksCardViewModelProvider = testHooksCardViewModelProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.utilsProvider = utilsProvider;
    this.screenshotDataProvider = screenshotDataProvider;
  }

  /**
   * Resolves the seven providers left to right on every call and passes the results positionally
   * to newInstance. Nothing is cached, so repeated calls ask the providers again each time.
   */
  @Override
  public CardLoadInteractor get() {
    return newInstance(repositoryCardViewModelProvider.get(), localCardViewModelProvider.get(), contentCardViewModelProvider.get(), testHooksCardViewModelProvider.get(), userRepositoryProvider.get(), utilsProvider.get(), screenshotDataProvider.get());
  }

  /**
   * Static counterpart of the constructor. It returns a new factory on each call and takes the
   * same seven arguments in the same order.
   */
  public static CardLoadInteractorFactory create(
      Provider<RepositoryCardViewModelProvider> repositoryCardViewModelProvider,
      Provider<LocalCardViewModelProvider> localCardViewModelProvider,
      Provider<ContentCardViewModelProvider> contentCardViewModelProvider,
      Provider<TestHooksCardViewModelProvider> testHooksCardViewModelProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AppPreferenceStorage> utilsProvider,
      Provider<ScreenshotDataProvider> screenshotDataProvider) {
    return new CardLoadInteractorFactory(repositoryCardViewModelProvider, localCardViewModelProvider, contentCardViewModelProvider, testHooksCardViewModelProvider, userRepositoryProvider, utilsProvider, screenshotDataProvider);
  }

  /**
   * Builds the interactor from values that are already resolved. Nothing here checks for null, so
   * any null argument is passed unchanged to the CardLoadInteractor constructor.
   */
  public static CardLoadInteractor newInstance(
      RepositoryCardViewModelProvider repositoryCardViewModel,
      LocalCardViewModelProvider localCardViewModel,
      ContentCardViewModelProvider contentCardViewModel,
      TestHooksCardViewModelProvider testHooksCardViewModel, UserRepository userRepository,
      AppPreferenceStorage utils, ScreenshotDataProvider screenshotDataProvider) {
    return new CardLoadInteractor(repositoryCardViewModel, localCardViewModel, contentCardViewModel, testHooksCardViewModel, userRepository, utils, screenshotDataProvider);
  }
}

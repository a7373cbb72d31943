/*
 * Supplies a QuestionnaireRepository by passing coroutine dispatchers and a
 * QuestionnaireDataSource to RepositoryModule.createQuestionnaireRepository, dispatchers first,
 * and checks the result for null.
 */
package app.di.repository;

import com.welnemex.remote.questionnaire.QuestionnaireDataSource;
import com.welnemex.repository.injection.RepositoryModule;
import com.welnemex.repository.questionnaire.QuestionnaireRepository;
import coroutines.CoroutineDispatchers;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class QuestionnaireRepositoryFactory implements Factory<QuestionnaireRepository> {
  private final RepositoryModule module;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<QuestionnaireDataSource> questionnaireDataSource;

  public QuestionnaireRepositoryFactory(RepositoryModule module,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<QuestionnaireDataSource> questionnaireDataSource) {
    this.module = module;
    this.dispatchersProvider = dispatchersProvider;
    this.questionnaireDataSource = questionnaireDataSource;
  }

  @Override
  public QuestionnaireRepository get() {
    // Resolves the dispatchers and then the data source on every call. No repository is cached, so
    // the module is asked again each time.
    return provideQuestionnaireRepository(module, dispatchersProvider.get(), questionnaireDataSource.get());
  }

  public static QuestionnaireRepositoryFactory create(RepositoryModule module,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<QuestionnaireDataSource> questionnaireDataSource) {
    // Stores the two providers without reading them, so building the factory calls no provider.
    return new QuestionnaireRepositoryFactory(module, dispatchersProvider, questionnaireDataSource);
  }

  public static QuestionnaireRepository provideQuestionnaireRepository(RepositoryModule module,
      CoroutineDispatchers dispatchers, QuestionnaireDataSource questionnaireDataSource) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException instead
    // of returning it.
    return Preconditions.checkNotNullFromProvides(module.createQuestionnaireRepository(dispatchers, questionnaireDataSource));
  }
}

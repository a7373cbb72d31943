/*
 * Factory that builds a QuestionnaireDataSource through RemoteDataModule from a Helper and a
 * QuestionnaireWebService, fetched from providers on each get().
 */
package app.di3;

import com.welnemex.data.DataExecutor.Helper;
import com.welnemex.remote.questionnaire.QuestionnaireDataSource;

import questionnaire.QuestionnaireWebService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class QuestionnaireDataSourceFactory implements Factory<QuestionnaireDataSource> {
  private final RemoteDataModule module;

  private final Provider<Helper> helperProvider;

  /**
   * Supplies the QuestionnaireWebService, which goes to the module after the Helper.
   */
  private final Provider<QuestionnaireWebService> questionnaireWebServiceProvider;

  public QuestionnaireDataSourceFactory(RemoteDataModule module, Provider<Helper> helperProvider,
      Provider<QuestionnaireWebService> questionnaireWebServiceProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
    this.questionnaireWebServiceProvider = questionnaireWebServiceProvider;
  }

  @Override
  public QuestionnaireDataSource get() {
    // Each call fetches the Helper and the web service from their providers before delegating to
    // provideInstance.
    return provideInstance(module, helperProvider.get(), questionnaireWebServiceProvider.get());
  }

  public static QuestionnaireDataSourceFactory create(RemoteDataModule module,
      Provider<Helper> helperProvider,
      Provider<QuestionnaireWebService> questionnaireWebServiceProvider) {
    // Only wraps the constructor; no provider is called here.
    return new QuestionnaireDataSourceFactory(module, helperProvider, questionnaireWebServiceProvider);
  }

  /**
   * Static path that bypasses the providers. Each call goes to the module again, and its result
   * passes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static QuestionnaireDataSource provideInstance(RemoteDataModule module, Helper helper,
      QuestionnaireWebService questionnaireWebService) {
    // A null result from the module makes checkNotNullFromProvides throw.
    return Preconditions.checkNotNullFromProvides(module.provideQuestionnaireDataSource(helper, questionnaireWebService));
  }
}

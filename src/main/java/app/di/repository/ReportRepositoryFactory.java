/*
 * Supplies a ReportRepository by passing the value of one ReportDataSource provider to
 * RepositoryModule.createReportRepository; no coroutine dispatchers are involved.
 */
package app.di.repository;

import com.welnemex.remote.report.ReportDataSource;
import com.welnemex.repository.injection.RepositoryModule;
import com.welnemex.repository.report.ReportRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ReportRepositoryFactory implements Factory<ReportRepository> {
  private final RepositoryModule module;

  private final Provider<ReportDataSource> reportDataSource;

  public ReportRepositoryFactory(RepositoryModule module,
      Provider<ReportDataSource> reportDataSource) {
    this.module = module;
    this.reportDataSource = reportDataSource;
  }

  @Override
  public ReportRepository get() {
    // Reads the data source provider on every call and builds a new repository each time.
    return provideReportRepository(module, reportDataSource.get());
  }

  public static ReportRepositoryFactory create(RepositoryModule module,
      Provider<ReportDataSource> reportDataSource) {
    return new ReportRepositoryFactory(module, reportDataSource);
  }

  public static ReportRepository provideReportRepository(RepositoryModule module,
      ReportDataSource reportDataSource) {
    // A null from the module results in a NullPointerException, never a null return.
    return Preconditions.checkNotNullFromProvides(module.createReportRepository(reportDataSource));
  }
}

package app.di.repository;

import com.welnemex.remote.report.ReportDataSource;
import com.welnemex.repository.injection.RepositoryModule;
import com.welnemex.repository.report.ReportRepository;
import nm.a_2;

/**
 * Supplies a ReportRepository from the report data source alone, with no dispatchers, unlike most
 * factories here.
 */
public final class ReportRepositoryFactory implements a_2 {
  private final RepositoryModule module;

  private final a_2<ReportDataSource> reportDataSource;

  public ReportRepositoryFactory(RepositoryModule module,
      a_2<ReportDataSource> reportDataSource) {
    this.module = module;
    this.reportDataSource = reportDataSource;
  }

  /**
   * Resolves the data source on each call and then calls the module again.
   */
  @Override
  public ReportRepository get() {
    return provideReportRepository(module, reportDataSource.get());
  }

  public static ReportRepositoryFactory create(RepositoryModule module,
      a_2<ReportDataSource> reportDataSource) {
    return new ReportRepositoryFactory(module, reportDataSource);
  }

  public static ReportRepository provideReportRepository(RepositoryModule module,
      ReportDataSource reportDataSource) {
    return vl.b_2.d(module.createReportRepository(reportDataSource));
  }
}

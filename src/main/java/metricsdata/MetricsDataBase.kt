package metricsdata

/**
 * Common parent of the app-side metric pages (daily, series, last 30 days).
 */
abstract class MetricsDataBase

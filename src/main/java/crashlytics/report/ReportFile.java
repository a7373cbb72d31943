package crashlytics.report;

import java.io.InputStream;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

/** Data container for a named file and its contents. */
interface ReportFile {
  String getFilename();

  /**
   * May return null, in which case no file is written for this entry.
   */
  InputStream getContents();

  CrashlyticsReport.FilesPayload.File getHeader();
}

package crashlytics.report;

import java.io.InputStream;

import model.ReportData;

/** Data container for a named file and its contents. */
interface ReportFile {
  String getFilename();

  /**
   * May return null, in which case no file is written for this entry.
   */
  InputStream getContents();

  ReportData.Files.FileEntry getHeader();
}

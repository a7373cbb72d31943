/*
 * Gzips each report file's contents into a file of the same name inside the given directory.
 * writeReportFiles closes every stream returned by getContents, while writeGzip closes only its
 * own output. Files with null contents are skipped, and an IOException on one file does not stop
 * the rest.
 */
package crashlytics.report;

import com.google.firebase.crashlytics.internal.common.CommonUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.zip.GZIPOutputStream;

/** Utils class for writing any raw data to a file. */
class ReportFileWriter {

  private static void writeGzip(InputStream in, File fileOut) throws IOException {
    if (in == null) return;
    byte[] buffer = new byte[8192];
    GZIPOutputStream fos = null;
    try {
      fos = new GZIPOutputStream(new FileOutputStream(fileOut));
      int length = in.read(buffer);
      // A read result of 0 or -1 ends the copy.
      while (length > 0) {
        fos.write(buffer, 0, length);
        length = in.read(buffer);
      }
      // finish writes the gzip trailer before the output is closed in the finally block.
      fos.finish();
    } finally {
      CommonUtils.closeQuietly(fos);
    }
  }

  static void writeReportFiles(File directory, List<ReportFile> reportFiles) {
    for (ReportFile file : reportFiles) {
      InputStream inputStream = null;
      try {
        inputStream = file.getContents();
        if (inputStream != null) {
          final File reportFile = new File(directory, file.getFilename());
          writeGzip(inputStream, reportFile);
        }
      } catch (IOException e) {
        // A file that cannot be written is skipped.
      } finally {
        CommonUtils.closeQuietly(inputStream);
      }
    }
  }
}

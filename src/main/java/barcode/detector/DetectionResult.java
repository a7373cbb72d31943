/*
 * Holds a BitMatrix and a list of ResultPoint arrays exactly as given, without copying or checks.
 */
package barcode.detector;

import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;

import java.util.List;

public final class DetectionResult {

  private final BitMatrix bitMatrix;
  private final List<ResultPoint[]> rows;

  public DetectionResult(BitMatrix bitMatrix, List<ResultPoint[]> rows) {
    this.bitMatrix = bitMatrix;
    this.rows = rows;
  }

  /**
   * From RowDetector.detect, this is a rotated copy when the first scan found no rows.
   */
  public BitMatrix getBitMatrix(){
    return bitMatrix;
  }

  public List<ResultPoint[]> getRows() {
    return rows;
  }
}

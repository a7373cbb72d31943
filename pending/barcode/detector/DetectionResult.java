package barcode.detector;

import com.google.zxing.ResultPoint;
import k9.b_2;

import java.util.List;

/**
 * Pairs the matrix that was searched with the rows found in it, each row in RowDetector's
 * eight-slot layout.
 */
public final class DetectionResult {

  private final b_2 bitMatrix;
  private final List<ResultPoint[]> rows;

  public DetectionResult(b_2 bitMatrix, List<ResultPoint[]> rows) {
    this.bitMatrix = bitMatrix;
    this.rows = rows;
  }

  public b_2 getBitMatrix(){
    return bitMatrix;
  }

  public List<ResultPoint[]> getRows() {
    return rows;
  }
}

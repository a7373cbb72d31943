package barcode.detector;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Detects black line barcodes in an image.
 */
public final class RowDetector {

  /**
   * Relative widths of the alternating runs, starting with a run where get(x, y) is true. They sum
   * to 17, so a match needs at least 17 pixels.
   */
  private static final int[] START_PATTERN = {8, 1, 1, 1, 1, 1, 1, 3};

  /**
   * Same encoding as START_PATTERN. These widths sum to 18.
   */
  private static final int[] STOP_PATTERN = {7, 1, 1, 3, 1, 1, 1, 2, 1};

  /**
   * Maps findVertices' top-left, top-right, bottom-left and bottom-right corners to slots 0, 4, 1,
   * 5. RIGHT_INDICES puts the stop corners in 6, 2, 7, 3, so slots 0 to 3 are the four outer
   * corners.
   */
  private static final int[] LEFT_INDICES = {0, 4, 1, 5};
  private static final int[] RIGHT_INDICES = {6, 2, 7, 3};

  private static void copyToIndices(ResultPoint[] destination, ResultPoint[] source, int[] indices) {
    for (int i = 0; i < indices.length; i++) {
      destination[indices[i]] = source[i];
    }
  }

  /**
   * Collects rows from top to bottom. When down is false, it stops after the first row. An empty
   * list means the very first scan found nothing.
   */
  private static List<ResultPoint[]> detectRows(boolean down, BitMatrix image) {
    List<ResultPoint[]> rows = new ArrayList<>();
    int startRow = 0;
    int startColumn = 0;
    boolean foundInRow = false;

    while (startRow < image.getHeight()) {
      ResultPoint[] rowPoints = findRowPoints(image, startRow, startColumn);
      // findVertices fills all four corners or none, so these two nulls mean neither pattern was
      // found.
      if (rowPoints[0] == null && rowPoints[3] == null) {
        // A miss on the first scan, or right after a retry, ends the search.
        if (!foundInRow) {
          break;
        }
        // Retry from the first column, just below the lowest row found so far.
        foundInRow = false;
        startColumn = 0;
        for (ResultPoint[] previous : rows) {
          if (previous[1] != null) {
            startRow = (int) Math.max(startRow, previous[1].getY());
          }
          if (previous[3] != null) {
            startRow = Math.max(startRow, (int) previous[3].getY());
          }
        }
        startRow += 5;
        continue;
      }
      rows.add(rowPoints);
      if (!down) {
        break;
      }
      foundInRow = true;
      // Continue the search after the row just found.
      if (rowPoints[2] != null) {
        startColumn = (int) rowPoints[2].getX();
        startRow = (int) rowPoints[2].getY();
      } else {
        startColumn = (int) rowPoints[4].getX();
        startRow = (int) rowPoints[4].getY();
      }
    }
    return rows;
  }

  public static DetectionResult detect(final BinaryBitmap image, final Map<DecodeHintType,?> hints, boolean useUpsideDownDetection) throws NotFoundException {

    // Fetch the 1 bit matrix once up front.
    BitMatrix bitMatrix = image.getBlackMatrix();
    // The flag only decides whether rows after the first are kept.
    List<ResultPoint[]> resultingRows = detectRows(useUpsideDownDetection, bitMatrix);

    if (resultingRows.isEmpty()) {
      //Only do this if not found: retry on a flipped copy of the matrix.
      bitMatrix = bitMatrix.clone();
      bitMatrix.rotate180();
      resultingRows = detectRows(useUpsideDownDetection, bitMatrix);
    }

    // The result carries whichever matrix produced the rows, so point coordinates refer to it. If
    // both passes fail, the rows are empty and the matrix is the copy.
    return new DetectionResult(bitMatrix, resultingRows);
  }

  /**
      *
      * @param matrix matrix of black/white pixels to scan
      * @param startX x position of start pattern scan
      * @param startY y position of start pattern scan
      * @param width column at which the scan stops
      * @param whiteFirst if true, pattern to look for starts with white interval
      * @param pattern pattern of counts of number of black and white pixels that are being
      * searched for as a pattern
      * @param counters array of counters, as long as pattern, to re-use
      * @return start/end horizontal offset of guard pattern, as an array of two
      * ints, or {@code null} if not found
      */
  private static int[] findGuardPattern(BitMatrix matrix, int startX, int startY, int width, boolean whiteFirst, int[] pattern, int[] counters) {
    // counters is reused between calls and must be as long as pattern.
    Arrays.fill(counters, 0, counters.length, 0);
    int patternLength = pattern.length;
    boolean isWhite = whiteFirst;

    //First move to the left while on black, at most 3 pixels and not past the left edge.
    int count = 0;
    // Backing up at most 3 pixels lets the scan start at the true edge of a run that begins just
    // left of startX.
    int x = startX;
    while(matrix.get(x,startY) && x > 0 && count++ < 3){
      x--;
    }

    int counterPosition = 0;
    int patternStart = x;
    for (; x < width; x++) {
      if (matrix.get(x, startY) != isWhite) {
        counters[counterPosition]++;
      } else {
        if (counterPosition == patternLength - 1) {
          // Each run may be off by up to 0.8 unit widths, and the summed error must stay below
          // 0.42 of the pixels counted.
          if (patternMatchVariance(counters, pattern, 0.8f) < 0.42f) {
            return new int[]{patternStart, x};
          }
          // On a mismatch, the window slides by one pair. Counters starting {9, 2, ...} move
          // patternStart 11 pixels right, and the other runs shift down two places.
          patternStart += counters[0] + counters[1];
          System.arraycopy(counters, 2, counters, 0, counterPosition - 1);
          counters[counterPosition - 1] = 0;
          counters[counterPosition] = 0;
          counterPosition--;
        } else {
          counterPosition++;
        }
        counters[counterPosition] = 1;
        isWhite = !isWhite;
      }
    }
    // The last run may end at the image edge, so the end offset is then width - 1.
    if (counterPosition == patternLength - 1 && patternMatchVariance(counters, pattern, 0.8f) < 0.42f) {
      return new int[] { patternStart, x - 1 };
    }

    return null;
  }

  /**
   * Returns one guard pattern's corners as top-left, top-right, bottom-left, bottom-right. All are
   * null unless it spans at least 10 rows.
   */
  private static ResultPoint[] findVertices(BitMatrix matrix, int height, int width, int startRow, int startColumn, int[] PATTERN) {

    ResultPoint[] result = new ResultPoint[4];
    boolean found = false;
    int row = startRow;
    int[] tempCounters = new int[PATTERN.length];
    // Coarse scan of every fifth row; the upward walk below then finds the exact top row.
    for (; row < height; row += 5) {
      int[] loc = findGuardPattern(matrix, startColumn, row, width, false, PATTERN, tempCounters);
      if (loc != null) {
        while (row > 0) { //find topmost
          row--;
          int[] tmpLoc = findGuardPattern(matrix, startColumn, row, width,  false, PATTERN, tempCounters);
          if (tmpLoc != null) {
            loc = tmpLoc;
          }else{
            row++;
            break;
          }
        }
        result[0] = new ResultPoint(loc[0], row);
        result[1] = new ResultPoint(loc[1], row);
        found = true;
        break;
      }
    }
    //+1 so we get the case where there is only a single row
    int stopRow = row + 1;
    if (found) {
      int skippedRowCount = 0;
      int[] previousRowLoc = {(int)result[0].getX(), (int)result[1].getX()};
      // Follow the pattern down. Both ends of each match must stay within 4 pixels of the previous
      // one, and each scan restarts at the last left edge.
      for (; stopRow < height; stopRow++) {
        int[] loc1 = findGuardPattern(matrix, previousRowLoc[0], stopRow, width, false,PATTERN, tempCounters);
        if (loc1 != null && (
            Math.abs(previousRowLoc[0] - loc1[0]) < 5 &&
                Math.abs(previousRowLoc[1] - loc1[1]) < 5)) {
          previousRowLoc = loc1;
          skippedRowCount = 0;
        } else {
          // Up to 26 consecutive misses are tolerated; the 27th ends the search.
          if (skippedRowCount > 25) {
            break;
          } else {
            skippedRowCount++;
          }
        }
      }
      // Step back to the last matching row. For example, a match at row 40 followed by 27 misses
      // breaks at 67, and 67 - 27 = 40.
      stopRow -= skippedRowCount + 1;
      result[2] = new ResultPoint(previousRowLoc[0], stopRow);
      result[3] = new ResultPoint(previousRowLoc[1], stopRow);
    }
    //Clear results if not a long "Row"
    if (stopRow - row < 10) {
      Arrays.fill(result, null);
    }
    return result;



  }

  /**
   * Returns eight points laid out as in LEFT_INDICES and RIGHT_INDICES. The start and stop halves
   * are found separately, so either may be null.
   */
  private static ResultPoint[] findRowPoints(BitMatrix matrix, int startRow, int startColumn) {
    int height = matrix.getHeight();
    int width = matrix.getWidth();
    ResultPoint[] rowPoints = new ResultPoint[8];


    ResultPoint[] left = findVertices(matrix, height, width, startRow, startColumn, START_PATTERN);
    copyToIndices(rowPoints, left, LEFT_INDICES);

    // Look for the stop pattern from the end of the start pattern, if one was found.
    if(rowPoints[4] != null) {
      // The stop search begins on the start pattern's top row, at its right end.
      startRow = (int) rowPoints[4].getY();
      startColumn = (int) rowPoints[4].getX();
    }
    ResultPoint[] right = findVertices(matrix, height, width, startRow, startColumn, STOP_PATTERN);
    copyToIndices(rowPoints, right, RIGHT_INDICES);


    return rowPoints;
  }

  /**
      * Determines how closely a set of observed counts of runs of black/white
      * values matches a given pattern. This is reported as the ratio of
      * the total variance from the expected pattern proportions across all
      * pattern elements, to the total of the observed counts.
      *
      * @param counters observed counters
      * @param pattern expected pattern
      * @param maxIndividualVariance The most any counter can differ before we give up
      * @return ratio of total variance between counters and pattern compared to
      * total of the observed counts
      */
  private static float patternMatchVariance(int[] counters, int[] pattern, float maxIndividualVariance) {
    // Only counters.length entries are read, so pattern must be at least that long.
    int numCounters = counters.length;
    int total = 0;
    int patternLength = 0;
    for (int i = 0; i < numCounters; i++) {
      total += counters[i];
      patternLength += pattern[i];
    }
    if (total < patternLength) {
      // If we don't even have one pixel per unit of bar width, assume this
      // is too small to reliably match, so fail:
      return Float.POSITIVE_INFINITY;
    }

    // Counters {16, 2, 2, 2, 2, 2, 2, 6} against START_PATTERN give a unit width of 34 / 17 = 2.
    // That allows 0.8 × 2 = 1.6 pixels of error per run, and the result is 0.
    float unitBarWidth = (float) total / (float) patternLength;
    maxIndividualVariance *= unitBarWidth;

    float totalVariance = 0.0f;
    for (int x = 0; x < numCounters; x++) {
      int counter = counters[x];
      float scaledPattern = pattern[x] * unitBarWidth;
      float variance = counter > scaledPattern ? counter - scaledPattern : scaledPattern - counter;
      if (variance > maxIndividualVariance) {
        return Float.POSITIVE_INFINITY;
      }
      totalVariance += variance;
    }
    return totalVariance / total;
  }


}

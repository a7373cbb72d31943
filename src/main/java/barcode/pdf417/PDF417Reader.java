/*
 * Reads PDF417 barcodes with zxing: Detector finds candidate symbols, and for each one the
 * scanning decoder gets four of its eight points plus lower and upper width bounds computed from
 * horizontal point distances. Each decoded symbol becomes a Result carrying its points,
 * error-correction level and, when present, PDF417 extra metadata. The Reader entry points keep
 * only the first result and hold no state.
 */
package barcode.pdf417;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.DecoderResult;
import com.google.zxing.pdf417.PDF417ResultMetadata;
import com.google.zxing.pdf417.decoder.PDF417ScanningDecoder;
import com.google.zxing.pdf417.detector.Detector;
import com.google.zxing.pdf417.detector.PDF417DetectorResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class PDF417Reader implements Reader {
    /**
     * An exception from detection or from decoding any one symbol propagates, so no results are
     * returned for the others.
     */
    private static Result[] decodeAll(BinaryBitmap image, Map<DecodeHintType, ?> hints, boolean tryHarder) throws NotFoundException, FormatException, ChecksumException {
        List<Result> results = new ArrayList<>();
        PDF417DetectorResult detectionResult = Detector.detect(image, hints, tryHarder);
        for (ResultPoint[] points : detectionResult.getPoints()) {
            // Points 4 to 7 go to the decoder directly, while all eight feed the width bounds.
            DecoderResult decoderResult = PDF417ScanningDecoder.decode(detectionResult.getBits(), points[4], points[5], points[6], points[7], minWidth(points), maxWidth(points));
            Result result = new Result(decoderResult.getText(), decoderResult.getRawBytes(), points, BarcodeFormat.PDF_417);
            result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, decoderResult.getECLevel());
            PDF417ResultMetadata resultMetadata = (PDF417ResultMetadata) decoderResult.getOther();
            // getOther may return null, in which case no extra metadata entry is added.
            if (resultMetadata != null) {
                result.putMetadata(ResultMetadataType.PDF417_EXTRA_METADATA, resultMetadata);
            }
            results.add(result);
        }
        return results.toArray(new Result[results.size()]);
    }

    /**
     * Largest of four horizontal distances, the second of each side scaled by 17/18 in integer
     * arithmetic, multiplying first: for distances 40, 36, 38 and 45, right becomes 36*17/18 = 34
     * and bottom 765/18 = 42, so the result is 42.
     */
    private static int maxWidth(ResultPoint[] points) {
        int left = pointDistance(points[0], points[4]);
        int right = pointDistance(points[6], points[2]) * 17 / 18;
        int leftRight = Math.max(left, right);
        int top = pointDistance(points[1], points[5]);
        int bottom = pointDistance(points[7], points[3]) * 17 / 18;
        int topBottom = Math.max(top, bottom);
        return Math.max(leftRight, topBottom);
    }

    /**
     * Absolute difference of getX() only, truncated to int. Either point null gives 0.
     */
    private static int pointDistance(ResultPoint a, ResultPoint b) {
        if (a == null || b == null) {
            return 0;
        }
        return (int) Math.abs(a.getX() - b.getX());
    }

    /**
     * Mirror of maxWidth taking minima; with the same distances it gives min(40, 34, 38, 42) = 34.
     */
    private static int minWidth(ResultPoint[] points) {
        int left = pointDistanceOrMax(points[0], points[4]);
        int right = pointDistanceOrMax(points[6], points[2]) * 17 / 18;
        int leftRight = Math.min(left, right);
        int top = pointDistanceOrMax(points[1], points[5]);
        int bottom = pointDistanceOrMax(points[7], points[3]) * 17 / 18;
        int topBottom = Math.min(top, bottom);
        return Math.min(leftRight, topBottom);
    }

    /**
     * Returning Integer.MAX_VALUE for a null point keeps an absent unscaled pair from becoming the
     * minimum.
     */
    private static int pointDistanceOrMax(ResultPoint a, ResultPoint b) {
        if (a == null || b == null) {
            return Integer.MAX_VALUE;
        }
        return (int) Math.abs(a.getX() - b.getX());
    }

    /**
     * Decodes with no hints.
     */
    @Override
    public Result decode(BinaryBitmap image) throws NotFoundException, FormatException, ChecksumException {
        return decode(image, null);
    }

    @Override
    public Result decode(BinaryBitmap image, Map<DecodeHintType, ?> hints) throws NotFoundException, FormatException, ChecksumException {
        // false goes in as the third Detector.detect argument; only results[0] is returned and any
        // further symbols are dropped.
        Result[] results = decodeAll(image, hints, false);
        // An empty result array is reported as NotFoundException.
        if (results == null || results.length == 0 || results[0] == null) {
            throw NotFoundException.getNotFoundInstance();
        }
        return results[0];
    }

    /**
     * Nothing to clear: the class has no fields.
     */
    @Override
    public void reset() {
    }
}

package app.decoder;

import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.common.reedsolomon.ReedSolomonException;

import java.util.Map;

import common.BitMatrix;
import common.DecoderResult;
import reedsolomon.GenericGF;
import reedsolomon.ReedSolomonDecoder;

/**
 * <p>Decodes the codewords read from a {@link BitMatrix}, applying Reed-Solomon error correction.</p>
 *
 */
public final class DataMatrixDecoder {

    /**
     * One decoder over GenericGF.FIELD is reused for every block.
     */
    private final ReedSolomonDecoder decoder = new ReedSolomonDecoder(GenericGF.FIELD);

    /**
     * Decodes the codewords held in a {@link BitMatrix}.
     *
     * @param bits the bit matrix to decode
     * @return text and bytes encoded within the bit matrix
     * @throws FormatException if the version is not supported
     * @throws ChecksumException if error correction fails
     */
    public DecoderResult decode(BitMatrix bits, Map<DecodeHintType, ?> hints) throws FormatException, ChecksumException {

        // Construct a parser and read the raw codewords
        BitMatrixParser parser = new BitMatrixParser(bits);
        // Both layouts below read up to codeword 143, so fewer than 144 raw codewords throws
        // ArrayIndexOutOfBoundsException.
        byte[] codewords = parser.readCodewords();
        // Correct the first block, which holds the version
        correctErrors(codewords, 0, 10, 10, 0);
        byte[] correctedRawBytes;

        // Read the version from the first byte.
        int version = codewords[0] & 0xf;
        switch (version) {
            case 5:
                // 68 data and 56 error-correction codewords from offset 20, split into two
                // interleaved blocks of 34 + 28.
                correctErrors(codewords, 20, 68, 56, 1);
                correctErrors(codewords, 20, 68, 56, 2);
                // 10 first-block bytes plus 68 data bytes.
                correctedRawBytes = new byte[78];
                break;
            case 2:
            case 3:
            case 4:
                // 84 data and 40 error-correction codewords, split into two interleaved blocks of
                // 42 + 20.
                correctErrors(codewords, 20, 84, 40, 1);
                correctErrors(codewords, 20, 84, 40, 2);
                // 10 first-block bytes plus 84 data bytes.
                correctedRawBytes = new byte[94];
                break;
            default:
                // Any other version value is rejected before the data is parsed.
                throw FormatException.getFormatInstance();
        }
        // Codewords 10 to 19 are the first block's error-correction codewords and are left out.
        System.arraycopy(codewords, 0, correctedRawBytes, 0, 10);
        System.arraycopy(codewords, 20, correctedRawBytes, 10, correctedRawBytes.length - 10);

        // Read the data.
        DecoderResult result = DecodedBitStreamParser.decode(correctedRawBytes, version);
        return result;
    }

    /**
     * Corrects one block in place. With interleaved 1 or 2, only even or odd offsets from start
     * are used, so both counts must be even; e.g. 68 + 56 = 124 gives 62 ints with 28
     * error-correction codewords.
     */
    private void correctErrors(byte[] codewordBytes, int start, int dataCodewords, int ecCodewords, int interleaved)
        throws ChecksumException {
        int codewords = dataCodewords + ecCodewords;
        int divisor = interleaved == 0 ? 1 : 2; // even-numbered codewords are protected by the 1st block, the others by 2nd

        // Now perform the Reed-Solomon decoding
        int[] codewordsInts = new int[codewords / divisor];
        for (int i = 0; i < codewords; i++) {
            if (interleaved == 0 || i % 2 == (interleaved - 1)) {
                // Pick only every other codeword when the RS block is interleaved
                codewordsInts[i / divisor] = codewordBytes[i + start] & 0xFF;
            }
        }
        try {
            // On failure the exception is thrown before the copy-back, so codewordBytes is left
            // unchanged.
            decoder.decode(codewordsInts, ecCodewords / divisor);
        } catch (ReedSolomonException ignored) {
            throw ChecksumException.getChecksumInstance();
        }
        // Copy back into array of bytes -- only need to worry about the bytes that were data
       // We don't care about errors in the error-correction codewords
        for (int i = 0; i < dataCodewords; i++) {
            if (interleaved == 0 || i % 2 == (interleaved - 1)) {
                codewordBytes[i + start] = (byte) codewordsInts[i / divisor];
            }
        }
    }

}

package app.chat.image;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.salesforce.android.service.common.utilities.spatial.Size;

import java.io.InputStream;

import app.chat.image.model.CompressedImage;
import app.chat.image.model.ImageOptions;
import app.common.bitmap.BitmapHelper;
import app.common.emitter.Emitter;
import app.common.function.StreamFunction;
import app.common.source.ImageSource;
import app.common.stream.StreamHelper;
import app.common.validation.Preconditions;

/**
 * Compresses the image into jpg format to a maximum size.
 */
public class JpegImageCompressor implements ImageSource<CompressedImage> {

    /*
     * Color depth factor used to estimate the image size in bytes from its pixel count:
     * Image dimensions x color depth / 8
     */
    private static final double COLOR_DEPTH_32BITS = 4.0;

    /*
     * Bits per byte.
     */
    private static final double BITS_PER_BYTE = 8.0;

    // The maximum size in bytes that the image can be after compression.
    private static final double MAX_COMPRESSED_BYTES = 2.4117248E06;

    private final ImageOptions options;
    private final ContentResolver contentResolver;
    private final StreamHelper streamHelper;
    private final BitmapHelper bitmapHelper;

    @Override
    public void subscribe(@NonNull Emitter<CompressedImage> emitter) {

        streamHelper.openStream(contentResolver, options.getUri())
                .map(createTransformer())
                .into(emitter);

        // The emitter is completed only after into() has returned.
        emitter.complete();
    }

    /**
     * Determine how much to scale down the image.
     *
     * @param imageSize Image size.
     * @return the power of two exponent of the initial sample size
     */
    @VisibleForTesting
    int calculateSampleSize(@NonNull final Size imageSize) {
        // This is a rough byte estimate from the pixel count. For example, 4000 × 3000 × 4.0 / 8.0
        // gives 6,000,000 bytes.
        double imageSizeBytes = imageSize.c() * imageSize.b() * COLOR_DEPTH_32BITS / BITS_PER_BYTE;
        // log2 of estimate/limit, truncated toward zero. For 6,000,000 bytes the ratio is about
        // 2.49 and log2 is about 1.32, giving an exponent of 1. An image under the limit, or with
        // a zero dimension (log(0) = -Infinity), is clamped to 0.
        int sampleExp = (int) Math.max(Math.log(imageSizeBytes / MAX_COMPRESSED_BYTES) / Math.log(2), 0);
        return sampleExp;
    }

    /**
     * If the compressed image size is above the target size.
     *
     * @param compressedByteArray The compressed image bytes.
     * @return whether the compressed image exceeds the maximum number of bytes
     */
    @VisibleForTesting
    boolean isTooLarge(@NonNull final byte[] compressedByteArray) {
        // The comparison is strict, so output of exactly MAX_COMPRESSED_BYTES is accepted.
        return compressedByteArray.length > MAX_COMPRESSED_BYTES;
    }


    /**
     * Creates a reusable transformer to transform an input stream to a compressed image.
     *
     * @return the image transformer
     */
    @NonNull
    @VisibleForTesting
    StreamFunction<InputStream, CompressedImage> createTransformer() {
        return new StreamFunction<InputStream, CompressedImage>() {

            @Override
            public CompressedImage apply(@NonNull InputStream input) {
                // The mark is placed before the size probe so that every loop pass can rewind to
                // the start of the stream. The limit is three times markLimit's value.
                input.mark(streamHelper.markLimit(input) * 3);

                int sampleExponent;

                final Size size = bitmapHelper.decodeSize(input);
                sampleExponent = calculateSampleSize(size);


                Bitmap output;

                byte[] compressed;
                boolean compressedIsTooLarge = false;
                do {
                    // The reset happens at the top of each pass because the size probe, or the
                    // previous decode, has already consumed the stream.
                    streamHelper.reset(input);
                    // Post-increment: the first pass uses the computed exponent, and each retry
                    // doubles the sample size. Exponent 1 gives 2, then 4, then 8. The loop ends
                    // only when the compressed output is not too large.
                    final int sampleSize = (int) Math.pow(2, sampleExponent++);
                    Bitmap sampledBitmap = bitmapHelper.decodeSampled(input, sampleSize);
                    // Rotation is applied before compressing, so the size check measures the bytes
                    // that will actually be returned.
                    if (options != null && options.getTransform() != null) {
                        output = bitmapHelper.transform(sampledBitmap, options.getTransform().getRotation());
                    } else {
                        output = sampledBitmap;
                    }

                    // re-compress the resampled image, if it is still too large then sample the image again.
                    compressed = bitmapHelper.compress(output, Bitmap.CompressFormat.JPEG, 100);
                    compressedIsTooLarge = isTooLarge(compressed);
                } while (compressedIsTooLarge);

                // This is reached only after a pass produces output within the limit.
                streamHelper.finish(input);
                return new CompressedImage(compressed, "image/jpg");
            }
        };
    }


    /**
     * The image compressor builder for creating new instances of {@link JpegImageCompressor}.
     */
    public static class Builder {

        private ImageOptions options;
        private Context context;
        private ContentResolver contentResolver;
        private StreamHelper streamHelper;
        private BitmapHelper bitmapHelper;

        /**
         * Creates a new instance of an image compressor when all required parameters are provided.
         *
         * @return An {@link JpegImageCompressor} configured with the provided parameters.
         */
        @NonNull
        public JpegImageCompressor build() {
            // Context and options are required. Every other dependency is derived from the context
            // or created fresh when unset.
            Preconditions.checkNotNull(context);
            Preconditions.checkNotNull(options);

            if (contentResolver == null) {
                contentResolver = context.getContentResolver();
            }

            if (streamHelper == null) {
                streamHelper = new StreamHelper();
            }

            if (bitmapHelper == null) {
                bitmapHelper = new BitmapHelper();
            }

            return new JpegImageCompressor(this);
        }

        /**
         * Set the options for image compression.
         *
         * @param options The uri, transformations and options used for compression.
         * @return The image compression builder instance.
         * @see ImageOptions
         */
        @NonNull
        public Builder setOptions(@NonNull ImageOptions options) {
            this.options = options;
            return this;
        }

        /**
         * Set the context to use for accessing resources.
         *
         * @param context Context to use for accessing resources.
         * @return The image compression builder instance.
         */
        @NonNull
        public Builder setContext(@NonNull Context context) {
            this.context = context;
            return this;
        }
    }

    private JpegImageCompressor(Builder builder) {
        this.options = builder.options;
        this.contentResolver = builder.contentResolver;
        this.streamHelper = builder.streamHelper;
        this.bitmapHelper = builder.bitmapHelper;
    }
}

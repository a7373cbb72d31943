package app.chat.image;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.salesforce.android.service.common.utilities.spatial.Size;

import app.chat.resources.ChatDimens;

import java.io.InputStream;

import app.chat.image.model.ImageOptions;
import app.chat.image.model.Thumbnail;
import app.common.bitmap.BitmapHelper;
import app.common.emitter.Emitter;
import app.common.function.StreamFunction;
import app.common.source.ImageSource;
import app.common.stream.StreamHelper;
import app.common.validation.Preconditions;

/**
 * Image source for generating an image thumbnail with a set height, and a matching width using the same
 * aspect ratio of the source image.
 */
public class ThumbnailGenerator implements ImageSource<Thumbnail> {

    private final ImageOptions options;
    private final int thumbnailHeight;
    private final ContentResolver contentResolver;
    private final StreamHelper streamHelper;
    private final BitmapHelper bitmapHelper;

    @Override
    public void subscribe(@NonNull Emitter<Thumbnail> emitter) {

        streamHelper.openStream(contentResolver, options.getUri())
                .map(createTransformer())
                .into(emitter);

        emitter.complete();
    }

    /**
     * Compute the image scale factor to scale down the image to the target destination.
     *
     * @param size         The image size.
     * @param targetHeight The target thumbnail height.
     * @return The image scale factor.
     */
    @VisibleForTesting
    int computeSampleSize(@NonNull final Size size, final int targetHeight) {
        // Rounded down, so the factor never exceeds the height ratio. For example, 3000 / 240 =
        // 12.5 gives 12. An image shorter than the target gives 0. build() rejects a non-positive
        // height, which keeps targetHeight from being zero.
        return (int) Math.floor(size.b() / targetHeight);
    }

    /**
     * Creates a reusable transformer to transform an input stream to a thumbnail.
     *
     * @return The thumbnail transformer
     */
    @NonNull
    @VisibleForTesting
    StreamFunction<InputStream, Thumbnail> createTransformer() {
        return new StreamFunction<InputStream, Thumbnail>() {

            @Override
            public Thumbnail apply(@NonNull InputStream input) {
                // The mark goes before the size probe so the stream can be rewound for the one
                // full decode. No multiplier is applied, since only one reset follows.
                input.mark(streamHelper.markLimit(input));

                final Size size = bitmapHelper.decodeSize(input);
                // decodeSampled needs the stream from its start, so the reset must come right
                // after the probe.
                streamHelper.reset(input);

                final int sampleFactor = computeSampleSize(size, thumbnailHeight);
                Bitmap output = bitmapHelper.decodeSampled(input, sampleFactor);

                // The stream is finished as soon as decoding is done, because the transform works
                // only on the bitmap.
                streamHelper.finish(input);

                // Rotation happens after sampling, so the sample factor is based on the unrotated
                // b() value.
                if(options != null && options.getTransform() != null) {
                    output = bitmapHelper.transform(output, options.getTransform().getRotation());
                }

                return new Thumbnail(options, output);
            }
        };
    }

    /**
     * The thumbnail generator builder for creating new instances of {@link ThumbnailGenerator}.
     */
    public static class Builder {

        private ImageOptions options;
        private Context context;
        private Integer thumbnailHeight;
        private ContentResolver contentResolver;
        private StreamHelper streamHelper;
        private BitmapHelper bitmapHelper;

        /**
         * Creates a new instance of a thumbnail generator when all required parameters are provided.
         *
         * @return An {@link ThumbnailGenerator} configured with the provided parameters.
         */
        @NonNull
        public ThumbnailGenerator build() {
            Preconditions.checkNotNull(context);
            Preconditions.checkNotNull(options);

            // The resource dimension is used only when no height has been set.
            if (thumbnailHeight == null) {
                thumbnailHeight = context.getResources().getDimensionPixelSize(ChatDimens.CHAT_IMAGE_THUMBNAIL_HEIGHT);
            }

            if (contentResolver == null) {
                contentResolver = context.getContentResolver();
            }

            if (streamHelper == null) {
                streamHelper = new StreamHelper();
            }

            if (bitmapHelper == null) {
                bitmapHelper = new BitmapHelper();
            }

            // This check runs after the default is applied, so it also covers the resource value.
            // It keeps computeSampleSize from dividing by zero.
            Preconditions.checkArgument(thumbnailHeight > 0,
                    "The dimension resource 'chat_image_thumbnail_height' must be defined and greater than 0dp.");

            return new ThumbnailGenerator(this);
        }

        /**
         * Set the options for thumbnail generation.
         *
         * @param options The uri, transformations and options used for thumbnail generation.
         * @return The thumbnail generator builder instance.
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
         * @return The thumbnail generator builder instance.
         */
        @NonNull
        public Builder setContext(@NonNull Context context) {
            this.context = context;
            return this;
        }
    }

    private ThumbnailGenerator(Builder builder) {
        this.options = builder.options;
        this.thumbnailHeight = builder.thumbnailHeight;
        this.contentResolver = builder.contentResolver;
        this.streamHelper = builder.streamHelper;
        this.bitmapHelper = builder.bitmapHelper;
    }
}

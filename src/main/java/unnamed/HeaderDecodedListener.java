/*
 * Configures an Android ImageDecoder once the image header is known. It computes a destination
 * size from the request's size, scale mode and max bitmap size, sets a target size when needed,
 * and then picks the allocator, memory policy, colour space and premultiplication from the request
 * options. It also writes whether the image was scaled down into the shared MutableBoolean, so the
 * caller can read it after decoding.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.graphics.ImageDecoder;
import android.util.Size;

public final class HeaderDecodedListener implements ImageDecoder.OnHeaderDecodedListener {
    public final MutableBoolean sizeHolder;
    public final DecodeRequest config;

    public HeaderDecodedListener(DecodeRequest decodeRequest, MutableBoolean mutableBoolean) {
        this.config = decodeRequest;
        this.sizeHolder = mutableBoolean;
    }

    public final void onHeaderDecoded(ImageDecoder imageDecoder, ImageDecoder.ImageInfo imageInfo, ImageDecoder.Source source) {
        Size size = imageInfo.getSize();
        int width = size.getWidth();
        int height = size.getHeight();
        DecodeRequest request = this.config;
        ImageOptions options = request.options;
        ImageSize requestedSize = options.size;
        ScaleMode scaleMode = options.scaleMode;
        OptionKey maxSizeKey = ImageKeys.MAX_BITMAP_SIZE;
        long dstSize = DecodeSizes.computeDstSize(width, height, requestedSize, scaleMode, (ImageSize) OptionReader.read(options, maxSizeKey));
        // The destination size comes packed in a long, with the width in the high 32 bits and the
        // height in the low 32.
        int dstWidth = (int) (dstSize >> 32);
        int dstHeight = (int) (dstSize & 0xffffffffL);
        // Resize only when the decoded size would differ from the target size
        if (width > 0 && height > 0 && (width != dstWidth || height != dstHeight)) {
            ImageOptions currentOptions = request.options;
            double scale = DecodeSizes.computeScale(width, height, dstWidth, dstHeight, currentOptions.scaleMode, (ImageSize) OptionReader.read(currentOptions, maxSizeKey));
            boolean downscaled;
            // A scale below 1 means downscaling. The flag is written only when the source and
            // destination sizes differ; otherwise it keeps its earlier value.
            if (scale < 1.0) {
                downscaled = true;
            } else {
                downscaled = false;
            }
            this.sizeHolder.value = downscaled;
            // Downscaling always sets a target size, while upscaling is applied only when
            // precision is 1. E.g. 400x300 at scale 0.5 targets 200x150.
            if (downscaled || request.options.precision == 1) {
                imageDecoder.setTargetSize(MathUtils.roundToInt(width * scale), MathUtils.roundToInt(scale * height));
            }
        }
        imageDecoder.setOnPartialImageListener(new IgnoringPartialImageListener());
        ImageOptions decodeOptions = request.options;
        // Uses ImageDecoder's hardware allocator, 3, for hardware bitmaps and the software
        // allocator, 1, otherwise.
        imageDecoder.setAllocator(ImageConfigs.getBitmapConfig(decodeOptions) == Bitmap.Config.HARDWARE ? 3 : 1);
        // Policy 1 is ImageDecoder's default and 0 its low-RAM policy; the low-RAM policy is
        // chosen when the option reads true.
        imageDecoder.setMemorySizePolicy(!(Boolean) OptionReader.read(decodeOptions, ImageConfigs.falseConfig) ? 1 : 0);
        OptionKey nullConfig = ImageConfigs.nullConfig;
        // A target colour space is set only when the option holds one.
        if ((ColorSpace) OptionReader.read(decodeOptions, nullConfig) != null) {
            imageDecoder.setTargetColorSpace((ColorSpace) OptionReader.read(decodeOptions, nullConfig));
        }
        // Unpremultiplied pixels are required exactly when the option reads false.
        imageDecoder.setUnpremultipliedRequired(!(Boolean) OptionReader.read(decodeOptions, ImageConfigs.opaqueConfig));
    }
}

/*
 * Builds a platform ImageDecoder.Source for a fetched image and wraps it, with the options and the
 * stored config, in a DecoderTask. Only the ARGB_8888 and HARDWARE bitmap configs are handled. A
 * file path on the system file system is tried first. Otherwise the source's payload metadata
 * selects an asset, content descriptor, same-package resource or byte buffer source, and every
 * other case returns null.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.os.Build;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;

public final class ImageDecoderFetcher implements x51 {
    public final tu5 decoderConfig;

    public ImageDecoderFetcher(tu5 config) {
        this.decoderConfig = config;
    }

    @Override
    public final DecoderTask decode(SourceResult mainMethod, ImageOptions options) {
        Bitmap.Config bitmapConfig = ImageConfigs.getBitmapConfig(options);
        Context context = options.context;
        // Any other bitmap config skips all source resolution and falls through to the final null.
        if (bitmapConfig == Bitmap.Config.ARGB_8888 || bitmapConfig == Bitmap.Config.HARDWARE) {
            ImageSource source = mainMethod.source;
            StorageSystem fileSystem;
            switch (source.kind) {
                case 0:
                    fileSystem = source.fileSystem;
                    break;
                default:
                    fileSystem = source.fileSystem;
                    break;
            }
            ImageDecoder.Source imageDecoder;
            // A direct file source leaves this labelled block early; every other case falls
            // through to the metadata-based branches below.
            resolve: {
                if (fileSystem == StorageSystem.SYSTEM) {
                    FilePath path;
                    switch (source.kind) {
                        case 0:
                            // The payload is read under the source lock, and a closed source
                            // throws IllegalStateException; only kind 0 yields a FilePath here.
                            synchronized (source.lock) {
                                if (source.closed) {
                                    throw new IllegalStateException("closed");
                                }
                                path = (FilePath) source.payload;
                                break;
                            }
                        default:
                            synchronized (source.lock) {
                                if (source.closed) {
                                    throw new IllegalStateException("closed");
                                }
                                path = null;
                                break;
                            }
                    }
                    // A null path, which any non-zero kind gives, still falls through to the
                    // metadata checks even on the system file system.
                    if (path != null) {
                        imageDecoder = ImageDecoder.createSource(path.toFile());
                        break resolve;
                    }
                }
                MathUtils metadata;
                // Kind 0 carries no metadata, so a kind-0 source off the system file system ends
                // with a null decoder source and decode returns null.
                switch (source.kind) {
                    case 0:
                        metadata = null;
                        break;
                    default:
                        metadata = (MathUtils) source.payload;
                        break;
                }
                if (metadata instanceof AssetMetadata) {
                    imageDecoder = ImageDecoder.createSource(context.getAssets(), ((AssetMetadata) metadata).fileName);
                } else if (metadata instanceof ContentMetadata && Build.VERSION.SDK_INT >= 29) {
                    try {
                        AssetFileDescriptor descriptor = ((ContentMetadata) metadata).descriptor;
                        // Moves the file descriptor to the descriptor's start offset before it is
                        // handed to the decoder; an ErrnoException from the seek leaves the source
                        // null instead of propagating.
                        Os.lseek(descriptor.getFileDescriptor(), descriptor.getStartOffset(), OsConstants.SEEK_SET);
                        imageDecoder = ImageDecoder.createSource(new DescriptorCallable(2, descriptor));
                    } catch (ErrnoException e) {
                        imageDecoder = null;
                    }
                } else {
                    ResourceMetadata resource;
                    if (metadata instanceof ResourceMetadata
                            && (resource = (ResourceMetadata) metadata).packageName.equals(context.getPackageName())) {
                        imageDecoder = ImageDecoder.createSource(context.getResources(), resource.resId);
                    } else if (metadata instanceof ByteBufferMetadata) {
                        imageDecoder = ImageDecoder.createSource(((ByteBufferMetadata) metadata).buffer);
                    } else {
                        imageDecoder = null;
                    }
                }
            }

            // A null source here makes decode return null.
            if (imageDecoder != null) {
                return new DecoderTask(imageDecoder, mainMethod.source, options, this.decoderConfig);
            }
        }

        return null;
    }
}

/*
 * Wraps the loader's normal decoding so that each image's source dimensions can be looked up later
 * by URL. The static map is written on worker threads and read from any thread, hence
 * ConcurrentHashMap. Entries are never removed, and a URL that is decoded again keeps its latest
 * size.
 */
package com.quabelix.shoppingmall.common.widget;

import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.decode.BaseImageDecoder;
import com.nostra13.universalimageloader.core.decode.ImageDecodingInfo;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The image loader's decoder: decodes as BaseImageDecoder does and records the size of each
 * source image under the URI it was requested by (the one passed to displayImage, also when the
 * file comes from the disk cache). Decoding runs on the loader's worker threads.
 */
public class ImageSizeRegistry extends BaseImageDecoder {

    private static final Map<String, ImageSize> imageSizes = new ConcurrentHashMap<>();

    public ImageSizeRegistry(boolean loggingEnabled) {
        super(loggingEnabled);
    }

    /**
     * The source width and height of the image loaded from url, or null while it has not been
     * decoded.
     */
    public static ImageSize getImageSize(String url) {
        return url == null ? null : imageSizes.get(url);
    }

    @Override
    protected ImageFileInfo defineImageSizeAndRotation(InputStream imageStream, ImageDecodingInfo decodingInfo) throws IOException {
        ImageFileInfo info = super.defineImageSizeAndRotation(imageStream, decodingInfo);
        // A decode without an original URI is skipped, since ConcurrentHashMap rejects null keys.
        if (decodingInfo.getOriginalImageUri() != null) {
            imageSizes.put(decodingInfo.getOriginalImageUri(), info.imageSize);
        }
        return info;
    }
}

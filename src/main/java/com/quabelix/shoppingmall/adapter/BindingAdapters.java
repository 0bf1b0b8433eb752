/*
 * Data-binding adapters that map custom layout attributes onto views: visibility, text colour and
 * size, and image sources. Images load from a local file or, through the shared Universal Image
 * Loader, from a URL shown plain, rounded or circular. Every URL adapter shows the default
 * resource while loading, on an empty URI and on failure, and caches in memory and on disk. The
 * plain URL adapter also resizes wrap-content views to the image's registered aspect ratio at full
 * screen width.
 */
package com.quabelix.shoppingmall.adapter;

import android.databinding.BindingAdapter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quabelix.shoppingmall.MainApplication;
import com.quabelix.shoppingmall.common.widget.ImageSizeRegistry;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.display.CircleBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

public class BindingAdapters {
	@BindingAdapter("visibility")
	public static void setVisibility(View view, int visible) {
		// visible takes View.VISIBLE, INVISIBLE or GONE.
		view.setVisibility(visible);
	}

	@BindingAdapter({ "srcLocal", "default" })
	public static void setLocalSrc(ImageView view, String imagePath, int def) {
		// A null or empty path shows the def drawable resource. Otherwise the file is decoded on
		// the calling thread, and an undecodable file yields a null bitmap, which clears the
		// image.
		if (TextUtils.isEmpty(imagePath)) {
			view.setImageResource(def);
		} else {
			view.setImageBitmap(BitmapFactory.decodeFile(imagePath));
		}

	}

    @BindingAdapter({ "srcUrl", "default" })
    public static void loadUrlImage(final ImageView imageView, final String url, int def) {
        // Fades in over 300 ms and applies EXIF orientation.
        DisplayImageOptions.Builder imgBuilder = new DisplayImageOptions.Builder()
                .showImageForEmptyUri(def)
                .showImageOnFail(def)
                .showImageOnLoading(def)

                .cacheInMemory(true).cacheOnDisk(true).considerExifParams(true)
                .displayer(new FadeInBitmapDisplayer(300));
        DisplayImageOptions imgConfig = imgBuilder.build();

        // Completion is reported on the UI thread, for a decoded image and for a memory-cache hit.
        ImageLoader.getInstance().displayImage(url, imageView, imgConfig, new SimpleImageLoadingListener() {
            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                ImageSize targetSize = ImageSizeRegistry.getImageSize(url);
                if (targetSize != null) {
                    // Height is only rewritten when the view wraps its content and a size
                    // is registered for this URL.
                    if (imageView.getLayoutParams().height == ViewGroup.LayoutParams.WRAP_CONTENT) {
                        // 按图片比例以屏幕宽度计算高度
                        int newHeight = (int) ((float) (MainApplication.screenWidth * targetSize.getHeight()) / targetSize.getWidth());
                        // A screen width of 1080 with a registered 800 × 600 image gives 1080 ×
                        // 600 / 800 = 810 px.
                        imageView.getLayoutParams().height = newHeight;
                        // Changing the params alone does not re-measure the view; requestLayout
                        // schedules the new height.
                        imageView.requestLayout();
                    }
                }
            }
        });
    }

	@BindingAdapter({ "srcRoundUrl", "default" })
	public static void loadRoundUrl(ImageView view, String url, int def) {
		// The corner radius is 5 dp converted to pixels for this device, e.g. 15 px at density 3.
		DisplayImageOptions.Builder imgBuilder = new DisplayImageOptions.Builder()
				.showImageForEmptyUri(def)
				.showImageOnFail(def)
				.showImageOnLoading(def)
				.cacheInMemory(true)
				.cacheOnDisk(true)
				.considerExifParams(true)
				.displayer(new RoundedBitmapDisplayer((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, view.getContext().getResources().getDisplayMetrics())));
		DisplayImageOptions imgConfig = imgBuilder.build();

		ImageLoader.getInstance().displayImage(url, view, imgConfig);
	}

	@BindingAdapter({ "srcCircleUrl", "default" })
	public static void loadCircleUrl(ImageView view, String url, int def) {
		// Uses no fade-in, unlike srcUrl.
		DisplayImageOptions.Builder imgBuilder = new DisplayImageOptions.Builder()
				.showImageForEmptyUri(def)
				.showImageOnFail(def)
				.showImageOnLoading(def)
				.cacheInMemory(true)
				.cacheOnDisk(true)
				.considerExifParams(true)
				.displayer(new CircleBitmapDisplayer());
		DisplayImageOptions imgConfig = imgBuilder.build();

		ImageLoader.getInstance().displayImage(url, view, imgConfig);

	}

	@BindingAdapter({"textColor"})
	public static void setTextColor(TextView textView, int textColor){
		// textColor is an ARGB colour value, not a resource id.
		textView.setTextColor(textColor);
	}

	@BindingAdapter({"textSize"})
	public static void setTextSize(TextView textView, float textSize){
		// The float is taken in scaled pixels (sp), as TextView.setTextSize(float) does.
		textView.setTextSize(textSize);
	}

}

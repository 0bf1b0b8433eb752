/*
 * Sets up process-wide state at start-up: it stores the application Context in AppGlobals, records
 * the screen size in pixels and configures the shared Universal Image Loader instance used by the
 * binding adapters. Other code reads these static fields, and they hold their defaults (0 or null)
 * until onCreate runs or other code assigns them.
 */
package com.quabelix.shoppingmall;

import android.support.multidex.MultiDexApplication;

import com.quabelix.shoppingmall.common.widget.ImageSizeRegistry;
import com.quabelix.shoppingmall.helper.AppGlobals;
import com.quabelix.shoppingmall.model.UserModel;
import com.quabelix.shoppingmall.model.home.LabelModel;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.utils.StorageUtils;

import java.io.File;
import java.util.ArrayList;

public class MainApplication extends MultiDexApplication {

    // 屏幕宽度
	public static int screenWidth = 0;
	public static int screenHeight = 0;

    public static ArrayList<LabelModel> labels;

	public static UserModel user;

    @Override
    public void onCreate() {
		super.onCreate();
		// Must come first, because SharedPrefs reads AppGlobals.appContext when it is first
		// created.
		AppGlobals.appContext = getApplicationContext();

		screenWidth = getApplicationContext().getResources().getDisplayMetrics().widthPixels;
		screenHeight = getApplicationContext().getResources().getDisplayMetrics().heightPixels;

		File cacheDir = StorageUtils.getCacheDirectory(getApplicationContext());

		// The memory cache is an LRU of 20 × 1024 × 1024 = 20,971,520 bytes that keeps one size
		// per image. Disk files are named by the MD5 of the URI, and ten threads load images.
		ImageLoaderConfiguration.Builder config = new ImageLoaderConfiguration.Builder(getApplicationContext())
				.memoryCacheExtraOptions(screenWidth, screenHeight)
                .imageDecoder(new ImageSizeRegistry(true))
				.diskCacheExtraOptions(screenWidth, screenHeight, null)
				.threadPoolSize(10)
				.denyCacheImageMultipleSizesInMemory()
				.memoryCache(new LruMemoryCache(20*1024*1024))
				.memoryCacheSize(20*1024*1024)
				.diskCache(new UnlimitedDiskCache(cacheDir))
				.diskCacheSize(100 * 1024 * 1024)
				.diskCacheFileCount(100)
				.diskCacheFileNameGenerator(new Md5FileNameGenerator());
		ImageLoader.getInstance().init(config.build());

    }

}

// Stand-in for MVVMHabit (me.goldze.mvvmhabit, not served by any registry): image binding adapter, loading through
// Universal Image Loader (set up by the app's Application).
package me.goldze.mvvmhabit.binding.viewadapter.image;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

public class ViewAdapter {
    /** Shows the image at url; placeholderRes (0 = none) stands in while loading, for an empty url and on failure. */
    public static void setImageUri(ImageView imageView, String url, int placeholderRes) {
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .showImageOnLoading(placeholderRes)
                .showImageForEmptyUri(placeholderRes)
                .showImageOnFail(placeholderRes)
                .build();
        ImageLoader.getInstance().displayImage(url, imageView, options);
    }
}

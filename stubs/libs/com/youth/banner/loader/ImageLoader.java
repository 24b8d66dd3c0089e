// Stand-in for Banner 1.4's com.youth.banner.loader.ImageLoader: the app's way of putting one banner image
// (whatever object was handed to Banner.setImages) into an ImageView.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}

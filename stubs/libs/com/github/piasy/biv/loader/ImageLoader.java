// Stand-in for BigImageViewer's com.github.piasy.biv.loader.ImageLoader: turns an image Uri into a local file.
package com.github.piasy.biv.loader;

import android.net.Uri;

import java.io.File;

public interface ImageLoader {

    /** Fetches the image; the callback runs on the loader's worker thread. */
    void loadImage(Uri uri, Callback callback);

    interface Callback {
        void onSuccess(File image);

        void onFail(Exception error);
    }
}

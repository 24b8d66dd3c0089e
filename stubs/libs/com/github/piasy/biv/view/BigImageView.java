// Stand-in for BigImageViewer's com.github.piasy.biv.view.BigImageView: shows the image of a Uri, fetched by
// BigImageViewer's ImageLoader, in a pan-and-zoom SubsamplingScaleImageView.
package com.github.piasy.biv.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.github.piasy.biv.BigImageViewer;
import com.github.piasy.biv.loader.ImageLoader;

import java.io.File;

public class BigImageView extends FrameLayout {

    private static final String TAG = "BigImageView";
    /** Longest side a decoded image may have; larger ones are sampled down. */
    private static final int MAX_SIDE = 4096;

    private final SubsamplingScaleImageView mImageView;
    private Uri mUri;

    public BigImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mImageView = new SubsamplingScaleImageView(context);
        addView(mImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** The image view takes the touches, so taps on it go to this listener. */
    @Override
    public void setOnClickListener(OnClickListener listener) {
        super.setOnClickListener(listener);
        mImageView.setOnClickListener(listener);
    }

    public void showImage(final Uri uri) {
        mUri = uri;
        BigImageViewer.imageLoader().loadImage(uri, new ImageLoader.Callback() {
            @Override
            public void onSuccess(File image) {
                final Bitmap bitmap = decode(image);
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (uri.equals(mUri) && bitmap != null) {
                            mImageView.setImage(ImageSource.bitmap(bitmap));
                        }
                    }
                });
            }

            @Override
            public void onFail(Exception error) {
                Log.w(TAG, "Cannot load " + uri, error);
            }
        });
    }

    /**
     * The library hands the file to SubsamplingScaleImageView to decode in tiles; here the whole
     * image is decoded at once, halved until its longest side fits 4096, e.g. 10000 px gives
     * sample 4 (2500 px).
     */
    private static Bitmap decode(File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), options);
        if (bitmap == null) {
            Log.w(TAG, "Not an image: " + file);
        }
        return bitmap;
    }
}

// Stand-in for TakePhoto's org.devio.takephoto.app.TakePhotoImpl. Camera and gallery are the device here: every
// pick hands back the newest picture in the device's pictures folder (Environment.DIRECTORY_PICTURES), the
// camera by copying it into the requested file. With no picture there the pick reports takeFail. When
// compression is on, pictures larger than the allowed size are scaled and re-encoded as JPEG into the cache.
package org.devio.takephoto.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.app.Fragment;

import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Locale;

import okio.BufferedSink;
import okio.Okio;
import okio.Source;

public class TakePhotoImpl implements TakePhoto {

    /** Longest side of a compressed picture. */
    private static final int MAX_SIDE = 1920;
    private static final String[] IMAGE_SUFFIXES = {".jpg", ".jpeg", ".png", ".webp", ".gif", ".bmp"};

    private final Activity mActivity;
    private final Fragment mFragment;
    private final TakeResultListener mListener;
    private CompressConfig mCompressConfig;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        mActivity = activity;
        mFragment = null;
        mListener = listener;
    }

    public TakePhotoImpl(Fragment fragment, TakeResultListener listener) {
        mActivity = null;
        mFragment = fragment;
        mListener = listener;
    }

    private Context getContext() {
        return mActivity != null ? mActivity : mFragment.getActivity();
    }

    /**
     * The library starts the camera and reports through onActivityResult. This stub instead calls
     * takeSuccess or takeFail on the listener before this method returns.
     */
    @Override
    public void onPickFromCapture(Uri outPutUri) {
        File picture = newestPicture();
        if (picture == null) {
            mListener.takeFail(new TResult(), "没有找到可用的照片");
            return;
        }
        File target = new File(outPutUri.getPath());
        try {
            copy(picture, target);
        } catch (IOException e) {
            mListener.takeFail(new TResult(), "拍照失败: " + e.getMessage());
            return;
        }
        deliver(target);
    }

    @Override
    public void onPickFromGallery() {
        pick();
    }

    /**
     * The library opens a picker for up to limit pictures. This stub ignores limit and hands back
     * a single picture.
     */
    @Override
    public void onPickMultiple(int limit) {
        pick();
    }

    /**
     * limit is ignored here too. The library's own multiple-choice picker would allow up to limit
     * pictures.
     */
    @Override
    public void onPickMultipleActivity(int limit) {
        pick();
    }

    /** The work is done at once, so no compression dialog is shown. */
    @Override
    public void onEnableCompress(CompressConfig config, boolean showCompressDialog) {
        mCompressConfig = config;
    }

    /** Picks end at once here, so no activity result belongs to them. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    private void pick() {
        File picture = newestPicture();
        if (picture == null) {
            mListener.takeFail(new TResult(), "没有找到可用的图片");
            return;
        }
        deliver(picture);
    }

    private void deliver(File picture) {
        TResult result = new TResult();
        TImage image = new TImage(picture.getPath());
        result.addImage(image);
        if (mCompressConfig != null) {
            try {
                image.setCompressPath(compress(picture, mCompressConfig.getLubanOptions().getMaxSize()));
            } catch (IOException e) {
                mListener.takeFail(result, "图片压缩失败: " + e.getMessage());
                return;
            }
        }
        mListener.takeSuccess(result);
    }

    /** The most recently changed picture in the pictures folder and its subfolders, or null. */
    private static File newestPicture() {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        return newestIn(dir, null);
    }

    private static File newestIn(File dir, File newest) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return newest;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                newest = newestIn(file, newest);
            } else if (isImage(file) && (newest == null || file.lastModified() > newest.lastModified())) {
                newest = file;
            }
        }
        return newest;
    }

    private static boolean isImage(File file) {
        String name = file.getName().toLowerCase(Locale.US);
        for (String suffix : IMAGE_SUFFIXES) {
            if (name.endsWith(suffix)) {
                return file.length() > 0;
            }
        }
        return false;
    }

    /** Returns the picture itself when it is small enough, else the path of a smaller JPEG copy. */
    private String compress(File picture, int maxSize) throws IOException {
        if (maxSize <= 0 || picture.length() <= maxSize) {
            return picture.getPath();
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(picture.getPath(), options);
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(picture.getPath(), options);
        if (bitmap == null) {
            throw new IOException("not a picture: " + picture);
        }
        File dir = new File(getContext().getCacheDir(), "takephoto_cache");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot make " + dir);
        }
        File target = new File(dir, System.currentTimeMillis() + ".jpg");
        try {
            for (int quality = 90; ; quality -= 10) {
                OutputStream out = new FileOutputStream(target);
                try {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
                } finally {
                    out.close();
                }
                if (target.length() <= maxSize || quality <= 10) {
                    break;
                }
            }
        } finally {
            bitmap.recycle();
        }
        return target.getPath();
    }

    private static void copy(File from, File to) throws IOException {
        File parent = to.getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            throw new IOException("cannot make " + parent);
        }
        Source source = Okio.source(from);
        BufferedSink sink = Okio.buffer(Okio.sink(to));
        try {
            sink.writeAll(source);
        } finally {
            source.close();
            sink.close();
        }
    }
}

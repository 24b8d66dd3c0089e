// Stand-in for BigImageViewer's com.github.piasy.biv.loader.fresco.FrescoImageLoader (Fresco is not used): it
// downloads http(s) images with HttpURLConnection into the app's cache folder, copies content:// images there
// too, and hands file images over as they are.
package com.github.piasy.biv.loader.fresco;

import android.content.Context;
import android.net.Uri;

import com.github.piasy.biv.loader.ImageLoader;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okio.BufferedSink;
import okio.Okio;

public final class FrescoImageLoader implements ImageLoader {

    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(2);

    private final Context mAppContext;

    private FrescoImageLoader(Context appContext) {
        mAppContext = appContext;
    }

    public static FrescoImageLoader with(Context appContext) {
        return new FrescoImageLoader(appContext.getApplicationContext());
    }

    /**
     * The library's loader fetches through Fresco's image pipeline and disk cache; this one runs
     * fetch on a two-thread pool and reports only success or failure.
     */
    @Override
    public void loadImage(final Uri uri, final Callback callback) {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    callback.onSuccess(fetch(uri));
                } catch (Exception e) {
                    callback.onFail(e);
                }
            }
        });
    }

    private File fetch(Uri uri) throws IOException {
        String scheme = uri.getScheme();
        if (scheme == null || "file".equals(scheme)) {
            File file = new File(uri.getPath());
            if (!file.isFile()) {
                throw new IOException("No image file " + file);
            }
            return file;
        }
        File dir = new File(mAppContext.getCacheDir(), "big_image_cache");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Cannot make " + dir);
        }
        File target = new File(dir, Integer.toHexString(uri.toString().hashCode()) + "_" + uri.toString().length());
        if (target.isFile() && target.length() > 0) {
            return target;
        }
        InputStream in;
        HttpURLConnection connection = null;
        if ("http".equals(scheme) || "https".equals(scheme)) {
            connection = (HttpURLConnection) new URL(uri.toString()).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                connection.disconnect();
                throw new IOException("HTTP " + code + " for " + uri);
            }
            in = connection.getInputStream();
        } else {
            in = mAppContext.getContentResolver().openInputStream(uri);
            if (in == null) {
                throw new IOException("Cannot open " + uri);
            }
        }
        File temp = new File(dir, target.getName() + ".tmp");
        try {
            BufferedSink out = Okio.buffer(Okio.sink(temp));
            try {
                out.writeAll(Okio.source(in));
            } finally {
                out.close();
            }
        } finally {
            in.close();
            if (connection != null) {
                connection.disconnect();
            }
        }
        if (!temp.renameTo(target)) {
            throw new IOException("Cannot write " + target);
        }
        return target;
    }
}

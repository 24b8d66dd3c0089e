package com.qy.zuoyifu.service;

import android.app.IntentService;
import android.content.Intent;
import android.os.Environment;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.widget.Toast;

import com.socks.library.KLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 下载新版本安装包. Started by the update dialog with the APK address in the "url" extra. The file
 * goes to the app's external Download folder as zuoyifu.apk; when it is complete the path is
 * announced with ACTION_DOWNLOAD_COMPLETE, which AppDownloadManager answers by opening the
 * installer. Requests are handled one at a time.
 */
public class DownLoadService extends IntentService {

    public static final String ACTION_DOWNLOAD_COMPLETE = "com.qy.zuoyifu.action.APK_DOWNLOADED";
    public static final String EXTRA_PATH = "path";

    public DownLoadService() {
        super("DownLoadService");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Toast.makeText(this, "正在下载新版本", Toast.LENGTH_SHORT).show();
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        String url = intent == null ? null : intent.getStringExtra("url");
        File dir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (TextUtils.isEmpty(url) || dir == null) {
            return;
        }
        File apk = new File(dir, "zuoyifu.apk");
        Request request = new Request.Builder().url(url).build();
        Response response = null;
        try {
            response = new OkHttpClient().newCall(request).execute();
            if (!response.isSuccessful()) {
                KLog.e("apk download failed: " + response.code());
                return;
            }
            InputStream in = response.body().byteStream();
            OutputStream out = new FileOutputStream(apk);
            try {
                byte[] buffer = new byte[8192];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                }
            } finally {
                out.close();
            }
        } catch (IOException e) {
            KLog.e(e);
            // A partly written file must not be offered for installation.
            apk.delete();
            return;
        } finally {
            if (response != null) {
                response.close();
            }
        }
        Intent done = new Intent(ACTION_DOWNLOAD_COMPLETE);
        done.putExtra(EXTRA_PATH, apk.getAbsolutePath());
        LocalBroadcastManager.getInstance(this).sendBroadcast(done);
    }
}

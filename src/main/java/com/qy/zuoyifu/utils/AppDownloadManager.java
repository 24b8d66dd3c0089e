package com.qy.zuoyifu.utils;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.support.v4.content.LocalBroadcastManager;

import com.qy.zuoyifu.service.DownLoadService;

import java.io.File;

/**
 * Opens the installer for an update APK that DownLoadService finished downloading. It listens only
 * between resume() and onPause(), so the installer is opened over a visible activity.
 */
public class AppDownloadManager {

    private Activity mActivity;

    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            installApk(new File(intent.getStringExtra(DownLoadService.EXTRA_PATH)));
        }
    };

    public AppDownloadManager(Activity activity) {
        mActivity = activity;
    }

    public void resume() {
        LocalBroadcastManager.getInstance(mActivity)
                .registerReceiver(mReceiver, new IntentFilter(DownLoadService.ACTION_DOWNLOAD_COMPLETE));
    }

    public void onPause() {
        LocalBroadcastManager.getInstance(mActivity).unregisterReceiver(mReceiver);
    }

    /**
     * From Android 7 a file has to be shared through the app's FileProvider
     * (authority "<package>.fileprovider") instead of a file:// address.
     */
    private void installApk(File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(mActivity, mActivity.getPackageName() + ".fileprovider", apk);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apk);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        mActivity.startActivity(intent);
    }
}

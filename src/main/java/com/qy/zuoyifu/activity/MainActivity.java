/*
 * Hosts MainFragment in fl_container and asks for camera and storage permissions through
 * EasyPermissions. It also records a statistics event and ties an AppDownloadManager to the pause
 * and resume cycle. The permission flow runs through initPermission, the forwarded system result
 * and the two EasyPermissions callbacks.
 */
package com.qy.zuoyifu.activity;

import android.Manifest;
import android.os.Bundle;

import com.qy.zuoyifu.R;
import com.qy.zuoyifu.base.BaseActivity;
import com.qy.zuoyifu.fragment.MainFragment;
import com.qy.zuoyifu.utils.AppDownloadManager;
import com.qy.zuoyifu.utils.StatisticsUtils;

import java.util.List;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 主页 Activity
 *
 */

public class MainActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    /**
     * 权限检查
     */

    private final static int RC_LOCATION_CONTACTS_PERM = 124;
    /**
     * The permissions requested together: camera, read and write external storage; hasPermissions
     * is true only when all three are granted.
     */
    private static final String[] LOCATION_AND_CONTACTS =
            {Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private AppDownloadManager mDownloadManager;

    @Override
    protected void initView(Bundle savedInstanceState) {

        // Created before any lifecycle callback below, since onResume and onPause use it without a
        // null check.
        mDownloadManager = new AppDownloadManager(this);

        initPermission();

        /**
         * 统计
         */

        StatisticsUtils.addStatistics(10001);

        // On recreation the fragment manager restores fragments itself, so the root is loaded only
        // on first creation to avoid a second MainFragment.
        if (savedInstanceState == null) {
            Bundle bundle = new Bundle();
            int position = getIntent().getIntExtra("from", 0);
            bundle.putInt("from", position);
            loadRootFragment(R.id.fl_container, MainFragment.newInstance());
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void setTitleBar() {

    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultHorizontalAnimator();
    }

    /**
     * 权限检查
     */

    @AfterPermissionGranted(RC_LOCATION_CONTACTS_PERM)
    private void initPermission() {
        // Because of the annotation, EasyPermissions calls this method again once every requested
        // permission is granted; the check then passes and no new request is made.
        if (!hasPermissions()) {
            EasyPermissions.requestPermissions(this, getString(R.string.easy_permissions), RC_LOCATION_CONTACTS_PERM, LOCATION_AND_CONTACTS);
        }
    }

    private boolean hasPermissions() {
        return EasyPermissions.hasPermissions(this, LOCATION_AND_CONTACTS);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The base class sees the result first; the forwarding below then makes EasyPermissions
        // call onPermissionsGranted or onPermissionsDenied.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // The settings dialog appears only when the user has chosen not to be asked again; a plain
        // denial is left alone until initView next runs.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this)
                    .setTitle("允许权限")
                    .setRationale("没有该权限，此应用程序部分功能可能无法正常工作。打开应用设置界面以修改应用权限")
                    .setPositiveButton("去设置")
                    .setNegativeButton("取消")
                    .setRequestCode(RC_LOCATION_CONTACTS_PERM)
                    .build()
                    .show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPause, so the download manager follows the activity's visible lifetime.
        mDownloadManager.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mDownloadManager.onPause();
    }
}

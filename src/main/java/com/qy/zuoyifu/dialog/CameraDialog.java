/*
 * A bottom sheet offers three choices: take a photo, pick from the gallery, or cancel.
 * onCreateView inflates dialog_camera, and ButterKnife.bind fills mTake, mSelect and mCancel and
 * routes their clicks to onClick. Both photo choices go through the fragment's TakePhoto object
 * with Luban compression turned on. The fragment must come from the two-argument constructor
 * before either choice is tapped. setLimtPic decides whether the gallery pick returns one image or
 * several.
 */
package com.qy.zuoyifu.dialog;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.flyco.dialog.widget.base.BottomBaseDialog;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.base.BaseFragment;

import java.io.File;

import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.LubanOptions;

public class CameraDialog extends BottomBaseDialog<CameraDialog> {
    TextView mTake;
    TextView mSelect;
    TextView mCancel;
    private BaseFragment mFragment;
    /**
     * -1 means no limit was set, so the gallery opens for a single image. Any other value is
     * passed to onPickMultiple as the most images that can be picked.
     */
    private int limt = -1;
    public CameraDialog(Context context, View animateView) {
        super(context, animateView);
    }

    public CameraDialog(Context context, BaseFragment fragment) {
        super(context);
        mFragment = fragment;
    }

    public void setLimtPic(int pic) {
        limt = pic;
    }

    @Override
    public View onCreateView() {
        View inflate = View.inflate(mContext, R.layout.dialog_camera, null);
        ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void setUiBeforShow() {

    }

    public void onClick(View view) {
        dismiss();
        // The capture file is built on every click, before the switch. It sits in a fixed folder
        // on external storage and is named by System.currentTimeMillis() plus ".jpg". Missing
        // parent directories are created first so the camera has a place to write.
        File file = new File(Environment.getExternalStorageDirectory(), "/zuoyifu/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
        Uri imageUri = Uri.fromFile(file);
        // Luban compression with a maximum size of 1024000 is shared by the select and take
        // branches.
        CompressConfig config = CompressConfig.ofLuban(new LubanOptions.Builder().setMaxSize(1024000).create());
        switch (view.getId()) {
            case R.id.tv_cancel_camera:
                dismiss();
                break;
            case R.id.tv_select_camera:
                // Compression is enabled on TakePhoto before the pick call, so the images it
                // returns are compressed with config.
                mFragment.getTakePhoto().onEnableCompress(config, true);
                if (limt != -1) {
                    mFragment.getTakePhoto().onPickMultiple(limt);
                } else {
                    mFragment.getTakePhoto().onPickFromGallery();
                }
                break;
            case R.id.tv_take_camera:
                mFragment.getTakePhoto().onEnableCompress(config, true);
                mFragment.getTakePhoto().onPickFromCapture(imageUri);
                break;
            default:
                break;
        }
    }

}

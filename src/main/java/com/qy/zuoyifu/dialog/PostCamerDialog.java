/*
 * Bottom sheet that lets the user take a photo or pick existing pictures through the host
 * BaseActivity's TakePhoto helper. Each click first dismisses the sheet, then builds a timestamped
 * jpg path in a zuoyifu folder on external storage and a Luban compression config, and only then
 * dispatches on the clicked view. To change the multi-select cap, call setLimtPic before the
 * click.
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
import com.qy.zuoyifu.base.BaseActivity;

import java.io.File;

import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.LubanOptions;

public class PostCamerDialog extends BottomBaseDialog<CameraDialog> {

    TextView mTake;
    TextView mSelect;
    TextView mCancel;
    private BaseActivity  mActivity;
    /**
     * -1 means no cap was set; any value of 0 or less makes selection fall back to 9.
     */
    private int limt = -1;

    public PostCamerDialog(Context context, View animateView) {
        super(context, animateView);
    }

    public PostCamerDialog(Context context, BaseActivity activity) {
        super(context);
        mActivity = activity;
    }

    public void setLimtPic(int limt) {
        this.limt = limt;
    }

    @Override
    public void setUiBeforShow() {

    }

    @Override
    public View onCreateView() {
        View inflate = View.inflate(mContext, R.layout.dialog_camera, null);
        ButterKnife.bind(this, inflate);
        return inflate;
    }

    public void onClick(View view) {
        dismiss();
        // 指定调用相机拍照后照片的储存路径
        File file = new File(Environment.getExternalStorageDirectory(),
                "/zuoyifu/" + System.currentTimeMillis() + ".jpg");
        // Creates the folder when it is absent so that the capture has a directory to be written
        // into.
        if (!file.getParentFile().exists())
            file.getParentFile().mkdirs();
        // The name comes from the current millisecond count, so each capture gets its own file.
        Uri imageUri = Uri.fromFile(file);

        //如果想要压缩的话
        CompressConfig compressConfig = CompressConfig.ofLuban(new LubanOptions.Builder()
                .setMaxSize(1000 * 1024)
                .create());

        switch (view.getId()) {
            case R.id.tv_take_camera:
                // Compression is switched on before the capture starts so that it applies to the
                // result.
                mActivity.getTakePhoto().onEnableCompress(compressConfig,true);
                mActivity.getTakePhoto().onPickFromCapture(imageUri);
                break;
                case R.id.tv_select_camera:
                mActivity.getTakePhoto().onEnableCompress(compressConfig,true);
                // Multiple selection is capped at limt pictures, or 9 when no limit is set.
                mActivity.getTakePhoto().onPickMultipleActivity(limt > 0 ? limt : 9);
                break;
                case R.id.tv_cancel_camera:
                dismiss();
                break;
        }
    }
}

/*
 * Shows and edits the signed-in user's profile: avatar, nickname, sex, area and age. On lazy init
 * it fetches the profile and puts every control into a read-only view mode. The title bar's right
 * button then switches the screen to edit mode, and a second tap submits. The submit runs on a
 * worker thread: a newly picked avatar is first uploaded through the OSS client that initOSS
 * builds from temporary credentials, then the profile is posted and the fragment closes on
 * success. The fields sex, mFMimg and mOldImg carry the edit state between the picker, the sex
 * buttons and the submit, and mSubmitting blocks repeat submits until a failure resets it.
 */
package com.qy.zuoyifu.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.base.BaseFragment;
import com.qy.zuoyifu.bean.OSSTokenBean;
import com.qy.zuoyifu.bean.UserInfoBean;
import com.qy.zuoyifu.dialog.CameraDialog;
import com.qy.zuoyifu.event.UpdateUserInfoEvent;
import com.qy.zuoyifu.http.RetrofitUtil;
import com.qy.zuoyifu.http.api.ApiModel;
import com.qy.zuoyifu.http.api.UrlConstant;
import com.qy.zuoyifu.http.exception.AbsRxSubscriber;
import com.qy.zuoyifu.http.exception.ApiException;
import com.qy.zuoyifu.http.token.UFToken;
import com.qy.zuoyifu.post.UpdateUserInfo;
import com.qy.zuoyifu.utils.CircleTransform;
import com.qy.zuoyifu.utils.Rxbus;
import com.socks.library.KLog;
import com.trello.rxlifecycle.android.FragmentEvent;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;

import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyInfoFragment extends BaseFragment {
    TextView mUpload;
    LinearLayout mLogoLl;
    ImageView mLogo;
    EditText mNickname;
    TextView mMan;
    TextView mSecretTv;
    TextView mWoman;
    EditText mArea;
    EditText mAge;

    /**
     * Server path of the current avatar from getMyInfo; it is sent back unchanged when no new
     * image was picked.
     */
    private String mOldImg;
    /**
     * 1 for 男, 2 for 女, 3 for 保密, the same values getMyInfo reads. It stays 0 if neither editInfo
     * nor a sex tap has set it.
     */
    private int sex;
    /**
     * Holds the temporary credentials from the last successful token request; the OSS client is
     * built from them.
     */
    private String mKey;
    private String mSecret;
    private String mToken;
    /**
     * Null until initOSS succeeds; uploadFileToOSS treats a null client as a failed upload.
     */
    private OSS oss;
    /**
     * Local path of the picked avatar image; a non-empty value means the submit must upload it
     * first.
     */
    private String mFMimg;
    /**
     * True while a submit is running, so a second tap does not start another one.
     */
    private boolean mSubmitting;

    public static MyInfoFragment newInstance() {
        return new MyInfoFragment();
    }

    @Override
    protected void setTitleBar() {
        titleBar.setTitleMainTextColor(ContextCompat.getColor(getThisContext(), R.color.three));
        titleBar.setTitleMainText("我的资料");
        titleBar.setLeftTextDrawable(R.drawable.fh);
        titleBar.setRightText("修改资料");
        titleBar.setRightTextColor(Color.parseColor("#f6722a"));
        titleBar.setOnLeftTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pop();
            }
        });
        titleBar.setOnRightTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The right button's label serves as the mode flag. While it still contains 修改 the
                // screen is in view mode and the tap enters edit mode; once editInfo has changed
                // it to 提交, the tap submits.
                if (titleBar.getTextView(Gravity.END).getText().toString().contains("修改")) {
                    editInfo();
                } else if (!mSubmitting) {
                    mSubmitting = true;
                    new CreateUploadThread().start();
                }
            }
        });
    }

    @Override
    protected void init() {
        initOSS();
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Without a login there is no token to send, so the fields are left unfilled.
        if (isLogin()) {
            getMyInfo(UFToken.getToken());
        }
    }

    /**
     * Receives the failure report from the upload thread, which cannot show a toast or dismiss the
     * dialog itself.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // 3 is the only code sent, and updateMyInfo sends it after a failed avatar upload.
            if (msg.what == 3) {
                mSubmitting = false;
                Toasty.error(_mActivity, "图片上传失败").show();
                mLoadDialog.dismiss();
                // A null client means the token request failed earlier, so a new token is
                // requested before the user tries again.
                if (oss == null) {
                    initOSS();
                }
            }
        }
    };

    /**
     * Sets sex to match the chosen button. Example: tapping tv_man gives mMan the button shape and
     * white text, resets the other two to no background with #333333 text, and sets sex to 1.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            // Only reachable in edit mode, because getMyInfo makes mLogoLl unclickable and
            // editInfo re-enables it.
            case R.id.ll_logo_info:
                new CameraDialog(getContext(), this).show();
                break;
            case R.id.tv_woman:
                selectSex(0, R.drawable.login_btn_shape, 0
                        , Color.parseColor("#333333"), Color.parseColor("#ffffff"), Color.parseColor("#333333"));
                sex = 2;
                break;
            case R.id.tv_man:
                selectSex(R.drawable.login_btn_shape, 0, 0
                        , Color.parseColor("#ffffff"), Color.parseColor("#333333"), Color.parseColor("#333333"));
                sex = 1;
                break;
            case R.id.tv_secret:
                selectSex(0, 0, R.drawable.login_btn_shape
                        , Color.parseColor("#333333"), Color.parseColor("#333333"), Color.parseColor("#ffffff"));
                sex = 3;
                break;
        }
    }

    /**
     * The arguments are three background resources, then three text colours, each in the order
     * man, woman, secret. A background of 0 removes it.
     */
    private void selectSex(int v1, int v2, int v3, int i, int i2, int i3) {
        mMan.setBackgroundResource(v1);
        mMan.setTextColor(i);

        mWoman.setBackgroundResource(v2);
        mWoman.setTextColor(i2);

        mSecretTv.setBackgroundResource(v3);
        mSecretTv.setTextColor(i3);
    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        // Posted to the UI thread so that mLogo is updated there.
        _mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ArrayList<TImage> outList = result.getImages();
                // If several images come back, the loop leaves the last one's original path in
                // mFMimg.
                for (TImage td : outList) {
                    mFMimg = td.getOriginalPath();
                }
                // Previews the local file as a circular avatar, falling back to R.drawable.tx if
                // it cannot be loaded.
                Glide.with(_mActivity).load(mFMimg).transform(new CenterCrop(_mActivity), new CircleTransform(_mActivity)).error(R.drawable.tx).into(mLogo);
            }
        });
    }

    @Override
    public void takeCancel() {
        super.takeCancel();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_my_info;
    }

    @Override
    protected void initDataBind() {

    }

    @Override
    protected void initViews() {

    }

    private void getMyInfo(String token) {
        RetrofitUtil.getInstance()
                .getProxy()
                .getUserInfo(token, "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<ApiModel<UserInfoBean>>() {
                    @Override
                    protected void onRxError(ApiException ex) {
                        Toasty.error(_mActivity, ex.getDisplayMessage()).show();
                        mLoadDialog.dismiss();
                    }

                    @Override
                    public void onNext(ApiModel<UserInfoBean> userInfoBeanApiModel) {
                        // Puts the screen in view mode: the upload hint is hidden, the avatar row
                        // is unclickable, and the text fields are unfocusable and centred.
                        mLoadDialog.dismiss();
                        // HeadOri_Src is kept for resubmission, while HeadOri is the one loaded
                        // for display.
                        mOldImg = userInfoBeanApiModel.getData().getHeadOri_Src();
                        KLog.e(userInfoBeanApiModel.getData().getHeadOri());
                        Glide.with(_mActivity).load(userInfoBeanApiModel.getData().getHeadOri()).transform(new CenterCrop(_mActivity)
                                , new CircleTransform(_mActivity))
                                .error(R.drawable.tx)
                                .into(mLogo);
                        mUpload.setVisibility(View.INVISIBLE);
                        mLogoLl.setClickable(false);
                        mNickname.setText(userInfoBeanApiModel.getData().getNickname());
                        mNickname.setFocusable(false);
                        mNickname.setFocusableInTouchMode(false);
                        mNickname.setGravity(Gravity.CENTER);
                        // Only mWoman stays visible, reused as a plain label showing the user's
                        // sex. A value outside 1 to 3 leaves its text unchanged.
                        mMan.setVisibility(View.INVISIBLE);
                        mSecretTv.setVisibility(View.INVISIBLE);
                        mWoman.setClickable(false);
                        mWoman.setBackgroundResource(0);
                        mWoman.setTextColor(Color.parseColor("#333333"));
                        switch (userInfoBeanApiModel.getData().getSex()) {
                            case 1:
                                mWoman.setText("男");
                                break;
                            case 2:
                                mWoman.setText("女");
                                break;
                            case 3:
                                mWoman.setText("保密");
                                break;
                        }
                        mArea.setText(userInfoBeanApiModel.getData().getArea());
                        mArea.setFocusable(false);
                        mArea.setFocusableInTouchMode(false);
                        mArea.setGravity(Gravity.CENTER);
                        mAge.setText(userInfoBeanApiModel.getData().getAgeAttriute());
                        mAge.setFocusable(false);
                        mAge.setFocusableInTouchMode(false);
                        mAge.setGravity(Gravity.CENTER);
                    }
                });
    }

    /**
     * Reverses view mode. The label mWoman still shows the stored sex at this point, so it is read
     * to highlight the matching button and set sex. After that, its text goes back to 女 for the
     * woman option. Example: a label of 保密 highlights mSecretTv and sets sex to 3.
     */
    private void editInfo() {
        titleBar.setTitleMainText("编辑我的资料");
        // With the label changed to 提交, the next right-button tap submits.
        titleBar.setRightText("提交");
        mLogoLl.setClickable(true);
        mNickname.setFocusableInTouchMode(true);
        mNickname.setFocusable(true);
        mMan.setVisibility(View.VISIBLE);
        mSecretTv.setVisibility(View.VISIBLE);
        mWoman.setClickable(true);
        String mimg = mWoman.getText().toString();
        switch (mimg) {
            case "男":
                selectSex(R.drawable.login_btn_shape, 0, 0
                        , Color.parseColor("#ffffff"), Color.parseColor("#333333"), Color.parseColor("#333333"));
                sex = 1;
                break;
            case "女":
                selectSex(0, R.drawable.login_btn_shape, 0
                        , Color.parseColor("#333333"), Color.parseColor("#ffffff"), Color.parseColor("#333333"));
                sex = 2;
                break;
            case "保密":
                selectSex(0, 0, R.drawable.login_btn_shape
                        , Color.parseColor("#333333"), Color.parseColor("#333333"), Color.parseColor("#ffffff"));
                sex = 3;
                break;
            default:
                break;
        }
        // Restores the woman option's own caption after the label was read above.
        mWoman.setText("女");
        mArea.setFocusableInTouchMode(true);
        mArea.setFocusable(true);
        mAge.setFocusableInTouchMode(true);
        mAge.setFocusable(true);
    }

    /**
     * Runs updateMyInfo off the main thread because the OSS putObject call blocks until the upload
     * finishes.
     */
    class CreateUploadThread extends Thread {
        @Override
        public void run() {
            super.run();
            updateMyInfo();
        }
    }

    private void updateMyInfo() {
        UpdateUserInfo userInfo = new UpdateUserInfo();
        if (!TextUtils.isEmpty(mFMimg)) {
            // The object key is the user token, then tx_ and the current time in milliseconds; for
            // example, token abc at 1234 gives abc/tx_1234.jpg. The original and thumbnail fields
            // both get this same key.
            String vedioKey = String.format("%s/tx_%s.jpg", UFToken.getToken(), System.currentTimeMillis());
            boolean isSuccess = uploadFileToOSS(vedioKey, mFMimg);
            // After a failed upload the profile is not posted; the handler reports the failure and
            // clears mSubmitting.
            if (!isSuccess) {
                mHandler.sendEmptyMessage(3);
                return;
            }
            userInfo.setHead_imgurl_ori(vedioKey);
            userInfo.setHead_imgurl_thumb(vedioKey);
        } else {
            // No new image was picked, so the existing avatar path is sent to keep it.
            userInfo.setHead_imgurl_ori(mOldImg);
            userInfo.setHead_imgurl_thumb(mOldImg);
        }
        userInfo.setUserkey(UFToken.getToken());
        userInfo.setNickname(mNickname.getText().toString());
        // sex holds whatever editInfo or a sex tap set last.
        userInfo.setSex(sex);
        userInfo.setArea(mArea.getText().toString());
        userInfo.setAge_attr(mAge.getText().toString());
        // Callbacks come back on the main thread, so they can show a toast and pop.
        RetrofitUtil.getInstance()
                .getProxy()
                .updateUserInfo(userInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<ApiModel<UserInfoBean>>() {
                    @Override
                    public void onNext(ApiModel<UserInfoBean> userInfoBeanApiModel) {
                        Toasty.success(_mActivity, "提交成功").show();
                        // Announces the change on Rxbus before this screen closes.
                        Rxbus.getDefault().post(new UpdateUserInfoEvent());
                        pop();
                    }

                    @Override
                    protected void onRxError(ApiException ex) {
                        // Re-enables submitting so the user can retry.
                        mSubmitting = false;
                        Toasty.error(_mActivity, ex.getDisplayMessage()).show();
                    }
                });
    }

    /**
     * Requests temporary STS credentials and, on success, replaces oss with a new client built
     * from them. It is called from init and again from the failure handler when oss is still null.
     */
    private void initOSS() {
        RetrofitUtil.getInstance()
                .getProxy()
                .getOSSToken()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<ApiModel<OSSTokenBean>>() {
                    @Override
                    public void onNext(ApiModel<OSSTokenBean> ossTokenBeanApiModel) {
                        mKey = ossTokenBeanApiModel.getData().getAccessKeyId();
                        mSecret = ossTokenBeanApiModel.getData().getAccessKeySecret();
                        mToken = ossTokenBeanApiModel.getData().getSecurityToken();

                        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(mKey, mSecret, mToken);
                        ClientConfiguration conf = new ClientConfiguration();
                        conf.setConnectionTimeout(15 * 1000); // 连接超时
                        conf.setSocketTimeout(15 * 1000); // socket超时
                        conf.setMaxConcurrentRequest(5); // 最大并发请求数
                        conf.setMaxErrorRetry(2); // 失败后最大重试次数
                        OSSLog.enableLog();
                        oss = new OSSClient(_mActivity, UrlConstant.getInstance().ossEndpoint("https://oss-cn-beijing.aliyuncs.com"), credentialProvider, conf);
                    }

                    // On a token failure oss stays null; a failed avatar submit requests a new token.
                    @Override
                    protected void onRxError(ApiException ex) {
                        Toasty.error(_mActivity, ex.getDisplayMessage()).show();
                    }
                });
    }

    /**
     * Uploads the file at path under vedioKey in a fixed bucket, blocking the calling thread. It
     * returns true only when a client exists and putObject throws neither exception. A null client
     * or either exception gives false, which updateMyInfo treats as a failed upload.
     */
    private boolean uploadFileToOSS(String vedioKey, String path) {

        PutObjectRequest put = new PutObjectRequest("zuoyifu-20180411", vedioKey, path);

        try {
            if (oss != null) {
                oss.putObject(put);
                return true;
            }
        } catch (ClientException e) {
            // Client and service exceptions are only logged here; the caller reports the failure
            // through the handler.
            KLog.e("上传视频至OSS客户端异常");
        } catch (ServiceException e) {
            KLog.e("上传视频至OSS服务端异常");
        }
        return false;
    }
}

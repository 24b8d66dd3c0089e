/*
 * Lets the user pick an image, type a short title and publish it as a work for the course given in
 * the arguments. init requests temporary OSS credentials and builds the `oss` client, and
 * takeSuccess records the chosen image path and shows a preview. The publish action shows
 * `mLoadDialog1` and runs publish on a new thread. publish uploads the image to OSS with a
 * blocking call, then sends the publish request, notifies Rxbus and pops the fragment. Each
 * failure path and the success path dismiss the dialog: upload failure goes through `mHandler`,
 * and request results come through the Rx subscriber.
 */
package com.qy.zuoyifu.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.base.BaseFragment;
import com.qy.zuoyifu.bean.OSSTokenBean;
import com.qy.zuoyifu.dialog.CameraDialog;
import com.qy.zuoyifu.event.UpdateWorksEvent;
import com.qy.zuoyifu.http.RetrofitUtil;
import com.qy.zuoyifu.http.api.ApiModel;
import com.qy.zuoyifu.http.api.UrlConstant;
import com.qy.zuoyifu.http.exception.AbsRxSubscriber;
import com.qy.zuoyifu.http.exception.ApiException;
import com.qy.zuoyifu.http.token.UFToken;
import com.qy.zuoyifu.post.WorksUpload;
import com.qy.zuoyifu.utils.Rxbus;
import com.socks.library.KLog;
import com.trello.rxlifecycle.android.FragmentEvent;

import es.dmoral.toasty.Toasty;

import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UploadWorksFragment extends BaseFragment {

    /**
     * The arguments must carry a "coursekey" string, which initDataBind reads.
     */
    public static UploadWorksFragment newInstance(Bundle args) {
        UploadWorksFragment fragment = new UploadWorksFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * These views are assigned by UploadWorksFragment_ViewBinding and cleared again in its unbind.
     */
    RelativeLayout mUpload;
    ImageView mWorks;
    TextView mUploadTv;
    EditText mIntr;
    TextView mIntrNum;

    private String coursekey;
    /**
     * An empty value means no image was picked yet, and publish then sends the request without
     * uploading anything.
     */
    private String imgori = "";

    /**
     * Filled in by initOSS's callback; `oss` stays null until the token request succeeds, so an
     * upload tried before then fails.
     */
    private String mKey, mSecret, mToken;
    private OSS oss;

    /**
     * Lets the background publish thread report an upload failure (what == 3) so that the toast
     * and the dialog dismissal run on this handler's looper instead of the worker thread.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 3) {
                Toasty.error(_mActivity, "图片上传失败").show();
                mLoadDialog1.dismiss();
            }
        }
    };

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_upload_works;
    }

    @Override
    protected void init() {

        initOSS();
    }

    @Override
    protected void setTitleBar() {
        titleBar.setTitleMainTextColor(ContextCompat.getColor(getThisContext(), R.color.three));
        titleBar.setTitleMainText("上传作品");
        titleBar.setLeftTextDrawable(R.drawable.fh);
        titleBar.setOnLeftTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop();
            }
        });
        titleBar.setRightText("发布");
        titleBar.setRightTextColor(Color.parseColor("#ff7900"));
        titleBar.setOnRightTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title is read here on the UI thread before the worker starts. publish runs
                // off the main thread because putObject blocks until the upload finishes.
                mLoadDialog1.show();
                final String title = mIntr.getText().toString().trim();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        publish(coursekey, imgori, imgori, title);
                    }
                }).start();
            }
        });
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initDataBind() {
        coursekey = getArguments().getString("coursekey");

        // LengthFilter caps raw characters at 20; the watcher separately trims by
        // calculateLength's measure.
        mIntr.setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(20)//限制字符
        });
        mIntr.addTextChangedListener(mTitleTextWatcher);
    }

    /**
     * Wired to rl_upload by the view binding; it opens CameraDialog with this fragment as host.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_upload:
                new CameraDialog(getContext(), this).show();
                break;
        }
    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        _mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // With several images only the last path is kept for upload, while the preview
                // uses result.getImage().
                for (TImage img : result.getImages()) {
                    imgori = img.getOriginalPath();
                }
                Glide.with(UploadWorksFragment.this.getContext()).load(result.getImage().getOriginalPath()).into(mWorks);
                // Hides the upload prompt once a preview is shown.
                mUploadTv.setVisibility(View.GONE);

            }
        });

    }

    @Override
    public void takeCancel() {
        super.takeCancel();

    }

    /**
     * Runs on the worker thread started by the publish button. imgori and imgthumb receive the
     * same value from the caller, so both stored image fields end up with one OSS key.
     */
    private void publish(String coursekey, String imgori, String imgthumb, String title) {

        WorksUpload post = new WorksUpload();
        post.setUserkey(UFToken.getToken());
        post.setCoursekey(coursekey);
        post.setTitle(title);
        if (!TextUtils.isEmpty(imgori) && !TextUtils.isEmpty(imgthumb)) {

            // For example, a token "abc" at time 1700000000000 gives the key
            // "abc/tx_1700000000000.jpg".
            String key = String.format("%s/tx_%s.jpg", UFToken.getToken(), System.currentTimeMillis());

            if (!uploadFileToOSS(key, imgori)) {
                // Stops before the publish request, so a failed upload never publishes a work
                // without its image.
                mHandler.sendEmptyMessage(3);
                return;
            }
            post.setImgori(key);
            post.setImgthumb(key);
        }

        // The network call runs on the io scheduler and the callbacks run on the main thread.
        // bindUntilEvent drops them once the fragment is destroyed, which can leave the dialog
        // showing.
        RetrofitUtil.getInstance().getProxy().coursePublishReel(post)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<Object>() {
                    @Override
                    protected void onRxError(ApiException e) {
                        mLoadDialog1.dismiss();
                        Toasty.error(_mActivity,e.getDisplayMessage()).show();
                    }

                    @Override
                    public void onNext(Object o) {
                        mLoadDialog1.dismiss();
                        Toasty.success(_mActivity, "上传成功").show();
                        // Tells Rxbus subscribers of UpdateWorksEvent that a work was published,
                        // then leaves this screen.
                        Rxbus.getDefault().post(new UpdateWorksEvent());
                        pop();
                    }
                });
    }

    /**
     * Fetches STS credentials and builds the OSS client. On error the cause is shown and oss stays null.
     */
    private void initOSS() {

        RetrofitUtil.getInstance().getProxy().getOSSToken()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<ApiModel<OSSTokenBean>>() {
                    @Override
                    protected void onRxError(ApiException e) {
                        Toasty.error(_mActivity, e.getDisplayMessage()).show();
                    }

                    @Override
                    public void onNext(ApiModel<OSSTokenBean> model) {
                        mKey = model.getData().getAccessKeyId();//自己所获得的AccessKeyId.
                        mSecret = model.getData().getAccessKeySecret();//自己所获得的AccessKeySecret.
                        mToken = model.getData().getSecurityToken();//自己所获得的SecurityToken.
                        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(mKey, mSecret, mToken);
                        ClientConfiguration conf = new ClientConfiguration();
                        // The connection and socket timeouts are each 15 * 1000 = 15000 ms; the
                        // client runs at most 5 requests at once and retries a failed one twice.
                        conf.setConnectionTimeout(15 * 1000); // 连接超时
                        conf.setSocketTimeout(15 * 1000); // socket超时
                        conf.setMaxConcurrentRequest(5); // 最大并发请求数
                        conf.setMaxErrorRetry(2); // 失败后最大重试次数
                        OSSLog.enableLog();
                        oss = new OSSClient(_mActivity, UrlConstant.getInstance().ossEndpoint("http://oss-cn-beijing.aliyuncs.com"), credentialProvider, conf);
                    }
                });

    }

    /**
     * Returns true only when `oss` exists and putObject returns without an exception. It returns
     * false when `oss` is still null or when a client or service exception is caught, and it
     * blocks the calling thread for the whole upload.
     */
    private boolean uploadFileToOSS(String path, String filepath) {
        // 构造上传请求
        PutObjectRequest put = new PutObjectRequest("example-bucket", path, filepath);
        try {
            if (oss != null) {
                oss.putObject(put);
                return true;
            }
        } catch (ClientException e) {
            KLog.e("上传视频至OSS客户端异常");
        } catch (ServiceException e) {
            KLog.e("上传视频至OSS服务端异常");
        }
        return false;
    }

    /**
     * Trims the title after each edit so that its calculateLength measure never exceeds 20, then
     * refreshes the counter.
     */
    private TextWatcher mTitleTextWatcher = new TextWatcher() {
        private int editStart;
        private int editEnd;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            editStart = mIntr.getSelectionStart();
            editEnd = mIntr.getSelectionEnd();
            // 先去掉监听器，否则会出现栈溢出
            mIntr.removeTextChangedListener(mTitleTextWatcher);

            // 注意这里只能每次都对整个EditText的内容求长度，不能对删除的单个字符求长度
            while (CreateFreeTZCourseFragment.calculateLength(s.toString()) > 20) {
                s.delete(editStart - 1, editEnd);
                editStart--;
                editEnd--;
            }
            mIntr.addTextChangedListener(mTitleTextWatcher);

            setLeftCount(20);
        }
    };

    /**
     * Only acts for length 20. lastCount = 20 - count, so the shown number is 20 - (20 - count) =
     * count; a title measuring 7 shows "7/20".
     */
    private void setLeftCount(int length) {
        if (length == 20) {
            long lastCount = length - getInputCount(mIntr.getText().toString());
            mIntrNum.setText(length - lastCount + "/" + length);
        }
    }

    private long getInputCount(String ss) {
        return CreateFreeTZCourseFragment.calculateLength(ss);
    }

}

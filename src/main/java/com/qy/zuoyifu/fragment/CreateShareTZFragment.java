/*
 * Lets a user pick a cover image, enter a title of up to 30 characters and choose categories, then
 * save the drawing share as a draft or publish it. init fetches temporary OSS credentials and
 * builds the OSS client that later uploads the cover. initDataBind can preload an existing draft
 * whose key arrives in the arguments. Both submit paths check the image, title and categories,
 * show the loading dialog and start a worker thread, because the OSS upload blocks. That thread
 * uploads a new local cover or reuses the draft's key, then posts the record through Retrofit;
 * upload failures reach the UI as mHandler message 3.
 */
package com.qy.zuoyifu.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.qy.zuoyifu.bean.DrawPicSummarySVM;
import com.qy.zuoyifu.bean.OSSTokenBean;
import com.qy.zuoyifu.dialog.CameraDialog;
import com.qy.zuoyifu.http.RetrofitUtil;
import com.qy.zuoyifu.http.api.ApiModel;
import com.qy.zuoyifu.http.api.UrlConstant;
import com.qy.zuoyifu.http.exception.AbsRxSubscriber;
import com.qy.zuoyifu.http.exception.ApiException;
import com.qy.zuoyifu.http.token.UFToken;
import com.qy.zuoyifu.post.ShareTZ;
import com.qy.zuoyifu.utils.StatisticsUtils;
import com.qy.zuoyifu.utils.TimeStampUtil;
import com.socks.library.KLog;
import com.trello.rxlifecycle.android.FragmentEvent;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;

import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CreateShareTZFragment extends BaseFragment {
    ImageView mShareImg;
    TextView mShareTv;
    EditText mShareTitle;
    TextView mShareInputNumber;
    TextView mShareType;
    TextView mShareDate;
    TextView mShareDelete;
    Button mShareBtn;
    /**
     * Category keys of the chosen categories, filled from the sort picker or a loaded draft; null
     * until one of those runs, which the submit checks reject.
     */
    private ArrayList<String> keys;
    /**
     * Stays null until initOSS succeeds; uploads attempted before then report failure.
     */
    private OSS oss;
    private String mKey;
    private String mSecret;
    private String mToken;
    /**
     * Holds either the compressed local path of a picked image or the draft's cover key; the
     * submit checks only test that it is non-empty.
     */
    private String mFMimg;
    private int MAX_INPUT = 30;
    private String cat = "";
    /**
     * Draft key from the arguments; when non-empty it is attached to every submitted record so the
     * server links it to that draft.
     */
    private String drawpickey = "";
    /**
     * Non-empty only while the cover comes from a loaded draft, meaning no upload is needed;
     * picking a new image resets it to empty.
     */
    private String mImgKey;

    public static CreateShareTZFragment newInstance() {
        return new CreateShareTZFragment();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_share_tz;
    }

    public static CreateShareTZFragment newInstance(Bundle mArguments) {
        CreateShareTZFragment shareTZFragment = new CreateShareTZFragment();
        shareTZFragment.setArguments(mArguments);
        return shareTZFragment;
    }

    @Override
    protected void init() {
        initOSS();
    }

    @Override
    protected void setTitleBar() {
        titleBar.setTitleMainTextColor(ContextCompat.getColor(getThisContext(), R.color.three));
        titleBar.setTitleMainText("分享图纸");
        titleBar.setLeftTextDrawable(R.drawable.fh);
        // Same three checks as saveDraft, but this path runs CreateUploadThread, which calls
        // save() and only stores the record as a draft.
        titleBar.setRightText("保存草稿")
                .setOnRightTextClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (TextUtils.isEmpty(mFMimg)) {
                            Toasty.warning(_mActivity, "请选择图片").show();
                            return;
                        }
                        if (TextUtils.isEmpty(mShareTitle.getText().toString())) {
                            Toasty.warning(_mActivity, "请输入标题").show();
                            return;
                        }
                        if (keys == null || keys.size() <= 0) {
                            Toasty.warning(_mActivity, "请选择分类").show();
                            return;
                        }
                        mLoadDialog.show();
                        new CreateUploadThread().start();
                    }
                });

        titleBar.setOnLeftTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop();
            }
        });
    }

    @Override
    protected void initViews() {
        mShareTv.setText("添加你要分享的图纸");
        // The length filter caps typed or pasted text at 30 characters; the watcher below enforces
        // the same limit on text that gets past the filter.
        mShareTitle.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_INPUT)});
        mShareTitle.addTextChangedListener(mTextWatcher);
        mShareDate.setText(TimeStampUtil.getNowDate());
    }

    @Override
    protected void initDataBind() {
        if (getArguments() != null && getArguments().containsKey("drawpickey")) {
            drawpickey = getArguments().getString("drawpickey");
        }
        if (isLogin()) {
            // Only logged-in users with a draft key get the draft prefilled; otherwise the form
            // starts empty.
            if (!TextUtils.isEmpty(drawpickey)) getDrawPicInfoByDrawpicKey(drawpickey);
        }
    }

    public void sortClick() {
        hideSoftInput();
        // Request code 10 is matched in onFragmentResult to receive the chosen categories.
        startForResult(SelectTZSortFragment.newInstance(), 10);
    }

    private void setLeftCount() {
        // The expression reduces to the current count, so a 12-character title shows "12/30".
        mShareInputNumber.setText(String.valueOf(MAX_INPUT - (MAX_INPUT - getInputCount())) + "/" + MAX_INPUT);
    }

    private long getInputCount() {
        return calculateLength(mShareTitle.getText().toString());
    }

    /**
     * Both branches add one per char, so the result equals the string length; "abc" returns 3.
     */
    public static long calculateLength(CharSequence c) {
        double len = 0;
        for (int i = 0; i < c.length(); i++) {
            int tmp = (int) c.charAt(i);
            if (tmp > 0) {
                len++;
            } else {
                len++;
            }
        }
        return Math.round(len);
    }

    private TextWatcher mTextWatcher = new TextWatcher() {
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
            editStart = mShareTitle.getSelectionStart();
            editEnd = mShareTitle.getSelectionEnd();
            mShareTitle.removeTextChangedListener(mTextWatcher);
            while (calculateLength(s.toString()) > MAX_INPUT) {
                s.delete(editStart - 1, editEnd);
                editStart--;
                editEnd--;
            }
            mShareTitle.addTextChangedListener(mTextWatcher);
            setLeftCount();
        }
    };

    public void imgSelect() {
        new CameraDialog(getContext(), CreateShareTZFragment.this).show();
    }

    @Override
    public void takeSuccess(final TResult result) {
        super.takeSuccess(result);
        // takeSuccess may be called off the main thread, so the view updates are posted to the UI
        // thread.
        _mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String path = null;
                // With several images only the last compressed path is kept.
                for (TImage image : result.getImages()) {
                    path = image.getCompressPath();
                }
                mFMimg = path;
                // Clearing the draft key forces save() or create() to upload this new file instead
                // of reusing the old cover.
                mImgKey = "";
                mShareTv.setVisibility(View.GONE);
                Glide.with(_mActivity)
                        .load(mFMimg)
                        .centerCrop()
                        .into(mShareImg);
            }
        });
    }

    @Override
    public void takeFail(TResult result, final String msg) {
        super.takeFail(result, msg);
        _mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toasty.error(_mActivity, msg).show();
            }
        });

    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Besides the request code, the result must be RESULT_OK; otherwise the earlier selection
        // stays.
        if (requestCode == 10 && resultCode == RESULT_OK) {
            String sort = data.getString("sort");
            keys = data.getStringArrayList("key");
            mShareType.setText(sort);
            mShareType.setTextColor(_mActivity.getResources().getColor(R.color.six));
            mShareType.setGravity(Gravity.LEFT);
        }
    }

    //保存
    public void saveDraft() {
        if (TextUtils.isEmpty(mFMimg)) {
            Toasty.warning(_mActivity, "请选择图片").show();
            return;
        }
        if (TextUtils.isEmpty(mShareTitle.getText().toString())) {
            Toasty.warning(_mActivity, "请输入标题").show();
            return;
        }
        if (keys == null || keys.size() <= 0) {
            Toasty.warning(_mActivity, "请选择分类").show();
            return;
        }
        mLoadDialog.show();
        new SaveUploadThread().start();
    }

    /**
     * Runs on CreateUploadThread, so uploadFileToOSS may block. A new local cover gets the key
     * "<token>/fx_<millis>.jpg", e.g. token "u1" at 1234 ms gives "u1/fx_1234.jpg", and that key
     * is used as both the original and the thumbnail. On upload failure the handler hides the
     * dialog and the request is never sent.
     */
    private void save() {
        ShareTZ tz = new ShareTZ();
        ShareTZ.ShareTzContent content = tz.initShareTzContent();
        if (!TextUtils.isEmpty(drawpickey)) content.setDraft_DrawPicBasic_Key(drawpickey);
        content.setUserKey(UFToken.getToken());
        content.setTitle(mShareTitle.getText().toString());
        if (TextUtils.isEmpty(mImgKey)) {
            String ossKey = String.format("%s/fx_%s.jpg", UFToken.getToken(), System.currentTimeMillis());
            if (uploadFileToOSS(ossKey, mFMimg)) {
                content.setCoverImgOri(ossKey);
                content.setCoverImgThumb(ossKey);
            } else {
                mHandler.sendEmptyMessage(3);
                return;
            }
        } else {
            content.setCoverImgOri(mImgKey);
            content.setCoverImgThumb(mImgKey);
        }
        content.setCourseCategoryList(keys);
        tz.setPsvm(content);
        // The result is delivered on the main thread and dropped once the fragment is destroyed;
        // success closes the dialog and leaves the page.
        RetrofitUtil.getInstance().getProxy().shareTZ(tz)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<ApiModel<String>>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<ApiModel<String>>() {
                    @Override
                    protected void onRxError(ApiException ex) {
                        Toasty.error(_mActivity, ex.getDisplayMessage()).show();
                        mLoadDialog.dismiss();
                    }

                    @Override
                    public void onNext(ApiModel<String> o) {
                        mLoadDialog.dismiss();
                        Toasty.success(_mActivity, "草稿箱保存成功").show();
                        pop();
                    }
                });
    }

    //上传图纸
    public void postShare() {
        saveDraft();
    }

    class CreateUploadThread extends Thread {
        public void run() {
            super.run();
            CreateShareTZFragment.this.save();
        }
    }

    /**
     * Builds the same record as save(), but success does not close the dialog: it hands the
     * returned key to release() and records statistic 70002 with it, so the dialog stays up until
     * release finishes.
     */
    private void create() {
        ShareTZ tz = new ShareTZ();
        ShareTZ.ShareTzContent content = tz.initShareTzContent();
        if (!TextUtils.isEmpty(drawpickey)) content.setDraft_DrawPicBasic_Key(drawpickey);
        content.setUserKey(UFToken.getToken());
        content.setTitle(mShareTitle.getText().toString());
        if (TextUtils.isEmpty(mImgKey)) {
            String ossKey = String.format("%s/fx_%s.jpg", UFToken.getToken(), System.currentTimeMillis());
            if (uploadFileToOSS(ossKey, mFMimg)) {
                content.setCoverImgOri(ossKey);
                content.setCoverImgThumb(ossKey);
            } else {
                mHandler.sendEmptyMessage(3);
                return;
            }
        } else {
            content.setCoverImgOri(mImgKey);
            content.setCoverImgThumb(mImgKey);
        }
        content.setCourseCategoryList(keys);
        tz.setPsvm(content);
        RetrofitUtil.getInstance().getProxy().shareTZ(tz)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<ApiModel<String>>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<ApiModel<String>>() {
                    @Override
                    protected void onRxError(ApiException ex) {
                        Toasty.error(_mActivity, ex.getDisplayMessage()).show();
                        mLoadDialog.dismiss();
                    }

                    @Override
                    public void onNext(ApiModel<String> o) {
                        release(o.getData());
                        StatisticsUtils.addStatistics(70002, o.getData());
                    }
                });
    }

    /**
     * Second step of publishing: releases the record created in create(). Either outcome dismisses
     * the loading dialog, and only success leaves the page.
     */
    private void release(String key) {
        RetrofitUtil.getInstance().getProxy().DrawPicRelease(key)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<ApiModel<String>>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<ApiModel<String>>() {
                    @Override
                    protected void onRxError(ApiException ex) {
                        Toasty.error(_mActivity, ex.getDisplayMessage()).show();
                        mLoadDialog.dismiss();
                    }

                    @Override
                    public void onNext(ApiModel<String> o) {
                        mLoadDialog.dismiss();
                        Toasty.success(_mActivity, "分享图纸成功").show();
                        pop();
                    }
                });
    }

    class SaveUploadThread extends Thread {
        public void run() {
            super.run();
            CreateShareTZFragment.this.create();
        }
    }

    /**
     * Receives what 3 from the worker threads when the cover upload fails. It shows the error on
     * the UI and, if the OSS client was never built, fetches credentials again so the next attempt
     * can upload.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 3) {
                Toasty.error(_mActivity, "图片上传失败").show();
                mLoadDialog.dismiss();
                if (oss == null) initOSS();
            }
        }
    };

    //获取草稿箱数据
    private void getDrawPicInfoByDrawpicKey(String drawpickey) {
        RetrofitUtil.getInstance().getProxy().getDrawPicInfoByDrawpicKey(drawpickey, UFToken.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<ApiModel<DrawPicSummarySVM>>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<ApiModel<DrawPicSummarySVM>>() {
                    @Override
                    protected void onRxError(ApiException ex) {
                        Toasty.error(_mActivity, ex.getDisplayMessage()).show();
                        mLoadDialog.dismiss();
                    }

                    @Override
                    public void onNext(ApiModel<DrawPicSummarySVM> o) {
                        mLoadDialog.dismiss();
                        // The host-less cover path becomes the key reused on submit, while the
                        // full URL is only used for display. Setting mFMimg too lets the image
                        // check pass without picking a new picture.
                        mImgKey = o.getData().getDrawPicBasicInfo().getCoverOri_SrcFormat_WithoutHost();
                        mFMimg = mImgKey;
                        Glide.with(_mActivity)
                                .load(o.getData().getDrawPicBasicInfo().getCoverOri())
                                .into(mShareImg);
                        mShareTv.setVisibility(View.GONE);

                        mShareTitle.setText(o.getData().getDrawPicBasicInfo().getTitle());

                        for (int i = 0; i < o.getData().getDrawPicCategoryList().size(); i++) {
                            // Category titles are joined with a trailing space each for the label;
                            // keys below keeps the matching category keys in the same order.
                            cat += o.getData().getDrawPicCategoryList().get(i).getTitle()+" ";
                        }

                        //选分类
                        keys=new ArrayList<String>();
                        for (int i = 0; i < o.getData().getDrawPicCategoryList().size(); i++) {
                            keys.add( o.getData().getDrawPicCategoryList().get(i).getCategoryKey());
                        }

                        mShareType.setText(cat);
                    }
                });
    }

    private void initOSS() {
        RetrofitUtil.getInstance().getProxy().getOSSToken()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<ApiModel<OSSTokenBean>>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<ApiModel<OSSTokenBean>>() {
                    @Override
                    public void onNext(ApiModel<OSSTokenBean> o) {
                        mKey = o.getData().getAccessKeyId();
                        mSecret = o.getData().getAccessKeySecret();
                        mToken = o.getData().getSecurityToken();
                        String endpoint = UrlConstant.getInstance().ossEndpoint("https://oss-cn-beijing.aliyuncs.com");
                        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(mKey, mSecret, mToken);
                        ClientConfiguration conf = new ClientConfiguration();
                        conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
                        conf.setSocketTimeout(15 * 1000); // socket超时15秒
                        conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
                        conf.setMaxErrorRetry(2); // 失败后最大重试次数2次
                        OSSLog.enableLog();
                        oss = new OSSClient(_mActivity, endpoint, credentialProvider, conf);
                    }

                    @Override
                    protected void onRxError(ApiException ex) {
                        // On failure oss stays null; a later upload fails and the handler retries
                        // this call.
                        Toasty.error(_mActivity, ex.getDisplayMessage()).show();
                    }
                });
    }

    //上传文件至OSS，成功返回true
    private boolean uploadFileToOSS(String key, String uploadFilePath) {
        PutObjectRequest put = new PutObjectRequest("zuoyifu-20180411", key, uploadFilePath);
        try {
            if (oss != null) {
                oss.putObject(put);
                return true;
            }
        } catch (ClientException clientException) {
            KLog.e("上传视频至OSS客户端异常");
            // 本地异常，如网络异常等
        } catch (ServiceException serviceException) {

            KLog.e("上传视频至OSS服务端异常");

        }
        return false;
    }

}

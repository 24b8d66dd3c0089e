/*
 * Lets a logged-in user show a piece of work: pick a cover image, enter a title and text, and
 * choose categories, then submit it to the server. If the arguments carry a "drawpickey", the
 * stored draft is loaded first, and its cover key is reused so the image is not uploaded again.
 * Both submit paths run on a plain background thread, because the OSS upload in uploadFileToOSS
 * blocks. After the upload they start a Retrofit call whose callbacks come back on the main
 * thread. The share button publishes through create() and release(); the title-bar button only
 * saves through save(). Upload failures reach the UI through mHandler, and network results through
 * the Rx subscribers, and each of these dismisses mLoadDialog.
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
import com.qy.zuoyifu.bean.CourseInfoPaySummary;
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

import butterknife.BindView;
import butterknife.OnClick;
import es.dmoral.toasty.Toasty;

import java.util.ArrayList;

import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @desc 晒出作品Fragment
 */
public class CreateShowWorksFragment extends BaseFragment {
    /**
     * Stays null until initOSS receives STS credentials; uploadFileToOSS treats null as a failed
     * upload.
     */
    private OSS oss;
    /**
     * Temporary STS credential parts, kept only to build the credential provider in initOSS.
     */
    private String mKey;
    private String mSecret;
    private String mToken;
    /**
     * Cover source: either the local compressed path from the picker or, for a loaded draft, the
     * stored object key. Both submit paths require it to be non-empty.
     */
    private String mFMimg;
    /**
     * A non-empty value means the cover already exists in storage, so save and create reuse it
     * instead of uploading mFMimg; picking a new image resets it to empty.
     */
    private String mImgKey;
    /**
     * Limits used both by the LengthFilter and by the counters shown as "n/30" and "n/300".
     */
    private int MAX_INPUT = 30;
    private int MAX_INPUT_CONTENT = 300;
    /**
     * Category keys returned by the sort picker or read from a draft; null or empty blocks
     * submission.
     */
    private ArrayList<String> keys;
    /**
     * Space-joined category titles of a loaded draft, built by appending to this field, so every
     * load adds to what is already there.
     */
    private String cat = "";
    /**
     * Key of the draft being edited; when non-empty it is sent as Draft_CourseBasic_Key so the
     * server links the submission to that draft.
     */
    String drawpickey="";
    @BindView(R.id.share_img)
    ImageView mShareImg;
    @BindView(R.id.share_type)
    TextView mShareType;
    @BindView(R.id.share_date)
    TextView mShareDate;
    @BindView(R.id.share_title)
    EditText mShareTitle;
    @BindView(R.id.share_content)
    EditText mShareContent;
    @BindView(R.id.share_input_number)
    TextView mShareInputNumber;
    @BindView(R.id.share_input_number2)
    TextView mShareInputNumber2;
    @BindView(R.id.share_tv)
    TextView mShareTv;
    @BindView(R.id.share_delete)
    TextView mShareDelete;
    @BindView(R.id.share_btn)
    Button mShareBtn;

    public static CreateShowWorksFragment newInstance() {
        return new CreateShowWorksFragment();
    }

    /**
     * The bundle may hold "drawpickey", which initDataBind reads to load an existing draft.
     */
    public static CreateShowWorksFragment newInstance(Bundle args) {
        CreateShowWorksFragment fragment = new CreateShowWorksFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void init() {

        // Starts fetching OSS credentials as early as possible so the client exists before the
        // user submits; until it does, uploads return false.
        initOSS();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_show_works;
    }

    @Override
    protected void setTitleBar() {
        titleBar.setTitleMainTextColor(ContextCompat.getColor(getThisContext(), R.color.three));
        titleBar.setTitleMainText("秀出作品");
        titleBar.setLeftTextDrawable(R.drawable.fh);
        // Runs the same checks as saveDraft, with the null and empty category checks merged, then
        // runs save() off the main thread, so the work is stored without being released.
        titleBar.setRightText("保存草稿").setOnRightTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(mFMimg)){
                    Toasty.warning(_mActivity,"请选择图片").show();
                    return;
                }
                if (TextUtils.isEmpty(mShareTitle.getText().toString())){
                    Toasty.warning(_mActivity,"请输入标题").show();
                    return;
                }
                if (keys==null||keys.size()<=0){
                    Toasty.warning(_mActivity,"请选择分类").show();
                    return;
                }
                // Shown before the thread starts; it is dismissed by the Rx callbacks or by
                // mHandler message 3 when the upload fails.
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
        //文字提示
        mShareTv.setText("添加你要秀出的作品");
        //标题输入框赋值
        mShareTitle.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_INPUT)});
        // The LengthFilter caps typed input; the watcher still trims any excess and refreshes the
        // "n/30" counter after every edit.
        mShareTitle.addTextChangedListener(mTextWatcher);
        mShareContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_INPUT_CONTENT)});
        mShareContent.addTextChangedListener(mTextWatcher2);
        //获取现在的日期
        mShareDate.setText(TimeStampUtil.getNowDate());
    }

    @Override
    protected void initDataBind() {
        // containsKey is checked first, so drawpickey stays "" when no key was passed.
        if (getArguments().containsKey("drawpickey")){
            drawpickey =getArguments().getString("drawpickey");
        }
        // A draft is loaded only for a logged-in user with a non-empty key, because the request
        // sends the user token.
        if (isLogin()&&!TextUtils.isEmpty(drawpickey))
            getCourseProductionInfoByKey(drawpickey);
    }
    @OnClick(R.id.next_sort_layout)
    public void sortClick(){
        hideSoftInput();
        // Request code 10 is the one onFragmentResult checks for the selected categories.
        startForResult(SelectTZSortFragment.newInstance(),10);
    }

    /**
     * Trims the title back to MAX_INPUT characters by deleting just before the caret.
     */
    private TextWatcher mTextWatcher = new TextWatcher() {
        private int editStart;
        private int editEnd;

        public void afterTextChanged(Editable s) {
            // The selection is read before any change; the loop below moves both ends back one
            // step for each character it removes.
            editStart = mShareTitle.getSelectionStart();
            editEnd = mShareTitle.getSelectionEnd();
            // 先去掉监听器，否则会出现栈溢出
            mShareTitle.removeTextChangedListener(mTextWatcher);
            // 注意这里只能每次都对整个EditText的内容求长度，不能对删除的单个字符求长度
            // 因为是中英文混合，单个字符而言，calculateLength函数都会返回1
            while (calculateLength(s.toString()) > MAX_INPUT) { // 当输入字符个数超过限制的大小时，进行截断操作
                // Example: with 31 characters and the caret at 31, the loop deletes range 30..31,
                // leaving 30, and the check then passes.
                s.delete(editStart - 1, editEnd);
                editStart--;
                editEnd--;
            }
            // Re-attached only after trimming, since the delete calls above would otherwise fire
            // this watcher again from inside itself.
            mShareTitle.addTextChangedListener(mTextWatcher);
            setLeftCount();
        }

        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
        }
    };

    /**
     * Same trimming as the title watcher, applied to the body text with the 300 limit.
     */
    private TextWatcher mTextWatcher2 = new TextWatcher() {
        private int editStart;
        private int editEnd;

        public void afterTextChanged(Editable s) {
            editStart = mShareContent.getSelectionStart();
            editEnd = mShareContent.getSelectionEnd();
            // 先去掉监听器，否则会出现栈溢出
            mShareContent.removeTextChangedListener(mTextWatcher2);
            // 注意这里只能每次都对整个EditText的内容求长度，不能对删除的单个字符求长度
            // 因为是中英文混合，单个字符而言，calculateLength函数都会返回1
            while (calculateLength(s.toString()) > MAX_INPUT_CONTENT) { // 当输入字符个数超过限制的大小时，进行截断操作
                s.delete(editStart - 1, editEnd);
                editStart--;
                editEnd--;
            }
            mShareContent.addTextChangedListener(mTextWatcher2);
            setLeftCount2();
        }

        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
        }
    };

    private void setLeftCount() {
        // Example: the title "hello" shows "5/30".
        mShareInputNumber.setText(getInputCount() + "/" + MAX_INPUT);
    }
    private void setLeftCount2() {
        mShareInputNumber2.setText(getInputCount2() + "/" + MAX_INPUT_CONTENT);
    }

    private long getInputCount() {
        return calculateLength(mShareTitle.getText().toString());
    }

    private long getInputCount2() {
        return calculateLength(mShareContent.getText().toString());
    }

    /**
     * Every char adds one on both branches, so the result equals c.length(), and a surrogate pair
     * counts as two. The double and the Math.round step do not change whole counts.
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
    @OnClick(R.id.share_img)
    public void imgSelect(){
        // The dialog gets this fragment so that its result comes back through takeSuccess or
        // takeFail.
        new CameraDialog(getContext(),this).show();
    }
    @Override
    public void takeSuccess(final TResult result) {
        super.takeSuccess(result);
        // Posted to the UI thread because the result callback is not assumed to arrive there, and
        // the views and Glide need it.
        _mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String path=null;
                // Only the last image's compressed path is kept; an empty result leaves path null,
                // which fails the image check on submit.
                for (TImage image:result.getImages()){
                    path=image.getCompressPath();
                }
                mFMimg =path;
                // Cleared so the next submit uploads this new local file instead of reusing a
                // draft's stored key.
                mImgKey="";
                mShareTv.setVisibility(View.GONE);
                Glide.with(_mActivity).load(mFMimg).centerCrop().into(mShareImg);
            }
        });
    }

    @Override
    public void takeFail(TResult result, final String msg) {
        super.takeFail(result, msg);
        _mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toasty.error(_mActivity,msg).show();
            }
        });
    }
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Handles only the sort picker's result (request 10, RESULT_OK): the display text comes
        // from "sort" and the category keys from "key".
        if (requestCode==10&&resultCode==RESULT_OK){
            String sort = data.getString("sort");
            keys=data.getStringArrayList("key");
            mShareType.setText(sort);
            mShareType.setTextColor(_mActivity.getResources().getColor(R.color.six));
            mShareType.setGravity(Gravity.LEFT);
        }
    }

    @OnClick(R.id.share_btn)
    public void postShare() {
        // The share button runs full validation and then the create path, which publishes the
        // work.
        saveDraft();
    }
    private void saveDraft() {
        if (TextUtils.isEmpty(mFMimg)){
            Toasty.warning(_mActivity,"请选择图片").show();
            return;
        }
        if (TextUtils.isEmpty(mShareTitle.getText().toString())){
            Toasty.warning(_mActivity,"请输入标题").show();
            return;
        }
        // A null list means no category was picked yet; an empty list fails the same way in the
        // next check.
        if (keys==null){
            Toasty.warning(_mActivity,"请选择分类").show();
            return;
        }
        if (keys.size()<=0){
            Toasty.warning(_mActivity,"请选择分类").show();
            return;
        }
        mLoadDialog.show();
        // Runs create() on a new thread because uploadFileToOSS calls oss.putObject, which blocks.
        new SaveUploadThread().start();
    }
    /**
     * Runs create(), the publish path.
     */
    class SaveUploadThread extends Thread{
        @Override
        public void run() {
            super.run();
            create();
        }
    }
    /**
     * Runs save(), the path that stores without releasing.
     */
    class CreateUploadThread extends Thread{
        @Override
        public void run() {
            super.run();
            save();
        }
    }
    private void save() {
        //创建对象
        ShareTZ tz = new ShareTZ();
        // Builds the request body on the worker thread, reading the EditText values directly.
        ShareTZ.ShareTzContent content = tz.initShareTzContent();
        if (!TextUtils.isEmpty(drawpickey))
        content.setDraft_CourseBasic_Key(drawpickey);
        //uk
        content.setUserKey(UFToken.getToken());
        content.setTitle(mShareTitle.getText().toString());

        // An upload happens only when no stored key exists; the new key is then used for both the
        // original and the thumbnail cover.
        if (TextUtils.isEmpty(mImgKey)) {
        //上传封面图片
        String key = String.format("%s/xc_%s.jpg", UFToken.getToken(), System.currentTimeMillis());
        // Example: token "abc" at millis 123 gives the object key "abc/xc_123.jpg".
        boolean upload = uploadFileToOSS(key, mFMimg);
        //封面上传失败，直接结束流程
        if (!upload) {
            // Handed to mHandler because this thread cannot show a toast or dismiss the dialog.
            mHandler.sendEmptyMessage(3);
            return;
        }
        content.setCoverImgOri(key);
        content.setCoverImgThumb(key);
        }else{
            content.setCoverImgOri(mImgKey);
            content.setCoverImgThumb(mImgKey);
        }

        //内容
        content.setIntro(mShareContent.getText().toString());
        //课程分类
        content.setCourseCategoryList(keys);
        tz.setPsvm(content);
        // The subscription is made on the worker thread, but the callbacks are observed on the
        // main thread and dropped once the fragment is destroyed.
        RetrofitUtil.getInstance().getProxy().XiuChuZP(tz).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<ApiModel<String>>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<ApiModel<String>>() {
                    @Override
                    protected void onRxError(ApiException e) {
                        Toasty.error(_mActivity,e.getDisplayMessage()).show();
                        mLoadDialog.dismiss();
                    }

                    @Override
                    public void onNext(ApiModel<String> stringApiModel) {
                        mLoadDialog.dismiss();
                        Toasty.success(_mActivity,"草稿箱保存成功").show();
                        // Closes the screen only after a successful save; on error the user stays
                        // on it to retry.
                        pop();
                    }
                });
    }
    /**
     * @desc 直接发布
     */
    private void create() {
        //创建对象
        ShareTZ tz = new ShareTZ();
        // Builds the same request as save(), then in onNext also releases the returned course,
        // making it a two-step publish.
        ShareTZ.ShareTzContent content = tz.initShareTzContent();
        if (!TextUtils.isEmpty(drawpickey))
            content.setDraft_CourseBasic_Key(drawpickey);
        //uk
        content.setUserKey(UFToken.getToken());
        // Same cover rule as save(): upload only when there is no stored key, and stop if the
        // upload fails.
        if (TextUtils.isEmpty(mImgKey)) {
        //上传封面图片
        String key = String.format("%s/xc_%s.jpg", UFToken.getToken(), System.currentTimeMillis());
        boolean upload = uploadFileToOSS(key, mFMimg);
        //封面上传失败，直接结束发布流程
        if (!upload) {
            mHandler.sendEmptyMessage(3);
            return;
        }
        content.setCoverImgOri(key);
        content.setCoverImgThumb(key);
        }else{
            content.setCoverImgOri(mImgKey);
            content.setCoverImgThumb(mImgKey);
        }
        // Unlike save(), the title is set after the cover step, so on an upload failure it is
        // never read.
        content.setTitle(mShareTitle.getText().toString());
        //内容
        content.setIntro(mShareContent.getText().toString());
        //课程分类
        content.setCourseCategoryList(keys);
        tz.setPsvm(content);
        RetrofitUtil.getInstance().getProxy().XiuChuZP(tz).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<ApiModel<String>>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<ApiModel<String>>() {
                    @Override
                    protected void onRxError(ApiException e) {
                        Toasty.error(_mActivity,e.getDisplayMessage()).show();
                        mLoadDialog.dismiss();
                    }

                    @Override
                    public void onNext(ApiModel<String> stringApiModel) {
                        //发布作品
                        release(stringApiModel.getData());
                        // Records a statistics event for the new course key. The dialog is still
                        // shown here and is dismissed in release's callbacks.
                        StatisticsUtils.addStatistics(60002,stringApiModel.getData());
                    }
                });
    }
    /**
     * Second publish step: releases the course the server created, using the key that XiuChuZP
     * returned.
     */
    private void release(String courseKey) {
        RetrofitUtil.getInstance().getProxy().CourseProductionInfoRelease(courseKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<ApiModel<CourseInfoPaySummary>>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<ApiModel<CourseInfoPaySummary>>() {
                    @Override
                    protected void onRxError(ApiException e) {
                        Toasty.error(_mActivity,e.getDisplayMessage()).show();
                        mLoadDialog.dismiss();
                    }

                    @Override
                    public void onNext(ApiModel<CourseInfoPaySummary> listApiModel) {
                        mLoadDialog.dismiss();
                        Toasty.success(_mActivity,"秀出作品成功").show();
                        // This screen is popped first, then the details screen is opened with the
                        // key taken from the release response.
                        pop();
                        Bundle bundle = new Bundle();
                        bundle.putString("coursekey",listApiModel.getData().getCourseBasic().getKey());
                        start(WorksDetailsFragment.newInstance(bundle));
                    }
                });
    }
    /**
     * Created with the default constructor, so messages run on the looper of the thread that built
     * the fragment. The worker threads use it to reach the UI.
     */
    Handler mHandler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only what == 3, an upload failure, is handled; any other value is ignored.
            switch (msg.what){
                case 3:
                    Toasty.error(_mActivity,"图片上传失败").show();
                    mLoadDialog.dismiss();
                    break;
            }
        }
    };

    /**
     * Fills the form from a stored draft and records its cover key, so the next submit skips the
     * upload.
     */
    private void getCourseProductionInfoByKey(String key) {
        RetrofitUtil.getInstance().getProxy().getCourseProductionInfoByKey(UFToken.getToken(),key)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<ApiModel<CourseInfoPaySummary>>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<ApiModel<CourseInfoPaySummary>>() {
                    @Override
                    protected void onRxError(ApiException e) {
                        // On error the form is left empty; the dialog is dismissed even though
                        // this flow does not show it.
                        mLoadDialog.dismiss();
                    }

                    @Override
                    public void onNext(ApiModel<CourseInfoPaySummary> listApiModel) {
                        mLoadDialog.dismiss();
                        // The host-free path is what gets sent back as CoverImgOri, while Glide
                        // below loads the full URL.
                        mImgKey=listApiModel.getData().getCourseBasic().getCoverOri_SrcFormat_WithoutHost();
                        // Copied into mFMimg only so the "select image" check passes; no upload
                        // uses it, because mImgKey is non-empty.
                        mFMimg=mImgKey;
                        Glide.with(_mActivity).load(listApiModel.getData().getCourseBasic().getCoverOri()).into(mShareImg);
                        mShareTv.setVisibility(View.GONE);
                        mShareTitle.setText(listApiModel.getData().getCourseBasic().getTitle());
                        mShareContent.setText(listApiModel.getData().getCourseBasic().getDetails());
                        // Joins category titles with spaces, for example "A" and "B" give "A B ",
                        // which is appended to cat.
                        for (int i = 0; i < listApiModel.getData().getCourseCategoryList().size(); i++) {
                            cat += listApiModel.getData().getCourseCategoryList().get(i).getTitle() + " ";
                        }
                        // A fresh list is built, so earlier picker results are replaced by the
                        // draft's category keys.
                        keys = new ArrayList<>();
                        for (int i = 0; i < listApiModel.getData().getCourseCategoryList().size(); i++) {
                            keys.add(listApiModel.getData().getCourseCategoryList().get(i).getKey());
                        }
                        mShareType.setText(cat);
                        // Replaces the details text set above; the body field ends up holding the
                        // intro.
                        mShareContent.setText(listApiModel.getData().getCourseBasic().getIntro());
                    }
                });
    }

    /**
     * @desc 初始化阿里云OSS
     */
    private void initOSS() {
        // Fetches temporary STS credentials and only then builds the client. An error is shown and
        // leaves oss null, so a later upload reports "图片上传失败".
        RetrofitUtil.getInstance().getProxy().getOSSToken()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<ApiModel<OSSTokenBean>>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<ApiModel<OSSTokenBean>>() {
                    @Override
                    public void onNext(ApiModel<OSSTokenBean> ossTokenBeanApiModel) {
                        mKey = ossTokenBeanApiModel.getData().getAccessKeyId();
                        mSecret = ossTokenBeanApiModel.getData().getAccessKeySecret();
                        mToken = ossTokenBeanApiModel.getData().getSecurityToken();
                        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(mKey, mSecret, mToken);
                        ClientConfiguration config = new ClientConfiguration();
                        // Timeouts are in milliseconds, so 15 * 1000 gives 15 seconds for both the
                        // connect and socket timeouts.
                        config.setConnectionTimeout(15 * 1000); // 连接超时
                        config.setSocketTimeout(15 * 1000); // socket超时
                        config.setMaxConcurrentRequest(5); // 最大并发请求数
                        config.setMaxErrorRetry(2); // 失败后最大重试次数
                        OSSLog.enableLog();
                        // UrlConstant chooses the endpoint, with the given URL passed in as an
                        // argument.
                        oss = new OSSClient(_mActivity, UrlConstant.getInstance().ossEndpoint("https://oss-cn-beijing.aliyuncs.com"), credentialProvider, config);
                    }

                    @Override
                    protected void onRxError(ApiException e) {
                        Toasty.error(_mActivity, e.getDisplayMessage()).show();
                    }
                });
    }

    /**
     * @return 是否上传成功
     * @desc 上传文件至OSS
     */
    private boolean uploadFileToOSS(String object, String uploadFilePath) {
        // The uploaded object key is the one save/create then send to the server as the cover
        // path.
        PutObjectRequest put = new PutObjectRequest("your-oss-bucket", object, uploadFilePath);

        try {
            // A client not built yet, because credentials are still pending or failed, counts as a
            // failed upload rather than throwing.
            if (oss != null) {
                // A synchronous upload; it must stay off the main thread, which the upload threads
                // ensure.
                oss.putObject(put);
                return true;
            } else {
                return false;
            }
        } catch (ClientException e) {
            // Client-side failures, such as network or local file errors, are logged and reported
            // as false.
            KLog.e("上传视频至OSS客户端异常");
            return false;
        } catch (ServiceException e) {
            // Errors returned by the OSS service are also reduced to false, so callers post
            // message 3.
            KLog.e("上传视频至OSS服务端异常");
            return false;
        }
    }
}

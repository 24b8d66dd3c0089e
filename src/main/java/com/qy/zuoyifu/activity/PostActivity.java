/*
 * Lets the user write a post with a title of up to 30 characters, body text, an anonymity switch
 * and picked images, then sends it to one of four submit endpoints chosen by the "submit_type"
 * extra. Images sit in a grid whose last entry is an "add" tile, and picked images are inserted
 * before that tile. Posting walks the list up to the tile and gives each image a random storage
 * key. It uploads the images through an OSS client built from temporary credentials fetched at
 * start, and submits the post only after the uploads. A successful submit shows a dialog and then
 * returns RESULT_OK to the caller.
 */
package com.qy.zuoyifu.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.adapter.CYQYLPostImgAdapter;
import com.qy.zuoyifu.base.BaseActivity;
import com.qy.zuoyifu.bean.CircleNewIndexListSummarySVM;
import com.qy.zuoyifu.bean.OSSTokenBean;
import com.qy.zuoyifu.bean.UpImageBean;
import com.qy.zuoyifu.dialog.PostCamerDialog;
import com.qy.zuoyifu.dialog.PostSuccessDialog;
import com.qy.zuoyifu.http.RetrofitUtil;
import com.qy.zuoyifu.http.api.ApiModel;
import com.qy.zuoyifu.http.api.UrlConstant;
import com.qy.zuoyifu.http.exception.AbsRxSubscriber;
import com.qy.zuoyifu.http.exception.ApiException;
import com.qy.zuoyifu.http.token.UFToken;
import com.qy.zuoyifu.post.CircleNewSubmitTalkInput;
import com.qy.zuoyifu.post.CourseCreateInput;
import com.qy.zuoyifu.utils.OSSUtils;
import com.qy.zuoyifu.utils.ToggleButton;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.devio.takephoto.model.TResult;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 *
 * 描述 发布帖子
 */
public class PostActivity extends BaseActivity {

    /**
     * Assigned from the layout by PostActivity_ViewBinding.
     */
    EditText etTitle;
    EditText etContent;
    TextView tvNum;
    ToggleButton toggleButton;
    RecyclerView recyclerView;

    /**
     * Grid items in display order. Image entries hold a local compressed file path in btnImg, and
     * one trailing entry holds the literal "add" as its tile marker. After the first pick this
     * refers to the adapter's own list.
     */
    List<CircleNewIndexListSummarySVM.BtnListBean> mData = new ArrayList<>();
    CYQYLPostImgAdapter adapter;
    /**
     * 1 while the switch is on and 0 while it is off; sent as the post's anonymity flag.
     */
    private int isAnonyMous = 0;

    /**
     * Selects the submit endpoint in create(), from 1 to 4; it is 1 when the intent has no
     * "submit_type" extra.
     */
    private int sType ;
    @Override
    protected int getLayout() {
        return R.layout.fragment_post;
    }

    @Override
    protected void setTitleBar() {
        titleBar.setTitleMainTextColor(ContextCompat.getColor(this, R.color.three));
        titleBar.setTitleMainText("");
        // The left icon closes this screen through pop().
        titleBar.setLeftTextDrawable(R.drawable.x);
        titleBar.setOnLeftTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pop();
            }
        });

    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        // Starts with anonymity off, matching the initial 0 in isAnonyMous.
        toggleButton.setToggleOn(false);

        // Credentials arrive asynchronously, and oss stays null until then, which upPhotos checks
        // before uploading.
        initOSS();

        //type
        sType = getIntent().getIntExtra("submit_type",1);
        // Four grid cells per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this,4));
        adapter = new CYQYLPostImgAdapter();
        recyclerView.setAdapter(adapter);

        // The "add" tile is the only starting item. Its btnImg string is what the click handler
        // and the submit walk test for.
        CircleNewIndexListSummarySVM.BtnListBean summarySVM1 = new CircleNewIndexListSummarySVM.BtnListBean();
        summarySVM1.setBtnImg("add");
        mData.add(summarySVM1);
        adapter.setNewData(mData);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The listener's adapter parameter shadows the field, hence the qualified
                // PostActivity.this.adapter. Tapping the tile opens the picker, and tapping an
                // image removes it.
                if (PostActivity.this.adapter.getData().get(position).getBtnImg().equals("add")) {
                    // With 10 entries, tile included, the picker does not open.
                    if (PostActivity.this.adapter.getData().size() >= 10) {
                        return;
                    }
                    PostCamerDialog picDialog = new PostCamerDialog(PostActivity.this, PostActivity.this);
                    picDialog.show();
                } else {
                    // The tile goes to the other branch, so this branch removes only images and
                    // the list never drops below one item.
                    if (PostActivity.this.adapter.getItemCount() > 1) {
                        PostActivity.this.adapter.remove(position);
                    }
                }
            }
        });

        etTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //拿取输入的字符串类型
                String string = s.toString();
                // The setText below re-enters this callback with exactly 30 characters. For
                // example, pasting 35 characters into an empty title cuts it to the first 30, and
                // the counter reads "30/30".
                if (s.length() > 30) {
                    //截取前30个字符。
                    etTitle.setText(string.substring(0, 30));
                    //设置EditText始终定位在光标末尾。
                    etTitle.requestFocus();
                    etTitle.setSelection(etTitle.getText().length());

                    tvNum.setText(30 + "/" + 30);

                } else {
                    tvNum.setText(s.length() + "/" + 30);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        toggleButton.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean b) {

                // Only the switch updates the flag. SubmitTeacherTalkInfo reads it at posting
                // time.
                if (b) {
                    isAnonyMous = 1;
                } else {
                    isAnonyMous = 0;
                }
            }
        });

    }

    /**
     * Bound to the camera icon and the post button by PostActivity_ViewBinding.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_camera:
                // Uses the same 10-entry limit as the grid's "add" tile.
                if (adapter.getData().size() >= 10) {
                    break;
                }
                PostCamerDialog picDialog = new PostCamerDialog(this, this);
                picDialog.show();
                break;
            case R.id.tv_post:
                // Shown before submitting; dismissed in the create() callbacks, at once when
                // create() gets null, or when an image upload fails.
                mLoadDialog1 .show();
                // Builds the upload list from the grid, then either uploads the images first or
                // submits at once.
                SubmitTeacherImgInfo();
                break;
        }
    }

    /**
     * 选择图片成功调用
     * @param result 图片信息
     */
    @Override
    public void takeSuccess(final TResult result) {
        super.takeSuccess(result);

        // Adapter and RecyclerView changes must happen on the main thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < result.getImages().size(); i++) {

                    CircleNewIndexListSummarySVM.BtnListBean summarySVM = new CircleNewIndexListSummarySVM.BtnListBean();
                    summarySVM.setBtnImg(result.getImages().get(i).getCompressPath());
                    // Inserting at size - 1 keeps the tile last. With [a, add], a new image goes
                    // to index 1, giving [a, new, add]. With only the tile, it goes to index 0.
                    if (adapter.getData().size() == 1) {
                        adapter.addData(0, summarySVM);
                    } else {
                        adapter.addData(adapter.getData().size() - 1, summarySVM);
                    }
                    // Keeps mData pointing at the adapter's list so the submit walk sees the
                    // current images and removals.
                    mData = adapter.getData();
                }
            }
        });


    }

    @Override
    public void takeCancel() {
        super.takeCancel();
    }

    /**
     * Walks mData in order. For each image it collects an upload pair of storage key and local
     * path, plus the key alone for the post body. Reaching the "add" tile ends the walk and hands
     * both lists on. Because the tile is last, every image before it is included.
     */
    private void SubmitTeacherImgInfo() {
        List<UpImageBean> path = new ArrayList<>();
        ArrayList<String> imgs = new ArrayList<>();
        if (mData != null) {
            for (int i = 0; i < mData.size(); i++) {

                if (mData.get(i).getBtnImg().equals("add")) {
                    SubmitTeacherTalkInfo(path, imgs);
                    return;
                } else {

                    // The key has the form "<user token>/cyqyl_<random UUID>.jpg", so posting the
                    // same file twice still gives two different keys.
                    String pathKey = String.format("%s/cyqyl_%s.jpg", UFToken.getToken(), UUID.randomUUID());
                    path.add(new UpImageBean(pathKey, mData.get(i).getBtnImg()));
                    imgs.add(pathKey);
                }
            }
        }
    }


    /**
     * Fills the post from the current title, content, anonymity flag and user token, and wraps it
     * as psvm of a CourseCreateInput. Its image list holds storage keys, not local paths.
     */
    private void SubmitTeacherTalkInfo(List<UpImageBean> imgPath, ArrayList<String> imgs) {
        CircleNewSubmitTalkInput circleNewSubmitTalkInput = new CircleNewSubmitTalkInput();
        circleNewSubmitTalkInput.setContent(etContent.getText().toString());
        circleNewSubmitTalkInput.setImgList(imgs);
        circleNewSubmitTalkInput.setTitle(etTitle.getText().toString());
        circleNewSubmitTalkInput.setIsAna(isAnonyMous);
        circleNewSubmitTalkInput.setUserKey(UFToken.getToken());

        CourseCreateInput<CircleNewSubmitTalkInput> input = new CourseCreateInput<>();
        input.setPsvm(circleNewSubmitTalkInput);
        // With no images the post is sent at once. Otherwise every upload has to finish first.
        if (imgPath.size() > 0) {
            upPhotos(imgPath, input);
        } else {
            create(input);
        }


    }

    /**
     * Counts the uploads that answered HTTP 200 and compares that count with the number of images
     * once the stream completes. A one-element array holds the count because the anonymous
     * subscriber can capture only final locals.
     */
    public void upPhotos(final List<UpImageBean> pathList, final CourseCreateInput input) {
        final int[] imgCount = {0};
        // When credentials have not loaded or failed to load, this post is dropped and a new
        // credential fetch starts, so a later tap can upload.
        if (oss == null) {
            mLoadDialog1.dismiss();
            Toast.makeText(this, "图片上传失败", Toast.LENGTH_SHORT).show();
            initOSS();
            return;
        }
        OSSUtils.upImages(pathList, oss)
                .subscribe(new Subscriber<PutObjectResult>() {
                    @Override
                    public void onError(Throwable e) {
                        mLoadDialog1.dismiss();
                        Toast.makeText(PostActivity.this, "图片上传失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(PutObjectResult data) {
                        // Null results and other status codes are not counted. With 3 images and
                        // one non-200 answer, the count ends at 2 and onCompleted takes the
                        // failure branch.
                        if(data != null && data.getStatusCode() == 200){
                            imgCount[0]++;
                        }
                    }

                    @Override
                    public void onCompleted() {
                        // create() runs only when every image returned 200. A failed upload sends
                        // no post; onError dismisses the loading dialog and says so.
                        if (imgCount[0] == pathList.size()) {
                            create(input);
                        } else {
                            onError(null);
                        }
                    }

                });


    }
    /**
     * Null until a credential response from initOSS builds it.
     */
    private OSS oss;
    /**
     * Temporary access key, secret and security token from the server's credential response.
     */
    private String mKey, mSecret, mToken;
    /**
     * Requests temporary credentials on an io thread and builds the OSS client from them on the
     * main thread. Binding to DESTROY drops the response if the screen is already gone, and a
     * failure only shows the server's message.
     */
    private void initOSS() {
        RetrofitUtil.getInstance().getProxy().getOSSToken()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<ApiModel<OSSTokenBean>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<ApiModel<OSSTokenBean>>() {
                    @Override
                    public void onNext(ApiModel<OSSTokenBean> apiModel) {
                        mKey = apiModel.getData().getAccessKeyId();
                        mSecret = apiModel.getData().getAccessKeySecret();
                        mToken = apiModel.getData().getSecurityToken();

                        OSSCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(mKey, mSecret, mToken);

                        // Sets 15-second connect and socket timeouts, at most 5 parallel requests,
                        // and up to 2 retries for a failed request.
                        ClientConfiguration conf = new ClientConfiguration();
                        conf.setConnectionTimeout(15 * 1000); // 连接超时
                        conf.setSocketTimeout(15 * 1000); // socket超时
                        conf.setMaxConcurrentRequest(5); // 最大并发请求数
                        conf.setMaxErrorRetry(2); // 失败后最大重试次数
                        OSSLog.enableLog();


                        // Each successful credential fetch replaces any earlier client. The
                        // activity is the client's context.
                        oss = new OSSClient(PostActivity.this, UrlConstant.getInstance().ossEndpoint("https://oss-cn-beijing.aliyuncs.com"), credentialProvider, conf);


                    }

                    @Override
                    protected void onRxError(ApiException e) {
                        Toast.makeText(PostActivity.this, e.getDisplayMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * 上传帖子
     * @param input 帖子内容
     */
    private void create(final CourseCreateInput input) {
        // A null input releases the loading dialog so the screen does not stay blocked.
        if (input == null) {
            mLoadDialog1.dismiss();
            return;
        }
        // Each branch posts to its own endpoint and handles the answer the same way.
        if (sType == 1) {
            RetrofitUtil.getInstance().getProxy().SubmitTeacherTalkInfo(input)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(this.<ApiModel<String>>bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new AbsRxSubscriber<ApiModel<String>>() {
                        // An error only releases the dialog, so the user stays on the filled-in
                        // screen.
                        @Override
                        protected void onRxError(ApiException e) {
                            mLoadDialog1.dismiss();
                        }

                        @Override
                        public void onNext(ApiModel<String> apiModel) {
                            mLoadDialog1.dismiss();
                            // State 1 means the post was accepted. Any other state only closes the
                            // loading dialog.
                            if (apiModel.getState() == 1) {
                                SubmitSuccess();
                            }
                        }
                    });
        }
        else if (sType == 2) {
            RetrofitUtil.getInstance().getProxy().SubmitMachineTalkInfo(input)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(this.<ApiModel<String>>bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new AbsRxSubscriber<ApiModel<String>>() {
                        @Override
                        protected void onRxError(ApiException e) {
                            mLoadDialog1.dismiss();
                        }

                        @Override
                        public void onNext(ApiModel<String> apiModel) {
                            mLoadDialog1.dismiss();
                            if (apiModel.getState() == 1) {
                                SubmitSuccess();
                            }
                        }
                    });
        }
        else if (sType == 3) {
            RetrofitUtil.getInstance().getProxy().SubmitClothTalkInfo(input)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(this.<ApiModel<String>>bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new AbsRxSubscriber<ApiModel<String>>() {
                        @Override
                        protected void onRxError(ApiException e) {
                            mLoadDialog1.dismiss();
                        }

                        @Override
                        public void onNext(ApiModel<String> apiModel) {
                            mLoadDialog1.dismiss();
                            if (apiModel.getState() == 1) {
                                SubmitSuccess();
                            }
                        }
                    });
        }

        else if (sType == 4) {
            RetrofitUtil.getInstance().getProxy().SubmitFreeTalkInfo(input)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(this.<ApiModel<String>>bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new AbsRxSubscriber<ApiModel<String>>() {
                        @Override
                        protected void onRxError(ApiException e) {
                            mLoadDialog1.dismiss();
                        }

                        @Override
                        public void onNext(ApiModel<String> apiModel) {
                            mLoadDialog1.dismiss();
                            if (apiModel.getState() == 1) {
                                SubmitSuccess();
                            }
                        }
                    });
        }


    }

    /**
     * Finishes the screen only after the success dialog is dismissed, so the user sees the
     * confirmation first.
     */
    private void SubmitSuccess() {
        PostSuccessDialog successDialog = new PostSuccessDialog(this);
        successDialog.autoDismiss(true);
        successDialog.show();
        successDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                Intent intent = new Intent();
                intent.putExtra("isSuccess",true);
                // A caller that started this screen for a result gets RESULT_OK with isSuccess set
                // to true.
                setResult(RESULT_OK,intent);
                finish();
            }
        });
    }
}

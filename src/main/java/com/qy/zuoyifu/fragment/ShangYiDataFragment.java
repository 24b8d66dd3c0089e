/*
 * Shows the prototype image and two depth inputs, then submits them with measurement data received
 * from the previous screen to the server as a second measurement save. init reads the arguments,
 * and initViews creates the naming dialog and loads the image. initDataBind wires the back and
 * next buttons. Next opens the dialog, and only its save callback reaches postData, which builds
 * the request and waits for the server's reply. On success the back stack is popped to
 * SelectSexFragment and MyPrototypeFragment is started on top of it.
 */
package com.qy.zuoyifu.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.base.BaseFragment;
import com.qy.zuoyifu.dialog.YuanXingSaveDialog;
import com.qy.zuoyifu.http.RetrofitUtil;
import com.qy.zuoyifu.http.api.ApiModel;
import com.qy.zuoyifu.http.api.UrlConstant;
import com.qy.zuoyifu.http.exception.AbsRxSubscriber;
import com.qy.zuoyifu.http.exception.ApiException;
import com.qy.zuoyifu.http.token.UFToken;
import com.qy.zuoyifu.post.CourseCreateInput;
import com.qy.zuoyifu.post.PostLiangTiData;
import com.qy.zuoyifu.post.PostSecondLiangTiData;
import com.qy.zuoyifu.utils.StatisticsUtils;
import com.trello.rxlifecycle.android.FragmentEvent;

import butterknife.BindView;
import es.dmoral.toasty.Toasty;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ShangYiDataFragment extends BaseFragment {
    @BindView(R.id.img)
    ImageView mImg;
    @BindView(R.id.back)
    TextView mBack;
    @BindView(R.id.next)
    TextView mNext;
    @BindView(R.id.titleBar)
    TitleBarView mTitleBar;
    @BindView(R.id.qianxiu)
    EditText mQianxiu;
    @BindView(R.id.houxiu)
    EditText mHouxiu;

    /**
     * Measurement data read from the "shuju" argument; postData copies its type, age, custom and
     * volume fields into the submission.
     */
    private PostLiangTiData data;
    /**
     * Image path from the arguments, sent unchanged as the volume-data image URL.
     */
    private String liangTiPic;
    /**
     * Image path that is both displayed (prefixed with IMG_HOST) and sent as the business image
     * URL.
     */
    private String shangYiPic;

    /**
     * Created in initViews; its save callback is the only route into postData.
     */
    private YuanXingSaveDialog mYuanXingSaveDialog;//原型命名

    public static ShangYiDataFragment newInstance(Bundle bundle) {
        ShangYiDataFragment mShangYiDataFragment = new ShangYiDataFragment();
        mShangYiDataFragment.setArguments(bundle);
        return mShangYiDataFragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_shangyishuju;
    }

    @Override
    protected void init() {
        // getArguments() is expected to be the bundle passed to newInstance; a fragment built
        // without it would fail here.
        data=(PostLiangTiData)getArguments().getSerializable("shuju");
        liangTiPic=getArguments().getString("liangTiPic");
        shangYiPic=getArguments().getString("shangYiPic");
    }

    @Override
    protected void setTitleBar() {
        titleBar.setTitleMainText("上衣原型");

    }

    @Override
    protected void initViews() {
        mYuanXingSaveDialog = new YuanXingSaveDialog(_mActivity, this);
        // Save closes the dialog before submitting with the entered name; cancel pops to
        // MainFragment (kept on the stack) without submitting anything.
        mYuanXingSaveDialog.setDialogClick(new YuanXingSaveDialog.DialogClick() {
            @Override
            public void save(String yxm) {
                mYuanXingSaveDialog.dismiss();
                postData(yxm);
            }

            @Override
            public void cancle() {
                popTo(MainFragment.class, false);
            }
        });
        // The URL is built by plain string concatenation, so shangYiPic must be a path relative to
        // IMG_HOST.
        Glide.with(_mActivity).load(UrlConstant.getInstance().IMG_HOST + shangYiPic).into(mImg);
    }

    @Override
    protected void initDataBind() {
            mBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pop();
                }
            });
            mNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Next never submits directly: a name must be entered in the dialog first.
                    mYuanXingSaveDialog.show();
                }
            });
    }

    /**
     * Builds the second-stage payload from the stored measurement data, the two depth fields and
     * yxm as the prototype name, then posts it.
     */
    private void postData(String yxm){//第二次提交量体原型数据  提交上衣
        PostSecondLiangTiData d=new PostSecondLiangTiData();
        d.setAdulttype(data.getAdulttype());
        d.setAge(data.getAge());
        d.setAgetype(data.getAgetype());
        try {
            // An empty field is skipped and leaves that depth unset; text such as "12a" throws
            // NumberFormatException, which shows a toast and returns before the loading dialog or
            // request starts.
            if (!TextUtils.isEmpty(mQianxiu.getText())){
                d.setFrontDepth(Double.parseDouble(mQianxiu.getText().toString()));
            }
            if (!TextUtils.isEmpty(mHouxiu.getText())){
                d.setBackDepth(Double.parseDouble(mHouxiu.getText().toString()));
            }
        } catch (NumberFormatException e) {
            Toasty.error(_mActivity, "请输入正确的数字").show();
            return;
        }
        d.setCustomData(data.getCustomData());
        d.setName(yxm);
        d.setSextype(data.getSextype());
        d.setUserKey(UFToken.getToken());
        d.setVolumnData(data.getVolumnData());
        d.setVolumnDataBusinessImgUrl(shangYiPic);
        d.setVolumnDataImgUrl(liangTiPic);
        // The stored myKey is only sent when "inToSelectSex" is "2"; every other value sends an
        // empty key.
        if (SPUtils.getInstance().getString("inToSelectSex").equals("2")) {
            d.setMyKey(SPUtils.getInstance().getString("myKey"));
        }else {
            d.setMyKey("");
        }
        // The payload is wrapped in a raw CourseCreateInput, so the generic type is not checked
        // when setPsvm is called.
        CourseCreateInput input = new CourseCreateInput<PostSecondLiangTiData>();
        input.setPsvm(d);
        // The loading dialog shown here is dismissed in both onRxError and onNext.
        mLoadDialog.show();
        // The request runs on the IO scheduler and results arrive on the main thread. Binding
        // until DESTROY stops callbacks from reaching a destroyed fragment.
        RetrofitUtil.getInstance().getProxy().saveLiangTi(input)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<ApiModel>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<ApiModel>() {

                    @Override
                    protected void onRxError(ApiException ex) {
                        Toasty.error(_mActivity, ex.getDisplayMessage()).show();
                        mLoadDialog.dismiss();
                    }

                    @Override
                    public void onNext(ApiModel apiModel) {
                        StatisticsUtils.addStatistics(80002,apiModel.getData().toString());
                        mLoadDialog.dismiss();
                        // Pops back to SelectSexFragment (not removing it) and then pushes the
                        // prototype list, so the measurement screens leave the stack.
                        popTo(SelectSexFragment.class, false);
                        start(MyPrototypeFragment.newInstance());
                    }
                });
    }
}

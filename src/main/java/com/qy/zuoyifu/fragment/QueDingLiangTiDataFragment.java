/*
 * Confirmation screen for a set of body measurements. It receives the measurement data and two
 * image paths, and shows the measurement image from the image host. "Next" opens a naming dialog.
 * Saving copies the measurement fields into a PostSecondLiangTiData together with the typed name,
 * the token and both images, then posts it wrapped in a CourseCreateInput. Cancelling returns
 * toward MainFragment without posting. A successful save records a statistic and ends on a new
 * MyPrototypeFragment.
 */
package com.qy.zuoyifu.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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

import es.dmoral.toasty.Toasty;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class QueDingLiangTiDataFragment extends BaseFragment {

    private YuanXingSaveDialog mYuanXingSaveDialog;
    private PostLiangTiData data;
    private String liangTiPic;
    private String shangYiPic;
    TextView mBack;
    TextView mNext;
    ImageView mImg;

    public static QueDingLiangTiDataFragment newInstance(Bundle bundle) {
        QueDingLiangTiDataFragment queDingLiangTiDataFragment = new QueDingLiangTiDataFragment();
        queDingLiangTiDataFragment.setArguments(bundle);
        return queDingLiangTiDataFragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_quedingliangti;
    }

    @Override
    protected void init() {
        // The serializable stored under "shuju" must be a PostLiangTiData, otherwise this cast
        // throws ClassCastException.
        data = (PostLiangTiData) getArguments().getSerializable("shuju");
        liangTiPic = getArguments().getString("liangTiPic");
        shangYiPic = getArguments().getString("shangYiPic");
    }

    @Override
    protected void setTitleBar() {
        titleBar.setTitleMainText("确定量体数据");
    }

    @Override
    protected void initViews() {
        // Created once and reused every time Next is tapped.
        mYuanXingSaveDialog = new YuanXingSaveDialog(_mActivity, this);
        mYuanXingSaveDialog.setDialogClick(new YuanXingSaveDialog.DialogClick() {
            @Override
            public void save(String name) {
                // The naming dialog is closed before postData shows the loading dialog.
                mYuanXingSaveDialog.dismiss();
                postData(name);
            }

            @Override
            public void cancle() {
                // Cancelling sends nothing to the server.
                popTo(MainFragment.class, false);
            }
        });
        // liangTiPic is a path relative to IMG_HOST and is concatenated directly, so it must not
        // repeat the host.
        Glide.with(_mActivity).load(UrlConstant.getInstance().IMG_HOST + liangTiPic).into(mImg);
    }

    @Override
    protected void initDataBind() {
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 上一步
                pop();
            }
        });

        mNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 保存
                mYuanXingSaveDialog.show();
            }
        });
    }

    /**
     * Builds the save request from the measurement passed in, adding the name, the current token
     * and the two image paths.
     */
    private void postData(String name) {
        PostSecondLiangTiData liangTiData = new PostSecondLiangTiData();
        liangTiData.setAdulttype(data.getAdulttype());
        liangTiData.setAge(data.getAge());
        liangTiData.setAgetype(data.getAgetype());
        liangTiData.setCustomData(data.getCustomData());
        liangTiData.setName(name);
        liangTiData.setSextype(data.getSextype());
        liangTiData.setUserKey(UFToken.getToken());
        liangTiData.setVolumnData(data.getVolumnData());
        // shangYiPic goes in the business-image field and liangTiPic in the main image field.
        liangTiData.setVolumnDataBusinessImgUrl(shangYiPic);
        liangTiData.setVolumnDataImgUrl(liangTiPic);
        // myKey is taken from preferences only when "inToSelectSex" equals "2"; any other value
        // sends an empty string.
        if (SPUtils.getInstance().getString("inToSelectSex").equals("2")) {
            liangTiData.setMyKey(SPUtils.getInstance().getString("myKey"));
        } else {
            liangTiData.setMyKey("");
        }
        CourseCreateInput courseCreateInput = new CourseCreateInput();
        courseCreateInput.setPsvm(liangTiData);
        // Closed by either callback below.
        mLoadDialog.show();


        RetrofitUtil.getInstance().getProxy()
                .saveLiangTi(courseCreateInput)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<ApiModel>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<ApiModel>() {
                    @Override
                    protected void onRxError(ApiException e) {
                        // On failure the user stays here, and the naming dialog can be opened
                        // again to retry.
                        Toasty.error(_mActivity, e.getDisplayMessage()).show();
                        mLoadDialog.dismiss();
                    }

                    @Override
                    public void onNext(ApiModel recordindtroApiModel) {
                        // Logs a statistic event with the string form of the response data.
                        StatisticsUtils.addStatistics(80002, recordindtroApiModel.getData().toString());
                        mLoadDialog.dismiss();
                        // Pops any MyPrototypeFragment already on the stack along with the screens
                        // above it, then starts a new instance, so the prototype list shown next
                        // is freshly created.
                        popTo(MyPrototypeFragment.class, true);
                        start(MyPrototypeFragment.newInstance());
                    }
                });
    }
}

/*
 * Shows the body-measurement image for one prototype style and lets the user submit it. The
 * arguments supply the prototype key and styleId. initDataBind asks the server to create a
 * prototype style for them with the user's token, keeps the returned PrototypeUserSVM in data and
 * loads its measurement image. The save text copies fields of data into a summary request, and on
 * success opens MyPrototypeDetailFragment with the resulting style images. The title bar's right
 * text stores the key in SPUtils and opens SelectSexFragment.
 */
package com.qy.zuoyifu.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.base.BaseFragment;
import com.qy.zuoyifu.bean.PrototypeStyleSVM;
import com.qy.zuoyifu.bean.PrototypeUserSVM;
import com.qy.zuoyifu.http.RetrofitUtil;
import com.qy.zuoyifu.http.api.ApiModel;
import com.qy.zuoyifu.http.exception.AbsRxSubscriber;
import com.qy.zuoyifu.http.exception.ApiException;
import com.qy.zuoyifu.http.token.UFToken;
import com.qy.zuoyifu.post.CourseCreateInput;
import com.qy.zuoyifu.post.PrototypeStyleSummaryInputParamSVM;
import com.trello.rxlifecycle.android.FragmentEvent;

import es.dmoral.toasty.Toasty;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LiangTiFragment extends BaseFragment {

    ImageView mLiangtiOne;
    TextView tvSave;

    /**
     * prototypekey and styleId are set only in init and are reused by both requests and by the
     * right title button.
     */
    private String prototypekey;
    private int styleId;
    /**
     * data stays null until createNewPrototypeStyle succeeds, and the submit path does nothing
     * while it is null.
     */
    private PrototypeUserSVM data;
    private String liangti;

    public static LiangTiFragment newInstance(Bundle bundle) {
        LiangTiFragment fragment = new LiangTiFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void init() {
        liangti = getArguments().getString("liangti");
        prototypekey = getArguments().getString("prototypekey");
        // getInt returns 0 when the bundle has no "styleId" entry.
        styleId = getArguments().getInt("styleId");
    }

    @Override
    protected void setTitleBar() {
        titleBar.setTitleMainTextColor(ContextCompat.getColor(getThisContext(), R.color.three));
        titleBar.setTitleMainText("量体数据");
        titleBar.setLeftTextDrawable(R.drawable.fh);
        titleBar.setOnLeftTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pop();
            }
        });
        titleBar.setRightText("修改");
        titleBar.setRightTextColor(Color.parseColor("#ff7900"));
        titleBar.setOnRightTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both preference entries are written before SelectSexFragment starts, with
                // "myKey" set to this prototype's key.
                SPUtils.getInstance().put("inToSelectSex", "2");
                SPUtils.getInstance().put("myKey", prototypekey);
                start(SelectSexFragment.newInstance());
            }
        });
    }

    @Override
    protected void initViews() {
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prototypeStyleVolumnDataUserSubmit();
            }
        });
    }

    @Override
    protected void initDataBind() {
        // Either callback of createNewPrototypeStyle dismisses the dialog shown here.
        mLoadDialog.show();
        createNewPrototypeStyle();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_liangti_prototypestyle;
    }

    /**
     * The create request uses the stored token plus the key and styleId from the arguments. It
     * runs on an io thread and is dropped once the fragment is destroyed.
     */
    private void createNewPrototypeStyle() {
        RetrofitUtil.getInstance()
                .getProxy()
                .createNewPrototypeStyle(UFToken.getToken(), prototypekey, styleId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<ApiModel<PrototypeUserSVM>>() {
                    @Override
                    protected void onRxError(ApiException e) {
                        Toasty.error(_mActivity, e.getDisplayMessage()).show();
                        mLoadDialog.dismiss();
                    }

                    @Override
                    public void onNext(ApiModel<PrototypeUserSVM> prototypeUserSVMApiModel) {
                        mLoadDialog.dismiss();
                        // Storing the response here is what lets the save button's submit path go
                        // ahead.
                        data = prototypeUserSVMApiModel.getData();
                        Glide.with(_mActivity)
                                .load(data.getVolumnDataImgUrl())
                                .into(mLiangtiOne);
                    }
                });
    }

    private void prototypeStyleVolumnDataUserSubmit() {
        // A tap before the create request succeeds, or after it failed, finds data null and
        // returns without a request or a message.
        if (data == null) {
            return;
        }
        // Sex type, adult type, age type, age, front and back depth and the user key are copied
        // from the server's data. The prototype key and styleId come from this fragment's
        // arguments.
        PrototypeStyleSummaryInputParamSVM paramSVM = new PrototypeStyleSummaryInputParamSVM();
        paramSVM.setSextype(data.getSexType());
        paramSVM.setAdulttype(data.getAdultType());
        paramSVM.setAgetype(data.getAgeType());
        paramSVM.setAge(data.getAge());
        paramSVM.setFrontDepth(data.getFrontDepth());
        paramSVM.setBackDepth(data.getBackDepth());
        paramSVM.setUserKey(data.getUserKey());
        paramSVM.setPrototypeLtsjKey(prototypekey);
        paramSVM.setStyleId(styleId);
        CourseCreateInput createInput = new CourseCreateInput();
        // The summary parameters travel inside CourseCreateInput as its psvm field.
        createInput.setPsvm(paramSVM);
        RetrofitUtil.getInstance()
                .getProxy()
                .prototypeStyleVolumnDataUserSubmit(createInput)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<ApiModel<PrototypeStyleSVM>>() {
                    @Override
                    protected void onRxError(ApiException e) {
                        // This request never showed the loading dialog, so the error path only
                        // shows a toast.
                        Toasty.error(_mActivity, e.getDisplayMessage()).show();
                    }

                    @Override
                    public void onNext(ApiModel<PrototypeStyleSVM> prototypeStyleSVMApiModel) {
                        // Both style image URLs and the same styleId are handed to
                        // MyPrototypeDetailFragment in its argument bundle, under "shangyione",
                        // "shangyitwo" and "styleId".
                        Bundle bundle = new Bundle();
                        bundle.putString("shangyione", prototypeStyleSVMApiModel.getData().getStyleImgUrl());
                        bundle.putString("shangyitwo", prototypeStyleSVMApiModel.getData().getStyleRefImgUrl());
                        bundle.putInt("styleId", styleId);
                        start(MyPrototypeDetailFragment.newInstance(bundle));
                    }
                });
    }
}

/*
 * Walks the user through ruler steps that collect body measurements, then posts them and opens
 * LiangTiShuJuFragment with the returned data. pageType is the current step (1 height, 2 bust, 3
 * waist, 4 age): adults go 1, 2, 3 and children go 4, 1. The ruler reports every move to
 * onScaleChanging, which keeps the value in temp, and next copies temp into the field of the step
 * being left before loading the next one. Each init method reconfigures the one shared ruler and
 * title for its step.
 */
package com.qy.zuoyifu.fragment;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;
import android.widget.TextView;

import com.qy.zuoyifu.R;
import com.qy.zuoyifu.base.BaseFragment;
import com.qy.zuoyifu.bean.LiangTiDataBean;
import com.qy.zuoyifu.http.RetrofitUtil;
import com.qy.zuoyifu.http.api.ApiModel;
import com.qy.zuoyifu.http.exception.AbsRxSubscriber;
import com.qy.zuoyifu.http.exception.ApiException;
import com.qy.zuoyifu.post.GetLiangTiTu;
import com.socks.library.KLog;
import com.trello.rxlifecycle.android.FragmentEvent;

import es.dmoral.toasty.Toasty;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import yanzhikai.ruler.BooheeRuler;
import yanzhikai.ruler.RulerCallback;

public class SelectHeightFragment extends BaseFragment implements RulerCallback {

    ImageView mImg;
    TextView mTv;
    TextView mBack;
    TextView mNext;
    BooheeRuler mBooheeRuler;

    private int pageType;
    private int sex;
    private int ageType;
    /**
     * Ruler factor of the bust and waist steps; it must match their setFactor(0.5f) so stored
     * centimetres convert back to the same ruler position.
     */
    private float factor = 0.5f;
    /**
     * Last value reported by the ruler, already multiplied by its factor.
     */
    private float temp;
    /**
     * Defaults used until a step is confirmed; children never visit bust or waist, so 90 and 80
     * are sent for them.
     */
    private float mHeight = 170;
    private float mXiongWei = 90;
    private float mYaoWei = 80;
    private float mNianLing = 10;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_select_height;
    }

    @Override
    protected void initDataBind() {

    }


    public static SelectHeightFragment newInstance(Bundle bundle) {
        SelectHeightFragment selectAgeFragment = new SelectHeightFragment();
        selectAgeFragment.setArguments(bundle);
        return selectAgeFragment;
    }

    @Override
    protected void setTitleBar() {
        titleBar.setTitleMainTextColor(ContextCompat.getColor(getThisContext(), R.color.three));
    }

    @Override
    protected void init() {
        sex = getArguments().getInt("sex");
        ageType = getArguments().getInt("ageType");
    }

    @Override
    protected void initViews() {
        // ageType 1 opens on height and 2 on age; any other value leaves pageType 0, and then
        // neither next nor back reacts.
        switch (ageType) {
            case 1:
                pageType = 1;
                if (sex == 1) {
                    mImg.setImageResource(R.drawable.nanbody);
                } else {
                    mImg.setImageResource(R.drawable.nvbody);
                }
                initHeight();
                break;
            case 2:
                pageType = 4;
                if (sex == 1) {
                    mImg.setImageResource(R.drawable.nantongbody);
                } else {
                    mImg.setImageResource(R.drawable.nvtongbody);
                }
                initNianLing();
                break;
        }
        mBooheeRuler.setCallback(this);
    }


    @Override
    public void onScaleChanging(final float mScale) {
        // The null check covers callbacks after unbind has cleared mBooheeRuler. A ruler scale of
        // 180 with factor 0.5 stores 90.
        if (mBooheeRuler != null) {
            temp = mScale*mBooheeRuler.getFactor();
            KLog.e(mScale*mBooheeRuler.getFactor());
        }
    }

    /**
     * Steps back in the reverse of next's order. Only the child path keeps the height shown when
     * leaving step 1; the adult path reloads the earlier step without saving the current one.
     */
    public void back() {
        if (ageType == 1) {
            switch (pageType) {
                case 1:
                    pop();
                    break;
                case 2:
                    initHeight();
                    pageType = 1;
                    break;
                case 3:
                    initXiongWei();
                    pageType = 2;
                    break;
            }
        } else {
            switch (pageType) {
                case 1:
                    mHeight = temp;
                    initNianLing();
                    pageType = 4;
                    break;
                case 4:
                    pop();
                    break;
            }
        }
    }

    /**
     * Saves temp into the current step's field, then loads the next step; the last step of each
     * path sends the request instead of advancing.
     */
    public void next() {
        if (ageType == 1) {
            switch (pageType) {
                case 1:
                    mHeight = temp;
                    initXiongWei();
                    pageType = 2;
                    break;
                case 2:
                    mXiongWei = temp;
                    initYaoWei();
                    pageType = 3;
                    break;
                case 3:
                    mYaoWei = temp;
                    getLiangTiTu();
                    break;
            }
        } else {
            switch (pageType) {
                case 1:
                    mHeight = temp;
                    getLiangTiTu();
                    break;
                case 4:
                    mNianLing = temp;
                    initHeight();
                    pageType = 1;
                    break;
            }
        }
    }

    /**
     * Factor 1 makes ruler values centimetres from 50 to 185. The start value is 172 for adult
     * male, 160 for other adults and 58 for children; mHeight is not restored here.
     */
    private void initHeight() {
        titleBar.setTitleMainText("选择你的身高");
        mTv.setText("身高/cm");
        mBooheeRuler.setMinScale(50);
        mBooheeRuler.setMaxScale(185);
        mBooheeRuler.setFactor(1);
        mBooheeRuler.refreshRuler();
        if (ageType == 1) {
            if (sex == 1) {
                mBooheeRuler.setCurrentScale(172);
            } else {
                mBooheeRuler.setCurrentScale(160);
            }
        } else {
            mBooheeRuler.setCurrentScale(58);
        }
    }

    private void initXiongWei() {
        titleBar.setTitleMainText("选择你的胸围");
        mTv.setText("胸围(B)/cm");
        mBooheeRuler.setMinScale(80);
        mBooheeRuler.setMaxScale(240);
        mBooheeRuler.setFactor(0.5f);
        mBooheeRuler.refreshRuler();
        // Stored centimetres divided by the factor give the ruler position: 90 / 0.5 = 180.
        mBooheeRuler.setCurrentScale(mXiongWei/factor);
    }

    private void initYaoWei() {
        titleBar.setTitleMainText("选择你的腰围");
        mTv.setText("腰围(H)/cm");
        mBooheeRuler.setMinScale(60);
        mBooheeRuler.setMaxScale(240);
        mBooheeRuler.setFactor(0.5f);
        mBooheeRuler.refreshRuler();
        mBooheeRuler.setCurrentScale(mYaoWei/factor);
    }

    /**
     * Factor 0.5 makes the ruler range 0 to 34 cover 0 to 17 years, and the start position 8 reads
     * as 4.
     */
    private void initNianLing() {
        titleBar.setTitleMainText("选择你的年龄");
        mTv.setText("年龄/岁");
        mBooheeRuler.setMinScale(0);
        mBooheeRuler.setMaxScale(34);
        mBooheeRuler.setFactor(0.5f);
        mBooheeRuler.refreshRuler();
        mBooheeRuler.setCurrentScale(8.0f);
    }

    private void getLiangTiTu() {
        GetLiangTiTu liangTiTu = new GetLiangTiTu();
        liangTiTu.setSextype(sex);
        liangTiTu.setAdulttype(ageType);
        // Children 1 or older get agetype 3 with the age rounded to the nearest year (3.5 + 0.5
        // truncates to 4); exactly 0 gives agetype 1 and age 0; a value between 0 and 1 gives
        // agetype 2 with age 6. Adults send agetype 0 and age 0.
        if (ageType == 2) {
            if (mNianLing >= 1) {
                liangTiTu.setAgetype(3);
                liangTiTu.setAge((int) (mNianLing + 0.5));
            } else {
                if (mNianLing == 0) {
                    liangTiTu.setAgetype(1);
                    liangTiTu.setAge((int) mNianLing);
                } else {
                    liangTiTu.setAgetype(2);
                    liangTiTu.setAge(6);
                }
            }
        } else {
            liangTiTu.setAgetype(0);
            liangTiTu.setAge(0);
        }

        // Height is truncated, not rounded: 172.9 is sent as 172, while bust and waist keep their
        // fractions.
        liangTiTu.setHeight((int) mHeight);
        liangTiTu.setBust(mXiongWei);
        liangTiTu.setWaist(mYaoWei);

        RetrofitUtil.getInstance().getProxy()
                .getLiangTiTu(liangTiTu)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<ApiModel<LiangTiDataBean>>() {
                    @Override
                    protected void onRxError(ApiException ex) {
                        Toasty.error(_mActivity, ex.getDisplayMessage()).show();
                        mLoadDialog.dismiss();
                    }

                    @Override
                    public void onNext(ApiModel<LiangTiDataBean> liangTi) {
                        mLoadDialog.dismiss();
                        Bundle bundle = new Bundle();
                        // The untruncated height is passed on as a double under shengao, next to
                        // the server's data.
                        bundle.putDouble("shengao", mHeight);
                        bundle.putSerializable("liangTi", liangTi.getData());
                        start(LiangTiShuJuFragment.newInstance(bundle));
                    }
                });
    }
}

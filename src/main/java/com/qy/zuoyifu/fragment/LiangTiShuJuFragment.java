/*
 * Shows a form of body measurements prefilled from the LiangTiDataBean and height passed in the
 * arguments, then turns the edited values into a PostLiangTiData request. init reads the arguments
 * into mHeight and mBean. initDataBind copies them into the EditTexts, and getEditextData reads
 * the fields back together with some of mBean's own values. Tapping next parses the fields, and an
 * unparsable number stops with an error toast before any request is made. Otherwise postData sends
 * the data through getLiangTiPic and, on a reply, opens QueDingLiangTiDataFragment with the two
 * returned strings and the posted data.
 */
package com.qy.zuoyifu.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.qy.zuoyifu.R;
import com.qy.zuoyifu.base.BaseFragment;
import com.qy.zuoyifu.bean.LiangTiDataBean;
import com.qy.zuoyifu.bean.LiangTiShuJuBean;
import com.qy.zuoyifu.http.RetrofitUtil;
import com.qy.zuoyifu.http.api.ApiModel;
import com.qy.zuoyifu.http.exception.AbsRxSubscriber;
import com.qy.zuoyifu.http.exception.ApiException;
import com.qy.zuoyifu.post.CourseCreateInput;
import com.qy.zuoyifu.post.PostLiangTiData;
import com.trello.rxlifecycle.android.FragmentEvent;

import butterknife.BindView;
import butterknife.OnClick;
import es.dmoral.toasty.Toasty;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LiangTiShuJuFragment extends BaseFragment {


    @BindView(R.id.shengao)
    EditText mShengao;
    @BindView(R.id.bichang)
    EditText mBichang;
    @BindView(R.id.yaowei)
    EditText mYaowei;
    @BindView(R.id.tunwei)
    EditText mTunwei;
    @BindView(R.id.xiongwei)
    EditText mXiongwei;
    @BindView(R.id.jingwei)
    EditText mJingwei;
    @BindView(R.id.jiankuan)
    EditText mJiankuan;
    @BindView(R.id.beichang)
    EditText mBeichang;
    @BindView(R.id.lidangchang)
    EditText mLidangchang;
    @BindView(R.id.touwei)
    EditText mTouwei;
    @BindView(R.id.xiongkuan)
    EditText mXiongkuan;
    @BindView(R.id.beikuan)
    EditText mBeikuan;
    @BindView(R.id.xiwei)
    EditText mXiwei;
    @BindView(R.id.shangbiwei)
    EditText mShangbiwei;
    @BindView(R.id.datuiwei)
    EditText mDatuiwei;
    @BindView(R.id.xiaotuiwei)
    EditText mXiaotuiwei;
    @BindView(R.id.wanwei)
    EditText mWanwei;
    @BindView(R.id.jiaokou)
    EditText mJiaokou;
    @BindView(R.id.back)
    TextView mBack;
    @BindView(R.id.next)
    TextView mNext;


    /**
     * Height from the "shengao" argument. Bundle.getDouble gives 0.0 when the key is absent, and
     * this value is also the fallback when mShengao is left empty on submit.
     */
    private double mHeight;
    /**
     * Measurements from the "liangTi" argument. They fill the form and also supply the person
     * fields, head circumference, upper crotch length and whole arm length that are sent without
     * being read back from the form.
     */
    private LiangTiDataBean.VolumnDataInfoBean mBean;

    /**
     * The args Bundle must hold "liangTi" as a LiangTiDataBean, or init fails with a null or cast
     * exception; "shengao" may be absent.
     */
    public static LiangTiShuJuFragment newInstance(Bundle args) {
        LiangTiShuJuFragment liangTiShuJuFragment = new LiangTiShuJuFragment();
        liangTiShuJuFragment.setArguments(args);
        return liangTiShuJuFragment;
    }

    @Override
    protected void init() {
        mHeight = getArguments().getDouble("shengao");
        mBean = ((LiangTiDataBean) getArguments().getSerializable("liangTi")).getVolumnDataInfo();
        // Sets the activity window to resize when the soft keyboard opens; the mode belongs to the
        // shared activity window and nothing in this class sets it back.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

    }

    @Override
    protected void setTitleBar() {
        // The orange right-hand title text pushes HowLiangTiFragment on top of this form.
        titleBar
                .setTitleMainText("\u786e\u5b9a\u91cf\u4f53\u6570\u636e")
                .setRightText("\u5982\u4f55\u91cf\u4f53")
                .setRightTextColor(ContextCompat.getColor(_mActivity, R.color.orange))
                .setOnRightTextClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        start(HowLiangTiFragment.newInstance());
                    }
                });
    }

    @Override
    protected void initViews() {
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop();
            }
        });


    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initDataBind() {
        // Values are shown through string concatenation, so a height of 170 appears as "170.0" and
        // is parsed back as a double on submit. mBean must already be set by init, or every line
        // below throws a NullPointerException.
        mShengao.setText(mHeight + "");
        mBichang.setText(mBean.getWholeArmLng() + "");//全袖长
        mYaowei.setText(mBean.getWaist()+"");
        mTunwei.setText(mBean.getHipline()+"");//臀围
        mXiongwei.setText(mBean.getBust()+"");//胸围
        mJingwei.setText(mBean.getNeckCircum()+"");//颈围
        mJiankuan.setText(mBean.getShoulderSum()+"");//肩宽
        mBeichang.setText(mBean.getBackLng()+"");//背长
        mLidangchang.setText(mBean.getUpperCrotchLng()+"");//裆长;上裆长
        // Must come after mShengao gets its text, since the length is taken from the new text to
        // put the cursor at its end.
        mShengao.setSelection(mShengao.getText().length());// 光标置于最后
        mWanwei.setText(mBean.getWristCircum()+"");//腕围
        mXiongkuan.setText(mBean.getChestWidth()+"");//胸宽
        mBeikuan.setText(mBean.getBackWidth()+"");//背宽
        mTouwei.setText(mBean.getHeadCircum()+"");//头围
        mJiaokou.setText(mBean.getOstFoot()+"");//脚口
        // These four fields take no value from mBean and start at "0.0", which getEditextData
        // treats as not entered.
        mXiwei.setText("0.0");//膝围
        mShangbiwei.setText("0.0");//上臂围
        mXiaotuiwei.setText("0.0");//小腿围
        mDatuiwei.setText("0.0");//大腿围

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_liangti;
    }

    @OnClick(R.id.next)
    public void getEditextData() {
        // The dialog is closed by the catch below on a parse error, or by the response callbacks
        // in postData.
        mLoadDialog.show();
        PostLiangTiData data = new PostLiangTiData();
        PostLiangTiData.PrototypeVolumnDataInputParamSM sm = new PostLiangTiData.PrototypeVolumnDataInputParamSM();
        PostLiangTiData.PrototypeCustomDataInputParamSM sm1 = new PostLiangTiData.PrototypeCustomDataInputParamSM();
        // Person fields are copied from mBean, not from the form.
        data.setAdulttype(mBean.getAdultType());
        data.setAgetype(mBean.getAgeType());
        data.setAge(mBean.getAge());
        data.setSextype(mBean.getSexType());

        // A field that is not a valid double, such as "17a", makes parseDouble throw
        // NumberFormatException; the catch then drops the partly built request and nothing is
        // sent.
        try {
        // An empty field leaves its setter uncalled, so the request keeps whatever value the
        // object starts with; a cleared waist field, for example, never reaches setWaist.
        if (!TextUtils.isEmpty(mBichang.getText()))
            sm.setArmLng(Double.parseDouble(mBichang.getText().toString()));
        if (!TextUtils.isEmpty(mBeichang.getText()))
            sm.setBackLng(Double.parseDouble(mBeichang.getText().toString()));
        // Head circumference in the volume data comes from mBean; the edited mTouwei text goes
        // only into the custom data below.
        sm.setHeadCircum(mBean.getHeadCircum());
        // Height comes from the mShengao field, or from the argument when the field is empty, and
        // the cast drops the fraction: 170.9 is sent as 170.
        sm.setHeight((int) (TextUtils.isEmpty(mShengao.getText()) ? mHeight
                : Double.parseDouble(mShengao.getText().toString())));
        if (!TextUtils.isEmpty(mTunwei.getText()))
            sm.setHipline(Double.parseDouble(mTunwei.getText().toString()));
        if (!TextUtils.isEmpty(mJingwei.getText()))
            sm.setNeckCircum(Double.parseDouble(mJingwei.getText().toString()));
        // The shoulder field feeds two request values with the same number.
        if (!TextUtils.isEmpty(mJiankuan.getText())) {
            sm.setShoudlerWidth(Double.parseDouble(mJiankuan.getText().toString()));
            sm.setShoulderSum(Double.parseDouble(mJiankuan.getText().toString()));
        }
        // mBichang is parsed a second time for the sleeve, so arm length and sleeve always carry
        // the same number.
        if (!TextUtils.isEmpty(mBichang.getText()))
            sm.setSleeve(Double.parseDouble(mBichang.getText().toString()));
        // Upper crotch length is sent from mBean while the edited mLidangchang text goes to the
        // vertical crotch length; WholeArmLng below likewise keeps mBean's value even though
        // mBichang was filled from it.
        sm.setUpperCrotchLng(mBean.getUpperCrotchLng());
        if (!TextUtils.isEmpty(mLidangchang.getText()))
            sm.setVerticalCrotchLng(Double.parseDouble(mLidangchang.getText().toString()));
        if (!TextUtils.isEmpty(mYaowei.getText()))
            sm.setWaist(Double.parseDouble(mYaowei.getText().toString()));
        if (!TextUtils.isEmpty(mXiongwei.getText()))
            sm.setBust(Double.parseDouble(mXiongwei.getText().toString()));
        sm.setWholeArmLng(mBean.getWholeArmLng());
        if (!TextUtils.isEmpty(mWanwei.getText()))
            sm.setWristCircum(Double.parseDouble(mWanwei.getText().toString()));
        if (!TextUtils.isEmpty(mJiaokou.getText()))
            sm.setOstFoot(Double.parseDouble(mJiaokou.getText().toString()));
        data.setVolumnData(sm);

        // custom measurements left at the "0.0" placeholder are not sent
        if(!TextUtils.isEmpty(mBeikuan.getText())&&!mBeikuan.getText().toString().equals("0.0"))
            sm1.setBackWidth(Double.parseDouble(mBeikuan.getText().toString()));
        // The placeholder check is a plain string comparison, so an entry of "0" or "0.00" is
        // still sent as a zero value.
        if(!TextUtils.isEmpty(mXiaotuiwei.getText())&&!mXiaotuiwei.getText().toString().equals("0.0"))
            sm1.setCalfCircumference(Double.parseDouble(mXiaotuiwei.getText().toString()));
        if(!TextUtils.isEmpty(mXiongkuan.getText())&&!mXiongkuan.getText().toString().equals("0.0"))
            sm1.setChestWidth(Double.parseDouble(mXiongkuan.getText().toString()));
        if(!TextUtils.isEmpty(mTouwei.getText())&&!mTouwei.getText().toString().equals("0.0"))
            sm1.setHeadCircumference(Double.parseDouble(mTouwei.getText().toString()));
        if(!TextUtils.isEmpty(mXiwei.getText())&&!mXiwei.getText().toString().equals("0.0"))
            sm1.setKneeCircumference(Double.parseDouble(mXiwei.getText().toString()));
        if(!TextUtils.isEmpty(mDatuiwei.getText())&&!mDatuiwei.getText().toString().equals("0.0"))
            sm1.setThighCircumference(Double.parseDouble(mDatuiwei.getText().toString()));
        if(!TextUtils.isEmpty(mShangbiwei.getText())&&!mShangbiwei.getText().toString().equals("0.0"))
            sm1.setUpperArmCircumference(Double.parseDouble(mShangbiwei.getText().toString()));
        data.setCustomData(sm1);
        } catch (NumberFormatException e) {
            // Dismissed here because the request that would normally close the dialog is never
            // made.
            mLoadDialog.dismiss();
            Toasty.error(_mActivity, "请输入正确的数字").show();
            return;
        }
        // Reached only when every non-empty field parsed.
        postData(data);
    }

    /**
     * Wraps the data as the psvm of a CourseCreateInput and posts it. The request runs on the io
     * scheduler and the callbacks run on the main thread. bindUntilEvent(DESTROY) unsubscribes
     * when the fragment is destroyed, so neither callback runs afterwards.
     */
    private void postData(final PostLiangTiData data) {
        CourseCreateInput<PostLiangTiData> input = new CourseCreateInput<>();
        input.setPsvm(data);
        RetrofitUtil.getInstance().getProxy().getLiangTiPic(input)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<ApiModel<LiangTiShuJuBean>>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<ApiModel<LiangTiShuJuBean>>() {
                    @Override
                    protected void onRxError(ApiException e) {
                        // Shows the error's display message and closes the dialog; the user stays
                        // on the form and can tap next again.
                        Toasty.error(_mActivity, e.getDisplayMessage()).show();
                        mLoadDialog.dismiss();
                    }

                    @Override
                    public void onNext(ApiModel<LiangTiShuJuBean> model) {
                        mLoadDialog.dismiss();
                        Bundle bundle = new Bundle();
                        // getValue and getExtra1 of the reply go under "liangTiPic" and
                        // "shangYiPic", and the posted data under "shuju", as the arguments of
                        // QueDingLiangTiDataFragment.
                        bundle.putString("liangTiPic", model.getData().getValue());
                        bundle.putString("shangYiPic", model.getData().getExtra1());
                        bundle.putSerializable("shuju",data);
                        start(QueDingLiangTiDataFragment.newInstance(bundle));
                    }
                });
    }

}

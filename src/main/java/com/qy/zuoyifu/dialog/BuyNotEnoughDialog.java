/*
 * A bottom sheet dialog for buying a course, or a course's drawings, with the user's coin balance.
 * setUiBeforShow fills the title, price, author avatar, name, date, intro and buyer count from the
 * model of the fragment that the static type selects, and records the price. It then fetches the
 * balance, and the reply sets isEnough and the buy button's label and color. A click on the buy
 * button dismisses the dialog and then either opens RechargeDialog or sends coursePay with the
 * course key from the same model. BuySucceedThingsDialog opens when the payment succeeds.
 */
package com.qy.zuoyifu.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.flyco.dialog.widget.base.BottomBaseDialog;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.bean.SearchCourse;
import com.qy.zuoyifu.bean.MyFuBiBean;
import com.qy.zuoyifu.fragment.CYQFragment;
import com.qy.zuoyifu.fragment.CourseDetailsFragment;
import com.qy.zuoyifu.fragment.HomeFragment;
import com.qy.zuoyifu.fragment.OCourseFragment;
import com.qy.zuoyifu.fragment.OthersAuthorFragment;
import com.qy.zuoyifu.fragment.OthersCourseFragment;
import com.qy.zuoyifu.http.RetrofitUtil;
import com.qy.zuoyifu.http.api.ApiModel;
import com.qy.zuoyifu.http.exception.AbsRxSubscriber;
import com.qy.zuoyifu.http.exception.ApiException;
import com.qy.zuoyifu.http.token.UFToken;
import com.qy.zuoyifu.post.CoursePay;
import com.qy.zuoyifu.utils.CircleTransform;

import es.dmoral.toasty.Toasty;

import me.yokeyword.fragmentation.SupportFragment;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BuyNotEnoughDialog extends BottomBaseDialog<BuyNotEnoughDialog> {

    private SupportFragment mFragment;
    /**
     * Taken in setUiBeforShow from the chosen model (the drawing price for type 2) and stays 0
     * until then. getMyFuBi compares it with the balance, and coursePay sends it in hundredths.
     */
    private double price;

    /**
     * Static, so every instance shares it; set it before show. It picks the cast for mFragment: 0
     * HomeFragment, 1 CYQFragment, 2 CourseDetailsFragment, 3 OCourseFragment, 4
     * OthersCourseFragment or OthersAuthorFragment. Any other value leaves the fields at their layout text and price at 0.
     */
    public static int type;
    /**
     * 0 sends a buy click to recharge, and any other value sends it to payment. It starts at the
     * constructor value and is overwritten when the balance reply arrives, so a click before the
     * reply uses the constructor value.
     */
    private int isEnough;
    /**
     * Only the four-argument constructor sets this. A value of 1 hides mTitleIntr, and any other
     * value, including the default 0, shows it.
     */
    private int courseType;


    public BuyNotEnoughDialog(Context context, SupportFragment fragment, int isEnough) {
        super(context);
        mFragment = fragment;
        this.isEnough = isEnough;
    }

    public BuyNotEnoughDialog(Context context, SupportFragment fragment, int isEnough,int type) {
        super(context);
        mFragment = fragment;
        this.isEnough = isEnough;
        this.courseType = type;
    }

    /**
     * Leaves mFragment null, while setUiBeforShow and onClick read their model through mFragment,
     * so they need one of the fragment constructors.
     */
    public BuyNotEnoughDialog(Context context, View animateView) {
        super(context, animateView);
    }

    /**
     * Filled by BuyNotEnoughDialog_ViewBinding during onCreateView. mBuy is the button whose
     * label, color and click path depend on the balance.
     */
    TextView mBuyTv;
    TextView mTitle;
    TextView mTitleIntr;
    TextView mPrice;
    TextView mLeft;
    TextView mBuy;

    ImageView mHead;
    TextView mName;
    TextView mDate;
    TextView mIntr;
    TextView mPayedNum;


    @Override
    public View onCreateView() {
        View inflate = View.inflate(mContext, R.layout.dialog_buy_not_enough, null);
        ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void setUiBeforShow() {

        if (courseType == 1){
            mTitleIntr.setVisibility(View.GONE);
        }else {
            mTitleIntr.setVisibility(View.VISIBLE);
        }
        // Every branch fills the same views from a different model shape. Types 0 and 3 read a
        // flat course model, type 1 reads it nested under getCourseOrReel_Info, type 2 reads it
        // under getData and sells drawings, and type 4 goes through othersModel.
        if (type == 0) {
            mBuyTv.setText("购买教程");
            mTitle.setText(((HomeFragment) mFragment).getModel().getCourseBasicInfo().getTitle());
            mPrice.setText(((HomeFragment) mFragment).getModel().getSellPrice() + "");
            price = ((HomeFragment) mFragment).getModel().getSellPrice();

            // Glide applies the transforms in order, so the thumbnail is first center-cropped to
            // fill the view and then cut into a circle.
            Glide.with(mContext).load(((HomeFragment) mFragment).getModel().getUserBasicInfo().getHeadThumb()).transform(new CenterCrop(mContext), new CircleTransform(mContext)).into(mHead);
            mName.setText(((HomeFragment) mFragment).getModel().getUserBasicInfo().getNickname());
            mDate.setText(((HomeFragment) mFragment).getModel().getCourseBasicInfo().getCreatedTimeStr());
            mIntr.setText(((HomeFragment) mFragment).getModel().getCourseBasicInfo().getIntro());
            mPayedNum.setText(((HomeFragment) mFragment).getModel().getPayEd_People_Number()+ "人已经购买");
        } else if (type == 1) {
            mBuyTv.setText("购买教程");
            mTitle.setText(((CYQFragment) mFragment).getModel().getCourseOrReel_Info().getCourseBasic().getTitle());
            mPrice.setText(((CYQFragment) mFragment).getModel().getCourseOrReel_Info().getCourseSellPrice() + "");
            price = ((CYQFragment) mFragment).getModel().getCourseOrReel_Info().getCourseSellPrice();

            Glide.with(mContext).load(((CYQFragment) mFragment).getModel().getCourseOrReel_Info().getUserBasicInfo().getHeadThumb()).transform(new CenterCrop(mContext), new CircleTransform(mContext)).into(mHead);
            mName.setText(((CYQFragment) mFragment).getModel().getCourseOrReel_Info().getUserBasicInfo().getNickname());
            mDate.setText(((CYQFragment) mFragment).getModel().getCourseOrReel_Info().getCourseBasic().getCreatedTimeStr());
            mIntr.setText(((CYQFragment) mFragment).getModel().getCourseOrReel_Info().getCourseBasic().getIntro());
            mPayedNum.setText(((CYQFragment) mFragment).getModel().getCourseOrReel_Info().getPayEd_People_Number()+ "人已经购买");
        } else if (type == 2) {
            mBuyTv.setText("购买图纸");
            mTitle.setText(((CourseDetailsFragment) mFragment).getModel().getData().getCourseBasic().getTitle());
            mPrice.setText(((CourseDetailsFragment) mFragment).getModel().getData().getCourseOther().getDrawPicSellPrice() + "");
            // Type 2 charges the drawing price, yet onClick still pays with the key from
            // getCourseBasic.
            price = ((CourseDetailsFragment) mFragment).getModel().getData().getCourseOther().getDrawPicSellPrice();

            Glide.with(mContext).load(((CourseDetailsFragment) mFragment).getModel().getData().getUserBasicInfo().getHeadThumb()).transform(new CenterCrop(mContext), new CircleTransform(mContext)).into(mHead);
            mName.setText(((CourseDetailsFragment) mFragment).getModel().getData().getUserBasicInfo().getNickname());
            mDate.setText(((CourseDetailsFragment) mFragment).getModel().getData().getCourseBasic().getCreatedTimeStr());
            mIntr.setText(((CourseDetailsFragment) mFragment).getModel().getData().getCourseBasic().getIntro());
            mPayedNum.setText(((CourseDetailsFragment) mFragment).getModel().getData().getPayEd_People_Number()+ "人已经购买");
        }else if (type == 3){
            mBuyTv.setText("购买教程");
            mTitle.setText(((OCourseFragment) mFragment).getModel().getCourseBasicInfo().getTitle());
            mPrice.setText(((OCourseFragment) mFragment).getModel().getSellPrice() + "");
            price = ((OCourseFragment) mFragment).getModel().getSellPrice();

            Glide.with(mContext).load(((OCourseFragment) mFragment).getModel().getUserBasicInfo().getHeadThumb()).transform(new CenterCrop(mContext), new CircleTransform(mContext)).into(mHead);
            mName.setText(((OCourseFragment) mFragment).getModel().getUserBasicInfo().getNickname());
            mDate.setText(((OCourseFragment) mFragment).getModel().getCourseBasicInfo().getCreatedTimeStr());
            mIntr.setText(((OCourseFragment) mFragment).getModel().getCourseBasicInfo().getIntro());
            mPayedNum.setText(((OCourseFragment) mFragment).getModel().getPayEd_People_Number()+ "人已经购买");
        }else if (type == 4){
            mBuyTv.setText("购买教程");
            mTitle.setText(othersModel(mFragment).getCourseBasicInfo().getTitle());
            mPrice.setText(othersModel(mFragment).getSellPrice() + "");
            price = othersModel(mFragment).getSellPrice();

            Glide.with(mContext).load(othersModel(mFragment).getUserBasicInfo().getHeadThumb()).transform(new CenterCrop(mContext), new CircleTransform(mContext)).into(mHead);
            mName.setText(othersModel(mFragment).getUserBasicInfo().getNickname());
            mDate.setText(othersModel(mFragment).getCourseBasicInfo().getCreatedTimeStr());
            mIntr.setText(othersModel(mFragment).getCourseBasicInfo().getIntro());
            mPayedNum.setText(othersModel(mFragment).getPayEd_People_Number()+ "人已经购买");
        }

        // Runs after price is set, because the reply handler compares the balance against price.
        getMyFuBi();
    }

    /**
     * 获取我的福币
     */
    private void getMyFuBi() {
        // Asks for the current user's balance with the stored token. The request runs on an IO
        // thread, and the reply is handled on the main thread, where the dialog's views may be
        // changed.
        RetrofitUtil.getInstance().getProxy()
                .myFuBi(UFToken.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsRxSubscriber<ApiModel<MyFuBiBean>>() {
                    @Override
                    public void onNext(ApiModel<MyFuBiBean> apiModel) {
                        mLeft.setText("福币  剩余" + apiModel.getData().getValue());
                        // The balance comes as a string and is parsed to a double, and a price
                        // equal to the balance counts as enough. With price 12.5, a balance of
                        // "12.5" gives isEnough 1 and the buy label, while "10" gives isEnough 0
                        // and the recharge label.
                        if (price <= Double.parseDouble(apiModel.getData().getValue())) {
                            mBuy.setBackgroundColor(Color.parseColor("#f6722a"));
                            mBuy.setText("立即购买");
                            isEnough = 1;
                        } else {
                            mBuy.setBackgroundColor(Color.parseColor("#ea5281"));
                            mBuy.setText("福币不足，立即充值");
                            isEnough = 0;
                        }
                    }

                    @Override
                    protected void onRxError(ApiException e) {
                        // On failure the button keeps its layout label, and isEnough keeps the
                        // constructor value.
                        Toasty.error(getContext(), e.getDisplayMessage()).show();
                    }
                });
    }


    /**
     * 课程交易
     */
    private void coursePay(String key) {
        CoursePay coursePay = new CoursePay();
        coursePay.setUserkey(UFToken.getToken());
        coursePay.setCoursekey(key);
        // The server gets a whole number of hundredths. Math.round stops floating error from
        // losing a unit: 0.29 * 100 is 28.999…, which rounds to 29, whereas a plain int cast would
        // give 28.
        coursePay.setPrice_formated((int) Math.round(price * 100));

        RetrofitUtil.getInstance().getProxy()
                .coursePay(coursePay)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsRxSubscriber<Object>() {
                    @Override
                    public void onNext(Object o) {
                        // This dialog was already dismissed in onClick, so only its context and
                        // fragment are carried over.
                        BuySucceedThingsDialog dialog = new BuySucceedThingsDialog(getContext(), mFragment);
                        dialog.show();
                    }

                    @Override
                    protected void onRxError(ApiException e) {
                        Toasty.error(getContext(), e.getDisplayMessage()).show();
                    }
                });
    }

    /**
     * Bound to the buy button by BuyNotEnoughDialog_ViewBinding. The dialog closes before either
     * path starts.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.tv_buy_fb) {
            dismiss();
            if (isEnough == 0) {
                //充值
                RechargeDialog dialog = new RechargeDialog(getContext(), mFragment);
                dialog.show();
            } else {
                // The key comes from the model that type selected at show time. Because type is
                // static, another dialog that sets it before this click changes which cast runs
                // here.
                if (type == 0) {
                    coursePay(((HomeFragment) mFragment).getModel().getCourseBasicInfo().getKey());
                } else if (type == 1) {
                    coursePay(((CYQFragment) mFragment).getModel().getCourseOrReel_Info().getCourseBasic().getKey());
                } else if (type == 2) {
                    coursePay(((CourseDetailsFragment) mFragment).getModel().getData().getCourseBasic().getKey());
                } else if (type == 3) {
                    coursePay(((OCourseFragment) mFragment).getModel().getCourseBasicInfo().getKey());
                } else if (type == 4) {
                    coursePay(othersModel(mFragment).getCourseBasicInfo().getKey());
                }
            }
        }
    }

    /**
     * The course of a type-4 purchase: both search course tabs set type 4, and the purchase
     * confirmation reads it the same way.
     */
    static SearchCourse othersModel(SupportFragment fragment) {
        // Any fragment that is not an OthersAuthorFragment is cast to OthersCourseFragment, so
        // type 4 needs one of those two.
        return fragment instanceof OthersAuthorFragment ? ((OthersAuthorFragment) fragment).getModel()
                : ((OthersCourseFragment) fragment).getModel();
    }
}

/*
 * Shows a notification-settings screen with eight switches and a clear-all-messages action. Each
 * switch change sets its own 0/1 flag, then sends all eight flags and the user token in one
 * UserSetPushs request, so the server always receives the full set. The flags start at 1 and
 * change only through onCheckedChanged; nothing here reads them back from the server. The clear
 * action posts ClearAllMsg and shows a success or error toast.
 */
package com.qy.zuoyifu.fragment;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.CompoundButton;

import com.kyleduo.switchbutton.SwitchButton;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.base.BaseFragment;
import com.qy.zuoyifu.http.RetrofitUtil;
import com.qy.zuoyifu.http.exception.AbsRxSubscriber;
import com.qy.zuoyifu.http.exception.ApiException;
import com.qy.zuoyifu.http.token.UFToken;
import com.qy.zuoyifu.post.ClearAllMsg;
import com.qy.zuoyifu.post.UserSetPushs;
import com.trello.rxlifecycle.android.FragmentEvent;

import butterknife.BindView;
import butterknife.OnClick;
import es.dmoral.toasty.Toasty;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TzSettingsFragment extends BaseFragment implements CompoundButton.OnCheckedChangeListener {
    @BindView(R.id.sb_all)
    SwitchButton mAll;
    @BindView(R.id.sb_tome)
    SwitchButton mTome;
    @BindView(R.id.sb_comment)
    SwitchButton mComment;
    @BindView(R.id.sb_like)
    SwitchButton mLike;
    @BindView(R.id.sb_new_fans)
    SwitchButton mFans;
    @BindView(R.id.sb_stranger)
    SwitchButton mStanger;
    @BindView(R.id.sb_circle)
    SwitchButton mCircle;
    @BindView(R.id.sb_fubi)
    SwitchButton mFubi;

    /**
     * 1 means on and 0 means off. The first toggle sends the other seven flags as 1 until each of
     * them is changed.
     */
    private int pushAll = 1, pushTome = 1, pushComment = 1, pushLike = 1, pushNewFans = 1, pushStranger = 1, pushCircle = 1, pushFubi = 1;

    public static TzSettingsFragment newInstance() {
        return new TzSettingsFragment();
    }

    @Override
    protected void init() {

    }

    @Override
    protected void setTitleBar() {
        titleBar.setTitleMainTextColor(ContextCompat.getColor(getThisContext(), R.color.three))
                .setTitleMainText("通知设置")
                .setLeftTextDrawable(R.drawable.fh)
                .setOnLeftTextClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pop();
                    }
                });

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_tz_settings;
    }

    @Override
    protected void initViews() {
        // This fragment listens to all eight switches, and onCheckedChanged tells them apart by
        // view id.
        mAll.setOnCheckedChangeListener(this);
        mTome.setOnCheckedChangeListener(this);
        mComment.setOnCheckedChangeListener(this);
        mLike.setOnCheckedChangeListener(this);
        mFans.setOnCheckedChangeListener(this);
        mStanger.setOnCheckedChangeListener(this);
        mCircle.setOnCheckedChangeListener(this);
        mFubi.setOnCheckedChangeListener(this);
    }

    @Override
    protected void initDataBind() {

    }

    /**
     * Arguments map positionally onto the UserSetPushs setters, so every call site must pass the
     * flags in this exact order.
     */
    private void userSetPushs(int pushGlobal, int pushAtWode, int pushPinglunWode, int pushXihuanAndZan, int pushXinFensi, int pushYunxuMoshengrenSixin, int pushCaiyouquanGengxin, int pushFubiShouruTixing) {
        UserSetPushs post = new UserSetPushs();
        post.setUserkey(UFToken.getToken());
        post.setPush_Global(pushGlobal);
        post.setPush_AtWode(pushAtWode);
        post.setPush_PinglunWode(pushPinglunWode);
        post.setPush_XihuanAndZan(pushXihuanAndZan);
        post.setPush_XinFensi(pushXinFensi);
        post.setPush_YunxuMoshengrenSixin(pushYunxuMoshengrenSixin);
        post.setPush_CaiyouquanGengxin(pushCaiyouquanGengxin);
        post.setPush_FubiShouruTixing(pushFubiShouruTixing);
        RetrofitUtil.getInstance()
                .getProxy()
                .userSetPushs(post)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsRxSubscriber<Object>() {
                    @Override
                    protected void onRxError(ApiException ex) {
                        // This subscription is not tied to the fragment's lifecycle, so the
                        // context can be null by the time an error arrives; the check skips the
                        // toast in that case.
                        if (getContext() != null) {
                            Toasty.error(getContext(), ex.getDisplayMessage()).show();
                        }
                    }

                    @Override
                    public void onNext(Object o) {

                    }
                });
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Example: switching sb_like off with nothing else changed sets pushLike to 0 and sends
        // 1,1,1,0,1,1,1,1.
        switch (buttonView.getId()) {
            case R.id.sb_all:
                if (isChecked) {
                    pushAll = 1;
                } else {
                    pushAll = 0;
                }
                userSetPushs(pushAll, pushTome, pushComment, pushLike, pushNewFans, pushStranger, pushCircle, pushFubi);
                break;
            case R.id.sb_tome:
                if (isChecked) {
                    pushTome = 1;
                } else {
                    pushTome = 0;
                }
                userSetPushs(pushAll, pushTome, pushComment, pushLike, pushNewFans, pushStranger, pushCircle, pushFubi);
                break;
            case R.id.sb_comment:
                if (isChecked) {
                    pushComment = 1;
                } else {
                    pushComment = 0;
                }
                userSetPushs(pushAll, pushTome, pushComment, pushLike, pushNewFans, pushStranger, pushCircle, pushFubi);
                break;
            case R.id.sb_like:
                if (isChecked) {
                    pushLike = 1;
                } else {
                    pushLike = 0;
                }
                userSetPushs(pushAll, pushTome, pushComment, pushLike, pushNewFans, pushStranger, pushCircle, pushFubi);
                break;
            case R.id.sb_new_fans:
                if (isChecked) {
                    pushNewFans = 1;
                } else {
                    pushNewFans = 0;
                }
                userSetPushs(pushAll, pushTome, pushComment, pushLike, pushNewFans, pushStranger, pushCircle, pushFubi);
                break;
            case R.id.sb_stranger:
                if (isChecked) {
                    pushStranger = 1;
                } else {
                    pushStranger = 0;
                }
                userSetPushs(pushAll, pushTome, pushComment, pushLike, pushNewFans, pushStranger, pushCircle, pushFubi);
                break;
            case R.id.sb_circle:
                if (isChecked) {
                    pushCircle = 1;
                } else {
                    pushCircle = 0;
                }
                userSetPushs(pushAll, pushTome, pushComment, pushLike, pushNewFans, pushStranger, pushCircle, pushFubi);
                break;
            case R.id.sb_fubi:
                if (isChecked) {
                    pushFubi = 1;
                } else {
                    pushFubi = 0;
                }
                userSetPushs(pushAll, pushTome, pushComment, pushLike, pushNewFans, pushStranger, pushCircle, pushFubi);
                break;
            // Ids other than the eight switches are ignored and send no request.
            default:
                break;
        }
    }

    /**
     * The binding class routes tv_clear clicks here through a debouncing listener.
     */
    @OnClick(R.id.tv_clear)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_clear:
                clearAllMsg();
                break;
        }
    }

    /**
     * Errors and success both show a toast on _mActivity. The request stops being delivered after
     * the fragment's DESTROY event, so no toast follows after that.
     */
    private void clearAllMsg() {
        ClearAllMsg msg = new ClearAllMsg();
        msg.setUserkey(UFToken.getToken());
        RetrofitUtil.getInstance()
                .getProxy()
                .clearAllMsg(msg)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<Object>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<Object>() {
                    @Override
                    protected void onRxError(ApiException ex) {
                        Toasty.error(_mActivity, ex.getDisplayMessage()).show();
                    }

                    @Override
                    public void onNext(Object o) {
                        Toasty.success(_mActivity, "清除成功").show();
                    }
                });
    }
}

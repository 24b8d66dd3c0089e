/*
 * Shows another user's profile page: it reads the profile's user key from the fragment arguments,
 * sets up the status bar, toolbar and a three-tab pager, then fetches the user's info and fills
 * the header. The user key is the one piece of state shared by every path: the tab fragments, the
 * fans and follow list screens, and the follow and unfollow requests all receive it. Network calls
 * run on an IO thread, deliver on the main thread and are dropped when the fragment is destroyed.
 * The follow button's label text is the only record of follow state, and the click handler reads
 * it to choose between following and unfollowing.
 */
package com.qy.zuoyifu.fragment;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.jaeger.library.StatusBarUtil;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.adapter.MyViewPagerAdapter;
import com.qy.zuoyifu.base.BaseFragment;
import com.qy.zuoyifu.bean.UserInfoBean;
import com.qy.zuoyifu.dialog.ShareDialog;
import com.qy.zuoyifu.http.RetrofitUtil;
import com.qy.zuoyifu.http.api.ApiModel;
import com.qy.zuoyifu.http.exception.AbsRxSubscriber;
import com.qy.zuoyifu.http.exception.ApiException;
import com.qy.zuoyifu.http.token.UFToken;
import com.qy.zuoyifu.post.UserFollow;
import com.qy.zuoyifu.utils.CircleTransform;
import com.trello.rxlifecycle.android.FragmentEvent;

import es.dmoral.toasty.Toasty;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OthersFragment extends BaseFragment {


    @BindView(R.id.others_head_fensi)
    TextView mOthersHeadFensi;
    @BindView(R.id.others_head_line)
    ImageView mOthersHeadLine;
    @BindView(R.id.others_head_guanzhu)
    TextView mOthersHeadGuanzhu;
    @BindView(R.id.btn_guanzhu)
    TextView mBtnGuanzhu;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    @BindView(R.id.tabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.collapse_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.iv_back)
    ImageView mBack;
    @BindView(R.id.iv_share)
    ImageView mShare;
    @BindView(R.id.iv_logo)
    ImageView mLogo;
    @BindView(R.id.iv_v)
    ImageView mV;
    @BindView(R.id.tv_name)
    TextView mName;
    @BindView(R.id.iv_auth)
    ImageView mAuth;
    @BindView(R.id.tv_type)
    TextView mType;
    /**
     * Profile owner's key, copied from the "userKey" argument in initViews; it is sent with every
     * request this fragment makes and passed on to child screens.
     */
    private String userKey;

    public static OthersFragment newInstance() {
        return new OthersFragment();
    }

    /**
     * initViews calls getArguments().getString("userKey"), so this fragment needs to be created
     * through this variant with a Bundle holding that key.
     */
    public static OthersFragment newInstance(Bundle bundle) {
        OthersFragment fragment = new OthersFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void init() {

    }

    @Override
    protected void initViews() {
        // Must be assigned before the pager is built below, because setupViewPager copies the
        // current value into the tabs' Bundle; a later assignment would not reach the tabs.
        this.userKey = getArguments().getString("userKey");
        // On API 23 and above the status bar gets a solid white colour with alpha argument 0; on
        // older versions it is made translucent over the coordinator layout with alpha argument
        // 105.
        if (Build.VERSION.SDK_INT >= 23) {
            StatusBarUtil.setColor(_mActivity, Color.parseColor("#ffffff"), 0);
        } else {
            StatusBarUtil.setTranslucentForCoordinatorLayout(_mActivity, 105);
        }
        setupToolbar();
        setupViewPager();
        setupCollapsingToolbar();
    }

    @Override
    protected void initDataBind() {

        // Makes a single header request; every view update happens in the subscriber once the
        // response arrives.
        getUserInfo(userKey);
    }

    private void setupCollapsingToolbar() {
        // Stops the collapsing layout from drawing its own title as it expands and collapses.
        collapsingToolbar.setTitleEnabled(false);
    }

    private void setupViewPager() {
        setupViewPager(mViewPager);
        // Tab labels come from the adapter's page titles, so the adapter has to be attached to the
        // pager before this call.
        mTabLayout.setupWithViewPager(mViewPager);
    }

    private void setupToolbar() {
        // Makes the toolbar the hosting activity's action bar.
        _mActivity.setSupportActionBar(mToolbar);
    }

    private void setupViewPager(ViewPager viewPager) {
        // Uses the child fragment manager so the tab fragments are owned by this fragment rather
        // than by the activity.
        MyViewPagerAdapter adapter = new MyViewPagerAdapter(getChildFragmentManager());
        // One Bundle object carrying the user key is handed to all three tab fragments; the order
        // of addFragment calls fixes the tab order, 教程 at index 0, 图纸 at 1 and 作品 at 2.
        Bundle bundle = new Bundle();
        bundle.putString("userKey", userKey);
        adapter.addFragment(OCourseFragment.newInstance(bundle), "教程");
        adapter.addFragment(ODrawingFragment.newInstance(bundle), "图纸");
        adapter.addFragment(OWorksFragment.newInstance(bundle), "作品");
        viewPager.setAdapter(adapter);

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_others;
    }

    @Override
    protected void setTitleBar() {

    }

    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the annotated fields to the view that the superclass inflated; the returned
        // Unbinder is kept so the bindings can be released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind sets every bound view field to null and removes the click listeners, so these
        // fields must not be touched after the view is destroyed.
        unbinder.unbind();
    }

    /**
     * Seven ids route here; the two ids ending in 1 have no bound field and share the same case as
     * their unsuffixed partners.
     */
    @OnClick({R.id.others_head_fensi, R.id.others_head_guanzhu, R.id.btn_guanzhu, R.id.iv_back, R.id.iv_share,R.id.others_head_fensi1,R.id.others_head_guanzhu1})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.others_head_fensi1:
            case R.id.others_head_fensi:
                // Opens the fans list for this profile, passing the key under "userkey" together
                // with an isOthers flag set to true.
                Bundle bundle = new Bundle();
                bundle.putString("userkey",userKey);
                bundle.putBoolean("isOthers",true);
                start(MyFansFragment.newInstance(bundle));
                break;
            case R.id.others_head_guanzhu1:
            case R.id.others_head_guanzhu:
                // Same as the fans case but opens the follow list.
                Bundle bundle1 = new Bundle();
                bundle1.putString("userkey",userKey);
                bundle1.putBoolean("isOthers",true);
                start(MyFollowFragment.newInstance(bundle1));
                break;
            case R.id.btn_guanzhu:
                // A user who is not logged in is sent to the login screen and no request is made.
                if (isLogin()) {
                    // The label is the follow state. "关注我" means not yet following, so the click
                    // follows; any other text unfollows. Example: getUserInfo reports isFollowEd
                    // 0, so the label reads "关注我", a click calls addFollow, and success sets
                    // "已关注", so the next click calls delFollow.
                    if ("关注我".equals(mBtnGuanzhu.getText().toString())) {
                        addFollow(userKey);
                    } else {
                        delFollow(userKey);
                    }
                } else {
                    start(LoginAccountFragment.newInstance());
                }
                break;
            case R.id.iv_back:
                pop();
                break;
            case R.id.iv_share:
                // The dialog receives both the context and this fragment.
                new ShareDialog(getContext(), this).show();
                break;
            default:
                break;
        }
    }

    private void getUserInfo(String userKey) {
        // The request runs on an IO thread and results arrive on the main thread.
        // bindUntilEvent(DESTROY) unsubscribes when the fragment is destroyed, so neither callback
        // runs after that.
        RetrofitUtil.getInstance().getProxy()
                .getUserInfo(userKey, UFToken.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<ApiModel<UserInfoBean>>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<ApiModel<UserInfoBean>>() {
                    @Override
                    protected void onRxError(ApiException e) {
                        // Both the error path and the success path dismiss the base class's
                        // loading dialog.
                        Toasty.error(_mActivity, e.getDisplayMessage()).show();
                        mLoadDialog.dismiss();
                    }

                    @Override
                    public void onNext(ApiModel<UserInfoBean> result) {
                        mLoadDialog.dismiss();
                        // The avatar is centre-cropped and then clipped to a circle, with
                        // R.drawable.kong shown if loading fails.
                        Glide.with(_mActivity)
                                .load(result.getData().getHeadOri())
                                .transform(new CenterCrop(_mActivity), new CircleTransform(_mActivity))
                                .error(R.drawable.kong)
                                .into(mLogo);
                        // The verification mark appears only when authStatus is exactly 1 and is
                        // removed from the layout for any other value.
                        if (result.getData().getAuthStatus() == 1) {
                            mV.setVisibility(View.VISIBLE);
                        } else {
                            mV.setVisibility(View.GONE);
                        }
                        mName.setText(result.getData().getNickname());
                        // authType values 0 to 4 each select a badge drawable; any other value
                        // leaves mAuth's visibility and image as they already were.
                        if (result.getData().getAuthType() == 0) {
                            mAuth.setVisibility(View.VISIBLE);
                            mAuth.setImageResource(R.drawable.wrz);
                        } else if (result.getData().getAuthType() == 1) {
                            mAuth.setVisibility(View.VISIBLE);
                            mAuth.setImageResource(R.drawable.yczz);
                        } else if (result.getData().getAuthType() == 2) {
                            mAuth.setVisibility(View.VISIBLE);
                            mAuth.setImageResource(R.drawable.nvzyc);
                        } else if (result.getData().getAuthType() == 3) {
                            mAuth.setVisibility(View.VISIBLE);
                            mAuth.setImageResource(R.drawable.tzyc);
                        } else if (result.getData().getAuthType() == 4) {
                            mAuth.setVisibility(View.VISIBLE);
                            mAuth.setImageResource(R.drawable.nanzyc);
                        }
                        mType.setText(result.getData().getArea());
                        // 0 means not following and gets the white-on-button style. Any nonzero
                        // value gets the grey "已关注" style, which the click handler then treats as
                        // followed.
                        if (result.getData().getIsFollowEd() == 0) {
                            mBtnGuanzhu.setText("关注我");
                            mBtnGuanzhu.setBackgroundResource(R.drawable.login_btn_shape);
                            mBtnGuanzhu.setTextColor(Color.WHITE);
                        } else {
                            mBtnGuanzhu.setText("已关注");
                            mBtnGuanzhu.setBackgroundResource(R.drawable.bg_gray);
                            mBtnGuanzhu.setTextColor(Color.parseColor("#999999"));
                        }
                        // Concatenating with "" turns each count into text, so setText receives
                        // characters rather than a number it could treat as a resource id.
                        mOthersHeadFensi.setText("" + result.getData().getFansCount());
                        mOthersHeadGuanzhu.setText("" + result.getData().getFollowCount());

                    }
                });
    }

    private void addFollow(String userKey) {
        UserFollow userFollow = new UserFollow();
        // The source key is the current login token and the destination is the profile being
        // viewed.
        userFollow.setSrcuserkey(UFToken.getToken());
        userFollow.setDestuserkey(userKey);
        RetrofitUtil.getInstance().getProxy()
                .userFollow(userFollow)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<Object>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<Object>() {
                    @Override
                    public void onNext(Object result) {
                        Toasty.success(_mActivity, "关注成功").show();
                        // Only the label changes on success; the background and text colour keep
                        // their previous style until the next getUserInfo. The new label decides
                        // the next click.
                        mBtnGuanzhu.setText("已关注");
                    }

                    @Override
                    protected void onRxError(ApiException e) {
                        Toasty.error(_mActivity, e.getDisplayMessage()).show();
                    }
                });
    }

    private void delFollow(String userKey) {
        UserFollow userFollow = new UserFollow();
        userFollow.setSrcuserkey(UFToken.getToken());
        userFollow.setDestuserkey(userKey);
        RetrofitUtil.getInstance().getProxy()
                .userFollowCancel(userFollow)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<Object>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<Object>() {
                    @Override
                    public void onNext(Object result) {
                        Toasty.success(_mActivity, "取消关注").show();
                        // Resetting the label to "关注我" makes the next click follow again.
                        mBtnGuanzhu.setText("关注我");
                    }

                    @Override
                    protected void onRxError(ApiException e) {
                        Toasty.error(_mActivity, e.getDisplayMessage()).show();
                    }
                });
    }
}

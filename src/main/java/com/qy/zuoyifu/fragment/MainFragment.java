package com.qy.zuoyifu.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.base.BaseFragment;
import com.qy.zuoyifu.bean.GetAppUpdateCheck;
import com.qy.zuoyifu.bean.UserMsgAllInfo;
import com.qy.zuoyifu.customview.NoScrollViewPager;
import com.qy.zuoyifu.customview.adapter.ViewPagerAdapter;
import com.qy.zuoyifu.http.RetrofitUtil;
import com.qy.zuoyifu.http.api.ApiModel;
import com.qy.zuoyifu.http.exception.AbsRxSubscriber;
import com.qy.zuoyifu.http.exception.ApiException;
import com.qy.zuoyifu.http.token.UFToken;
import com.qy.zuoyifu.service.DownLoadService;
import com.qy.zuoyifu.utils.AppDownloadManager;
import com.qy.zuoyifu.utils.DialogUtils;
import com.qy.zuoyifu.utils.Integral;
import com.qy.zuoyifu.utils.StatisticsUtils;
import com.trello.rxlifecycle.android.FragmentEvent;

import butterknife.BindView;
import butterknife.OnClick;
import es.dmoral.toasty.Toasty;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MainFragment extends BaseFragment {

    @BindView(R.id.viewpager)
    NoScrollViewPager mViewpager;
    @BindView(R.id.item_img_home)
    ImageView mItemImgHome;
    @BindView(R.id.item_tv_home)
    TextView mItemTvHome;
    @BindView(R.id.item_img_cyq)
    ImageView mItemImgCyq;
    @BindView(R.id.item_tv_cyq)
    TextView mItemTvCyq;
    @BindView(R.id.item_add)
    ImageView mItemImg;
    @BindView(R.id.item_img_tz)
    ImageView mItemImgTz;
    @BindView(R.id.item_tv_tz)
    TextView mItemTvTz;
    @BindView(R.id.item_img_my)
    ImageView mItemImgMy;
    @BindView(R.id.item_tv_my)
    TextView mItemTextMy;
    @BindView(R.id.tab_container)
    LinearLayout mTabContainer;
    @BindView(R.id.tv_redp)
    TextView mRed;


    public static MainFragment newInstance() {
        return new MainFragment();
    }

    private ViewPagerAdapter mPagerAdapter;
    private int lastIndex;
    private TextView mLastTv;
    private ImageView mLastImg;
    private AppDownloadManager mDownloadManager;
    private boolean showRedPoint;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_main;
    }

    @Override
    protected void setTitleBar() {

    }

    @Override
    protected void init() {

    }


    @Override
    protected void initViews() {
        mPagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
        mPagerAdapter.addFrag(HomeFragment.newInstance(), "");
        mPagerAdapter.addFrag(CYQYLFragment.newInstance(), "");
        mPagerAdapter.addFrag(TZFragment.newInstance(), "");
        mPagerAdapter.addFrag(MyFragment.newInstance(), "");
        saveLast(mItemImgHome, mItemTvHome);
        if (!isLogin()&&!"".equals(SPUtils.getInstance().getString("head"))) {//未登录但保存过头像
            start(LastLoginFragment.newInstance());//进入上次登录页
        }
        mDownloadManager = new AppDownloadManager(getActivity());

    }


    @Override
    protected void initDataBind() {
        //检查更新
        checkUpdate(getContext(), false);
        if (isLogin()) {//是否登录
            Integral.updateIntegral(this, 6, "", "");
        }
        mViewpager.setOffscreenPageLimit(4);
        mViewpager.setAdapter(mPagerAdapter);
        mViewpager.setCurrentItem(0);
        mViewpager.setNoScroll(true);
        mViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {


            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }


            @Override
            public void onPageSelected(int position) {
                unSelect();
                lastIndex = position;

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @OnClick({R.id.item_home, R.id.item_cyq, R.id.item_add, R.id.item_tz, R.id.item_my})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.item_home:
                mViewpager.setCurrentItem(0);
                saveLast(mItemImgHome, mItemTvHome);
                StatisticsUtils.addStatistics(10002);
                break;
            case R.id.item_cyq:
                mViewpager.setCurrentItem(1);
                saveLast(mItemImgCyq, mItemTvCyq);
                StatisticsUtils.addStatistics(10008);
                break;
            case R.id.item_add:
                start(AddFragment.newInstance());
                StatisticsUtils.addStatistics(10004);

                break;
            case R.id.item_tz:
                mViewpager.setCurrentItem(2);
                saveLast(mItemImgTz, mItemTvTz);
                StatisticsUtils.addStatistics(10005);
                break;
            case R.id.item_my:
                mViewpager.setCurrentItem(3);
                saveLast(mItemImgMy, mItemTextMy);
                StatisticsUtils.addStatistics(10006);
                break;
        }

    }

    private void saveLast(ImageView mItemImgMy, TextView mItemTextMy) {
        mLastImg = mItemImgMy;
        mLastTv = mItemTextMy;
        mItemImgMy.setSelected(true);
        mItemTextMy.setSelected(true);
    }

    private void unSelect() {
        mLastImg.setSelected(false);
        mLastTv.setSelected(false);
    }

    private long mExitTime;

    @Override
    public boolean onBackPressedSupport() {
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            Toast.makeText(getActivity(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
            mExitTime = System.currentTimeMillis();
            return true;
        }
        return super.onBackPressedSupport();
    }

    private void getUserMsgAllInfo() {
        RetrofitUtil.getInstance().getProxy(). getUserMsgAllInfo(UFToken.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<ApiModel<UserMsgAllInfo>>() {

                    @Override
                    public void onNext(ApiModel<UserMsgAllInfo> model) {
                        if (model.getData().getSys_Msg_NoneRead_Count() != 0 || model.getData().getComment_NoneRead_Count() != 0 || model.getData().getFabulous_NoneRead_Count() != 0 || model.getData().getFollow_NoneRead_Count() != 0 || model.getData().getMsg_NoneRead_Count() != 0) {
                            showRedPoint = true;
                            if (showRedPoint) {
                                mRed.setVisibility(View.VISIBLE);
                            } else {
                                mRed.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    protected void onRxError(ApiException e) {
                        Toasty.error(_mActivity, e.getDisplayMessage()).show();
                    }

                });

    }

    public void showRed(boolean showRedPoint) {
        this.showRedPoint = showRedPoint;
        if (showRedPoint) {
            mRed.setVisibility(View.VISIBLE);
        } else {
            mRed.setVisibility(View.GONE);
        }
    }

    private void getAppUpdateCheck(String versionCode, int appType) {
        RetrofitUtil.getInstance().getProxy(). getAppUpdateCheck(versionCode, appType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<ApiModel<GetAppUpdateCheck>>() {

                    @Override
                    public void onNext(ApiModel<GetAppUpdateCheck> model) {

                    }

                    @Override
                    protected void onRxError(ApiException e) {

                    }

                });

    }

    /**
     * 显示确认对话框
     */
    private void showUpdateConfirmDialog(final Context context, final String path, final String string) {

        new AlertDialog.Builder(context)
                .setTitle("发现新版本")
                .setMessage(string)
                .setCancelable(false)
                .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(getActivity(), DownLoadService.class);
                        intent.putExtra("url", path);
                        getActivity().startService(intent);
                    }
                })
                .setNegativeButton("以后再说", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .show();
    }

    /**
     * 显示确认对话框（强制更新，无取消按钮）
     */
    private void showUpdateConfirmDialog1(final Context context, final String path, final String string) {

        new AlertDialog.Builder(context)
                .setTitle("发现新版本")
                .setMessage(string)
                .setCancelable(false)
                .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(getActivity(), DownLoadService.class);
                        intent.putExtra("url", path);
                        getActivity().startService(intent);
                    }
                })
                .show();
    }


    public void checkUpdate(final Context context, boolean showMsg) {
        if (!NetworkUtils.isConnected()) {
            if (showMsg) {
                DialogUtils.showToast(context, "请检查网络连接");
            }
            return;
        }
        String versionName = AppUtils.getAppVersionName();
        int versionCode = AppUtils.getAppVersionCode();

        RetrofitUtil.getInstance().getProxy().
                getAppUpdateCheck(AppUtils.getAppVersionName(), 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsRxSubscriber<ApiModel<GetAppUpdateCheck>>() {

                    @Override
                    public void onNext(ApiModel<GetAppUpdateCheck> model) {
                        if (Double.parseDouble( model.getData().getLastVersion()) > Double.parseDouble(AppUtils.getAppVersionName())) {
                            if (model.getData().getIsUpdateForce() == 0) {
                                showUpdateConfirmDialog(context, model.getData().getApkDownloadUrl(), model.getData().getUpdateRemark());
                            } else {
                                showUpdateConfirmDialog1(context, model.getData().getApkDownloadUrl(), model.getData().getUpdateRemark());
                            }

                        }
                    }

                    @Override
                    protected void onRxError(ApiException e) {

                    }
                });
    }
}

/*
 * Shows one machine category as a collapsing header above a two-page ViewPager, with a
 * TJBMachineFragment at index 0 and a TLQMachineFragment at index 1. initViews creates or reuses
 * both pages, ties the pager to the tab labels and the add button, and fills the header from the
 * "yl_title" and "yl_img" arguments. initDataBind shows the loading dialog and, 300 ms later,
 * loads the machine recommend list into page 0. Tapping a page 0 item fetches its detail info and
 * opens CYQYLDetailsActivity, while a reply from PostActivity reloads page 1's talk list.
 */
package com.qy.zuoyifu.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jaeger.library.StatusBarUtil;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.activity.CYQYLDetailsActivity;
import com.qy.zuoyifu.activity.PostActivity;
import com.qy.zuoyifu.base.BaseFragment;
import com.qy.zuoyifu.bean.CircleNewInfoSummarySVM;
import com.qy.zuoyifu.bean.CircleNewMachineRecommendSummarySVM;
import com.qy.zuoyifu.http.RetrofitUtil;
import com.qy.zuoyifu.http.api.ApiModel;
import com.qy.zuoyifu.http.exception.AbsRxSubscriber;
import com.qy.zuoyifu.http.exception.ApiException;
import com.qy.zuoyifu.http.token.UFToken;
import com.qy.zuoyifu.utils.DisplayUtil;
import com.trello.rxlifecycle.android.FragmentEvent;

import java.util.ArrayList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 机器
 */
public class CYQYLMachineFragment extends BaseFragment {

    /**
     * These views are package-private so a binding class in this package can assign them, and they
     * hold views only while bound.
     */
    ViewPager mPager;
    ImageView ivTop;
    TextView tvTJB;
    TextView tvTLQ;
    Toolbar mToolbar;
    CollapsingToolbarLayout collapsingToolbar;
    ImageView mBack;
    ImageView ivAdd;
    TextView tvTitle;

    private MyPagerAdapter mAdapter;

    /**
     * Index 0 is the TJB page and index 1 the TLQ page. This order matches mTitles and the page
     * numbers in onClick and onPageSelected.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private final String[] mTitles = {
            "推荐榜"
            , "讨论区"};
    /**
     * This Handler is tied to the looper of the thread that builds the fragment, and initDataBind
     * posts mRunnable on it.
     */
    private Handler myHandler = new Handler();
    private TJBMachineFragment tjbMachineFragment;
    private TLQMachineFragment tlqMachineFragment;

    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            GetMachineRecommendList();
        }
    };

    /**
     * initViews reads getArguments() without a null check, so the bundle must be non-null. It
     * should hold "yl_type", "yl_title" and "yl_img".
     */
    public static CYQYLMachineFragment newInstance(Bundle bundle) {
        CYQYLMachineFragment fragment = new CYQYLMachineFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_cyqyl_teacher;
    }

    @Override
    protected void init() {

    }

    @Override
    protected void initViews() {
        // The add button is offset from the display edges. A 720×1280 display gives a left margin
        // of 490 and a top margin of 960.
        setLayout(ivAdd, DisplayUtil.GetDisplayWidth() - 230, DisplayUtil.GetDisplayHeight() - 320);
        // API 23 and above get a white status bar with alpha 0. Below that, the bar is made
        // translucent over the CoordinatorLayout with alpha 105 out of 255.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtil.setColor(_mActivity, Color.parseColor("#ffffff"), 0);
        } else {
            StatusBarUtil.setTranslucentForCoordinatorLayout(_mActivity, 105);
        }
        setupToolbar();
        setupCollapsingToolbar();
        // Both children are added before setAdapter. Changing the count afterwards without
        // notifyDataSetChanged makes ViewPager throw.
        // After a restore the child manager already holds the pages, and they are reused.
        Fragment restored = restoredPage(mPager, 0);
        tjbMachineFragment = restored instanceof TJBMachineFragment ? (TJBMachineFragment) restored : TJBMachineFragment.newInstance();
        mFragments.add(tjbMachineFragment);
        Bundle bundle = new Bundle();
        // A missing "yl_type" reads as 0, and that 0 is what a newly built TLQ page receives.
        bundle.putInt("yl_type", getArguments().getInt("yl_type"));
        restored = restoredPage(mPager, 1);
        tlqMachineFragment = restored instanceof TLQMachineFragment ? (TLQMachineFragment) restored : TLQMachineFragment.newInstance(bundle);
        mFragments.add(tlqMachineFragment);
        mAdapter = new MyPagerAdapter(getChildFragmentManager());
        mPager.setAdapter(mAdapter);
        // The click listener is attached to the kept instance, whether it is new or restored.
        tjbMachineFragment.setAdapterClick(new TJBMachineFragment.adapterClick() {
            @Override
            public void showDialog(String id, String logo) {
                // When doubleClick() returns true the tap is ignored; otherwise the detail request
                // starts for that id and logo.
                if(doubleClick())
                    return;
                GetDetailInfo(id,logo);
            }
        });
        tvTitle.setText(getArguments().getString("yl_title"));
        // bg_machine is shown until the header image from "yl_img" is loaded.
        Glide.with(this).load(getArguments().getString("yl_img"))
                .placeholder(R.mipmap.bg_machine).into(ivTop);
        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The add button is hidden on page 0 and visible on any other page.
                if (position == 0) {
                    ivAdd.setVisibility(View.GONE);
                } else {
                    ivAdd.setVisibility(View.VISIBLE);
                }
                // Because the pager already sits on this position, the setCurrentItem inside
                // updateUI is a no-op and only the tab colours change.
                updateUI(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void setTitleBar() {

    }

    @Override
    protected void initDataBind() {
        // GetMachineRecommendList, posted 300 ms later, dismisses the dialog on both success and
        // error.
        mLoadDialog.show();
        myHandler.postDelayed(mRunnable, 300);
    }

    private void setupToolbar() {
        _mActivity.setSupportActionBar(mToolbar);
    }

    private void setupCollapsingToolbar() {
        collapsingToolbar.setTitleEnabled(false);
    }

    /**
     * A tab click goes through here, moves the pager, and triggers onPageSelected, which calls
     * back with the same position. The chosen tab turns R.color.orangeText and the other
     * R.color.two.
     */
    private void updateUI(int position) {
        mPager.setCurrentItem(position);
        if (position == 0) {
            tvTJB.setTextColor(getContext().getResources().getColor(R.color.orangeText));
            tvTLQ.setTextColor(getContext().getResources().getColor(R.color.two));
        } else {
            tvTJB.setTextColor(getContext().getResources().getColor(R.color.two));
            tvTLQ.setTextColor(getContext().getResources().getColor(R.color.orangeText));
        }
    }


    /**
     * @Name: 机器-推荐榜单接口
     */
    private void GetMachineRecommendList() {
        // Network work runs on io and results arrive on the main thread. bindUntilEvent(DESTROY)
        // cuts the subscription when the fragment is destroyed.
        RetrofitUtil.getInstance().getProxy().GetMachineRecommendList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<ApiModel<CircleNewMachineRecommendSummarySVM>>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<ApiModel<CircleNewMachineRecommendSummarySVM>>() {
                    @Override
                    protected void onRxError(ApiException e) {
                        mLoadDialog.dismiss();
                    }

                    @Override
                    public void onNext(ApiModel<CircleNewMachineRecommendSummarySVM> machineRecommendSummarySVMApiModel) {
                        // The dialog is hidden first, then page 0 receives the recommend list from
                        // the reply.
                        mLoadDialog.dismiss();
                        tjbMachineFragment.updateUI(machineRecommendSummarySVMApiModel.getData().getRecommentList());
                    }
                });
    }

    /**
     * @Name: 资讯详情接口
     * @Params: 分类 2=机器
     */
    private void GetDetailInfo(String id,String logo){
        // The item id, category 2 and the UFToken token go to GetDetailInfo.
        RetrofitUtil.getInstance().getProxy().GetDetailInfo(id,2, UFToken.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<ApiModel<CircleNewInfoSummarySVM>>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<ApiModel<CircleNewInfoSummarySVM>>() {
                    @Override
                    protected void onRxError(ApiException e) {
                        mLoadDialog.dismiss();
                    }

                    @Override
                    public void onNext(ApiModel<CircleNewInfoSummarySVM> circleNewInfoSummarySVMApiModel) {
                        // On success the details screen opens with the reply data, "details_type"
                        // 2 and the tapped item's logo.
                        Intent intent =new Intent(getContext(),CYQYLDetailsActivity.class);
                        intent.putExtra("details_data",circleNewInfoSummarySVMApiModel.getData());
                        intent.putExtra("details_type",2);
                        intent.putExtra("details_logo",logo);
                        startActivity(intent);
                    }
                });
    }

    /**
     * getItem runs only for positions whose page is not yet in the child FragmentManager. mTitles
     * must cover every index of mFragments.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }


    /**
     * The two tab labels switch to page 0 or 1, and the back icon calls pop(). The add icon starts
     * PostActivity with "submit_type" 2 under request code 1001.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_tjb:
                updateUI(0);
                break;
            case R.id.tv_tlq:
                updateUI(1);
                break;
            case R.id.iv_back:
                pop();
                break;
            case R.id.iv_add_cd:
                Intent intent = new Intent(getContext(), PostActivity.class);
                intent.putExtra("submit_type",2);
                startActivityForResult(intent, 1001);
                break;
        }
    }

    /**
     * The left and top margins are lf and top, and the right and bottom margins add the original
     * width and height to them. The source params must be non-null, and the result is set as
     * CoordinatorLayout.LayoutParams.
     */
    public void setLayout(View view, int lf, int top) {
        ViewGroup.MarginLayoutParams margin = new ViewGroup.MarginLayoutParams(view.getLayoutParams());
        margin.setMargins(lf, top, margin.width + lf, margin.height + top);
        CoordinatorLayout.LayoutParams layoutParams = new CoordinatorLayout.LayoutParams(margin);
        view.setLayoutParams(layoutParams);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any non-null Intent returned for request 1001 reloads the machine talk list, regardless
        // of resultCode.
        switch (requestCode) {
            case 1001:
                if(data!=null) {
                    tlqMachineFragment.GetMachineTalkList();
                }
                break;
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        switch (requestCode) {
            // Code 1002 triggers a talk list reload without looking at resultCode or data.
            case 1002:
                tlqMachineFragment.GetMachineTalkList();
                break;
        }
    }
}

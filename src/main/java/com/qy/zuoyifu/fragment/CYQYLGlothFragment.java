/*
 * Shows one cloth category as a collapsing header above a two-page ViewPager, with a
 * TJBGlothFragment at index 0 and a TLQGlothFragment at index 1. initViews creates or reuses both
 * pages, connects the pager to the two tab labels and the add button, and fills the header from
 * the "yl_title" and "yl_img" arguments. initDataBind shows the loading dialog and, 300 ms later,
 * fetches the cloth recommend list for page 0. Tapping a page 0 item fetches its detail info and
 * opens CYQYLDetailsActivity, and a reply from PostActivity reloads the talk list on page 1.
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
import com.qy.zuoyifu.bean.CircleNewClothRecommendSummarySVM;
import com.qy.zuoyifu.bean.CircleNewInfoSummarySVM;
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
 * 裁缝布料
 */
public class CYQYLGlothFragment extends BaseFragment {

    /**
     * These views are package-private so CYQYLGlothFragment_ViewBinding, in the same package, can
     * assign them directly. Its unbind nulls them again, so they are valid only while the fragment
     * is bound.
     */
    ViewPager mPager;
    ImageView ivTop;
    TextView tvTJB;
    TextView tvTLQ;
    Toolbar mToolbar;
    CollapsingToolbarLayout collapsingToolbar;
    ImageView mBack;
    TextView tvTitle;
    ImageView ivAdd;

    private MyPagerAdapter mAdapter;

    /**
     * Pages are held in pager order. Index 0 is the TJB page and index 1 the TLQ page, matching
     * mTitles and the page numbers used by onClick and onPageSelected.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private final String[] mTitles = {
            "推荐榜"
            , "讨论区"};
    /**
     * The no-argument Handler posts to the looper of the thread that constructs the fragment.
     * initDataBind uses it to delay mRunnable.
     */
    private Handler myHandler = new Handler();
    private TJBGlothFragment tjbGlothFragment;
    private TLQGlothFragment tlqGlothFragment;

    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            GetClothRecommendList();
        }
    };

    /**
     * The bundle must be non-null, because initViews dereferences getArguments() directly. It
     * should carry "yl_type" (an int passed on to the TLQ page), "yl_title" and "yl_img".
     */
    public static CYQYLGlothFragment newInstance(Bundle bundle) {
        CYQYLGlothFragment fragment = new CYQYLGlothFragment();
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
        // Places the add button by margins taken from the display size. On a 1080×1920 display it
        // gets a left margin of 850 and a top margin of 1600.
        setLayout(ivAdd, DisplayUtil.GetDisplayWidth() - 230, DisplayUtil.GetDisplayHeight() - 320);
        // From API 23 the status bar is painted plain white with alpha 0, so no dark overlay is
        // added. Older versions get a translucent bar over the CoordinatorLayout with alpha 105
        // out of 255.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtil.setColor(_mActivity, Color.parseColor("#ffffff"), 0);
        } else {
            StatusBarUtil.setTranslucentForCoordinatorLayout(_mActivity, 105);
        }
        setupToolbar();
        setupCollapsingToolbar();
        // Both children must be in mFragments before setAdapter. If the count changes afterwards
        // without notifyDataSetChanged, ViewPager throws.
        // After a restore the child manager already holds the pages, and they are reused.
        Fragment restored = restoredPage(mPager, 0);
        tjbGlothFragment = restored instanceof TJBGlothFragment ? (TJBGlothFragment) restored : TJBGlothFragment.newInstance();
        mFragments.add(tjbGlothFragment);
        Bundle bundle = new Bundle();
        // getInt returns 0 when "yl_type" is absent, so a new TLQ page would then receive 0.
        bundle.putInt("yl_type", getArguments().getInt("yl_type"));
        restored = restoredPage(mPager, 1);
        tlqGlothFragment = restored instanceof TLQGlothFragment ? (TLQGlothFragment) restored : TLQGlothFragment.newInstance(bundle);
        mFragments.add(tlqGlothFragment);
        mAdapter = new MyPagerAdapter(getChildFragmentManager());
        mPager.setAdapter(mAdapter);
        // The listener is set on whichever instance was kept, so a restored page is wired again
        // too.
        tjbGlothFragment.setAdapterClick(new TJBGlothFragment.adapterClick() {
            @Override
            public void showDialog(String id, String logo) {
                // A tap for which doubleClick() returns true is dropped. Otherwise the tapped
                // item's id and logo go to GetDetailInfo.
                if (doubleClick())
                    return;
                GetDetailInfo(id, logo);
            }
        });
        tvTitle.setText(getArguments().getString("yl_title"));
        // The placeholder shows until the "yl_img" load completes.
        Glide.with(this).load(getArguments().getString("yl_img"))
                .placeholder(R.mipmap.bg_gloth).into(ivTop);
        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The add button is visible only when a page other than index 0 is selected.
                if (position == 0) {
                    ivAdd.setVisibility(View.GONE);
                } else {
                    ivAdd.setVisibility(View.VISIBLE);
                }
                // updateUI calls setCurrentItem with the page that is already current, and
                // ViewPager ignores that. So onPageSelected does not fire again, and the call only
                // recolours the tabs.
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
        // Either callback of GetClothRecommendList dismisses this dialog; that request runs 300 ms
        // later through myHandler.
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
     * Tab clicks and page changes both come here. A tab click moves the pager, which fires
     * onPageSelected, which calls back in with the same position and repaints the same colours.
     * The selected tab gets R.color.orangeText and the other gets R.color.two.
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
     * @Name: 布料-推荐榜单接口
     */
    private void GetClothRecommendList() {
        // The request runs on the io scheduler and delivers on the main thread.
        // bindUntilEvent(DESTROY) unsubscribes once the fragment is destroyed, so neither callback
        // touches the views after that.
        RetrofitUtil.getInstance().getProxy().GetClothRecommendList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<ApiModel<CircleNewClothRecommendSummarySVM>>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<ApiModel<CircleNewClothRecommendSummarySVM>>() {
                    @Override
                    protected void onRxError(ApiException e) {
                        mLoadDialog.dismiss();
                    }

                    @Override
                    public void onNext(ApiModel<CircleNewClothRecommendSummarySVM> clothRecommendSummarySVMApiModel) {
                        // Hands the returned recommend list to page 0, then hides the dialog.
                        tjbGlothFragment.updateUI(clothRecommendSummarySVMApiModel.getData().getRecommentList());
                        mLoadDialog.dismiss();
                    }
                });
    }

    /**
     * @Name: 资讯详情接口
     * @Params: 分类 3=布料
     */
    private void GetDetailInfo(String id, String logo) {
        // The token from UFToken is sent along with the item id and the category.
        RetrofitUtil.getInstance().getProxy().GetDetailInfo(id, 3, UFToken.getToken())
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
                        // Opens the details screen with the returned data, category 3 as
                        // "details_type" and the logo of the tapped item.
                        Intent intent = new Intent(getContext(), CYQYLDetailsActivity.class);
                        intent.putExtra("details_data", circleNewInfoSummarySVMApiModel.getData());
                        intent.putExtra("details_type", 3);
                        intent.putExtra("details_logo", logo);
                        startActivity(intent);
                    }
                });
    }

    /**
     * FragmentPagerAdapter calls getItem only for positions that have no page in the child
     * FragmentManager yet. So the instances in mFragments are used on first display. mTitles needs
     * an entry for every index in mFragments.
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
     * Handles clicks from the four views wired in the binding. The tab labels select page 0 or 1,
     * the back icon calls pop(), and the add icon opens PostActivity with "submit_type" 3 under
     * request code 1001.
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
                intent.putExtra("submit_type", 3);
                startActivityForResult(intent, 1001);
                break;
        }
    }

    /**
     * The right and bottom margins are the original width and height added to the left and top
     * offsets. view.getLayoutParams() must be non-null for the copy constructor, and the result is
     * rebuilt as CoordinatorLayout.LayoutParams.
     */
    public void setLayout(View view, int lf, int top) {
        ViewGroup.MarginLayoutParams margin = new ViewGroup.MarginLayoutParams(view.getLayoutParams());
        margin.setMargins(lf, top, margin.width + lf, margin.height + top);
        CoordinatorLayout.LayoutParams layoutParams = new CoordinatorLayout.LayoutParams(margin);
        view.setLayoutParams(layoutParams);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // For request 1001, any returned Intent reloads the TLQ page's talk list, whatever the
        // resultCode is.
        switch (requestCode) {
            case 1001:
                if (data != null) {
                    tlqGlothFragment.GetClothTalkList();
                }
                break;
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        switch (requestCode) {
            // A fragment result with code 1002 reloads the talk list, with no check on resultCode
            // or data.
            case 1002:
                tlqGlothFragment.GetClothTalkList();
                break;
        }
    }
}

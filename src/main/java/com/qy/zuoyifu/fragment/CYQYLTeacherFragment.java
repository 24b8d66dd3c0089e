/*
 * Shows a teacher section as a collapsing header over a two-page ViewPager, with a recommendation
 * list on page 0 and a discussion list on page 1. initViews builds both child fragments, the pager
 * adapter and the listeners. initDataBind then shows the loading dialog and, 300 ms later, fetches
 * the recommendation list and hands it to the page 0 fragment. Tab labels, swipes and the add
 * button all meet at the pager: updateUI moves it and recolors the labels, and the page change
 * listener shows the add button only on page 1. The arguments must be non-null and carry
 * "yl_type", "yl_title" and "yl_img", because initViews reads them directly.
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
import com.qy.zuoyifu.bean.CircleNewTeacherRecommendSummarySVM;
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

public class CYQYLTeacherFragment extends BaseFragment {

    ViewPager mPager;

    ImageView ivTop;

    TextView tvTJB;
    TextView tvTLQ;


    Toolbar mToolbar;
    CollapsingToolbarLayout collapsingToolbar;
    ImageView mBack;
    TextView tvTitle;
    ImageView ivAdd;

    /**
     * Page list in pager order. MyPagerAdapter reads its size and items from here, so index 0 must
     * stay the recommendation page that GetTeacherRecommendList feeds.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Titles are looked up by page position, so they must line up with mFragments and cover every
     * page it holds.
     */
    private final String[] mTitles = {
            "推荐榜", "讨论区"
    };

    private MyPagerAdapter mAdapter;
    private TJBTeacherFragment tjbTeacherFragment;       //推荐榜
    private TLQTeacherFragment tlqTeacherFragment;    //讨论区

    /**
     * The handler and runnable delay the first recommendation request; initDataBind posts
     * mRunnable once, 300 ms after showing the loading dialog.
     */
    private Handler myHandler = new Handler();
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            //推荐榜
            GetTeacherRecommendList();
        }
    };

    /**
     * The bundle becomes the fragment's arguments, and initViews reads "yl_type", "yl_title" and
     * "yl_img" from it, so a null bundle fails there.
     */
    public static CYQYLTeacherFragment newInstance(Bundle args) {

        CYQYLTeacherFragment fragment = new CYQYLTeacherFragment();
        fragment.setArguments(args);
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
    protected void setTitleBar() {
    }

    @Override
    protected void initViews() {

        // Places the add button with margins counted from the display size. For example, on a 1080
        // by 1920 display the left margin is 850 and the top margin is 1600, in whatever unit
        // DisplayUtil returns.
        setLayout(ivAdd,DisplayUtil.GetDisplayWidth()-230,DisplayUtil.GetDisplayHeight()-320);

        // API 23 and up get a solid white status bar with alpha 0; older versions get
        // StatusBarUtil's translucent CoordinatorLayout style with alpha 105.
        if (Build.VERSION.SDK_INT >= 23) {
            StatusBarUtil.setColor(_mActivity, Color.parseColor("#ffffff"), 0);
        } else {
            StatusBarUtil.setTranslucentForCoordinatorLayout(_mActivity, 105);
        }

        setupToolbar();
        setupCollapsingToolbar();

        // Added first, so it is page 0 and receives the list from GetTeacherRecommendList.
        // After a restore the child manager already holds the pages, and they are reused.
        Fragment restored = restoredPage(mPager, 0);
        tjbTeacherFragment = restored instanceof TJBTeacherFragment ? (TJBTeacherFragment) restored : TJBTeacherFragment.newInstance();
        mFragments.add(tjbTeacherFragment);

        Bundle bundle = new Bundle();
        // Only the type is forwarded to the discussion page. Bundle.getInt yields 0 when the key
        // is absent.
        bundle.putInt("yl_type", getArguments().getInt("yl_type"));
        restored = restoredPage(mPager, 1);
        tlqTeacherFragment = restored instanceof TLQTeacherFragment ? (TLQTeacherFragment) restored : TLQTeacherFragment.newInstance(bundle);
        mFragments.add(tlqTeacherFragment);

        // The child fragment manager is used because the pages are nested inside this fragment and
        // follow its lifecycle.
        mAdapter = new MyPagerAdapter(getChildFragmentManager());
        mPager.setAdapter(mAdapter);

        //推荐榜点击
        tjbTeacherFragment.setAdapterClick(new TJBTeacherFragment.adapterClick() {
            @Override
            public void showDialog(String id, String url) {
                // Taps passed on by the recommendation page are dropped while doubleClick()
                // reports true; otherwise the item's details are fetched and then opened.
                if (doubleClick())
                    return;

                //跳转到详细信息
                GetDetailInfo(id, url);
            }
        });

        tvTitle.setText(getArguments().getString("yl_title"));
        // The header image shows the bg_teacher placeholder until Glide has loaded the "yl_img"
        // URL.
        Glide.with(this).load(getArguments().getString("yl_img")).placeholder(R.mipmap.bg_teacher).into(ivTop);

        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 hides the add button and every other page shows it, so posting is offered
                // only from the discussion page.
                if (position == 0) {
                    ivAdd.setVisibility(View.GONE);
                } else {
                    ivAdd.setVisibility(View.VISIBLE);
                }
                // Keeps the tab label colors in step with swipes, not only with taps on the
                // labels.
                updateUI(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    protected void initDataBind() {
        // Either callback of GetTeacherRecommendList closes this dialog again.
        mLoadDialog.show();
        // Posted to myHandler, so the request starts 300 ms after the loading dialog appears.
        myHandler.postDelayed(mRunnable, 300);
    }


    /**
     * 推荐榜item详情
     * @param id
     */
    private void GetDetailInfo(String id,String logo) {

        // Requests the item's details with type 1 and, on success, opens the detail screen.
        // bindUntilEvent(DESTROY) drops the result if the fragment is destroyed first.
        RetrofitUtil.getInstance().getProxy()
                .GetDetailInfo(id,1, UFToken.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<ApiModel<CircleNewInfoSummarySVM>>() {
                    @Override
                    public void onNext(ApiModel<CircleNewInfoSummarySVM> model) {
                        // The detail screen receives the server data, type 1, and the logo URL
                        // that came from the tapped item rather than from this response.
                        Intent intent = new Intent(getContext(), CYQYLDetailsActivity.class);
                        intent.putExtra("details_data", model.getData());
                        intent.putExtra("details_type",1);
                        intent.putExtra("details_logo",logo);
                        startActivity(intent);
                    }

                    @Override
                    protected void onRxError(ApiException e) {
                        // On failure only the dialog is dismissed; no message is shown.
                        mLoadDialog.dismiss();
                    }
                });
    }


    /**
     * 推荐榜
     */
    private void GetTeacherRecommendList() {
        RetrofitUtil.getInstance().getProxy()
                .GetTeacherRecommendList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsRxSubscriber<ApiModel<CircleNewTeacherRecommendSummarySVM>>() {
                    @Override
                    public void onNext(ApiModel<CircleNewTeacherRecommendSummarySVM> model) {
                        // Pushes the list straight into the page 0 fragment, which is why that
                        // instance must be the one held in mFragments.
                        tjbTeacherFragment.updateUI(model.getData().getRecommentList());
                        mLoadDialog.dismiss();
                    }

                    @Override
                    protected void onRxError(ApiException e) {
                        mLoadDialog.dismiss();
                    }
                });
    }


    private void setupToolbar() {
        _mActivity.setSupportActionBar(mToolbar);
    }

    /**
     * Disables the CollapsingToolbarLayout title
     */
    private void setupCollapsingToolbar() {
        collapsingToolbar.setTitleEnabled(false);
    }

    private void updateUI(int i) {

        // When called from a label tap, setCurrentItem also leads to onPageSelected, which sets
        // the add button's visibility.
        mPager.setCurrentItem(i);
        // The selected label gets the orangeText color and the other label gets the two color.
        if (i == 0) {
            tvTJB.setTextColor(getContext().getResources().getColor(R.color.orangeText));
            tvTLQ.setTextColor(getContext().getResources().getColor(R.color.two));
        } else {
            tvTJB.setTextColor(getContext().getResources().getColor(R.color.two));
            tvTLQ.setTextColor(getContext().getResources().getColor(R.color.orangeText));
        }
    }

    /**
     * Click handler wired by the generated binding for the two tab labels, the back arrow and the
     * add button.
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

            // Opens the post editor with submit_type 1 under request code 1001, which
            // onActivityResult checks for.
            case R.id.iv_add_cd:
                Intent intent = new Intent(getContext(), PostActivity.class);
                intent.putExtra("submit_type",1);
                startActivityForResult(intent, 1001);
                break;
        }
    }

    /**
     * 设置组件边距
     */
    public void setLayout(View v, int margin_left, int margin_top) {
        // Copies the view's current width and height, so only the margins change.
        ViewGroup.MarginLayoutParams margin = new ViewGroup.MarginLayoutParams(v.getLayoutParams());
        // Right and bottom margins become the width or height plus the left or top margin. For
        // example, a view 120 wide with left 850 gets a right margin of 970.
        margin.setMargins(margin_left, margin_top, margin.width + margin_left, margin.height + margin_top);
        // The params are rebuilt as CoordinatorLayout.LayoutParams, so they only carry their
        // meaning when v's parent is a CoordinatorLayout.
        v.setLayoutParams(new CoordinatorLayout.LayoutParams(margin));
    }

    /**
     * 添加留言成功刷新
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result code reloads the discussion list, as long as the post screen returned data
        // for request 1001.
        if (requestCode == 1001 && data!=null) {
            tlqTeacherFragment.GetTeacherTalkList();
        }
    }

    /**
     * 刷新讨论区
     * @param requestCode
     * @param resultCode
     * @param bundle
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle bundle) {
        // A fragment result with request code 1002 reloads the discussion list; all other codes
        // are ignored.
        if (requestCode == 1002) {
            tlqTeacherFragment.GetTeacherTalkList();
        }
    }

    /**
     * Serves the prebuilt page instances. FragmentPagerAdapter calls getItem only for a page its
     * manager does not already hold.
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
            // Indexes mTitles directly, so a position past its two entries throws.
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }

}

/*
 * Shows the drafts screen: a title bar whose left back control pops this fragment, and a pager of
 * three child fragments labelled by a sliding tab strip. initViews builds the adapter, configures
 * the pager and then attaches the tab layout, so mPager and mTabLayout must already be bound from
 * the layout returned by getLayoutResId.
 */
package com.qy.zuoyifu.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.base.BaseFragment;
import com.qy.zuoyifu.bean.TabEntity;
import com.qy.zuoyifu.customview.NoScrollViewPager;
import com.qy.zuoyifu.customview.adapter.ViewPagerAdapter;

import java.util.ArrayList;

public class DraftsFragment extends BaseFragment {
    private ViewPagerAdapter mAdapter;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Labels by page index; their order must match the addFrag calls in initViews, since
     * setViewPager pairs title i with page i.
     */
    private final String[] mTitles = {"教程", "图纸", "作品"};
    NoScrollViewPager mPager;
    SlidingTabLayout mTabLayout;

    public static DraftsFragment newInstance() {
        DraftsFragment fragment = new DraftsFragment();
        return fragment;
    }

    @Override
    protected void setTitleBar() {
        titleBar.setTitleMainTextColor(ContextCompat.getColor(getThisContext(), R.color.three));
        titleBar.setTitleMainText("草稿箱");
        titleBar.setLeftTextDrawable(R.drawable.fh);
        titleBar.setOnLeftTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop();
            }
        });
    }

    @Override
    protected void init() {

    }

    @Override
    protected void initDataBind() {
    }

    @Override
    protected void initViews() {
        mAdapter = new ViewPagerAdapter(getChildFragmentManager());
        mAdapter.addFrag(DCourseFragment.newInstance(), "教程");
        mAdapter.addFrag(DDrawingFragment.newInstance(), "图纸");
        mAdapter.addFrag(DWorksFragment.newInstance(), "作品");
        mPager.setAdapter(mAdapter);
        // With three pages, a limit of 3 keeps every page alive once created, so moving between
        // tabs doesn't recreate them.
        mPager.setOffscreenPageLimit(3);
        mPager.setCurrentItem(0);
        mPager.setNoScroll(true);
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], 0, 0));
        }
        mTabLayout.setViewPager(mPager, mTitles);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_collect;
    }

}

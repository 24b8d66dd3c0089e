/*
 * Shows a collapsing header and three tabs, each an OthersCourseFragment, in a ViewPager linked to
 * a TabLayout. The views come from OthersActivity_ViewBinding. initView sets the status bar,
 * installs mToolbar as the action bar, fills the pager and turns off the collapsing layout's own
 * title.
 */
package com.qy.zuoyifu.activity;

import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import com.aries.ui.util.StatusBarUtil;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.adapter.MyViewPagerAdapter;
import com.qy.zuoyifu.base.BaseActivity;
import com.qy.zuoyifu.fragment.OthersCourseFragment;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class OthersActivity extends BaseActivity {

    ImageView mMatchIcon;
    TextView mOthersHeadFensi;
    ImageView mOthersHeadLine;
    TextView mOthersHeadGuanzhu;
    TextView mBtnGuanzhu;
    ViewPager mViewPager;
    TabLayout mTabLayout;
    Toolbar mToolbar;
    CollapsingToolbarLayout collapsingToolbar;

    @Override
    protected int getLayout() {
        return R.layout.fragment_others;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Light status bar mode is used from API 23 (M) up; older versions use the inherited
        // setStatusBar instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtil.setStatusBarLightMode(this);
        } else {
            setStatusBar();
        }

        setupToolbar();
        setupViewPager();
        setupCollapsingToolbar();
    }

    @Override
    protected void setTitleBar() {

    }

    private void setupCollapsingToolbar() {
        // With the collapsing layout's title off, the only title left is the one drawn by
        // mToolbar.
        collapsingToolbar.setTitleEnabled(false);
    }

    private void setupViewPager() {
        // The adapter must be set before setupWithViewPager, so the tabs are built from its pages
        // and titles.
        setupViewPager(mViewPager);
        mTabLayout.setupWithViewPager(mViewPager);
    }

    private void setupToolbar() {
        setSupportActionBar(mToolbar);
    }

    private void setupViewPager(ViewPager viewPager) {
        MyViewPagerAdapter adapter = new MyViewPagerAdapter(getSupportFragmentManager());
        // Three separate instances created the same way; only the tab title differs.
        adapter.addFragment(OthersCourseFragment.newInstance(), "教程");
        adapter.addFragment(OthersCourseFragment.newInstance(), "图纸");
        adapter.addFragment(OthersCourseFragment.newInstance(), "作品");
        viewPager.setAdapter(adapter);
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultHorizontalAnimator();
    }
}

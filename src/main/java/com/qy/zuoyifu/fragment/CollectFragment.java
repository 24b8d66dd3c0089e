/*
 * Hosts a favourites screen with two tabbed pages, courses and drawings, on a pager driven by a
 * child-fragment adapter. initViews reuses restored pages or creates new ones, then attaches them
 * to the adapter and the tab layout. It also wires the search box so that Enter runs the search on
 * whichever page is showing. The adapter reads mFragments and mTitles by the same position, so
 * their orders must match.
 */
package com.qy.zuoyifu.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;
import android.view.View;

import com.flyco.tablayout.SlidingTabLayout;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.base.BaseFragment;
import com.qy.zuoyifu.customview.NoScrollViewPager;
import com.qy.zuoyifu.utils.SearchText;

import java.util.ArrayList;

/**
 * 收藏
 */
public class CollectFragment extends BaseFragment {

    SearchText searchText;

    private MyCourseFragment myCourseFragment;
    private MyDrawingFragment myDrawingFragment;
    NoScrollViewPager mPager;
    SlidingTabLayout mTabLayout;

    private MyPagerAdapter mAdapter;
    /**
     * Filled in initViews, with index 0 as the course page and index 1 as the drawing page,
     * matching mTitles.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private final String[] mTitles = {
            "教程", "图纸"
    };

    public static CollectFragment newInstance() {
        return new CollectFragment();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_collect;
    }

    @Override
    protected void init() {

    }

    @Override
    protected void initViews() {
        // After a restore the child manager already holds the pages under the adapter's tags.
        Fragment restoredCourse = restoredPage(mPager, 0);
        Fragment restoredDrawing = restoredPage(mPager, 1);
        // A null or wrongly typed lookup fails the instanceof test, so a fresh page is created in
        // its place.
        myCourseFragment = restoredCourse instanceof MyCourseFragment ? (MyCourseFragment) restoredCourse : MyCourseFragment.newInstance();
        myDrawingFragment = restoredDrawing instanceof MyDrawingFragment ? (MyDrawingFragment) restoredDrawing : MyDrawingFragment.newInstance();

        mFragments.add(myCourseFragment);
        mFragments.add(myDrawingFragment);

        // The adapter's count comes from mFragments, so both pages are added before the adapter is
        // attached.
        mAdapter = new MyPagerAdapter(getChildFragmentManager());
        mPager.setAdapter(mAdapter);
        mTabLayout.setViewPager(mPager);
        mPager.setCurrentItem(0);//初始化到第一页
        mPager.setNoScroll(true);


        searchText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-up of Enter triggers, so one press searches once rather than on
                // both down and up.
                if ((event.getKeyCode() == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_UP)) {
                    //在当前页执行搜索
                    if (mPager.getCurrentItem() == 0) {
                        myCourseFragment.getMyColletCourse(searchText.getText().toString().trim());

                    } else {
                        myDrawingFragment.getMyColletDraw(searchText.getText().toString().trim());
                    }
                    // The box is cleared and the keyboard hidden after each search. Returning
                    // false lets the key event continue to default handling.
                    searchText.setText("");
                    hidesoftInput(v);
                }
                return false;
            }
        });
    }

    @Override
    protected void initDataBind() {

    }


    @Override
    protected void setTitleBar() {
        titleBar.setTitleMainTextColor(ContextCompat.getColor(getThisContext(), R.color.three));
        titleBar.setTitleMainText("收藏");

        titleBar.setLeftTextDrawable(R.drawable.fh);
        titleBar.setOnLeftTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop();
            }
        });
    }


    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // getPageTitle indexes mTitles by the same position, so every page needs a matching
            // title entry.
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
}

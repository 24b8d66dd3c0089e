package com.qy.zuoyifu.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.qy.zuoyifu.customview.adapter.ViewPagerAdapter;

/**
 * The same pager adapter as ViewPagerAdapter, with pages added through addFragment.
 */
public class MyViewPagerAdapter extends ViewPagerAdapter {

    public MyViewPagerAdapter(FragmentManager manager) {
        super(manager);
    }

    public void addFragment(Fragment fragment, String title) {
        addFrag(fragment, title);
    }
}

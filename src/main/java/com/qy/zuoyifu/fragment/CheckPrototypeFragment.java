/*
 * Shows a prototype screen whose title bar has two middle tabs and a back button. The fragment
 * registers itself as the title view's listener, so left-button presses pop it off the stack. Its
 * lifecycle hooks are empty, so all setup happens in setTitleBar.
 */
package com.qy.zuoyifu.fragment;

import android.view.View;

import com.qy.zuoyifu.R;
import com.qy.zuoyifu.base.BaseFragment;
import com.qy.zuoyifu.customview.MultipleTitleView;
import com.qy.zuoyifu.listener.MultipleTitleListener;

/**
 * 查看原型
 */
public class CheckPrototypeFragment extends BaseFragment implements MultipleTitleListener {

    /**
     * Configured in setTitleBar, and its button presses come back through left and right.
     */
    MultipleTitleView mTitle;

    public static CheckPrototypeFragment newInstance() {
        return new CheckPrototypeFragment();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_check_prototype;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void init() {

    }

    @Override
    protected void initDataBind() {

    }

    @Override
    protected void setTitleBar() {
        mTitle.setLeftBtn(R.drawable.fh);
        mTitle.setLeftRedPoint(false);


        // Both tabs name OthersCourseFragment as their target page.
        mTitle.setMidView2(getActivity(), "上衣原型", "量体数据", OthersCourseFragment.class, OthersCourseFragment.class);
        mTitle.setRightImg(0);
        mTitle.setListener(this);
    }

    @Override
    public void left(View v) {
        pop();
    }

    @Override
    public void right(View v) {

    }
}

/*
 * Screen for binding a phone number. It supplies the fragment_bind layout and a title bar whose
 * close icon pops it off the stack. Its init, initViews and initDataBind hooks are empty, so it
 * wires no views and loads no data.
 */
package com.qy.zuoyifu.fragment;

import android.support.v4.content.ContextCompat;
import android.view.View;

import com.qy.zuoyifu.R;
import com.qy.zuoyifu.base.BaseFragment;

/**
 * 绑定手机
 */

public class BindFragment extends BaseFragment {
    public static BindFragment newInstance() {
        return new BindFragment();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_bind;
    }

    @Override
    protected void init() {

    }

    @Override
    protected void setTitleBar() {
        titleBar.setTitleMainTextColor(ContextCompat.getColor(getThisContext(), R.color.three));
        titleBar.setTitleMainText("绑定手机");
        // Uses the x drawable as the left icon, and a click on it pops this fragment.
        titleBar.setLeftTextDrawable(R.drawable.x);
        titleBar.setOnLeftTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop();
            }
        });
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initDataBind() {

    }
}

/*
 * Static screen that shows a fixed layout under a title bar whose left icon pops this fragment off
 * the stack. Its init hooks are empty, so all content comes from the layout resource.
 */
package com.qy.zuoyifu.fragment;

import android.view.View;

import com.qy.zuoyifu.R;
import com.qy.zuoyifu.base.BaseFragment;

public class HowLiangTiFragment extends BaseFragment {

    public static HowLiangTiFragment newInstance(){
        return new HowLiangTiFragment();
    }

    @Override
    protected void setTitleBar() {
        titleBar.setTitleMainText("人体各部位测量方法").setLeftTextDrawable(R.drawable.x)
                .setOnLeftTextClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        pop();
                    }
                });
    }

    @Override
    protected void init() {

    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initDataBind() {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_howliangti;
    }
}

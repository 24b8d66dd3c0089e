/*
 * Shows the phone-verification layout with a title bar whose back icon pops the fragment; its
 * init, initViews and initDataBind steps do nothing.
 */
package com.qy.zuoyifu.fragment;

import android.support.v4.content.ContextCompat;
import android.view.View;

import com.qy.zuoyifu.R;
import com.qy.zuoyifu.base.BaseFragment;

public class LoginBindFragment extends BaseFragment {


    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_bind_phone;
    }

    @Override
    protected void setTitleBar() {
        titleBar.setTitleMainTextColor(ContextCompat.getColor(getThisContext(), R.color.three));
        titleBar.setTitleMainText("验证手机");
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
    protected void initViews() {

    }

    @Override
    protected void initDataBind() {

    }
}

/*
 * Fragment with layout id 0 whose overridden BaseFragment hooks all do nothing.
 */
package com.qy.zuoyifu.fragment;

import com.qy.zuoyifu.base.BaseFragment;

public class SelectContactsFragment extends BaseFragment {
    @Override
    protected int getLayoutResId() {
        return 0;
    }

    @Override
    protected void initDataBind() {

    }

    @Override
    protected void setTitleBar() {

    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void init() {

    }
}

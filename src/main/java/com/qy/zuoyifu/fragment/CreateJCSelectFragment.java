package com.qy.zuoyifu.fragment;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.qy.zuoyifu.R;
import com.qy.zuoyifu.base.BaseFragment;

/**
 * 选择教程类型. Opened from AddFragment's 教程 row and from the empty course list, it leads to the
 * free or the paid course form. The form replaces this screen, so leaving the form goes back to
 * where the choice started.
 */
public class CreateJCSelectFragment extends BaseFragment {

    public static CreateJCSelectFragment newInstance() {
        return new CreateJCSelectFragment();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_create_jc_select;
    }

    @Override
    protected void setTitleBar() {
        titleBar.setTitleMainTextColor(ContextCompat.getColor(getThisContext(), R.color.three));
        titleBar.setTitleMainText("创建教程");
        titleBar.setLeftTextDrawable(R.drawable.fh);
        titleBar.setOnLeftTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_free_course:
                // Both forms read getArguments() without a null check, so a new course gets an
                // empty bundle (no "courseKey").
                startWithPop(CreateFreeTZCourseFragment.newInstance(new Bundle()));
                break;
            case R.id.rl_pay_course:
                startWithPop(CreatePayTZCourseFragment.newInstance(new Bundle()));
                break;
        }
    }
}

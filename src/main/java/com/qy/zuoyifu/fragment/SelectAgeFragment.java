/*
 * Reads sex from its arguments, shows adult and child pictures matching it, and on a picture click
 * starts SelectHeightFragment with sex plus ageType 1 for the adult picture or 2 for the child
 * one. The left title action pops back and the right one opens MyPrototypeFragment.
 */
package com.qy.zuoyifu.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;

import com.qy.zuoyifu.R;
import com.qy.zuoyifu.base.BaseFragment;

public class SelectAgeFragment extends BaseFragment {


    ImageView mAdult;
    ImageView mChild;
    private int sex;

    /**
     * init dereferences the arguments, so the bundle must not be null; a missing sex key reads as
     * 0.
     */
    public static SelectAgeFragment newInstance(Bundle bundle) {
        SelectAgeFragment selectAgeFragment = new SelectAgeFragment();
        selectAgeFragment.setArguments(bundle);
        return selectAgeFragment;

    }

    @Override
    protected void init() {
        sex = getArguments().getInt("sex");

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_select_age;
    }

    @Override
    protected void initDataBind() {

    }

    @Override
    protected void setTitleBar() {
        titleBar.setTitleMainText("选择你的年龄")
                .setTitleMainTextColor(ContextCompat.getColor(getThisContext(), R.color.three))
                .setLeftTextDrawable(R.drawable.fh)
                .setRightTextColor(Color.parseColor("#ff7900"))
                .setOnLeftTextClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pop();
                    }
                })
                .setOnRightTextClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        start(MyPrototypeFragment.newInstance());
                    }
                });



    }

    @Override
    protected void initViews() {
        // Only 1 picks the male images; any other value, including 0 when init has not yet read
        // the argument, shows the female ones.
        if(sex == 1){
            mAdult.setImageResource(R.drawable.nan);
            mChild.setImageResource(R.drawable.nantong);
        }else{
            mAdult.setImageResource(R.drawable.nv);
            mChild.setImageResource(R.drawable.nvtong);
        }
    }

    /**
     * Called from the view binding for both pictures; the view id tells them apart, and each click
     * builds a fresh bundle carrying sex and the matching ageType.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_adult_age:
                Bundle bundle1 = new Bundle();
                bundle1.putInt("sex",sex);
                bundle1.putInt("ageType",1);
                start(SelectHeightFragment.newInstance(bundle1));
                break;
            case R.id.iv_child_age:
                Bundle bundle = new Bundle();
                bundle.putInt("sex",sex);
                bundle.putInt("ageType",2);
                start(SelectHeightFragment.newInstance(bundle));
                break;
        }
    }
}

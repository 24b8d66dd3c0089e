/*
 * Bottom dialog shown after a purchase; the static BuyNotEnoughDialog.type picks both its
 * behaviour and the class mFragment is cast to. The title comes from that fragment's model.
 * Tapping enter has two paths. For most types it starts CourseDetailsFragment on the parent
 * fragment, built from the static coursekey and courseType. For type 2 it calls xianShiTuZhi on
 * the details fragment. Both paths then dismiss.
 */
package com.qy.zuoyifu.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.dialog.widget.base.BottomBaseDialog;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.bean.CourseInfoPaySummary;
import com.qy.zuoyifu.event.CourseBuyedEvent;
import com.qy.zuoyifu.fragment.CYQFragment;
import com.qy.zuoyifu.fragment.CourseDetailsFragment;
import com.qy.zuoyifu.fragment.HomeFragment;
import com.qy.zuoyifu.fragment.OCourseFragment;
import com.qy.zuoyifu.utils.Rxbus;

import me.yokeyword.fragmentation.SupportFragment;

public class BuySucceedThingsDialog extends BottomBaseDialog<BuySucceedThingsDialog> {

    /**
     * The runtime class must match BuyNotEnoughDialog.type (HomeFragment for 0, CYQFragment for 1,
     * CourseDetailsFragment for 2, OCourseFragment for 3), or the casts below throw
     * ClassCastException; the second constructor leaves this null.
     */
    private SupportFragment mFragment;
    /**
     * Static, so shared by every instance; both must be set before tv_enter is tapped for types 0,
     * 1, 3 and 4.
     */
    public static String coursekey;
    public static int courseType;

    @BindView(R.id.tv_title)
    TextView mTitle;

    @Override
    public View onCreateView() {
        View inflate = View.inflate(mContext, R.layout.dialog_buy_succeed_things, null);
        ButterKnife.bind(this, inflate);
        return inflate;
    }

    public BuySucceedThingsDialog(Context context, SupportFragment mFragment) {
        super(context);
        this.mFragment = mFragment;
    }

    public BuySucceedThingsDialog(Context context, View animateView) {
        super(context, animateView);
    }

    @Override
    public void setUiBeforShow() {
        // Types 0, 1, 3 and 4 set the title, dismiss at once and post CourseBuyedEvent, so only type
        // 2 stays on screen. Any other type leaves the title unset and the dialog shown.
        if (BuyNotEnoughDialog.type == 0) {
            HomeFragment fragment = (HomeFragment) mFragment;
            mTitle.setText(fragment.getModel().getCourseBasicInfo().getTitle() + " 教程");
            dismiss();
            // The event is posted after dismiss, so listeners receive it with this dialog already
            // closing.
            Rxbus.getDefault().post(new CourseBuyedEvent());

        } else if (BuyNotEnoughDialog.type == 1) {
            CYQFragment fragment = (CYQFragment) mFragment;
            mTitle.setText(fragment.getModel().getCourseOrReel_Info().getCourseBasic().getTitle() + " 教程");
            dismiss();
            Rxbus.getDefault().post(new CourseBuyedEvent());

        } else if (BuyNotEnoughDialog.type == 2) {
            CourseDetailsFragment fragment = (CourseDetailsFragment) mFragment;
            // getData() is cast to CourseInfoPaySummary, so the details fragment's model must hold
            // that type here.
            CourseInfoPaySummary data = (CourseInfoPaySummary) fragment.getModel().getData();
            // Only this branch uses the drawing suffix instead of the course suffix.
            mTitle.setText(data.getCourseBasic().getTitle() + " 图纸");

        } else if (BuyNotEnoughDialog.type == 3) {
            OCourseFragment fragment = (OCourseFragment) mFragment;
            mTitle.setText(fragment.getModel().getCourseBasicInfo().getTitle() + " 教程");
            dismiss();
            Rxbus.getDefault().post(new CourseBuyedEvent());
        } else if (BuyNotEnoughDialog.type == 4) {
            // Type 4 reads its model through BuyNotEnoughDialog.othersModel instead of casting
            // mFragment here.
            mTitle.setText(BuyNotEnoughDialog.othersModel(mFragment).getCourseBasicInfo().getTitle() + " 教程");
            dismiss();
            Rxbus.getDefault().post(new CourseBuyedEvent());
        }
    }

    @OnClick({R.id.tv_enter})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_enter:
                if (BuyNotEnoughDialog.type == 0 || BuyNotEnoughDialog.type == 1 || BuyNotEnoughDialog.type == 3 || BuyNotEnoughDialog.type == 4) {
                    // For these types the parent fragment must be a SupportFragment. The new
                    // details page is started on the parent, not on mFragment, with the static
                    // courseType and coursekey, which hold whatever the last caller stored.
                    Bundle bundle = new Bundle();
                    bundle.putInt("CourseType", courseType);
                    bundle.putString("coursekey", coursekey);
                    ((SupportFragment) mFragment.getParentFragment()).start(CourseDetailsFragment.newInstance(bundle));
                } else if (BuyNotEnoughDialog.type == 2) {
                    CourseDetailsFragment fragment = (CourseDetailsFragment) mFragment;
                    fragment.xianShiTuZhi();
                }

                // This runs for every tap on tv_enter; for a type outside 0 to 4 it is all that
                // happens.
                dismiss();
                break;
            default:
                break;

        }
    }
}

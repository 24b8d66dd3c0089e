/*
 * Looks up each required child of a fragment's inflated layout, stores it in the matching field of
 * the fragment, and wires click listeners that forward taps to the fragment's handler methods. The
 * constructor does all the binding at once; unbind later reverses it by nulling the fragment's
 * fields and then detaching every listener it attached. Views that carry a listener are also kept
 * in this object's own fields, because unbind needs them after the fragment's references are
 * cleared. The binding is one-shot: after unbind the instance cannot be reused, and a second
 * unbind throws.
 */
package com.qy.zuoyifu.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.zuoyifu.R;

/**
 * Implements Butter Knife's Unbinder, so the fragment holds this object and calls unbind when its
 * view goes away.
 */
public class CreatePayTZCourseFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound; set to null by unbind, which is also how a repeated unbind is
     * detected.
     */
    private CreatePayTZCourseFragment target;

    /**
     * Keeps the clickable image so its listener can be removed in unbind without going through
     * target, whose fields are nulled first there.
     */
    private View jcImgView;
    private View jcSortView;
    private View jcHuizhiAddView;
    private View jcHuizhiAdjustView;
    private View jcZhizuoAddView;
    private View jcZhizuoAdjustView;
    private View jcBtnView;
    private View eightView;
    private View twelveView;
    private View fifteenView;
    private View twentyView;
    private View twentyFiveView;
    private View thirtyView;

    /**
     * Runs every lookup in a fixed order, and any missing id or wrong view type stops construction
     * with an IllegalStateException, so the layout passed as source must contain all of these ids.
     */
    public CreatePayTZCourseFragment_ViewBinding(final CreatePayTZCourseFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, and the description string names both the
        // field and the method so the error says what needed it.
        view = Utils.findRequiredView(source, R.id.jc_img, "field 'mJcImg' and method 'coverImgSelect'");
        // castView reports a type mismatch as an IllegalStateException rather than a bare
        // ClassCastException.
        target.mJcImg = Utils.castView(view, R.id.jc_img, "field 'mJcImg'", ImageView.class);
        jcImgView = view;
        // Butter Knife's debouncing listener ignores a further click that arrives before it
        // re-enables itself, so a quick double tap does not run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.coverImgSelect();
            }
        });
        // Views without a click handler use findRequiredViewAsType, which does the lookup and cast
        // in one step and keeps no separate reference here.
        target.mJcTv = Utils.findRequiredViewAsType(source, R.id.jc_tv, "field 'mJcTv'", TextView.class);
        target.mJcTitle = Utils.findRequiredViewAsType(source, R.id.jc_title, "field 'mJcTitle'", EditText.class);
        target.mJcTitleNumber = Utils.findRequiredViewAsType(source, R.id.jc_title_number, "field 'mJcTitleNumber'", TextView.class);
        target.mJcJieshao = Utils.findRequiredViewAsType(source, R.id.jc_jieshao, "field 'mJcJieshao'", EditText.class);
        target.mJcJieshaoInputNumber = Utils.findRequiredViewAsType(source, R.id.jc_jieshao_input_number, "field 'mJcJieshaoInputNumber'", TextView.class);
        target.mJcType = Utils.findRequiredViewAsType(source, R.id.jc_type, "field 'mJcType'", TextView.class);
        view = Utils.findRequiredView(source, R.id.jc_sort, "field 'mJcSort' and method 'sortClick'");
        target.mJcSort = Utils.castView(view, R.id.jc_sort, "field 'mJcSort'", RelativeLayout.class);
        jcSortView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.sortClick();
            }
        });
        // This list and the one bound later each have an add control and an adjust control, and
        // both pairs call the same two fragment methods.
        target.mJcHuizhi = Utils.findRequiredViewAsType(source, R.id.jc_huizhi, "field 'mJcHuizhi'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.jc_huizhi_add, "field 'mJcHuizhiAdd' and method 'addItem'");
        target.mJcHuizhiAdd = Utils.castView(view, R.id.jc_huizhi_add, "field 'mJcHuizhiAdd'", TextView.class);
        jcHuizhiAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // addItem receives the clicked view, so the fragment must tell which control was
                // pressed from that view, since several views share this handler.
                target.addItem(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.jc_huizhi_adjust, "field 'mJcHuizhiAdjust' and method 'adjustItem'");
        target.mJcHuizhiAdjust = Utils.castView(view, R.id.jc_huizhi_adjust, "field 'mJcHuizhiAdjust'", TextView.class);
        jcHuizhiAdjustView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // adjustItem is likewise shared by both adjust controls and gets the pressed view
                // to tell them apart.
                target.adjustItem(clickedView);
            }
        });
        target.mJcZhizuo = Utils.findRequiredViewAsType(source, R.id.jc_zhizuo, "field 'mJcZhizuo'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.jc_zhizuo_add, "field 'mJcZhizuoAdd' and method 'addItem'");
        target.mJcZhizuoAdd = Utils.castView(view, R.id.jc_zhizuo_add, "field 'mJcZhizuoAdd'", TextView.class);
        jcZhizuoAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.addItem(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.jc_zhizuo_adjust, "field 'mJcZhizuoAdjust' and method 'adjustItem'");
        target.mJcZhizuoAdjust = Utils.castView(view, R.id.jc_zhizuo_adjust, "field 'mJcZhizuoAdjust'", TextView.class);
        jcZhizuoAdjustView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.adjustItem(clickedView);
            }
        });
        target.mJcChushouInput = Utils.findRequiredViewAsType(source, R.id.jc_chushou_input, "field 'mJcChushouInput'", EditText.class);
        target.mJcChushouInputNumber = Utils.findRequiredViewAsType(source, R.id.jc_chushou_input_number, "field 'mJcChushouInputNumber'", TextView.class);
        target.mJcTishiInput = Utils.findRequiredViewAsType(source, R.id.jc_tishi_input, "field 'mJcTishiInput'", EditText.class);
        target.mJcTishiInputNumber = Utils.findRequiredViewAsType(source, R.id.jc_tishi_input_number, "field 'mJcTishiInputNumber'", TextView.class);
        target.mShareDate = Utils.findRequiredViewAsType(source, R.id.share_date, "field 'mShareDate'", TextView.class);
        target.mShareDelete = Utils.findRequiredViewAsType(source, R.id.share_delete, "field 'mShareDelete'", TextView.class);
        // The button calls courseCreatePay with no argument, so unlike addItem the handler is not
        // told which view triggered it.
        view = Utils.findRequiredView(source, R.id.jc_btn, "field 'mJcBtn' and method 'courseCreatePay'");
        target.mJcBtn = Utils.castView(view, R.id.jc_btn, "field 'mJcBtn'", Button.class);
        jcBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.courseCreatePay();
            }
        });
        // This and the next five text views all call the same addItem handler as the two add
        // controls, eight views in total, so addItem sees each of them as its argument.
        view = Utils.findRequiredView(source, R.id.tv_eight, "field 'mEight' and method 'addItem'");
        target.mEight = Utils.castView(view, R.id.tv_eight, "field 'mEight'", TextView.class);
        eightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Passing clickedView lets addItem react differently for each of these options,
                // for example by reading the view's id.
                target.addItem(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_twelve, "field 'mTwelve' and method 'addItem'");
        target.mTwelve = Utils.castView(view, R.id.tv_twelve, "field 'mTwelve'", TextView.class);
        twelveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.addItem(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_fifteen, "field 'mFifteen' and method 'addItem'");
        target.mFifteen = Utils.castView(view, R.id.tv_fifteen, "field 'mFifteen'", TextView.class);
        fifteenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.addItem(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_twenty, "field 'mTwenty' and method 'addItem'");
        target.mTwenty = Utils.castView(view, R.id.tv_twenty, "field 'mTwenty'", TextView.class);
        twentyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.addItem(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_twenty_five, "field 'mTwentyFive' and method 'addItem'");
        target.mTwentyFive = Utils.castView(view, R.id.tv_twenty_five, "field 'mTwentyFive'", TextView.class);
        twentyFiveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.addItem(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_thirty, "field 'mThirty' and method 'addItem'");
        target.mThirty = Utils.castView(view, R.id.tv_thirty, "field 'mThirty'", TextView.class);
        thirtyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.addItem(clickedView);
            }
        });
        // The root container is bound last and gets no listener, so unbind only clears its field.
        target.mRootView = Utils.findRequiredViewAsType(source, R.id.rootview, "field 'mRootView'", LinearLayout.class);
    }

    /**
     * Must run at most once; it first releases the fragment, then its fields, then the listeners,
     * so later clicks cannot reach a fragment whose view is gone.
     */
    @Override
    public void unbind() {
        // Copies target to a local before clearing the field, so the rest of the method can still
        // null the fragment's fields.
        CreatePayTZCourseFragment target = this.target;
        // A null target means unbind already ran, and the exception makes a double release visible
        // instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other work, so a second call fails at the check above even if
        // something below throws.
        this.target = null;

        // Nulling every bound field keeps the fragment from holding views of a destroyed layout;
        // its code must not touch these fields after unbind until a new binding is made.
        target.mJcImg = null;
        target.mJcTv = null;
        target.mJcTitle = null;
        target.mJcTitleNumber = null;
        target.mJcJieshao = null;
        target.mJcJieshaoInputNumber = null;
        target.mJcType = null;
        target.mJcSort = null;
        target.mJcHuizhi = null;
        target.mJcHuizhiAdd = null;
        target.mJcHuizhiAdjust = null;
        target.mJcZhizuo = null;
        target.mJcZhizuoAdd = null;
        target.mJcZhizuoAdjust = null;
        target.mJcChushouInput = null;
        target.mJcChushouInputNumber = null;
        target.mJcTishiInput = null;
        target.mJcTishiInputNumber = null;
        target.mShareDate = null;
        target.mShareDelete = null;
        target.mJcBtn = null;
        target.mEight = null;
        target.mTwelve = null;
        target.mFifteen = null;
        target.mTwenty = null;
        target.mTwentyFive = null;
        target.mThirty = null;
        target.mRootView = null;

        // Each listener object holds the fragment through the final target parameter, so it is
        // removed from the view and the view reference dropped, for all thirteen views that got a
        // listener in the constructor.
        jcImgView.setOnClickListener(null);
        jcImgView = null;
        jcSortView.setOnClickListener(null);
        jcSortView = null;
        jcHuizhiAddView.setOnClickListener(null);
        jcHuizhiAddView = null;
        jcHuizhiAdjustView.setOnClickListener(null);
        jcHuizhiAdjustView = null;
        jcZhizuoAddView.setOnClickListener(null);
        jcZhizuoAddView = null;
        jcZhizuoAdjustView.setOnClickListener(null);
        jcZhizuoAdjustView = null;
        jcBtnView.setOnClickListener(null);
        jcBtnView = null;
        eightView.setOnClickListener(null);
        eightView = null;
        twelveView.setOnClickListener(null);
        twelveView = null;
        fifteenView.setOnClickListener(null);
        fifteenView = null;
        twentyView.setOnClickListener(null);
        twentyView = null;
        twentyFiveView.setOnClickListener(null);
        twentyFiveView = null;
        thirtyView.setOnClickListener(null);
        thirtyView = null;
    }
}

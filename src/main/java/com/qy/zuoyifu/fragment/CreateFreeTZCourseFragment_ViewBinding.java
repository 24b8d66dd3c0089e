/*
 * Wires the course-creation form to its fragment. The constructor looks up each required view in
 * source, casts it and stores it in one of the fragment's fields. On the views that act as buttons
 * it also installs a listener that forwards the tap to one of the fragment's handlers. Several
 * views share a handler: the two adjust buttons call adjustItem and eleven views call addItem,
 * each passing the tapped view so the handler can tell them apart. unbind() must follow the
 * constructor exactly once; it nulls every field and detaches every listener.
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
import com.qy.zuoyifu.customview.MyNestedScrollView;

/**
 * Connects CreateFreeTZCourseFragment's view fields and click handlers to fragment_create_tz_course,
 * the same way CreatePayTZCourseFragment_ViewBinding does for the paid form, and undoes it in
 * unbind().
 */
public class CreateFreeTZCourseFragment_ViewBinding implements Unbinder {
    /**
     * Set first in the constructor and nulled by unbind(), so a null here means the binding has
     * already been cleared.
     */
    private CreateFreeTZCourseFragment target;

    /**
     * Views that got a click listener, kept so unbind() can detach the listeners.
     */
    private View jcImgView;
    private View jcSortView;
    private View jcZhizuoAdjustView;
    private View jcZhizuoAddView;
    private View jcHuizhiAdjustView;
    private View jcHuizhiAddView;
    private View tvFirstView;
    private View tvOriginalView;
    private View tvReprintView;
    private View tvZeroView;
    private View tvThreeView;
    private View tvFiveView;
    private View tvEightView;
    private View tvTwelveView;
    private View tvEighteenView;
    private View shareDeleteView;
    private View jcBtnView;

    /**
     * source must contain every id named below with the stated type. A missing or mistyped view
     * makes the Utils lookup throw IllegalStateException with the description string, so the
     * layout and these ids must change together.
     */
    public CreateFreeTZCourseFragment_ViewBinding(final CreateFreeTZCourseFragment target, View source) {
        this.target = target;

        // view is reused for each clickable lookup: it is found, cast into the fragment's field,
        // kept in its own xxxView field, and then given its listener.
        View view;
        target.mRootView = Utils.findRequiredViewAsType(source, R.id.rootview, "field 'mRootView'", LinearLayout.class);
        // MyNestedScrollView is this project's own class, so the cast checks the view against that
        // exact type.
        target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'mNestedScrollView'", MyNestedScrollView.class);
        // The lookup and the cast are two separate steps here. The untyped View is also needed for
        // jcImgView and for the listener.
        view = Utils.findRequiredView(source, R.id.jc_img, "field 'mJcImg' and method 'coverImgSelect'");
        target.mJcImg = Utils.castView(view, R.id.jc_img, "field 'mJcImg'", ImageView.class);
        jcImgView = view;
        // DebouncingOnClickListener lets one click through and then ignores clicks on every
        // debounced view until a reset posted to the view runs. A fast double tap therefore calls
        // the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // coverImgSelect takes no argument because only this view calls it.
                target.coverImgSelect();
            }
        });
        // The views from jc_tv to jc_type are bound as fields only and get no listener.
        target.mJcTv = Utils.findRequiredViewAsType(source, R.id.jc_tv, "field 'mJcTv'", TextView.class);
        target.mJcTitle = Utils.findRequiredViewAsType(source, R.id.jc_title, "field 'mJcTitle'", EditText.class);
        target.mJcTitleNumber = Utils.findRequiredViewAsType(source, R.id.jc_title_number, "field 'mJcTitleNumber'", TextView.class);
        target.mJcJieshao = Utils.findRequiredViewAsType(source, R.id.jc_jieshao, "field 'mJcJieshao'", EditText.class);
        target.mJcJieshaoInputNumber = Utils.findRequiredViewAsType(source, R.id.jc_jieshao_input_number, "field 'mJcJieshaoInputNumber'", TextView.class);
        target.mJcType = Utils.findRequiredViewAsType(source, R.id.jc_type, "field 'mJcType'", TextView.class);
        // The whole RelativeLayout row is the tap target for sortClick, not just a text inside it.
        view = Utils.findRequiredView(source, R.id.jc_sort, "field 'mJcSort' and method 'sortClick'");
        target.mJcSort = Utils.castView(view, R.id.jc_sort, "field 'mJcSort'", RelativeLayout.class);
        jcSortView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.sortClick();
            }
        });
        // The two input boxes and their counters are plain fields with no listener.
        target.mJcChushouInput = Utils.findRequiredViewAsType(source, R.id.jc_chushou_input, "field 'mJcChushouInput'", EditText.class);
        target.mJcChushouInputNumber = Utils.findRequiredViewAsType(source, R.id.jc_chushou_input_number, "field 'mJcChushouInputNumber'", TextView.class);
        target.mJcTishiInput = Utils.findRequiredViewAsType(source, R.id.jc_tishi_input, "field 'mJcTishiInput'", EditText.class);
        target.mJcTishiInputNumber = Utils.findRequiredViewAsType(source, R.id.jc_tishi_input_number, "field 'mJcTishiInputNumber'", TextView.class);
        // The RecyclerView is bound as a field only; its adjust and add buttons follow.
        target.mJcZhizuo = Utils.findRequiredViewAsType(source, R.id.jc_zhizuo, "field 'mJcZhizuo'", RecyclerView.class);
        // jc_zhizuo_adjust and jc_huizhi_adjust both call adjustItem, so the handler must use the
        // view it receives to know which one was tapped.
        view = Utils.findRequiredView(source, R.id.jc_zhizuo_adjust, "field 'mJcZhizuoAdjust' and method 'adjustItem'");
        target.mJcZhizuoAdjust = Utils.castView(view, R.id.jc_zhizuo_adjust, "field 'mJcZhizuoAdjust'", TextView.class);
        jcZhizuoAdjustView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // clickedView is the view this listener is set on, here the jc_zhizuo_adjust view.
                target.adjustItem(clickedView);
            }
        });
        // This is the first of eleven views wired to addItem; addItem receives the tapped view and
        // has to branch on it.
        view = Utils.findRequiredView(source, R.id.jc_zhizuo_add, "field 'mJcZhizuoAdd' and method 'addItem'");
        target.mJcZhizuoAdd = Utils.castView(view, R.id.jc_zhizuo_add, "field 'mJcZhizuoAdd'", TextView.class);
        jcZhizuoAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.addItem(clickedView);
            }
        });
        // jc_huizhi follows the same pattern as jc_zhizuo: a list bound as a field, then its own
        // adjust and add buttons.
        target.mJcHuizhi = Utils.findRequiredViewAsType(source, R.id.jc_huizhi, "field 'mJcHuizhi'", RecyclerView.class);
        // This is the second caller of adjustItem, paired with jc_zhizuo_adjust above.
        view = Utils.findRequiredView(source, R.id.jc_huizhi_adjust, "field 'mJcHuizhiAdjust' and method 'adjustItem'");
        target.mJcHuizhiAdjust = Utils.castView(view, R.id.jc_huizhi_adjust, "field 'mJcHuizhiAdjust'", TextView.class);
        jcHuizhiAdjustView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.adjustItem(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.jc_huizhi_add, "field 'mJcHuizhiAdd' and method 'addItem'");
        target.mJcHuizhiAdd = Utils.castView(view, R.id.jc_huizhi_add, "field 'mJcHuizhiAdd'", TextView.class);
        jcHuizhiAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.addItem(clickedView);
            }
        });
        // The title and its LinearLayout are plain fields; the field names keep the casing the
        // fragment declares.
        target.mHZtitle = Utils.findRequiredViewAsType(source, R.id.tv_hz_title, "field 'mHZtitle'", TextView.class);
        target.mHzLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_hz, "field 'mHzLinearLayout'", LinearLayout.class);
        // tv_first, tv_original and tv_reprint also call addItem. The handler tells them apart
        // from the two add buttons only by the view passed in.
        view = Utils.findRequiredView(source, R.id.tv_first, "field 'mFirst' and method 'addItem'");
        target.mFirst = Utils.castView(view, R.id.tv_first, "field 'mFirst'", TextView.class);
        tvFirstView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.addItem(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_original, "field 'mOriginal' and method 'addItem'");
        target.mOriginal = Utils.castView(view, R.id.tv_original, "field 'mOriginal'", TextView.class);
        tvOriginalView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.addItem(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_reprint, "field 'mReprint' and method 'addItem'");
        target.mReprint = Utils.castView(view, R.id.tv_reprint, "field 'mReprint'", TextView.class);
        tvReprintView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.addItem(clickedView);
            }
        });
        // ll_from with its two inputs, ll_tishi and ll_price are bound as fields only, with no
        // listener.
        target.mFrom = Utils.findRequiredViewAsType(source, R.id.ll_from, "field 'mFrom'", LinearLayout.class);
        target.mFromEt = Utils.findRequiredViewAsType(source, R.id.et_from, "field 'mFromEt'", EditText.class);
        target.mFromEt2 = Utils.findRequiredViewAsType(source, R.id.et_from2, "field 'mFromEt2'", EditText.class);
        target.mTishi = Utils.findRequiredViewAsType(source, R.id.ll_tishi, "field 'mTishi'", LinearLayout.class);
        target.mPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'mPrice'", LinearLayout.class);
        // tv_zero through tv_eighteen are six more addItem callers, which makes eleven in all with
        // the five above.
        view = Utils.findRequiredView(source, R.id.tv_zero, "field 'mZero' and method 'addItem'");
        target.mZero = Utils.castView(view, R.id.tv_zero, "field 'mZero'", TextView.class);
        tvZeroView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.addItem(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_three, "field 'mThree' and method 'addItem'");
        target.mThree = Utils.castView(view, R.id.tv_three, "field 'mThree'", TextView.class);
        tvThreeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.addItem(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_five, "field 'mFive' and method 'addItem'");
        target.mFive = Utils.castView(view, R.id.tv_five, "field 'mFive'", TextView.class);
        tvFiveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.addItem(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_eight, "field 'mEight' and method 'addItem'");
        target.mEight = Utils.castView(view, R.id.tv_eight, "field 'mEight'", TextView.class);
        tvEightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.addItem(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_twelve, "field 'mTwelve' and method 'addItem'");
        target.mTwelve = Utils.castView(view, R.id.tv_twelve, "field 'mTwelve'", TextView.class);
        tvTwelveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.addItem(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_eighteen, "field 'mEighteen' and method 'addItem'");
        target.mEighteen = Utils.castView(view, R.id.tv_eighteen, "field 'mEighteen'", TextView.class);
        tvEighteenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.addItem(clickedView);
            }
        });
        // share_date is display only; share_delete calls delete() with no argument.
        target.mShareDate = Utils.findRequiredViewAsType(source, R.id.share_date, "field 'mShareDate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.share_delete, "field 'mShareDelete' and method 'delete'");
        target.mShareDelete = Utils.castView(view, R.id.share_delete, "field 'mShareDelete'", TextView.class);
        shareDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.delete();
            }
        });
        // jc_btn is the last view bound, and its tap goes to courseCreatePay with no argument.
        view = Utils.findRequiredView(source, R.id.jc_btn, "field 'mJcBtn' and method 'courseCreatePay'");
        target.mJcBtn = Utils.castView(view, R.id.jc_btn, "field 'mJcBtn'", Button.class);
        jcBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.courseCreatePay();
            }
        });
    }

    /**
     * Runs once, after the constructor. Afterwards every field listed here is null in the
     * fragment, so fragment code that reads them after unbind() gets null.
     */
    @Override
    public void unbind() {
        CreateFreeTZCourseFragment target = this.target;
        // A second call finds target null and throws instead of clearing everything again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before the clearing makes any later unbind() hit the check above.
        this.target = null;

        // Each field the constructor set is nulled, in the same order it was bound.
        target.mRootView = null;
        target.mNestedScrollView = null;
        target.mJcImg = null;
        target.mJcTv = null;
        target.mJcTitle = null;
        target.mJcTitleNumber = null;
        target.mJcJieshao = null;
        target.mJcJieshaoInputNumber = null;
        target.mJcType = null;
        target.mJcSort = null;
        target.mJcChushouInput = null;
        target.mJcChushouInputNumber = null;
        target.mJcTishiInput = null;
        target.mJcTishiInputNumber = null;
        target.mJcZhizuo = null;
        target.mJcZhizuoAdjust = null;
        target.mJcZhizuoAdd = null;
        target.mJcHuizhi = null;
        target.mJcHuizhiAdjust = null;
        target.mJcHuizhiAdd = null;
        target.mHZtitle = null;
        target.mHzLinearLayout = null;
        target.mFirst = null;
        target.mOriginal = null;
        target.mReprint = null;
        target.mFrom = null;
        target.mFromEt = null;
        target.mFromEt2 = null;
        target.mTishi = null;
        target.mPrice = null;
        target.mZero = null;
        target.mThree = null;
        target.mFive = null;
        target.mEight = null;
        target.mTwelve = null;
        target.mEighteen = null;
        target.mShareDate = null;
        target.mShareDelete = null;
        // This list must match the fields set in the constructor; a field left out here keeps its
        // view referenced after unbind().
        target.mJcBtn = null;

        // Listeners are detached next. Each anonymous listener holds the fragment through target,
        // so a listener left on its view would keep the fragment reachable from that view.
        jcImgView.setOnClickListener(null);
        jcImgView = null;
        jcSortView.setOnClickListener(null);
        jcSortView = null;
        jcZhizuoAdjustView.setOnClickListener(null);
        jcZhizuoAdjustView = null;
        jcZhizuoAddView.setOnClickListener(null);
        jcZhizuoAddView = null;
        jcHuizhiAdjustView.setOnClickListener(null);
        jcHuizhiAdjustView = null;
        jcHuizhiAddView.setOnClickListener(null);
        jcHuizhiAddView = null;
        tvFirstView.setOnClickListener(null);
        tvFirstView = null;
        tvOriginalView.setOnClickListener(null);
        tvOriginalView = null;
        tvReprintView.setOnClickListener(null);
        tvReprintView = null;
        tvZeroView.setOnClickListener(null);
        tvZeroView = null;
        tvThreeView.setOnClickListener(null);
        tvThreeView = null;
        tvFiveView.setOnClickListener(null);
        tvFiveView = null;
        tvEightView.setOnClickListener(null);
        tvEightView = null;
        tvTwelveView.setOnClickListener(null);
        tvTwelveView = null;
        tvEighteenView.setOnClickListener(null);
        tvEighteenView = null;
        shareDeleteView.setOnClickListener(null);
        shareDeleteView = null;
        // jcBtnView is the last of the seventeen kept views. A new clickable binding needs its own
        // field, a setOnClickListener(null) call and a nulling here.
        jcBtnView.setOnClickListener(null);
        jcBtnView = null;
    }
}

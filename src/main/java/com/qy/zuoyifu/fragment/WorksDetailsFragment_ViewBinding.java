/*
 * Connects a WorksDetailsFragment to the views of its inflated layout: the constructor looks up
 * each required view under source, stores most of them in the fragment's fields, and routes clicks
 * on seven of them to the fragment's single onClick(View). The views that get listeners are also
 * kept in this object's own fields. That lets unbind(), which may run only once after the
 * constructor, detach those listeners and null every reference the constructor set.
 */
package com.qy.zuoyifu.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.zuoyifu.R;

public class WorksDetailsFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being bound; unbind() sets it to null, and that null then marks the bindings as
     * already cleared.
     */
    private WorksDetailsFragment target;
    /**
     * These seven view fields each hold a view that got a click listener; they are kept only so
     * unbind() can detach it again.
     */
    private View view2131231023;
    private View view2131231433;
    private View view2131231401;
    private View view2131231182;
    private View view2131231545;
    private View view2131230981;
    private View view2131231204;

    public WorksDetailsFragment_ViewBinding(final WorksDetailsFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException, naming the description string, if the id
        // is absent from source. A layout missing any of these views therefore fails here rather
        // than later through a null field.
        view = Utils.findRequiredView(source, R.id.iv_top_cd, "field 'mTop' and method 'onClick'");
        // castView fails the same way if the found view is not an ImageView.
        target.mTop = Utils.castView(view, R.id.iv_top_cd, "field 'mTop'", ImageView.class);
        view2131231023 = view;
        // Every listener forwards the clicked view to the same target.onClick, so the fragment
        // must tell clicks apart by view id. The debouncing base class ignores rapid repeat
        // clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views with no click handling are found and type-checked in a single call.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_cd, "field 'mTitle'", TextView.class);
        target.mLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo_cd, "field 'mLogo'", ImageView.class);
        target.mName = Utils.findRequiredViewAsType(source, R.id.iv_name_cd, "field 'mName'", TextView.class);
        target.mDate = Utils.findRequiredViewAsType(source, R.id.tv_date_cd, "field 'mDate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_follow, "field 'mFollow' and method 'onClick'");
        target.mFollow = Utils.castView(view, R.id.tv_follow, "field 'mFollow'", TextView.class);
        view2131231433 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mIntro = Utils.findRequiredViewAsType(source, R.id.tv_intro_cd, "field 'mIntro'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_collect, "field 'mCollect' and method 'onClick'");
        target.mCollect = Utils.castView(view, R.id.tv_collect, "field 'mCollect'", TextView.class);
        view2131231401 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Both tv_collect and rl_collect are wired to onClick, and the handler sees a different
        // view id for each.
        view = Utils.findRequiredView(source, R.id.rl_collect, "field 'mCollectRl' and method 'onClick'");
        target.mCollectRl = Utils.castView(view, R.id.rl_collect, "field 'mCollectRl'", RelativeLayout.class);
        view2131231182 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mCat = Utils.findRequiredViewAsType(source, R.id.tv_cat, "field 'mCat'", TextView.class);
        target.mComment = Utils.findRequiredViewAsType(source, R.id.rv_comment_cd, "field 'mComment'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_write_comment, "field 'mWriteComment' and method 'onClick'");
        target.mWriteComment = Utils.castView(view, R.id.tv_write_comment, "field 'mWriteComment'", TextView.class);
        view2131231545 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_begdrawing, "field 'ivBegdrawing' and method 'onClick'");
        target.ivBegdrawing = Utils.castView(view, R.id.iv_begdrawing, "field 'ivBegdrawing'", ImageView.class);
        view2131230981 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // rl_personal is bound for its click only and has no fragment field, so view2131231204 is
        // the only place it is kept, for unbind().
        view = Utils.findRequiredView(source, R.id.rl_personal, "method 'onClick'");
        view2131231204 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        WorksDetailsFragment target = this.target;
        // A second unbind() call lands here, because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the other steps makes this method single-use even if a later step
        // throws.
        this.target = null;

        // Nulling the fragment's view fields means the fragment no longer references these views
        // after unbinding.
        target.mTop = null;
        target.mTitle = null;
        target.mLogo = null;
        target.mName = null;
        target.mDate = null;
        target.mFollow = null;
        target.mIntro = null;
        target.mCollect = null;
        target.mCollectRl = null;
        target.mCat = null;
        target.mComment = null;
        target.mWriteComment = null;
        target.ivBegdrawing = null;

        // Each listener captures target, so detaching it breaks the link from the view back to the
        // fragment; the stored view reference is then dropped as well.
        view2131231023.setOnClickListener(null);
        view2131231023 = null;
        view2131231433.setOnClickListener(null);
        view2131231433 = null;
        view2131231401.setOnClickListener(null);
        view2131231401 = null;
        view2131231182.setOnClickListener(null);
        view2131231182 = null;
        view2131231545.setOnClickListener(null);
        view2131231545 = null;
        view2131230981.setOnClickListener(null);
        view2131230981 = null;
        view2131231204.setOnClickListener(null);
        view2131231204 = null;
    }
}

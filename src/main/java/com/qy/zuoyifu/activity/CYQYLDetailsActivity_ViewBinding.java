/*
 * Looks up the detail screen's views in a given root by id, stores each in a field of
 * CYQYLDetailsActivity, and clears those fields again in unbind. Construction must come after the
 * activity's content view is set, because every lookup is required. Butter Knife's Utils throws
 * IllegalStateException naming the field if an id is missing or the view is not of the stated
 * class. The binding holds the activity until unbind, which can run only once.
 */
package com.qy.zuoyifu.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.zuoyifu.R;
import com.qy.zuoyifu.utils.FlowLayout;

public class CYQYLDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared in unbind; a null value means unbind has already run.
     */
    private CYQYLDetailsActivity target;

    /**
     * Uses the window's decor view as the root, so any view in the activity's whole layout,
     * including the content set by setContentView, can be found.
     */
    public CYQYLDetailsActivity_ViewBinding(CYQYLDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The text in each call only names the field in the exception message when a lookup fails;
     * each field receives whatever view carries that id, whatever the id itself is called.
     */
    public CYQYLDetailsActivity_ViewBinding(CYQYLDetailsActivity target, View source) {
        this.target = target;

        target.ivPop = Utils.findRequiredViewAsType(source, R.id.iv_pop, "field 'ivPop'", ImageView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvFollow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'tvFollow'", TextView.class);
        target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo_cd, "field 'ivLogo'", ImageView.class);
        target.tvFollowNum = Utils.findRequiredViewAsType(source, R.id.tv_date_cd, "field 'tvFollowNum'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.iv_name_cd, "field 'tvName'", TextView.class);


        target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.rlImg = Utils.findRequiredViewAsType(source, R.id.rl_img, "field 'rlImg'", LinearLayout.class);

        target.ivLeft2 = Utils.findRequiredViewAsType(source, R.id.iv_left2, "field 'ivLeft2'", ImageView.class);
        target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'ivRight2'", ImageView.class);
        target.rlImg2 = Utils.findRequiredViewAsType(source, R.id.rl_img2, "field 'rlImg2'", LinearLayout.class);
        target.cyqylDetails = Utils.findRequiredViewAsType(source, R.id.ll_cyqyl_details, "field 'cyqylDetails'", LinearLayout.class);

        target.detailsLayout = Utils.findRequiredViewAsType(source, R.id.ll_details, "field 'detailsLayout'", LinearLayout.class);

        target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flowLayout_tags, "field 'flowLayout'", FlowLayout.class);
        target.tvTagHint = Utils.findRequiredViewAsType(source, R.id.tv_tag_hint, "field 'tvTagHint'", TextView.class);

        target.detailsAlreadyLayout = Utils.findRequiredViewAsType(source, R.id.ll_details_already, "field 'detailsAlreadyLayout'", LinearLayout.class);

        target.flowAlreadyLayout = Utils.findRequiredViewAsType(source, R.id.flowLayout_tags_already, "field 'flowAlreadyLayout'", FlowLayout.class);
        target.tvTagHintAlready = Utils.findRequiredViewAsType(source, R.id.tv_tag_hint_already, "field 'tvTagHintAlready'", TextView.class);
    }

    @Override
    public void unbind() {
        CYQYLDetailsActivity target = this.target;
        // A second call fails here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound view lets the views be garbage collected while the activity object
        // lingers, and turns any later use of these fields into a NullPointerException.
        target.ivPop = null;
        target.tvContent = null;
        target.tvFollow = null;
        target.ivLogo = null;
        target.tvFollowNum = null;
        target.tvName = null;

        target.ivLeft = null;
        target.ivRight = null;
        target.rlImg = null;

        target.ivLeft2 = null;
        target.ivRight2 = null;
        target.rlImg2 = null;
        target.cyqylDetails = null;

        target.detailsLayout = null;
        target.flowLayout = null;
        target.tvTagHint = null;

        target.detailsAlreadyLayout = null;
        target.flowAlreadyLayout = null;
        target.tvTagHintAlready = null;
    }
}

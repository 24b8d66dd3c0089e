/*
 * Binds CourseReelRelation entries into item_course_work rows: two Glide images, a date, author
 * name and title, and a like icon chosen from the entry's liked flag. tv_like is registered as a
 * child click target, so the owning screen handles like taps and can call zan or qxZan to swap the
 * icon.
 */
package com.qy.zuoyifu.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.bean.CourseReelRelation;
import com.qy.zuoyifu.utils.GlideRoundTransform;

public class CourseWorkAdapter extends BaseQuickAdapter<CourseReelRelation, BaseViewHolder> {

    /**
     * Holds the tv_like view of the row most recently bound by convert; zan and qxZan act on that
     * view.
     */
    TextView mZan;
    public CourseWorkAdapter() {
        super(R.layout.item_course_work);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseReelRelation item) {
        mZan = (TextView) helper.getView(R.id.tv_like);
        Glide.with(mContext)
                .load(item.getImgThumb())
                .transform(new CenterCrop(mContext), new GlideRoundTransform(mContext, 5))
                .into((ImageView) helper.getView(R.id.iv_logo_course));
        Glide.with(mContext)
                .load(item.getHeadThumb())
                .transform(new CenterCrop(mContext), new GlideRoundTransform(mContext,5))
                .into((ImageView) helper.getView(R.id.iv_logo));

        // Keeps only the text before the first space, e.g. "abc def" shows "abc"; text with no
        // space is shown whole.
        helper.setText(R.id.tv_date, item.getCreatedTimeStr().split(" ")[0]);
        helper.setText(R.id.tv_name, item.getReel_Author_UserName());
        helper.setText(R.id.item_title, item.getTitle());

        // A flag of 0 shows the not-liked icon; any other value shows the liked one.
        if (item.getMyFabulousEd() == 0) {
            qxZan();
        } else {
            zan();
        }
        helper.addOnClickListener(R.id.tv_like);
    }

    public void zan() {
        mZan.setCompoundDrawablesWithIntrinsicBounds(R.drawable.dzwz1, 0, 0, 0);
    }

    public void qxZan() {
        mZan.setCompoundDrawablesWithIntrinsicBounds(R.drawable.dzwz, 0, 0, 0);
    }
}

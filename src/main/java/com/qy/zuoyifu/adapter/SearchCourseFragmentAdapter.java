package com.qy.zuoyifu.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.bean.SearchCourse;
import com.qy.zuoyifu.utils.GlideRoundTransform;

public class SearchCourseFragmentAdapter extends BaseQuickAdapter<SearchCourse, BaseViewHolder> {


    public SearchCourseFragmentAdapter() {
        super(R.layout.fragment_course_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchCourse item) {
        // This is dereferenced without a null check, so every result must carry a
        // CourseBasicInfoBean or convert throws.
        SearchCourse.CourseBasicInfoBean courseBasicInfo = item.getCourseBasicInfo();
        Glide.with(mContext)
                .load(courseBasicInfo.getCoverOri())
                .transform(new CenterCrop(mContext), new GlideRoundTransform(mContext, 5))
                .into((ImageView) helper.getView(R.id.iv_logo_course));//加载网络图片


        int copyRightType = item.getCopyRightType();
        // Values 1, 2 and 3 map to the 首发/原创/转载 badge in the fen, orange and black colors. setText
        // returns the helper, which lets setTextColor chain. Other values leave item_type
        // unchanged.
        switch (copyRightType) {
            case 1:
                helper.setText(R.id.item_type, "首发").setTextColor(R.id.item_type, mContext.getResources().getColor(R.color.fen));
                break;
            case 2:
                helper.setText(R.id.item_type, "原创").setTextColor(R.id.item_type, mContext.getResources().getColor(R.color.orange));
                break;
            case 3:
                helper.setText(R.id.item_type, "转载").setTextColor(R.id.item_type, mContext.getResources().getColor(R.color.black));
                break;
        }
        // A null or empty title is written as "" so a recycled row is cleared.
        if (!TextUtils.isEmpty(courseBasicInfo.getTitle())) {
            helper.setText(R.id.item_title, courseBasicInfo.getTitle());

        } else {
            helper.setText(R.id.item_title, "");
        }
        // The intro gets the same empty-string fallback, so a reused row does not keep the
        // previous result's description.
        if (!TextUtils.isEmpty(courseBasicInfo.getIntro())) {
            helper.setText(R.id.tv_content_course, courseBasicInfo.getIntro());
        } else {
            helper.setText(R.id.tv_content_course, "");
        }

    }

}

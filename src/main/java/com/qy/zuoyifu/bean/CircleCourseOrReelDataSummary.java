/*
 * Wraps one or two course-or-reel summaries and an item type, implementing MultiItemEntity so a
 * BaseMultiItemQuickAdapter can pick a layout per row from getItemType.
 */
package com.qy.zuoyifu.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class CircleCourseOrReelDataSummary implements MultiItemEntity {

    /**
     * Public fields share storage with the getters and setters, so writing the field directly has
     * the same effect as calling the setter.
     */
    public CourseInfoCommSummary CourseOrReel_Info;
    public CourseInfoCommSummary CourseOrReel_Info_Reprint;

    /**
     * Defaults to 0; setItemType must run before the object reaches the adapter if another layout
     * is wanted, since getItemType just returns this value.
     */
    private int itemType = 0;


    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public CourseInfoCommSummary getCourseOrReel_Info() {
        return CourseOrReel_Info;
    }

    public void setCourseOrReel_Info(CourseInfoCommSummary courseOrReel_Info) {
        CourseOrReel_Info = courseOrReel_Info;
    }

    public CourseInfoCommSummary getCourseOrReel_Info_Reprint() {
        return CourseOrReel_Info_Reprint;
    }

    public void setCourseOrReel_Info_Reprint(CourseInfoCommSummary courseOrReel_Info_Reprint) {
        CourseOrReel_Info_Reprint = courseOrReel_Info_Reprint;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}

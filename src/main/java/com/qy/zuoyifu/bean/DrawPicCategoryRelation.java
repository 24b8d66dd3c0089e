package com.qy.zuoyifu.bean;

/**
 * 图纸与分类的关联. The same record the drawing detail carries as
 * DrawPicSummarySVM.DrawPicCategoryListBean, so it takes that shape.
 */
public class DrawPicCategoryRelation extends DrawPicSummarySVM.DrawPicCategoryListBean {
}

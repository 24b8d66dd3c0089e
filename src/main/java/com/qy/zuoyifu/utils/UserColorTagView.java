package com.qy.zuoyifu.utils;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.AppCompatTextView;

/**
 * Tag chip carrying a title and a count. Checked means the current user has lit the tag: the chip
 * is then filled in colour with white text, otherwise outlined in grey. A tap flips the checked
 * state before the click listener runs, so the listener reads the state the tap asked for.
 */
public class UserColorTagView extends AppCompatTextView {

    private static final int CHECKED_COLOR = 0xffea5281;
    private static final int UNCHECKED_TEXT_COLOR = 0xff666666;
    private static final int UNCHECKED_BORDER_COLOR = 0xffdddddd;

    private String mTitle;
    private int mNum;
    private boolean mChecked;

    public UserColorTagView(Context context) {
        super(context);
        setClickable(true);
        updateColors();
    }

    public String getmTitle() {
        return mTitle;
    }

    public void setmTitle(String title) {
        mTitle = title;
    }

    public int getmNum() {
        return mNum;
    }

    public void setNum(int num) {
        mNum = num;
    }

    public boolean getChecked() {
        return mChecked;
    }

    public void setChecked(boolean checked) {
        mChecked = checked;
        updateColors();
    }

    @Override
    public boolean performClick() {
        setChecked(!mChecked);
        return super.performClick();
    }

    private void updateColors() {
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.RECTANGLE);
        // A large radius rounds the ends fully whatever height the chip is given.
        background.setCornerRadius(DisplayUtil.dip2px(getContext(), 100));
        if (mChecked) {
            background.setColor(CHECKED_COLOR);
            setTextColor(0xffffffff);
        } else {
            background.setColor(0xffffffff);
            background.setStroke(DisplayUtil.dip2px(getContext(), 1), UNCHECKED_BORDER_COLOR);
            setTextColor(UNCHECKED_TEXT_COLOR);
        }
        ViewCompat.setBackground(this, background);
    }
}

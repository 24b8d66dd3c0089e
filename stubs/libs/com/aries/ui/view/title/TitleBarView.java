// Stand-in for AriesHoo UIWidget's com.aries.ui.view.title.TitleBarView: a title bar with a left text
// (icon + click), a centred main text plus centre actions, and a right text plus right actions.
package com.aries.ui.view.title;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TitleBarView extends ViewGroup {

    private final LinearLayout mLeftLayout;
    private final LinearLayout mCenterLayout;
    private final LinearLayout mRightLayout;
    private final TextView mLeftTv;
    private final TextView mTitleMainTv;
    private final TextView mRightTv;
    private final int mDefaultHeight;
    private final int mActionPadding;

    public TitleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDefaultHeight = dp(48);
        mActionPadding = dp(12);

        mLeftLayout = newLayout(Gravity.START | Gravity.CENTER_VERTICAL);
        mCenterLayout = newLayout(Gravity.CENTER);
        mRightLayout = newLayout(Gravity.END | Gravity.CENTER_VERTICAL);

        mLeftTv = newText(15, Color.parseColor("#333333"));
        mLeftTv.setCompoundDrawablePadding(dp(4));
        mLeftLayout.addView(mLeftTv, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));

        mTitleMainTv = newText(18, Color.parseColor("#333333"));
        mTitleMainTv.setPadding(0, 0, 0, 0);
        mTitleMainTv.setSingleLine();
        mTitleMainTv.setEllipsize(TextUtils.TruncateAt.END);
        mCenterLayout.addView(mTitleMainTv, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        mRightTv = newText(15, Color.parseColor("#333333"));
        mRightTv.setVisibility(GONE);
        mRightLayout.addView(mRightTv, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));

        addView(mLeftLayout);
        addView(mCenterLayout);
        addView(mRightLayout);
    }

    private LinearLayout newLayout(int gravity) {
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(gravity);
        return layout;
    }

    private TextView newText(float sizeSp, int color) {
        TextView tv = new TextView(getContext());
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        tv.setTextColor(color);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(mActionPadding, 0, mActionPadding, 0);
        return tv;
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    public TitleBarView setTitleMainText(CharSequence text) {
        mTitleMainTv.setText(text);
        mTitleMainTv.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
        return this;
    }

    public TitleBarView setTitleMainTextColor(int color) {
        mTitleMainTv.setTextColor(color);
        return this;
    }

    /** Puts the drawable at the start of the left text. */
    public TitleBarView setLeftTextDrawable(int resId) {
        Drawable drawable = resId == 0 ? null : ContextCompat.getDrawable(getContext(), resId);
        mLeftTv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        return this;
    }

    public TitleBarView setOnLeftTextClickListener(OnClickListener listener) {
        mLeftTv.setOnClickListener(listener);
        return this;
    }

    public TitleBarView setRightText(CharSequence text) {
        mRightTv.setText(text);
        mRightTv.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
        return this;
    }

    public TitleBarView setRightTextColor(int color) {
        mRightTv.setTextColor(color);
        return this;
    }

    public TitleBarView setOnRightTextClickListener(OnClickListener listener) {
        mRightTv.setOnClickListener(listener);
        return this;
    }

    /** The left text for START/LEFT, the right text for END/RIGHT, else the main title. */
    public TextView getTextView(int gravity) {
        int horizontal = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        if (horizontal == Gravity.LEFT) {
            return mLeftTv;
        } else if (horizontal == Gravity.RIGHT) {
            return mRightTv;
        }
        return mTitleMainTv;
    }

    /** Adds the action's view to the right side, before the right text. */
    public TitleBarView addRightAction(Action action) {
        mRightLayout.addView(action.createView(), mRightLayout.getChildCount() - 1,
                new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        return this;
    }

    /** Adds the action's view to the centre, after the main title; a view without layout params fills the centre's width. */
    public TitleBarView addCenterAction(Action action) {
        View view = action.createView();
        LayoutParams params = view.getLayoutParams();
        mCenterLayout.addView(view, params != null
                ? new LinearLayout.LayoutParams(params.width, params.height)
                : new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return this;
    }

    /**
     * The height here is only the default bar height plus padding; the UIWidget TitleBarView can
     * also reserve room for the status bar when it is set immersive, which this stub never does.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec)
                : mDefaultHeight + getPaddingTop() + getPaddingBottom();
        int innerWidth = width - getPaddingLeft() - getPaddingRight();
        int innerHeight = height - getPaddingTop() - getPaddingBottom();
        int exactHeight = MeasureSpec.makeMeasureSpec(innerHeight, MeasureSpec.EXACTLY);
        mLeftLayout.measure(MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.AT_MOST), exactHeight);
        mRightLayout.measure(MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.AT_MOST), exactHeight);
        int side = Math.max(mLeftLayout.getMeasuredWidth(), mRightLayout.getMeasuredWidth());
        int centerWidth = Math.max(0, innerWidth - 2 * side);
        mCenterLayout.measure(MeasureSpec.makeMeasureSpec(centerWidth, MeasureSpec.AT_MOST), exactHeight);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int top = getPaddingTop();
        int left = getPaddingLeft();
        int right = r - l - getPaddingRight();
        mLeftLayout.layout(left, top, left + mLeftLayout.getMeasuredWidth(), top + mLeftLayout.getMeasuredHeight());
        mRightLayout.layout(right - mRightLayout.getMeasuredWidth(), top, right, top + mRightLayout.getMeasuredHeight());
        int centerLeft = left + (right - left - mCenterLayout.getMeasuredWidth()) / 2;
        mCenterLayout.layout(centerLeft, top, centerLeft + mCenterLayout.getMeasuredWidth(), top + mCenterLayout.getMeasuredHeight());
    }

    /** Something put into the title bar; made with {@code titleBar.new ImageAction(...)} and the like. */
    public abstract class Action {
        abstract View createView();
    }

    /** An icon that runs the listener when tapped. */
    public class ImageAction extends Action {
        private final int mDrawable;
        private final OnClickListener mListener;

        public ImageAction(int drawable, OnClickListener listener) {
            mDrawable = drawable;
            mListener = listener;
        }

        @Override
        View createView() {
            ImageView iv = new ImageView(getContext());
            iv.setImageResource(mDrawable);
            iv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            iv.setPadding(mActionPadding, 0, mActionPadding, 0);
            iv.setOnClickListener(mListener);
            return iv;
        }
    }

    /** A plain text. */
    public class TextAction extends Action {
        private final CharSequence mText;

        public TextAction(CharSequence text) {
            mText = text;
        }

        @Override
        View createView() {
            TextView tv = newText(15, mRightTv.getCurrentTextColor());
            tv.setPadding(0, 0, 0, 0);
            tv.setText(mText);
            return tv;
        }
    }

    /** A view of the caller's own. */
    public class ViewAction extends Action {
        private final View mView;

        public ViewAction(View view) {
            mView = view;
        }

        @Override
        View createView() {
            return mView;
        }
    }
}

/*
 * Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh.layout.SmartRefreshLayout),
 * written for this project from its call sites. Not the original library code: a small
 * pull-to-refresh / pull-to-load-more ViewGroup with a plain text header and footer.
 */
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Wraps one content view (its child from the layout). Pulling the content down while it cannot
 * scroll further up shows the header; released past the header's height it starts a refresh and
 * calls the OnRefreshListener. Pulling up at the end of the content works the same way with the
 * footer and the OnLoadmoreListener. The content stays moved out until finishRefresh() /
 * finishLoadmore(). Refresh needs a refresh listener and setEnableRefresh(true) (the default);
 * load-more needs a load-more listener.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private static final int STATE_NONE = 0;
    private static final int STATE_PULL_DOWN = 1;
    private static final int STATE_RELEASE_TO_REFRESH = 2;
    private static final int STATE_REFRESHING = 3;
    private static final int STATE_PULL_UP = 4;
    private static final int STATE_RELEASE_TO_LOAD = 5;
    private static final int STATE_LOADING = 6;

    /** Finger travel per pixel of content travel. */
    private static final float DRAG_RATE = 0.5f;
    private static final long ANIMATION_DURATION = 250;

    private final TextView mHeader;
    private final TextView mFooter;
    private final int mHeaderHeight;
    private final int mFooterHeight;
    private final int mTouchSlop;

    private int mState = STATE_NONE;
    /** Content offset: positive while pulled down, negative while pulled up. */
    private float mOffset;
    private boolean mEnableRefresh = true;
    private OnRefreshListener mRefreshListener;
    private OnLoadmoreListener mLoadmoreListener;

    private float mDownX;
    private float mDownY;
    private float mDragStartY;
    private boolean mDragging;
    private ValueAnimator mAnimator;

    private final Runnable mFinishRefresh = new Runnable() {
        @Override
        public void run() {
            if (mState == STATE_REFRESHING) {
                setState(STATE_NONE);
                animateOffsetTo(0);
            }
        }
    };

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mHeaderHeight = dp(60);
        mFooterHeight = dp(60);
        // The header and footer are always these fixed text views, while the library lets them be
        // replaced, for example through setRefreshHeader and setRefreshFooter.
        mHeader = createIndicator(context);
        mFooter = createIndicator(context);
        addView(mHeader);
        addView(mFooter);
        setState(STATE_NONE);
    }

    private TextView createIndicator(Context context) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        view.setTextColor(Color.GRAY);
        return view;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    /** The wrapped content: the first child that is not the header or footer. */
    private View getContent() {
        // The library can take a header and a footer among the layout's own children; here any
        // such child that comes first would be taken as the content.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mHeader && child != mFooter) {
                return child;
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- API used by the app

    public void setOnRefreshListener(OnRefreshListener listener) {
        // Returns void here, while the library's setters and finish methods return the layout so
        // that calls can be chained.
        mRefreshListener = listener;
    }

    public void setOnLoadmoreListener(OnLoadmoreListener listener) {
        mLoadmoreListener = listener;
    }

    public void setEnableRefresh(boolean enable) {
        mEnableRefresh = enable;
    }

    /** Starts a refresh as if the user had pulled, unless refresh is off or already busy. */
    public void autoRefresh() {
        // The library's autoRefresh returns whether a refresh was started; this stub returns
        // nothing.
        if (mState == STATE_NONE && canPullDown()) {
            startRefresh();
        }
    }

    public void finishRefresh() {
        finishRefresh(0);
    }

    /** Ends the running refresh after this many milliseconds. */
    public void finishRefresh(int delayed) {
        removeCallbacks(mFinishRefresh);
        if (delayed <= 0) {
            mFinishRefresh.run();
        } else {
            postDelayed(mFinishRefresh, delayed);
        }
    }

    public void finishLoadmore() {
        if (mState == STATE_LOADING) {
            setState(STATE_NONE);
            animateOffsetTo(0);
        }
    }

    // ---------------------------------------------------------------- states

    private void startRefresh() {
        setState(STATE_REFRESHING);
        animateOffsetTo(mHeaderHeight);
        mRefreshListener.onRefresh(this);
    }

    private void startLoadmore() {
        setState(STATE_LOADING);
        animateOffsetTo(-mFooterHeight);
        mLoadmoreListener.onLoadmore(this);
    }

    private void setState(int state) {
        mState = state;
        switch (state) {
            case STATE_RELEASE_TO_REFRESH:
                mHeader.setText("释放立即刷新");
                break;
            case STATE_REFRESHING:
                mHeader.setText("正在刷新...");
                break;
            case STATE_RELEASE_TO_LOAD:
                mFooter.setText("释放立即加载");
                break;
            case STATE_LOADING:
                mFooter.setText("正在加载...");
                break;
            default:
                mHeader.setText("下拉刷新");
                mFooter.setText("上拉加载更多");
                break;
        }
    }

    private boolean canPullDown() {
        return mEnableRefresh && mRefreshListener != null;
    }

    private boolean canPullUp() {
        // There is no setEnableLoadmore here, so load-more is on exactly when a listener is set.
        return mLoadmoreListener != null;
    }

    // ---------------------------------------------------------------- touch

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Only plain touch interception drives the pull here, while the library also takes part in
        // nested scrolling.
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging) {
                    tryStartDrag(ev);
                }
                return mDragging;
            default:
                break;
        }
        return mDragging;
    }

    /** Starts a drag once the finger has moved vertically past the slop towards a free edge. */
    private void tryStartDrag(MotionEvent ev) {
        View content = getContent();
        if (mState != STATE_NONE || content == null) {
            return;
        }
        float dy = ev.getY() - mDownY;
        float dx = ev.getX() - mDownX;
        if (Math.abs(dy) <= mTouchSlop || Math.abs(dy) <= Math.abs(dx)) {
            return;
        }
        float x = mDownX - content.getLeft() - content.getTranslationX();
        float y = mDownY - content.getTop() - content.getTranslationY();
        if (dy > 0 && canPullDown() && !canScroll(content, -1, x, y)) {
            mDragging = true;
            setState(STATE_PULL_DOWN);
        } else if (dy < 0 && canPullUp() && !canScroll(content, 1, x, y)) {
            mDragging = true;
            setState(STATE_PULL_UP);
        }
        if (mDragging) {
            mDragStartY = ev.getY();
            if (getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }
    }

    /** Whether the view, or a view inside it under the point (x, y in its coordinates), can scroll. */
    private static boolean canScroll(View view, int direction, float x, float y) {
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                if (child.getVisibility() != VISIBLE) {
                    continue;
                }
                float cx = x + group.getScrollX() - child.getLeft() - child.getTranslationX();
                float cy = y + group.getScrollY() - child.getTop() - child.getTranslationY();
                if (cx >= 0 && cy >= 0 && cx < child.getWidth() && cy < child.getHeight()
                        && canScroll(child, direction, cx, cy)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging) {
                    tryStartDrag(ev);
                    return true;
                }
                float travel = (ev.getY() - mDragStartY) * DRAG_RATE;
                if (mState == STATE_PULL_DOWN || mState == STATE_RELEASE_TO_REFRESH) {
                    setOffset(Math.min(Math.max(travel, 0), mHeaderHeight * 3));
                    int state = mOffset >= mHeaderHeight ? STATE_RELEASE_TO_REFRESH : STATE_PULL_DOWN;
                    if (state != mState) {
                        setState(state);
                    }
                } else if (mState == STATE_PULL_UP || mState == STATE_RELEASE_TO_LOAD) {
                    setOffset(Math.max(Math.min(travel, 0), -mFooterHeight * 3));
                    int state = -mOffset >= mFooterHeight ? STATE_RELEASE_TO_LOAD : STATE_PULL_UP;
                    if (state != mState) {
                        setState(state);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    if (mState == STATE_RELEASE_TO_REFRESH && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                        startRefresh();
                    } else if (mState == STATE_RELEASE_TO_LOAD && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                        startLoadmore();
                    } else {
                        setState(STATE_NONE);
                        animateOffsetTo(0);
                    }
                }
                return true;
            default:
                return mDragging;
        }
    }

    // ---------------------------------------------------------------- offset

    private void setOffset(float offset) {
        mOffset = offset;
        View content = getContent();
        if (content != null) {
            content.setTranslationY(offset);
        }
        mHeader.setTranslationY(offset);
        mFooter.setTranslationY(offset);
    }

    private void animateOffsetTo(float target) {
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
        if (mOffset == target) {
            return;
        }
        mAnimator = ValueAnimator.ofFloat(mOffset, target);
        mAnimator.setDuration(ANIMATION_DURATION);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setOffset((Float) animation.getAnimatedValue());
            }
        });
        mAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
        // No frames come while detached, so the content jumps to where the animation was going.
        if (mState == STATE_REFRESHING) {
            setOffset(mHeaderHeight);
        } else if (mState == STATE_LOADING) {
            setOffset(-mFooterHeight);
        } else {
            mDragging = false;
            setState(STATE_NONE);
            setOffset(0);
        }
        super.onDetachedFromWindow();
    }

    // ---------------------------------------------------------------- layout

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View content = getContent();
        int width = getPaddingLeft() + getPaddingRight();
        int height = getPaddingTop() + getPaddingBottom();
        if (content != null && content.getVisibility() != GONE) {
            measureChildWithMargins(content, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) content.getLayoutParams();
            width += content.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            height += content.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
        }
        width = resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec);
        height = resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec);
        setMeasuredDimension(width, height);
        int indicatorWidth = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        mHeader.measure(indicatorWidth, MeasureSpec.makeMeasureSpec(mHeaderHeight, MeasureSpec.EXACTLY));
        mFooter.measure(indicatorWidth, MeasureSpec.makeMeasureSpec(mFooterHeight, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        View content = getContent();
        if (content != null && content.getVisibility() != GONE) {
            MarginLayoutParams lp = (MarginLayoutParams) content.getLayoutParams();
            int left = getPaddingLeft() + lp.leftMargin;
            int top = getPaddingTop() + lp.topMargin;
            content.layout(left, top, left + content.getMeasuredWidth(), top + content.getMeasuredHeight());
        }
        // Header just above the top edge, footer just below the bottom edge; both come into view
        // by the offset, which moves them with the content.
        mHeader.layout(0, getPaddingTop() - mHeaderHeight, width, getPaddingTop());
        mFooter.layout(0, height - getPaddingBottom(), width, height - getPaddingBottom() + mFooterHeight);
        setOffset(mOffset);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}

/*
 * Resolves touch conflicts between this vertical ScrollView and children that scroll sideways. It
 * records where the finger went down, and on each move compares the horizontal and vertical
 * distances from that point. If the horizontal distance is larger, it leaves the gesture to the
 * child.
 */
package com.qy.zuoyifu.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * @Description: 滑动冲突解决
 */
public class VerticalScrollView extends ScrollView {
    public VerticalScrollView(Context context) {
        super(context);
    }

    public VerticalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerticalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public VerticalScrollView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
    //按下时的横纵坐标
    private float mDownPosX = 0;
    private float mDownPosY = 0;

    //拦截触摸事件
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        final float x = ev.getX();
        final float y = ev.getY();
        final int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                mDownPosX = x;
                mDownPosY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                // For example, a press at (100,200) followed by a move to (160,220) gives dx 60
                // and dy 20, so the move is treated as horizontal; a move to (110,260) gives dx 10
                // and dy 60, so it goes on to the superclass.
                final float dx = x - mDownPosX;
                final float dy = y - mDownPosY;

                final float absDx = Math.abs(dx);
                final float absDy = Math.abs(dy);

                //横向滑动超过纵向滑动时不拦截，交给子View处理
                if (absDx > absDy) {
                    return false;
                }
        }
        // ACTION_DOWN, vertical-leaning moves and all other actions fall through to ScrollView's
        // own intercept logic.
        return super.onInterceptTouchEvent(ev);
    }
}

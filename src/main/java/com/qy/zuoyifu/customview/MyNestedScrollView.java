/*
 * Reports each scroll change together with whether the finger is currently moving on the view.
 * onTouchEvent keeps the isTouchMove flag up to date from the touch stream, and onScrollChanged
 * passes that flag to the registered listener.
 */
package com.qy.zuoyifu.customview;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * @Description: 滚动时回调当前是否处于手指拖动状态的NestedScrollView
 */
public class MyNestedScrollView extends NestedScrollView {
    /**
     * Becomes true on the first ACTION_MOVE and false on ACTION_UP, so a scroll that goes on after
     * the finger lifts is reported with false.
     */
    private boolean isTouchMove;
    public interface OnScrollChangedListener2 {
        void onScrollChanged(Boolean isTouchMove,NestedScrollView who, int l, int t, int oldl, int oldt);
    }
    private OnScrollChangedListener2 mOnScrollChangedListener2;

    public MyNestedScrollView(Context context) {
        super(context);
    }

    public MyNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {       
        // The superclass handles the change first; the listener is told only if one has been set.
        super.onScrollChanged(l, t, oldl, oldt);
        if (mOnScrollChangedListener2!=null) {
            mOnScrollChangedListener2.onScrollChanged(isTouchMove,this, l, t, oldl, oldt);
        }
    }

    public void setOnScrollChangedListener2(OnScrollChangedListener2 mOnScrollChangedListener2) {
        this.mOnScrollChangedListener2 = mOnScrollChangedListener2;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_MOVE){
            isTouchMove = true;
        }else if (event.getAction() == MotionEvent.ACTION_UP){
            isTouchMove = false;
        }
        // The event is always passed on to the superclass, so recording the flag does not change
        // how the view scrolls.
        return super.onTouchEvent(event);
    }
}

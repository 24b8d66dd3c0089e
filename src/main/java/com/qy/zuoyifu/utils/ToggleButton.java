package com.qy.zuoyifu.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * On/off switch: a rounded track with a round knob, knob left and track outlined when off, knob
 * right and track filled when on. A tap flips it and reports the new state to OnToggleChanged;
 * setToggleOn sets the state without reporting. It starts on; callers that
 * want it off switch it off themselves.
 */
public class ToggleButton extends View {

    private static final int ON_COLOR = 0xffea5281;
    private static final int OFF_BORDER_COLOR = 0xffdadbda;
    private static final int OFF_COLOR = 0xffffffff;
    private static final int KNOB_COLOR = 0xffffffff;

    private boolean toggleOn = true;
    private OnToggleChanged listener;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int borderWidth;

    public interface OnToggleChanged {
        void onToggle(boolean on);
    }

    public ToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        borderWidth = DisplayUtil.dip2px(context, 2);
    }

    public void setOnToggleChanged(OnToggleChanged onToggleChanged) {
        listener = onToggleChanged;
    }

    /**
     * true switches it on, false off.
     */
    public void setToggleOn(boolean on) {
        toggleOn = on;
        invalidate();
    }

    @Override
    public boolean performClick() {
        toggleOn = !toggleOn;
        invalidate();
        if (listener != null) {
            listener.onToggle(toggleOn);
        }
        return super.performClick();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = resolveSize(DisplayUtil.dip2px(getContext(), 50), widthMeasureSpec);
        int height = resolveSize(DisplayUtil.dip2px(getContext(), 30), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (width <= 0 || height <= 0) {
            return;
        }
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float radius = height / 2f;

        // Track: outline colour first, then the inside, one border width smaller.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(toggleOn ? ON_COLOR : OFF_BORDER_COLOR);
        rect.set(left, top, left + width, top + height);
        canvas.drawRoundRect(rect, radius, radius, paint);
        if (!toggleOn) {
            paint.setColor(OFF_COLOR);
            rect.set(left + borderWidth, top + borderWidth, left + width - borderWidth, top + height - borderWidth);
            canvas.drawRoundRect(rect, radius - borderWidth, radius - borderWidth, paint);
        }

        // Knob: a circle inside the border, at the right end when on and the left end when off.
        float knobRadius = radius - borderWidth;
        float cx = toggleOn ? left + width - radius : left + radius;
        float cy = top + radius;
        paint.setColor(OFF_BORDER_COLOR);
        canvas.drawCircle(cx, cy, knobRadius, paint);
        paint.setColor(KNOB_COLOR);
        canvas.drawCircle(cx, cy, knobRadius - borderWidth / 2f, paint);
    }
}

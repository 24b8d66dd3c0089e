// Stand-in for BooheeRuler (yanzhikai.ruler.BooheeRuler): a horizontal ruler dragged under a fixed centre cursor.
// It runs from minScale to maxScale in whole steps; labels show scale * factor; the scale under the cursor is
// reported to the RulerCallback whenever it changes.
package yanzhikai.ruler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * Dragging here changes the scale only in whole steps, one for every full 8dp tick interval moved,
 * with no fling or smooth scroller animation, unlike the library's ruler, which scrolls
 * continuously and keeps moving after a fling.
 */
public class BooheeRuler extends View {

    /** Every tenth step gets a long tick and a label. */
    private static final int COUNT = 10;

    private final Paint mTickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mCursorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mInterval;
    private int mMinScale = 0;
    private int mMaxScale = 100;
    private float mFactor = 1;
    private float mCurrentScale = 50;
    private RulerCallback mCallback;
    private boolean mReportOnLayout;
    private float mLastX;

    public BooheeRuler(Context context, AttributeSet attrs) {
        super(context, attrs);
        mInterval = dp(8);
        mTickPaint.setColor(Color.parseColor("#cccccc"));
        mTickPaint.setStrokeWidth(dp(1));
        mTextPaint.setColor(Color.parseColor("#333333"));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
        mCursorPaint.setColor(Color.parseColor("#f6722a"));
        mCursorPaint.setStrokeWidth(dp(3));
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setCallback(RulerCallback callback) {
        mCallback = callback;
    }

    public float getFactor() {
        return mFactor;
    }

    public void setFactor(float factor) {
        mFactor = factor;
    }

    public void setMinScale(int minScale) {
        mMinScale = minScale;
    }

    public void setMaxScale(int maxScale) {
        mMaxScale = maxScale;
    }

    /** Moves the ruler so that the scale is under the cursor, and reports it (after layout if not yet laid out). */
    public void setCurrentScale(float currentScale) {
        mCurrentScale = clamp(currentScale);
        invalidate();
        if (mCallback != null && getWidth() > 0) {
            mCallback.onScaleChanging(mCurrentScale);
        } else {
            mReportOnLayout = true;
            requestLayout();
        }
    }

    /** Redraws the ruler after its range or factor changed. */
    public void refreshRuler() {
        mCurrentScale = clamp(mCurrentScale);
        requestLayout();
        invalidate();
    }

    private float clamp(float scale) {
        return Math.max(mMinScale, Math.min(mMaxScale, scale));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec) : (int) dp(80);
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mReportOnLayout && mCallback != null) {
            mReportOnLayout = false;
            mCallback.onScaleChanging(mCurrentScale);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastX = event.getX();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                float moved = (mLastX - event.getX()) / mInterval;
                int steps = (int) moved;
                if (steps != 0) {
                    mLastX -= steps * mInterval;
                    changeScale(Math.round(mCurrentScale) + steps);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                changeScale(Math.round(mCurrentScale));
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void changeScale(float scale) {
        float newScale = clamp(scale);
        if (newScale != mCurrentScale) {
            mCurrentScale = newScale;
            invalidate();
            if (mCallback != null) {
                mCallback.onScaleChanging(mCurrentScale);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerX = getWidth() / 2f;
        float height = getHeight();
        float shortTick = height / 5;
        float longTick = height / 3;
        int first = (int) Math.max(mMinScale, Math.floor(mCurrentScale - centerX / mInterval));
        int last = (int) Math.min(mMaxScale, Math.ceil(mCurrentScale + centerX / mInterval));
        for (int scale = first; scale <= last; scale++) {
            float x = centerX + (scale - mCurrentScale) * mInterval;
            boolean major = scale % COUNT == 0;
            canvas.drawLine(x, 0, x, major ? longTick : shortTick, mTickPaint);
            if (major) {
                float value = scale * mFactor;
                String label = value == (int) value ? String.valueOf((int) value) : String.valueOf(value);
                canvas.drawText(label, x, longTick + mTextPaint.getTextSize() * 1.5f, mTextPaint);
            }
        }
        canvas.drawLine(centerX, 0, centerX, longTick * 1.2f, mCursorPaint);
    }
}

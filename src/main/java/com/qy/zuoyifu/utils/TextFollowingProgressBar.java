/*
 * Draws a text label on top of a progress bar, moving it horizontally so that it follows the
 * current progress. Every constructor sets up a white anti-aliased paint. onDraw first lets
 * ProgressBar draw the bar, then places the text from the view width and getProgress. Nothing is
 * drawn until setText supplies a non-null string.
 */
package com.qy.zuoyifu.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import java.math.BigDecimal;

public class TextFollowingProgressBar extends ProgressBar {
    private Paint mTextPaint;
    private String text;

    public TextFollowingProgressBar(Context context) {
        super(context);
        initPaint();
    }

    public TextFollowingProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    private void initPaint() {
        mTextPaint = new Paint();
        mTextPaint.setColor(Color.WHITE);
        // The size is in raw pixels, not scaled for screen density.
        mTextPaint.setTextSize(12);
        mTextPaint.setAntiAlias(true);
    }

    public TextFollowingProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    public TextFollowingProgressBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initPaint();
    }

    @Override
    public synchronized void setProgress(int progress) {
        // Only delegates; any redraw comes from ProgressBar's own handling of the change.
        super.setProgress(progress);
    }

    private static final String TAG = "TextFollowingProgressBar";

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        // 千万不能省略，否则就执行不到Drawable中的onDraw（）方法了
        super.onDraw(canvas);

        // Without a text set, only the bar is drawn.
        if (text == null) {
            return;
        }
        Rect rect1 = new Rect();
        mTextPaint.getTextBounds(text, 0, text.length(), rect1);

        // ProgressDrawable绘制区域
        int maxWidth = getWidth();

        // 按最大进度100计算每一格进度对应的宽度，文字跟随当前进度的位置绘制
        double percent = (double) maxWidth / (double) 100;
        // The bounds sit above the baseline, so centerY is negative; subtracting it lowers the
        // baseline and centres the text vertically.
        int currentPosY = getHeight() / 2 - rect1.centerY();

        int currentProgress = getProgress();
        // For example, a width of 300 gives 3.0 per step, so progress 40 gives 120.0.
        double result = percent * currentProgress;
        BigDecimal bd = new BigDecimal(result);
        // Rounds half up to a whole pixel, so 120.5 becomes 121.
        bd = bd.setScale(0, BigDecimal.ROUND_HALF_UP);
        // Shifts left by centerX times the character count, for example centerX 10 and 4
        // characters move the text 40 pixels, from 120 to 80.
        int currentPosX = Integer.valueOf(bd.toString()) - rect1.centerX() * text.length();

        canvas.drawText(text, currentPosX, currentPosY, mTextPaint);
    }

    /**
     * Does not request a redraw, so new text appears at the next draw.
     */
    public void setText(String text) {
        this.text = text;
    }
}

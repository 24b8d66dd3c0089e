// Stand-in for BadgeButton (ezy.ui.view.BadgeButton): a button (without the platform button frame) with an icon and a red badge in its top-right
// corner; the badge is a dot, or a pill with the badge text when one is set.
package ezy.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.Button;

public class BadgeButton extends Button {

    private final Paint mBadgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBadgeTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mBadgeRect = new RectF();
    private boolean mBadgeVisible;
    private String mBadgeText;

    public BadgeButton(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        setClickable(true);
        mBadgePaint.setColor(Color.parseColor("#ff3b30"));
        mBadgeTextPaint.setColor(Color.WHITE);
        mBadgeTextPaint.setTextAlign(Paint.Align.CENTER);
        mBadgeTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10,
                getResources().getDisplayMetrics()));
    }

    public void setBadgeVisible(boolean visible) {
        mBadgeVisible = visible;
        invalidate();
    }

    /** Text in the badge, e.g. an unread count; empty or null shows a plain dot. */
    public void setBadgeText(String text) {
        mBadgeText = text;
        invalidate();
    }

    /** Puts the icon at the start of the text. */
    public void setIcon(Drawable icon) {
        setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!mBadgeVisible) {
            return;
        }
        float right = getWidth() - getPaddingRight() / 2f;
        float top = getPaddingTop() / 2f;
        if (TextUtils.isEmpty(mBadgeText)) {
            float radius = dp(4);
            canvas.drawCircle(right - radius, top + radius, radius, mBadgePaint);
        } else {
            Paint.FontMetrics fm = mBadgeTextPaint.getFontMetrics();
            float height = fm.descent - fm.ascent + dp(2);
            float width = Math.max(height, mBadgeTextPaint.measureText(mBadgeText) + dp(8));
            mBadgeRect.set(right - width, top, right, top + height);
            canvas.drawRoundRect(mBadgeRect, height / 2, height / 2, mBadgePaint);
            canvas.drawText(mBadgeText, mBadgeRect.centerX(), mBadgeRect.centerY() - (fm.ascent + fm.descent) / 2, mBadgeTextPaint);
        }
    }
}

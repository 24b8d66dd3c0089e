// Stand-in for FlycoDialog's com.flyco.dialog.widget.base.BaseDialog: an android Dialog, centred on the
// screen, whose content comes from onCreateView() and which runs setUiBeforShow() before every show.
package com.flyco.dialog.widget.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

public abstract class BaseDialog<T extends BaseDialog<T>> extends Dialog {

    /** Time an auto-dismissing dialog stays on screen. */
    private static final long AUTO_DISMISS_DELAY = 1500;

    protected Context mContext;
    /** The view made by onCreateView(). */
    protected View mContentView;
    /** A popup-style dialog leaves the screen behind it undimmed. */
    private boolean mIsPopupStyle;
    private boolean mAutoDismiss;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private final Runnable mDismissRunnable = new Runnable() {
        @Override
        public void run() {
            if (isShowing()) {
                dismiss();
            }
        }
    };

    public BaseDialog(Context context) {
        this(context, false);
    }

    public BaseDialog(Context context, boolean isPopupStyle) {
        super(context);
        mContext = context;
        mIsPopupStyle = isPopupStyle;
    }

    public abstract View onCreateView();

    public abstract void setUiBeforShow();

    /** With true the dialog closes by itself a moment after it is shown. */
    @SuppressWarnings("unchecked")
    public T autoDismiss(boolean autoDismiss) {
        mAutoDismiss = autoDismiss;
        return (T) this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        mContentView = onCreateView();
        setContentView(mContentView);
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (mIsPopupStyle) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        placeWindow(window);
    }

    /** Centres the window at most of the screen width; BottomBaseDialog puts it at the bottom. */
    protected void placeWindow(Window window) {
        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        window.setLayout((int) (dm.widthPixels * 0.88f), ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
    }

    @Override
    protected void onStart() {
        super.onStart();
        setUiBeforShow();
    }

    @Override
    public void show() {
        super.show();
        if (mAutoDismiss) {
            mHandler.removeCallbacks(mDismissRunnable);
            mHandler.postDelayed(mDismissRunnable, AUTO_DISMISS_DELAY);
        }
    }

    @Override
    public void dismiss() {
        mHandler.removeCallbacks(mDismissRunnable);
        super.dismiss();
    }
}

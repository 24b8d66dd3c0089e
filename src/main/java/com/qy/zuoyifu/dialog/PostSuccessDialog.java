package com.qy.zuoyifu.dialog;

import android.content.Context;
import android.view.View;

import com.flyco.dialog.widget.base.BaseDialog;
import com.qy.zuoyifu.R;

/**
 * Dialog shown after a post is published. It only tells the user so; the caller decides what
 * happens once it is dismissed.
 */
public class PostSuccessDialog extends BaseDialog<PostSuccessDialog> {

    public PostSuccessDialog(Context context) {
        super(context);
    }

    @Override
    public View onCreateView() {
        return View.inflate(mContext, R.layout.dialog_post_success, null);
    }

    @Override
    public void setUiBeforShow() {

    }
}

/*
 * A dialog that only inflates dialog_delete_course and binds it with ButterKnife. No text is set
 * before it shows, and no clicks are handled here. The fragment passed to the single constructor
 * is kept in mFragment.
 */
package com.qy.zuoyifu.dialog;

import android.content.Context;
import android.view.View;

import butterknife.ButterKnife;

import com.flyco.dialog.widget.base.BaseDialog;
import com.qy.zuoyifu.R;

import me.yokeyword.fragmentation.SupportFragment;

public class DeleteCourseDialog extends BaseDialog<DeleteCourseDialog> {
    private SupportFragment mFragment;

    public DeleteCourseDialog(Context context, SupportFragment fragment) {
        super(context);
        mFragment = fragment;
    }

    @Override
    public View onCreateView() {
        View inflate = View.inflate(mContext, R.layout.dialog_delete_course, null);
        ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void setUiBeforShow() {

    }

}

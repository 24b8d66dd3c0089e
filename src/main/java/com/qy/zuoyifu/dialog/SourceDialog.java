/*
 * Bottom sheet that shows a course's original-text source string. The user can copy the text by
 * long-pressing it or close the sheet with the cancel button. The text is read from the host
 * fragment just before the dialog shows. That fragment must be a CourseDetailsFragment whose model
 * data is a CourseInfoPaySummary.
 */
package com.qy.zuoyifu.dialog;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.flyco.dialog.widget.base.BottomBaseDialog;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.bean.CourseInfoPaySummary;
import com.qy.zuoyifu.fragment.CourseDetailsFragment;

import me.yokeyword.fragmentation.SupportFragment;

public class SourceDialog extends BottomBaseDialog<SourceDialog> {
    private SupportFragment mFragment;
    @BindView(R.id.tv_copy)
    TextView mCopy;


    public SourceDialog(Context context, SupportFragment mFragment) {
        super(context);
        this.mFragment=mFragment;
    }

    public SourceDialog(Context context, View animateView) {
        super(context, animateView);
    }

    @Override
    public View onCreateView() {
        View inflate = View.inflate(mContext, R.layout.dialog_source, null);
        ButterKnife.bind(this, inflate);

        return inflate;
    }

    @Override
    public void setUiBeforShow() {
        // Any other fragment or data type throws ClassCastException, and a null model, data or
        // course-other object throws NullPointerException.
        mCopy.setText(((CourseInfoPaySummary) ((CourseDetailsFragment) mFragment).getModel().getData()).getCourseOther().getOriTextSrcYWCC());
        mCopy.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {

                //获取剪贴板管理器：
                TextView tvTemp = (TextView) view;
                ClipboardManager cm = (ClipboardManager)getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本放到系统剪贴板里。
                cm.setText(tvTemp.getText().toString().trim());
                ToastUtils.showShort("复制文本成功");
                // Returning false leaves the long press unconsumed, so any other long-click
                // handling of the view still proceeds.
                return false;
            }
        });
    }

    @OnClick(R.id.tv_cancel)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            default:
                break;
        }
    }
}

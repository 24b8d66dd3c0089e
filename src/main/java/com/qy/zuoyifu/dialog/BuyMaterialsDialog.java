/*
 * A bottom sheet dialog that shows the material-sale text of a CourseDetailsFragment's course,
 * copies that text to the clipboard on a long press, and closes when the cancel view is clicked.
 * ButterKnife fills mCopy and routes cancel clicks to onClick during onCreateView, so the layout
 * must be inflated before setUiBeforShow sets the text.
 */
package com.qy.zuoyifu.dialog;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.flyco.dialog.widget.base.BottomBaseDialog;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.fragment.CourseDetailsFragment;

import me.yokeyword.fragmentation.SupportFragment;

public class BuyMaterialsDialog extends BottomBaseDialog<BuyMaterialsDialog> {

    /**
     * Only the two-argument fragment constructor sets this. setUiBeforShow casts it to
     * CourseDetailsFragment, so the dialog must be built that way and with that fragment type.
     */
    private SupportFragment mFragment;

    public BuyMaterialsDialog(Context context, SupportFragment fragment) {
        super(context);
        mFragment = fragment;
    }

    public BuyMaterialsDialog(Context context, View animateView) {
        super(context, animateView);
    }

    TextView mCopy;

    @Override
    public View onCreateView() {
        View inflate = View.inflate(mContext, R.layout.dialog_buy_materials, null);
        ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void setUiBeforShow() {
        mCopy.setText(((CourseDetailsFragment)mFragment).getModel().getData().getCourseOther().getSellMaterial());
        mCopy.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                TextView textView = (android.widget.TextView) v;
                ClipboardManager manager = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                // The text is trimmed of surrounding whitespace before it goes to the clipboard.
                manager.setText(textView.getText().toString().trim());
                ToastUtils.showShort("复制文本成功");
                return false;
            }
        });
    }

    public void onClick(View view) {
        if (view.getId() == R.id.tv_cancel) {
            dismiss();
        }
    }
}

/*
 * Bottom sheet for writing a comment reply. It shows an input with an optional custom hint. When
 * the send view is tapped, it passes the typed text, course key, parent comment key and course
 * type to the host CommentFragment's sendMsg. The dialog neither closes nor clears the input
 * itself.
 */
package com.qy.zuoyifu.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.dialog.widget.base.BottomBaseDialog;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.fragment.CommentFragment;

public class TZCommentReplyDialog extends BottomBaseDialog<TZCommentReplyDialog> {

    @BindView(R.id.tv_add_msg)
    TextView mAdd;
    @BindView(R.id.et_msg)
    EditText mMsg;

    private CommentFragment mFragment;
    String hint = "";
    String coursekey = "";
    String parentCommentKey = "";
    int courseType;


    public TZCommentReplyDialog(Context context, View animateView) {
        super(context, animateView);
    }

    public TZCommentReplyDialog(Context context, CommentFragment mFragment, String hint,String coursekey,String parentCommentKey,int courseType) {
        super(context);
        this.mFragment=mFragment;
        this.hint=hint;
        this.coursekey=coursekey;
        this.parentCommentKey= parentCommentKey;
        this.courseType=courseType;
    }

    @Override
    public View onCreateView() {
        View inflate = View.inflate(mContext, R.layout.dialog_add_msg, null);
        ButterKnife.bind(this, inflate);

        // An empty hint keeps the hint from the layout.
        if (!"".equals(hint)) {
            mMsg.setHint(hint);
        }
        return inflate;
    }

    @Override
    public void setUiBeforShow() {
    }

    @OnClick(R.id.tv_add_msg)
    public void sendMsg() {
        // The text is passed as typed, including empty or whitespace-only input; any checking is
        // left to sendMsg.
        mFragment.sendMsg(mMsg.getText().toString(),coursekey,parentCommentKey,courseType);
    }

}

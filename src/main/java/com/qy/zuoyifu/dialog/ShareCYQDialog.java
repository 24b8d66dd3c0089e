/*
 * Shows a dialog that cannot be cancelled and offers two choices. Both choices dismiss it, unwind
 * the host fragment's stack back to MainFragment and post an UpdateUserInfoEvent on Rxbus. The
 * info choice also opens MyInfoFragment after the pop has finished. The fragment passed to the
 * constructor drives all of this navigation.
 */
package com.qy.zuoyifu.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.dialog.widget.base.BaseDialog;
import com.qy.zuoyifu.R;
import com.qy.zuoyifu.event.UpdateUserInfoEvent;
import com.qy.zuoyifu.fragment.MainFragment;
import com.qy.zuoyifu.fragment.MyInfoFragment;
import com.qy.zuoyifu.utils.Rxbus;

import me.yokeyword.fragmentation.SupportFragment;

public class ShareCYQDialog extends BaseDialog<ShareCYQDialog> {
    @BindView(R.id.tv_toInfo)
    TextView mToInfo;
    @BindView(R.id.tv_toHome)
    TextView mToHome;

    /**
     * Host whose fragment stack is popped and pushed. Both click branches dereference it, so it is
     * needed for either button to work.
     */
    private SupportFragment mFragment;


    public ShareCYQDialog(Context context,SupportFragment mFragment) {
        super(context);
        this.mFragment=mFragment;
    }

    @Override
    public View onCreateView() {
        View inflate = View.inflate(mContext, R.layout.dialog_register_succeed, null);
        ButterKnife.bind(this, inflate);

        // Outside taps and the back key are both disabled, so the dialog closes only through one
        // of the two buttons.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        return inflate;
    }

    @Override
    public void setUiBeforShow() {

    }

    @OnClick({R.id.tv_toInfo, R.id.tv_toHome})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_toInfo:
                dismiss();
                // false keeps MainFragment itself on the stack. The runnable runs after the pop
                // transaction, so the event and the new MyInfoFragment come after the unwinding.
                mFragment.popTo(MainFragment.class, false, new Runnable() {
                    @Override
                    public void run() {
                        Rxbus.getDefault().post(new UpdateUserInfoEvent());
                        mFragment.start(MyInfoFragment.newInstance());
                    }
                });

                break;
            case R.id.tv_toHome:
                dismiss();

                // Here the event is posted before the pop, the reverse of the order in the info
                // branch.
                Rxbus.getDefault().post(new UpdateUserInfoEvent());
                mFragment.popTo(MainFragment.class, false);
                break;
            default:
                break;
        }
    }
}

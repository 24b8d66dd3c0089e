/*
 * Bottom sheet offering six fixed amounts. Tapping one closes the sheet, records the amount in
 * fubi and opens a BuyWayDialog for that amount, passing along the fragment given at construction.
 * onCreateView inflates dialog_pay, and ButterKnife.bind wires the amount rows and the cancel view
 * to onClick through the generated binding class, so onClick can only run after onCreateView.
 */
package com.qy.zuoyifu.dialog;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.flyco.dialog.widget.base.BottomBaseDialog;
import com.qy.zuoyifu.R;

import me.yokeyword.fragmentation.SupportFragment;

public class PayDialog extends BottomBaseDialog<PayDialog> {

    private int fubi;
    /**
     * Holds the most recently shown BuyWayDialog and is replaced on every amount tap.
     */
    private BuyWayDialog dialog;

    LinearLayout m12;
    LinearLayout m68;
    LinearLayout m198;
    LinearLayout m298;
    LinearLayout m398;
    LinearLayout m698;

    /**
     * Only the fragment constructor sets this; with the animateView constructor it stays null and
     * is passed as null to BuyWayDialog.
     */
    private SupportFragment mFragment;

    public PayDialog(Context context, View animateView) {
        super(context, animateView);
    }

    public PayDialog(Context context, SupportFragment fragment) {
        super(context);
        mFragment = fragment;
    }

    @Override
    public void setUiBeforShow() {

    }

    @Override
    public View onCreateView() {
        View inflate = View.inflate(mContext, R.layout.dialog_pay, null);
        ButterKnife.bind(this, inflate);
        return inflate;
    }

    /**
     * Returns the last amount picked, or 0 if no row has been tapped yet.
     */
    public int getFubi() {
        return fubi;
    }

    public void onClick(View view) {
        // Dismissing first means every bound view closes the sheet, including the cancel view,
        // which has no case below; an amount row then also opens the next dialog. For example, a
        // tap on ll_198 sets fubi to 198 and shows a BuyWayDialog built with 198.
        dismiss();
        switch (view.getId()) {
            case R.id.ll_12:
                fubi = 12;
                dialog = new BuyWayDialog(getContext(), mFragment, fubi);
                dialog.show();
                break;
            case R.id.ll_68:
                fubi = 68;
                dialog = new BuyWayDialog(getContext(), mFragment, fubi);
                dialog.show();
                break;
            case R.id.ll_198:
                fubi = 198;
                dialog = new BuyWayDialog(getContext(), mFragment, fubi);
                dialog.show();
                break;
            case R.id.ll_298:
                fubi = 298;
                dialog = new BuyWayDialog(getContext(), mFragment, fubi);
                dialog.show();
                break;
            case R.id.ll_398:
                fubi = 398;
                dialog = new BuyWayDialog(getContext(), mFragment, fubi);
                dialog.show();
                break;
            case R.id.ll_698:
                fubi = 698;
                dialog = new BuyWayDialog(getContext(), mFragment, fubi);
                dialog.show();
                break;

        }
    }

}

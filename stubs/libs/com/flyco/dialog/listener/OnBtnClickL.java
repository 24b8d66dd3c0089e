// Stand-in for FlycoDialog's com.flyco.dialog.listener.OnBtnClickL: the click callback of a NormalDialog button.
package com.flyco.dialog.listener;

public interface OnBtnClickL {
    void onBtnClick();
}

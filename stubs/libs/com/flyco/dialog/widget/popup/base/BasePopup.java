// Stand-in for FlycoDialog's com.flyco.dialog.widget.popup.base.BasePopup: a popup-style BaseDialog
// (no dimming) whose content comes from onCreatePopupView().
package com.flyco.dialog.widget.popup.base;

import android.content.Context;
import android.view.View;

import com.flyco.dialog.widget.base.BaseDialog;

public abstract class BasePopup<T extends BasePopup<T>> extends BaseDialog<T> {

    public BasePopup(Context context) {
        super(context, true);
    }

    public abstract View onCreatePopupView();

    @Override
    public View onCreateView() {
        return onCreatePopupView();
    }
}

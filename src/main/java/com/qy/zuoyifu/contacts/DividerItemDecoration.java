package com.qy.zuoyifu.contacts;

import android.content.Context;

/**
 * Divider line between the rows of a list. The support library's divider does the drawing;
 * orientation 1 is a vertical list (a line under each row), 0 a horizontal one.
 */
public class DividerItemDecoration extends android.support.v7.widget.DividerItemDecoration {

    public DividerItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}

/*
 * Callback pair for the left and right views of a title, each given the View involved.
 */
package com.qy.zuoyifu.listener;

import android.view.View;

public interface MultipleTitleListener {
    /**
     * 左侧
     */
    void left(View view);

    /**
     * 右侧
     */
    void right(View view);

}

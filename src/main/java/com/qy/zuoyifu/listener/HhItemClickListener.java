package com.qy.zuoyifu.listener;

import android.view.View;

/**
 * Single callback for list taps; view is the tapped item itself.
 */
public interface HhItemClickListener {
    /**
     * view item view
     * position下标值
     */
    void onItemClick(View view, int position);

}

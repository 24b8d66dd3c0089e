/*
 * Stand-in for Fragmentation 1.x (me.yokeyword.fragmentation.ISupportFragment), written for this
 * project from its call sites. Not the original library code.
 */
package me.yokeyword.fragmentation;

import android.os.Bundle;

/** A fragment that can be put on a Fragmentation stack (implemented by SupportFragment). */
public interface ISupportFragment {

    void setFragmentResult(int resultCode, Bundle bundle);

    void onFragmentResult(int requestCode, int resultCode, Bundle data);

    void onLazyInitView(Bundle savedInstanceState);

    void onSupportVisible();

    void onSupportInvisible();

    boolean isSupportVisible();

    boolean onBackPressedSupport();
}

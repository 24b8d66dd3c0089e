/*
 * Stand-in for Fragmentation 1.x (me.yokeyword.fragmentation.anim.FragmentAnimator), written for
 * this project from its call sites. Not the original library code.
 */
package me.yokeyword.fragmentation.anim;

import android.animation.Animator;
import android.view.View;

/**
 * The animations of the fragments of one activity's stack, chosen by
 * SupportActivity.onCreateFragmentAnimator(). This base class animates nothing.
 */
public class FragmentAnimator {

    /**
     * The animator for a fragment's view, or null for none.
     *
     * @param pop   true while a start is being undone (pop), false while a fragment is started
     * @param enter true for the fragment that comes into view, false for the one that leaves
     */
    public Animator onCreateAnimator(View view, boolean pop, boolean enter) {
        return null;
    }
}

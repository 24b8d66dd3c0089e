/*
 * Stand-in for Fragmentation 1.x (me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator),
 * written for this project from its call sites. Not the original library code.
 */
package me.yokeyword.fragmentation.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

/**
 * Horizontal slides: a started fragment comes in from the right while the one below drifts a
 * little to the left; a pop reverses both.
 */
public class DefaultHorizontalAnimator extends FragmentAnimator {

    private static final long DURATION = 300;

    @Override
    public Animator onCreateAnimator(final View view, boolean pop, boolean enter) {
        float width = view.getResources().getDisplayMetrics().widthPixels;
        float from;
        float to;
        if (!pop) {
            from = enter ? width : 0;
            to = enter ? 0 : -width / 4;
        } else {
            from = enter ? -width / 4 : 0;
            to = enter ? 0 : width;
        }
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, from, to);
        animator.setDuration(DURATION);
        animator.setInterpolator(new DecelerateInterpolator());
        if (!enter) {
            // A view that left is hidden or removed at the end; it must not stay shifted if it is
            // shown again without an animation.
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    view.setTranslationX(0);
                }
            });
        }
        return animator;
    }
}

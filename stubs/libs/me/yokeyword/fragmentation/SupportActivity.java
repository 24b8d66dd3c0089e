/*
 * Stand-in for Fragmentation 1.x (me.yokeyword.fragmentation.SupportActivity), written for this
 * project from its call sites. Not the original library code.
 */
package me.yokeyword.fragmentation;

import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * AppCompatActivity holding a stack of SupportFragments in one container of its support
 * FragmentManager. The back key goes to the top fragment first (and to its visible children);
 * if none handles it, the top fragment is popped, or the activity finishes when only the root is
 * left.
 */
public class SupportActivity extends AppCompatActivity {

    private FragmentAnimator mFragmentAnimator;

    /** Puts the root fragment of the stack into the container. */
    public void loadRootFragment(int containerId, SupportFragment toFragment) {
        FragmentStack.loadRoot(getSupportFragmentManager(), containerId, toFragment);
    }

    /** Takes the top fragment off the stack; with only the root (or nothing) left, finishes. */
    public void pop() {
        int size = FragmentStack.size(getSupportFragmentManager());
        if (size > 1) {
            FragmentStack.popTo(getSupportFragmentManager(), size - 1, null);
        } else {
            finish();
        }
    }

    /** The animations used for the stack's start and pop transactions; none by default. */
    public FragmentAnimator onCreateFragmentAnimator() {
        return new FragmentAnimator();
    }

    FragmentAnimator getFragmentAnimator() {
        if (mFragmentAnimator == null) {
            mFragmentAnimator = onCreateFragmentAnimator();
        }
        return mFragmentAnimator;
    }

    /** The back key when no fragment handled it: pop the top fragment, or finish at the root. */
    @Override
    public void onBackPressed() {
        Fragment top = FragmentStack.top(getSupportFragmentManager());
        if (top instanceof SupportFragment && ((SupportFragment) top).dispatchBackPressed()) {
            return;
        }
        if (FragmentStack.size(getSupportFragmentManager()) > 1) {
            pop();
        } else {
            ActivityCompat.finishAfterTransition(this);
        }
    }
}

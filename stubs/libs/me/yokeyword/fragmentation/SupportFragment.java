/*
 * Stand-in for Fragmentation 1.x (me.yokeyword.fragmentation.SupportFragment), written for this
 * project from its call sites. Not the original library code.
 */
package me.yokeyword.fragmentation;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * Support fragment that lives on a fragment stack in its activity's container (see
 * {@link SupportActivity#loadRootFragment}). start() puts another fragment on top of that stack
 * and hides this one, pop() takes the top one off again; a fragment started for a result hands
 * its setFragmentResult() values to the starter's onFragmentResult() when it is popped.
 * <p>
 * It also tracks whether it is really seen by the user (resumed, not hidden, visible page of a
 * ViewPager, parent seen as well): onSupportVisible() reports when it becomes seen, and
 * onLazyInitView() runs the first time the view is seen. The normal Fragment callbacks stay
 * overridable; overrides of onAttach, onCreate, onResume, onPause, onHiddenChanged,
 * setUserVisibleHint and onDestroyView must call super.
 */
public class SupportFragment extends Fragment {

    public static final int RESULT_OK = Activity.RESULT_OK;

    protected SupportActivity _mActivity;

    /** The FragmentManager of this fragment's stack, kept for calls made after it was popped. */
    private FragmentManager mStackManager;
    private Bundle mSavedInstanceState;
    private boolean mIsResumed;
    private boolean mSupportVisible;
    private boolean mLazyInitDone;
    private int mResultCode = Activity.RESULT_CANCELED;
    private Bundle mResultData;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (!(context instanceof SupportActivity)) {
            throw new IllegalStateException(getClass().getName() + " must be hosted by a SupportActivity");
        }
        _mActivity = (SupportActivity) context;
        mStackManager = getFragmentManager();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSavedInstanceState = savedInstanceState;
    }

    // ---------------------------------------------------------------- the stack

    private FragmentManager stackManager() {
        FragmentManager fm = getFragmentManager();
        return fm != null ? fm : mStackManager;
    }

    private int containerId() {
        Bundle args = getArguments();
        if (args != null && args.containsKey(FragmentStack.ARG_CONTAINER)) {
            return args.getInt(FragmentStack.ARG_CONTAINER);
        }
        return getId();
    }

    /** Puts the fragment on top of this fragment's stack. */
    public void start(SupportFragment toFragment) {
        FragmentStack.start(stackManager(), containerId(), toFragment, null, 0);
    }

    /** Like start(); when toFragment is popped this fragment's onFragmentResult gets its result. */
    public void startForResult(SupportFragment toFragment, int requestCode) {
        FragmentStack.start(stackManager(), containerId(), toFragment, this, requestCode);
    }

    /** Takes this fragment (and any above it) off the stack and starts toFragment in its place. */
    public void startWithPop(SupportFragment toFragment) {
        FragmentManager fm = stackManager();
        int index = FragmentStack.indexOf(fm, getTag());
        if (index >= 0) {
            FragmentStack.popTo(fm, index, null);
        }
        FragmentStack.start(fm, containerId(), toFragment, null, 0);
    }

    /**
     * Takes the top fragment off this fragment's stack. When only the root is left in the
     * activity's own stack, the activity is finished instead.
     */
    public void pop() {
        FragmentManager fm = stackManager();
        int size = FragmentStack.size(fm);
        if (size > 1) {
            FragmentStack.popTo(fm, size - 1, null);
        } else if (getParentFragment() == null && _mActivity != null) {
            _mActivity.finish();
        } else if (size == 1) {
            FragmentStack.popTo(fm, 0, null);
        }
    }

    /**
     * Pops the stack down to the topmost fragment of this class; with includeTargetFragment that
     * fragment goes as well.
     */
    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment) {
        popTo(targetFragmentClass, includeTargetFragment, null);
    }

    /** Like popTo(Class, boolean), then runs afterPopTransactionRunnable. */
    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment,
                      Runnable afterPopTransactionRunnable) {
        FragmentManager fm = stackManager();
        int index = FragmentStack.indexOf(fm, targetFragmentClass);
        if (index < 0) {
            Log.w("Fragmentation", "popTo: no " + targetFragmentClass.getName() + " on the stack");
            return;
        }
        FragmentStack.popTo(fm, includeTargetFragment ? index : index + 1, afterPopTransactionRunnable);
    }

    /** The result handed to the starter's onFragmentResult when this fragment is popped. */
    public void setFragmentResult(int resultCode, Bundle bundle) {
        mResultCode = resultCode;
        mResultData = bundle;
    }

    int resultCode() {
        return mResultCode;
    }

    Bundle resultData() {
        return mResultData;
    }

    /**
     * Result of a fragment this one started with startForResult; resultCode is RESULT_CANCELED
     * (data null) when that fragment set none.
     */
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
    }

    /** Back key: return true when handled here; false lets the activity pop the stack. */
    public boolean onBackPressedSupport() {
        return false;
    }

    /** Offers the back key to the visible child fragments first, then to this fragment. */
    boolean dispatchBackPressed() {
        if (isAdded()) {
            for (Fragment child : getChildFragmentManager().getFragments()) {
                if (child instanceof SupportFragment && ((SupportFragment) child).isSupportVisible()
                        && ((SupportFragment) child).dispatchBackPressed()) {
                    return true;
                }
            }
        }
        return onBackPressedSupport();
    }

    protected void hideSoftInput() {
        Activity activity = getActivity() != null ? getActivity() : _mActivity;
        if (activity == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = getView() != null ? getView() : activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    // ---------------------------------------------------------------- visibility

    /** Runs once, the first time this fragment's view is seen. */
    public void onLazyInitView(Bundle savedInstanceState) {
    }

    public void onSupportVisible() {
    }

    public boolean isSupportVisible() {
        return mSupportVisible;
    }

    @Override
    public void onResume() {
        super.onResume();
        mIsResumed = true;
        updateSupportVisible();
    }

    @Override
    public void onPause() {
        super.onPause();
        mIsResumed = false;
        updateSupportVisible();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateSupportVisible();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        updateSupportVisible();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A new view gets its own lazy init.
        mLazyInitDone = false;
    }

    private void updateSupportVisible() {
        boolean visible = mIsResumed && !isHidden() && getUserVisibleHint() && isParentSupportVisible();
        if (visible == mSupportVisible) {
            return;
        }
        mSupportVisible = visible;
        if (visible) {
            if (!mLazyInitDone) {
                mLazyInitDone = true;
                onLazyInitView(mSavedInstanceState);
            }
            onSupportVisible();
        }
        if (isAdded()) {
            for (Fragment child : getChildFragmentManager().getFragments()) {
                if (child instanceof SupportFragment) {
                    ((SupportFragment) child).updateSupportVisible();
                }
            }
        }
    }

    private boolean isParentSupportVisible() {
        Fragment parent = getParentFragment();
        if (parent == null) {
            return true;
        }
        if (parent instanceof SupportFragment) {
            return ((SupportFragment) parent).isSupportVisible();
        }
        return parent.isResumed() && !parent.isHidden() && parent.getUserVisibleHint();
    }

    // ---------------------------------------------------------------- animations

    /**
     * Start and pop transactions are animated by the activity's FragmentAnimator, unless animators
     * are switched off (animator duration scale 0).
     */
    @Override
    public Animator onCreateAnimator(int transit, boolean enter, int nextAnim) {
        boolean open = transit == FragmentTransaction.TRANSIT_FRAGMENT_OPEN;
        boolean close = transit == FragmentTransaction.TRANSIT_FRAGMENT_CLOSE;
        boolean animatorsOff = Build.VERSION.SDK_INT >= 26 && !ValueAnimator.areAnimatorsEnabled();
        if ((!open && !close) || animatorsOff || _mActivity == null || getView() == null) {
            return super.onCreateAnimator(transit, enter, nextAnim);
        }
        FragmentAnimator animator = _mActivity.getFragmentAnimator();
        return animator == null ? null : animator.onCreateAnimator(getView(), close, enter);
    }
}

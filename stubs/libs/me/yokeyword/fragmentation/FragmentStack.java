/*
 * Part of the stand-in for Fragmentation 1.x (me.yokeyword.fragmentation), written for this
 * project from its call sites. Not the original library code.
 */
package me.yokeyword.fragmentation;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * The fragment stack kept in one container of a support FragmentManager. Every fragment on it
 * was added by its own back stack entry, named with the fragment's (unique) tag, so the back
 * stack lists the stack from bottom to top and popping an entry removes its fragment and shows
 * the one below again.
 */
final class FragmentStack {

    private static final String TAG = "Fragmentation";

    static final String ARG_CONTAINER = "fragmentation_arg_container";
    static final String ARG_REQUEST_CODE = "fragmentation_arg_request_code";
    static final String ARG_REQUESTER = "fragmentation_arg_requester";

    private FragmentStack() {
    }

    /** Puts the first fragment of a stack into the container. */
    static void loadRoot(FragmentManager fm, int containerId, SupportFragment fragment) {
        String tag = newTag(fragment);
        arguments(fragment).putInt(ARG_CONTAINER, containerId);
        fm.beginTransaction()
                .add(containerId, fragment, tag)
                .addToBackStack(tag)
                .commitAllowingStateLoss();
    }

    /**
     * Puts a fragment on top of the stack and hides the one that was on top. With a requester,
     * the requester gets onFragmentResult when the new fragment is popped.
     */
    static void start(FragmentManager fm, int containerId, SupportFragment fragment,
                      SupportFragment requester, int requestCode) {
        flush(fm);
        Fragment top = top(fm);
        String tag = newTag(fragment);
        Bundle args = arguments(fragment);
        args.putInt(ARG_CONTAINER, containerId);
        if (requester != null) {
            args.putInt(ARG_REQUEST_CODE, requestCode);
            args.putString(ARG_REQUESTER, requester.getTag());
        }
        FragmentTransaction ft = fm.beginTransaction();
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        ft.add(containerId, fragment, tag);
        if (top != null && top != fragment && top.isAdded()) {
            ft.hide(top);
        }
        ft.addToBackStack(tag);
        ft.commitAllowingStateLoss();
    }

    /** The fragment on top of the stack, or null when the stack is empty. */
    static Fragment top(FragmentManager fm) {
        int count = fm.getBackStackEntryCount();
        if (count == 0) {
            return null;
        }
        return fm.findFragmentByTag(fm.getBackStackEntryAt(count - 1).getName());
    }

    /** Back stack index of the topmost fragment of this class, or -1. */
    static int indexOf(FragmentManager fm, Class<?> fragmentClass) {
        for (int i = fm.getBackStackEntryCount() - 1; i >= 0; i--) {
            Fragment fragment = fm.findFragmentByTag(fm.getBackStackEntryAt(i).getName());
            if (fragment != null && fragment.getClass() == fragmentClass) {
                return i;
            }
        }
        return -1;
    }

    /** Back stack index of the fragment with this tag, or -1. */
    static int indexOf(FragmentManager fm, String tag) {
        for (int i = fm.getBackStackEntryCount() - 1; i >= 0; i--) {
            if (fm.getBackStackEntryAt(i).getName().equals(tag)) {
                return i;
            }
        }
        return -1;
    }

    static int size(FragmentManager fm) {
        flush(fm);
        return fm.getBackStackEntryCount();
    }

    /**
     * Pops the stack down to keepCount fragments, delivers the results of popped fragments that
     * were started for a result, then runs afterPop (if any).
     */
    static void popTo(FragmentManager fm, int keepCount, Runnable afterPop) {
        flush(fm);
        int count = fm.getBackStackEntryCount();
        if (keepCount < count) {
            List<Fragment> popped = new ArrayList<>();
            for (int i = count - 1; i >= keepCount; i--) {
                Fragment fragment = fm.findFragmentByTag(fm.getBackStackEntryAt(i).getName());
                if (fragment != null) {
                    popped.add(fragment);
                }
            }
            int id = fm.getBackStackEntryAt(keepCount).getId();
            try {
                fm.popBackStackImmediate(id, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            } catch (IllegalStateException busy) {
                // Inside a running transaction or after onSaveInstanceState: queue it instead.
                try {
                    fm.popBackStack(id, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                } catch (IllegalStateException stateSaved) {
                    Log.w(TAG, "pop not possible now: " + stateSaved.getMessage());
                    return;
                }
            }
            deliverResults(fm, popped);
        }
        if (afterPop != null) {
            afterPop.run();
        }
    }

    private static void deliverResults(FragmentManager fm, List<Fragment> popped) {
        for (Fragment fragment : popped) {
            Bundle args = fragment.getArguments();
            if (!(fragment instanceof SupportFragment) || args == null || !args.containsKey(ARG_REQUESTER)) {
                continue;
            }
            Fragment requester = fm.findFragmentByTag(args.getString(ARG_REQUESTER));
            if (requester instanceof SupportFragment && !popped.contains(requester)) {
                SupportFragment result = (SupportFragment) fragment;
                ((SupportFragment) requester).onFragmentResult(args.getInt(ARG_REQUEST_CODE),
                        result.resultCode(), result.resultData());
            }
        }
    }

    /** Runs queued transactions so the back stack is current; skipped inside a running one. */
    private static void flush(FragmentManager fm) {
        try {
            fm.executePendingTransactions();
        } catch (IllegalStateException busy) {
            // Called from a fragment callback during a transaction; the stack is used as it is.
        }
    }

    private static Bundle arguments(Fragment fragment) {
        Bundle args = fragment.getArguments();
        if (args == null) {
            args = new Bundle();
            fragment.setArguments(args);
        }
        return args;
    }

    private static String newTag(Fragment fragment) {
        return fragment.getClass().getName() + "#" + UUID.randomUUID();
    }
}

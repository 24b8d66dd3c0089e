package com.qy.zuoyifu.utils;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;

/**
 * One-line search box. The keyboard shows a search key, and pressing it reaches the box's key
 * listener as an ENTER key press, where the screen runs the search.
 */
public class SearchText extends AppCompatEditText {

    public SearchText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setImeOptions(EditorInfo.IME_ACTION_SEARCH);
    }
}

/*
 * Binds five views of the prototype detail layout to MyPrototypeDetailFragment's fields by
 * resource id and clears them in unbind. Each lookup throws if its id is missing from the source
 * view or the view has another type. None of the views gets a listener, so unbind only has to null
 * the fields.
 */
package com.qy.zuoyifu.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.zuoyifu.R;

public class MyPrototypeDetailFragment_ViewBinding implements Unbinder {
  private MyPrototypeDetailFragment target;

  @UiThread
  public MyPrototypeDetailFragment_ViewBinding(MyPrototypeDetailFragment target, View source) {
    this.target = target;

    target.mShangyiOne = Utils.findRequiredViewAsType(source, R.id.shangyi_one, "field 'mShangyiOne'", ImageView.class);
    target.mShangyiTwo = Utils.findRequiredViewAsType(source, R.id.shangyi_two, "field 'mShangyiTwo'", ImageView.class);
    target.mLiangti = Utils.findRequiredViewAsType(source, R.id.liangti, "field 'mLiangti'", RelativeLayout.class);
    target.mLiangtiOne = Utils.findRequiredViewAsType(source, R.id.liangti_one, "field 'mLiangtiOne'", ImageView.class);
    target.mShangyi = Utils.findRequiredViewAsType(source, R.id.shangyi, "field 'mShangyi'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPrototypeDetailFragment target = this.target;
    // target is read and cleared before the fields are touched. A second call therefore fails here
    // instead of writing to a fragment that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mShangyiOne = null;
    target.mShangyiTwo = null;
    target.mLiangti = null;
    target.mLiangtiOne = null;
    target.mShangyi = null;
  }
}

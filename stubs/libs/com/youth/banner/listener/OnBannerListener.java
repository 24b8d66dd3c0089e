// Stand-in for Banner 1.4's com.youth.banner.listener.OnBannerListener: a tap on the banner page at position.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}

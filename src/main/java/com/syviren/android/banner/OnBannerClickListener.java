/*
 * Callback given the position of the clicked banner.
 */
package com.syviren.android.banner;

public interface OnBannerClickListener {
    void OnBannerClick(int position);
}

package com.pingan.hrx.hrhome.listener;

/** Told which banner page was tapped. */
public interface OnBannerClickListener {
    void onBannerClick(int position);
}

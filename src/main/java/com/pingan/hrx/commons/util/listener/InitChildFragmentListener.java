package com.pingan.hrx.commons.util.listener;

/** Told when a tab's child pages have been built (or its empty layout shown). */
public interface InitChildFragmentListener {
    void onChildCreate();
}

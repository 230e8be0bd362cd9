package com.pingan.hrx.commons.guesture;

/** A page that can be guarded by the gesture password; refresh re-checks whether it is guarded. */
public interface GuestureBaseView {
    void refresh();
}

package com.pingan.course.module.mine.activity.fragment;

/**
 * A page shown inside a host page that owns the title's edit button: the host asks whether the
 * page can be edited now and hands it the button's taps; the page tells the host of its edit state.
 */
public interface SubFragmentInterface {
    boolean editable();

    void edit();

    /** The host page of a SubFragmentInterface page. */
    interface HostInterface {
        void onEditStateChange(int state);

        void hideEdit(boolean hide);
    }
}

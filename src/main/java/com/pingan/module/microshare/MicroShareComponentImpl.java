/*
 * Implements the MicroShareComponent interface by handing out new instances of this module's
 * fragments, so callers outside the module get the share popup, the essay editor and the
 * special-subject page without referencing those classes. No state is kept, and each call builds a
 * fresh fragment.
 */
package com.pingan.module.microshare;

import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;

import com.pingan.component.MicroShareComponent;
import com.pingan.component.event.ComponentEvent;
import com.pingan.course.module.webview.activity.bean.EssayEditParam;
import com.pingan.module.microshare.fragment.EssayEditFragment2;
import com.pingan.module.microshare.fragment.MicroSharePopFragment;
import com.pingan.module.specialSubject.fragment.SpecialSubjectMainFragment;

/**
 * desc:    暴露微课接口类
 */

public class MicroShareComponentImpl implements MicroShareComponent {
    @Override
    public DialogFragment getMicroSharePopFragment() {
        return MicroSharePopFragment.newInstance();
    }

    @Override
    public DialogFragment getMicroSharePopFragment(String txt, String url) {
        // This overload forwards the text and URL to the popup's factory, while the version above
        // calls the factory with no arguments.
        return MicroSharePopFragment.newInstance(txt, url);
    }

    @Override
    public Fragment getEssayEditFragment(EssayEditParam param) {
        return EssayEditFragment2.newInstance(param);
    }

    @Override
    public Fragment getEssayEditFragment() {
        return EssayEditFragment2.newInstance();
    }

    @Override
    public Fragment getSpecialSubjectFragment(String specialCode) {
        // The special code is passed unchanged to the special-subject page factory.
        return SpecialSubjectMainFragment.newInstance(specialCode);
    }

    @Override
    public void handleEvent(ComponentEvent event) {

    }
}

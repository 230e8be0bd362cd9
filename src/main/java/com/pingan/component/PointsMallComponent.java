/*
 * Points-mall entry points. Added through overrideRegister, so find returns null when no
 * implementation loads.
 */
package com.pingan.component;

import android.app.Activity;

public interface PointsMallComponent extends IComponent {

    void startPointsMallActivity(Activity activity);

    void startPointsWalletPage(Activity activity);
}

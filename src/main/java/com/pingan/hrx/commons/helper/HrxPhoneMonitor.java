/*
 * Watches the phone's call state for a screen that must pause while a call is ringing or going
 * on: PhoneConnected when a call rings (true) or is taken/dialled (false), PhoneDisconnected when
 * the line is idle again after a call.
 */
package com.pingan.hrx.commons.helper;

import android.content.Context;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

public class HrxPhoneMonitor {

    public interface PhoneListener {
        void PhoneDisconnected();

        void PhoneConnected(boolean isRinging);
    }

    private PhoneListener mPhoneListener;
    private int mLastState = TelephonyManager.CALL_STATE_IDLE;

    private final PhoneStateListener mStateListener = new PhoneStateListener() {
        @Override
        public void onCallStateChanged(int state, String phoneNumber) {
            int last = mLastState;
            mLastState = state;
            if (mPhoneListener == null || state == last) {
                return;
            }
            if (state == TelephonyManager.CALL_STATE_IDLE) {
                mPhoneListener.PhoneDisconnected();
            } else {
                mPhoneListener.PhoneConnected(state == TelephonyManager.CALL_STATE_RINGING);
            }
        }
    };

    public void setPhoneListener(PhoneListener listener) {
        mPhoneListener = listener;
    }

    public void addPhoneListener(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm != null) {
            tm.listen(mStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }
    }

    public void removePhoneListener(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm != null) {
            tm.listen(mStateListener, PhoneStateListener.LISTEN_NONE);
        }
    }
}

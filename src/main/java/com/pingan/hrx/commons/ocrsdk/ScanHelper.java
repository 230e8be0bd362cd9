/*
 * A process-wide singleton that starts card scans and routes their results back. Each start method
 * stores the caller's listener and then posts to the main looper, where it initialises the OCR SDK
 * once and launches ScanActivity with the matching card type. ScanActivity later calls onResutl
 * with the built entity. Front and back identity scans share one listener field, so a newer
 * request replaces the older one. The bank and identity listeners are each cleared after one
 * delivery.
 */
package com.pingan.hrx.commons.ocrsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.pingan.hrx.commons.bankcardscan.BankcardEntity;
import com.pingan.hrx.commons.base.HrxApplication;
import com.pingan.hrx.commons.env.HrxConfigUtil;
import com.pingan.ocr.sdk.OcrRecognition;
import com.thirdlib.config.ConfigManager;

/**
 * 身份证&银行卡OCR识别辅助类
 *
 */
public class ScanHelper {

    private static final String TAG = ScanHelper.class.getSimpleName();
    /**
     * Static, so SDK set-up happens once per process however many scans are started.
     */
    private static boolean isInit = false;
    private IdCardOcrResultListener mListener;
    private BankcardOcrResultListener mBankListener;
    private Activity activity;

    public static ScanHelper scanHelper = new ScanHelper();

    private ScanHelper() {
    }

    public static ScanHelper getInstance() {
        return scanHelper;
    }

    /**
     * 初始化sdk
     */
    public static void initSdk() {
        if (isInit) {
            return;
        }
        // The flag is set before the SDK is configured, so any later call returns at once.
        isInit = true;
        OcrRecognition.getInstance().setAppKey(ConfigManager.getInstancs().getOCRAppId());
        // When any of these ConfigManager checks holds, the staging environment and SDK logging
        // are forced off; otherwise both follow HrxConfigUtil.isDebug().
        if (ConfigManager.getInstancs().isBluemoon(HrxApplication.getInstance()) || ConfigManager.getInstancs().isCTG(HrxApplication.getInstance()) || ConfigManager.getInstancs().isPG(HrxApplication.getInstance())) {
            OcrRecognition.getInstance().setStgEnv(false);
            OcrRecognition.getInstance().setLogEnable(false);
        } else {
            OcrRecognition.getInstance().setStgEnv(HrxConfigUtil.isDebug());
            OcrRecognition.getInstance().setLogEnable(HrxConfigUtil.isDebug());
        }
    }


    /**
     * 拍摄身份证背面
     */
    public void startScanIdCardBack(Context context, IdCardOcrResultListener listener) {
        this.mListener = listener;
        // Posting to the main looper lets these methods be called from any thread, with SDK set-up
        // and the activity launch then running on the main thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                initSdk();
                ScanActivity.startScanActivity(ScanActivity.PAOCR_CARD_TYPE_ID_CARD_BACK);
            }
        });
    }

    /**
     * 拍摄身份证正面
     */
    public void startScanIdCardFront(Context context, IdCardOcrResultListener listener) {
        this.mListener = listener;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                initSdk();
                ScanActivity.startScanActivity(ScanActivity.PAOCR_CARD_TYPE_ID_CARD_FRONT);
            }
        });
    }

    /**
     * 扫描银行卡
     */
    public void startScanBank(Context context, BankcardOcrResultListener listenr) {
        this.mBankListener = listenr;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                initSdk();
                ScanActivity.startScanActivity(ScanActivity.PAOCR_CARD_TYPE_BANK);
            }
        });
    }

    /**
     * Drops the result when no listener is registered, the entity is null, or its getData() is
     * null. The boolean is passed through unchanged: ScanActivity sends true for a read card and
     * false for failures.
     */
    public void onResutl(IDcardEntity resultObject, boolean userCancel) {
        if (null != mListener && null != resultObject) {
            if (null != resultObject.getData()) {
                mListener.onResultObject(resultObject, userCancel);
                mListener = null;
            }
        }
    }

    public void onResutl(BankcardEntity resultObject, boolean userCancel) {
        if (null != mBankListener && null != resultObject) {
            if (null != resultObject.getData()) {
                mBankListener.onResultObject(resultObject, userCancel);
                // Clearing means each bank listener receives at most one result; a later scan must
                // register again.
                mBankListener = null;
            }
        }
    }


    /**
     * 身份证识别结果回调接口
     */
    public interface IdCardOcrResultListener {
        /**
         * isIdcard receives the flag passed to onResutl: true for a read card, false otherwise.
         */
        void onResultObject(IDcardEntity idcardentity, boolean isIdcard);
    }

    /**
     * 银行卡识别结果回调接口
     */
    public interface BankcardOcrResultListener {
        void onResultObject(BankcardEntity resultObject, boolean isbank);
    }
}

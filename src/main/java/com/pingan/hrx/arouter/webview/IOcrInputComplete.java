/*
 * Reports the end of OCR input with a flag string naming the card kind and a message that holds
 * either the failure text or the success JSON.
 */
package com.pingan.hrx.arouter.webview;

public interface IOcrInputComplete {

    /**
     *
     * @param flag    1
     *                   1.银行卡
     *                   2.身份证正面
     *                   3.身份证反面
     *                   4.身份证
     * @param message   信息 失败是 message.msg
     *                             成功是 paOcrApiBankData的toJson
     *
     */
    void onComplete(String flag, String message);
}

/*
 * Reversibly scrambles strings: goEncrypt Base64-encodes the text, reverses the whole string, then
 * rearranges it with customReverse, and decrypt applies the same steps in the opposite order
 * before Base64-decoding. Null and empty input are returned unchanged in both directions.
 */
package com.pingan.common.core.http.util;

import java.util.Base64;

/**
 * 加密工具
 */
public class SrcbEncryptKit {
    /**
     * 加密<br>
     * 先将字符串用base64算法编码<br>
     * 然后整体翻转<br>
     * 再前后两段翻转
     * @param plainText 需要加密的字符串
     * @return 加密后的字符串
     */
    public static String  goEncrypt(String plainText){
        if (plainText==null||plainText.isEmpty()){
            return plainText;
        }
        // getBytes() here and new String(...) in decrypt both use the platform default charset.
        String base64Encode = Base64.getEncoder().encodeToString(plainText.getBytes());
        StringBuilder cntr = customReverse(new StringBuilder(base64Encode).reverse());
        return cntr.toString();
    }


    /**
     * 解密<br>
     * 先前后两段翻转<br>
     * 再整体翻转<br>
     * 最后用base64算法解码
     * @param cipherText 密文
     * @return 解密后的字符串
     */
    public static String  decrypt(String cipherText){
        if (cipherText==null||cipherText.isEmpty()){
            return cipherText;
        }
        // customReverse comes first and the full reverse second, the exact opposite order of
        // goEncrypt, because customReverse undoes itself when applied twice.
        cipherText = customReverse(new StringBuilder(cipherText)).toString();
        cipherText = new StringBuilder(cipherText).reverse().toString();
        return new String(Base64.getDecoder().decode(cipherText));
    }

    /**
     * 自定义翻转
     * @param text 字符串
     * @return 翻转后的字符串
     */
    private static StringBuilder customReverse(StringBuilder text){
        StringBuilder cntr;
        // Even length swaps the two halves: "abcdef" becomes "defabc".
        if ((text.length()%2)==0){
            //偶数
            int median = text.length()/2;
            String front = text.substring(0,median);
            String behind = text.substring(median);
            cntr = new StringBuilder().append(behind).append(front);
        }else {
            //奇数
            int median = (text.length()+1)/2;
            String first = text.substring(0,1);
            String last = text.substring(median);
            String back = text.substring(1,median);
            cntr = new StringBuilder().append(first).append(last).append(back);
        }
        return cntr;
    }
}

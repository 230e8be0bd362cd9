/*
 * Publishes the shared cipher from SecureHelper as an ARouter service at "/safety/passUtils".
 * Other modules can then encrypt and decrypt strings through ISafetyService without depending on
 * this module's classes. init does nothing, because the cipher is created on first use.
 */
package com.pingan.hrxsafety.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pingan.hrx.arouter.ISafetyService;
import com.pingan.hrxsafety.SecureHelper;

/**
 * @ClassName: SafetyServiceImpl
 * @Description: 加解密.
 */
@Route(path = "/safety/passUtils")
public class SafetyServiceImpl implements ISafetyService {
    /**
     * 加密
     */
    @Override
    public String encrypt(String content) {
        return SecureHelper.getInstance().encrypt(content);
    }

    /**
     * 解密
     */
    @Override
    public String decrypt(String content) {
        return SecureHelper.getInstance().decrypt(content);
    }


    @Override
    public void init(Context context) {

    }
}

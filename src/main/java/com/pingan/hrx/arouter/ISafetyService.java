/*
 * Contract for a provider that turns strings into encrypted form and back.
 */
package com.pingan.hrx.arouter;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface ISafetyService extends IProvider{
    String decrypt(String decrypt);
    String encrypt(String encryptData);
}

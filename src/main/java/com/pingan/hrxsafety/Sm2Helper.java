/*
 * Encrypts and decrypts strings with SM2 through Hutool's SM2 wrapper, using a key pair built once
 * in the constructor from hex constants on the sm2p256v1 curve. Encryption uses the public key and
 * returns BCD-encoded ciphertext laid out in C1C3C2 order. Decryption uses the private key and
 * reads the plaintext as UTF-8. Either method logs the exception's cause and returns an empty
 * string on failure.
 */
package com.pingan.hrxsafety;

import cn.hutool.core.util.HexUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.crypto.BCUtil;
import cn.hutool.crypto.SmUtil;
import cn.hutool.crypto.asymmetric.KeyType;
import cn.hutool.crypto.asymmetric.SM2;

import com.pingan.hrx.commons.util.LogUtils;

import org.bouncycastle.asn1.gm.GMNamedCurves;
import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.crypto.engines.SM2Engine;
import org.bouncycastle.crypto.params.ECPrivateKeyParameters;
import org.bouncycastle.crypto.params.ECPublicKeyParameters;
import org.bouncycastle.crypto.signers.PlainDSAEncoding;
import org.bouncycastle.math.ec.ECPoint;

/**
 * sm2加密解密
 */
class Sm2Helper implements SecureInterface {

    private SM2 sm2;
    private String priKeyHex = BuildConfig.SECURE_PRIVATE_KEY;  //私钥
    private String pubKeyHex = BuildConfig.SECURE_PUBLIC_KEY;   //公钥
    public static final String ALGORITHM = "SM2";

    /**
     * 构造
     */
    public Sm2Helper() {
        // The private key hex is parsed into Bouncy Castle EC private key parameters.
        ECPrivateKeyParameters priKey = BCUtil.toSm2Params(priKeyHex);       //私钥

        final X9ECParameters x9ECParametersBySm2p256v1 = GMNamedCurves.getByName("sm2p256v1");
        // The public key hex must decode to an encoded point on the curve, compressed or
        // uncompressed; otherwise the constructor throws.
        ECPoint decodePublicKey = x9ECParametersBySm2p256v1.getCurve().decodePoint(HexUtil.decodeHex(pubKeyHex));
        ECPublicKeyParameters pubKey = new ECPublicKeyParameters(decodePublicKey, SmUtil.SM2_DOMAIN_PARAMS);     //公钥

        sm2 = new SM2(priKey, pubKey);
        sm2.setMode(SM2Engine.Mode.C1C3C2);
        // This setting affects only the signature format (plain r||s) and has no effect on
        // encryption.
        sm2.setEncoding(PlainDSAEncoding.INSTANCE);
    }

    @Override
    public String encrypt(String content) {
        try {
            return sm2.encryptBcd(content, KeyType.PublicKey);
        } catch (Exception e) {
            LogUtils.exToString(e.getCause());
        }
        return "";
    }

    @Override
    public String decrypt(String content) {
        try {
            return StrUtil.utf8Str(sm2.decryptFromBcd(content, KeyType.PrivateKey));
        } catch (Exception e) {
            LogUtils.exToString(e.getCause());
        }
        return "";
    }

}

/*
 * Turns a Base64 PKCS#8 key into an RSA private key and uses it to encrypt or sign byte arrays.
 * Each call builds a fresh Cipher or Signature, so calls share no state.
 */
package unnamed;

import android.util.Base64;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.Signature;
import java.security.interfaces.RSAPrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA for Encryptor's envelope: the private key, encryption with it, and signing.
 */
public class RsaUtil {

    /** The key from its PKCS#8 form in Base64. */
    public static RSAPrivateKey loadPrivateKey(String key) throws GeneralSecurityException {
        byte[] encoded = Base64.decode(key, Base64.DEFAULT);
        return (RSAPrivateKey) KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(encoded));
    }

    public static byte[] encrypt(RSAPrivateKey key, byte[] data) throws GeneralSecurityException {
        // PKCS#1 v1.5 padding limits one input block to the key's byte length minus 11, e.g. 245
        // bytes for a 2048-bit key, and longer data makes doFinal throw.
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key);
        return cipher.doFinal(data);
    }

    public static byte[] sign(RSAPrivateKey key, byte[] data) throws GeneralSecurityException {
        Signature signature = Signature.getInstance("SHA256withRSA");
        signature.initSign(key);
        signature.update(data);
        return signature.sign();
    }
}

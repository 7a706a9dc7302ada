/*
 * Decrypts Base64 text with AES in ECB mode and PKCS5 padding, using the key string's bytes
 * directly as the key. It returns the plaintext, or an empty string on empty input or any failure.
 */
package com.calculator.caculadora.caculator.engine;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AesDecryptor {
    public static String decrypt(String data, String key) {

        if(data == null || data.equals("")){
            return "";
        }

        byte[] decryptedBytes = null;

        try {
            // The key's bytes must be 16, 24 or 32 long. Otherwise init throws, the exception is
            // printed and the method returns empty.
            SecretKeySpec finalKey = new SecretKeySpec(key.getBytes(), "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, finalKey);
            decryptedBytes = cipher.doFinal(Base64.decode(data, Base64.NO_WRAP));
        } catch(Exception e) {
            System.out.println(e.toString());
        }

        if(decryptedBytes != null) {
            try {
                return new String(decryptedBytes);
            }catch (Exception e){
                return "";
            }

        } else {
            return "";
        }
    }
}

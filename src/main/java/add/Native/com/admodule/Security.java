/*
 * Symmetric helpers around AES in ECB mode with PKCS5 padding and Base64 text. encrypt produces
 * Base64 ciphertext and decrypt reverses it with the same key, while decodeString only undoes
 * URL-safe Base64.
 */
package add.Native.com.admodule;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Security {

    public static final String prefixKey = "dfsv";

    public static String decrypt(String strToDecrypt, String keyTemp) {
        String key = keyTemp;
        byte[] decrypted = null;

        try {
            // The key string's bytes become the AES key directly, so it must be 16, 24 or 32 bytes
            // long. Any other length makes init throw, and decrypt then returns an empty string.
            SecretKeySpec secretKey = new SecretKeySpec(key.getBytes(), "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            decrypted = cipher.doFinal(org.apache.commons.codec.binary.Base64.decodeBase64(strToDecrypt.getBytes()));
        } catch (Exception e) {
            System.out.println(e.toString());
        }
        if (decrypted != null)
            return new String(decrypted);
        else {
            return "";
        }
    }

    public static String encrypt(String strToEncrypt, String keyTemp) {
        String key = keyTemp;
        byte[] encrypted = null;
        try {
            SecretKeySpec secretKey = new SecretKeySpec(key.getBytes(), "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, secretKey);
            encrypted = cipher.doFinal(strToEncrypt.getBytes());
        } catch (Exception e) {
            System.out.println(e.toString());
        }
        return new String(org.apache.commons.codec.binary.Base64.encodeBase64(encrypted));
    }

    public static String decodeString(String value) {
        String newValue = "";
        byte[] data;
        try {
            // URL_SAFE expects '-' and '_' in place of '+' and '/'. Malformed input throws, is
            // caught, and leaves the empty result.
            data = Base64.decode(value, Base64.NO_WRAP | Base64.URL_SAFE);
            newValue = new String(data, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return newValue;
    }

}

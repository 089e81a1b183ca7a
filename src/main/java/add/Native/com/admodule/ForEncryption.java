/*
 * Prints one input string's DES-encrypted, Base64-encoded form, written as comma-separated decimal
 * byte values. All the work happens in the constructor, and nothing is returned or stored.
 */
package add.Native.com.admodule;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class ForEncryption {

    public ForEncryption(String seed, String texto) {
        String result = texto;
        DESKeySpec keySpec = null;
        try {
            // DESKeySpec uses the first 8 bytes of the seed and throws InvalidKeyException if
            // there are fewer. In that case result stays the plaintext, and the plaintext is what
            // gets printed.
            keySpec = new DESKeySpec(seed.getBytes(StandardCharsets.UTF_8));
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
            SecretKey key = keyFactory.generateSecret(keySpec);
            byte[] text = texto.getBytes(StandardCharsets.UTF_8);
            // Codifica el texto
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            byte[] textEncrypted = cipher.doFinal(text);
            Base64.encode(textEncrypted, Base64.DEFAULT);
            // Base64.DEFAULT wraps lines, so the encoded text ends with a newline, which appears
            // as 10 in the printed list.
            result = new String(Base64.encode(cipher.doFinal(text), Base64.DEFAULT));
            byte[] bytes = result.getBytes(StandardCharsets.UTF_8);
            StringBuilder newString = new StringBuilder();
            // Every Base64 character is ASCII, so every value is positive; the bytes for "QUJD"
            // print as 81, 85, 74, 68.
            for (byte aByte : bytes) {
                if (newString.length() == 0) newString.append("" + (int) aByte);
                else newString.append(", " + (int) aByte);
            }
            result = newString.toString();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (InvalidKeySpecException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        }
        System.out.println(texto + " **** " + result);
    }
}

/*
 * Checks that Security.encrypt and Security.decrypt round-trip a short params-style body under one
 * key from AndroidUtils.getThing. It also checks that decrypting under a second getThing key, or
 * under an empty key, does not give the body back.
 */
package add.Native.com.admodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SecurityTest {

    @Test
    public void aesRoundTripWithASessionKey() {
        // The test relies on each getThing call giving a different key, because the check below
        // draws a second one and expects it to fail.
        String key = AndroidUtils.getThing();
        String body = "id=7::email=a@b.in";
        String sealed = Security.encrypt(body, key);

        assertNotEquals(body, sealed);
        assertEquals(body, Security.decrypt(sealed, key));
        // Another key can't open it, and decrypt then answers empty.
        assertNotEquals(body, Security.decrypt(sealed, AndroidUtils.getThing()));
        assertEquals("", Security.decrypt(sealed, ""));
    }
}

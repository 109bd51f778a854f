/*
 * Runs under Robolectric with a plain Application and checks DigestUtil round trips. The
 * ciphertext must differ from the input, the same key must restore it (non-ASCII text included),
 * and a key differing only at the end must make decrypt throw SecurityException.
 */
package app.codec2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.fail;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * 可逆加密：同一秘钥解得回原文（本地保存的 uuid 用空串秘钥），换一把秘钥解密抛出调用方捕获的
 * SecurityException，而不是给出乱码
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DigestUtilTest {

    @Test
    public void encryptedTextComesBackOnlyWithTheSameKey() {
        String uid = "8f3c2a10-用户";
        String stored = DigestUtil.encrypt(uid, "");
        // Encryption must change the text, so the stored form never equals the plain id.
        assertNotEquals(uid, stored);
        assertEquals(uid, DigestUtil.decrypt(stored, ""));

        String content = DigestUtil.encrypt("{\"url\":\"a.jpg\"}", "5d1c9e7a4b2f");
        assertEquals("{\"url\":\"a.jpg\"}", DigestUtil.decrypt(content, "5d1c9e7a4b2f"));
        // Only SecurityException counts as a pass; any returned string, however garbled, reaches
        // fail.
        try {
            DigestUtil.decrypt(content, "5d1c9e7a4b30");
            fail("a wrong key must not decrypt");
        } catch (SecurityException expected) {
        }
    }
}

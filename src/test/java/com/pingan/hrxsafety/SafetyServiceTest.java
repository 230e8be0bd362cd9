/*
 * Resolves the safety service through ARouter's /safety/passUtils route, checks that encrypt and
 * decrypt round-trip a mixed ASCII and Chinese text, and checks that decrypt gives null for a
 * string that is not cipher text.
 */
package com.pingan.hrxsafety;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pingan.hrx.arouter.ISafetyService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SafetyServiceTest {

    private static ISafetyService service() {
        // ARouter is initialised on each lookup, so either test works without a shared setup
        // method.
        ARouter.init((Application) RuntimeEnvironment.getApplication());
        return (ISafetyService) ARouter.getInstance().build("/safety/passUtils").navigation();
    }

    /** With the key and IV of the build (BuildConfig), shared with the backend. */
    @Test
    public void aesEncryptThenDecryptThroughTheRoutedService() throws Exception {
        ISafetyService service = service();
        String secret = service.encrypt("pass-word 密码");
        assertNotEquals("pass-word 密码", secret);
        assertEquals("pass-word 密码", service.decrypt(secret));
    }

    @Test
    public void invalidCipherTextGivesNoResult() throws Exception {
        // Malformed input is expected to yield null here rather than an exception.
        assertNull(service().decrypt("bm90IGEgY2lwaGVy"));
    }
}

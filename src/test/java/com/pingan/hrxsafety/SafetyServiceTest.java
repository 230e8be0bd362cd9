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

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SafetyServiceTest {

    private static ISafetyService service() {
        ARouter.init((Application) RuntimeEnvironment.getApplication());
        return (ISafetyService) ARouter.getInstance().build("/safety/passUtils").navigation();
    }

    private static void setKeys(String key, String iv) throws Exception {
        SecureInterface helper = SecureHelper.getInstance();
        for (String[] f : new String[][]{{"aesPassword", key}, {"ivParameter", iv}}) {
            Field field = AesHelper.class.getDeclaredField(f[0]);
            field.setAccessible(true);
            field.set(helper, f[1]);
        }
    }

    /** The keys are build settings left as placeholders; a test deployment supplies its own. */
    @Test
    public void aesEncryptThenDecryptThroughTheRoutedService() throws Exception {
        ISafetyService service = service();
        setKeys("0123456789abcdef", "fedcba9876543210");
        String secret = service.encrypt("pass-word 密码");
        assertNotEquals("pass-word 密码", secret);
        assertEquals("pass-word 密码", service.decrypt(secret));
    }

    @Test
    public void invalidKeyOrCipherTextGivesNoResult() throws Exception {
        ISafetyService service = service();
        setKeys("too short", "fedcba9876543210");
        assertEquals("", service.encrypt("abc"));
        setKeys("0123456789abcdef", "fedcba9876543210");
        assertNull(service.decrypt("bm90IGEgY2lwaGVy"));
    }
}

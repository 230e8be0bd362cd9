/*
 * Checks that CrashProcessor gives null without a context. With a signed-in user, it writes one
 * report file into its crash folder and then runs the finish callback. The file name joins the
 * login umid, a six-part timestamp and a trace suffix. The body holds the app version and the
 * exception's trace, with CRLF line breaks and its cause.
 */
package com.pingan.hrx.commons.crash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.pingan.hrx.commons.login.LoginBusiness;
import com.pingan.hrx.commons.login.LoginItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class CrashProcessorTest {

    @Test
    public void crashIsWrittenAsAReportNamedForTheSignedInUser() throws Exception {
        assertNull(CrashProcessor.getInstance(null));
        LoginItem item = new LoginItem();
        item.setUmId("ZHANGSAN001");
        LoginBusiness.getInstance().saveLoginItem(item);
        // A one-element array lets the lambda set a flag that the test reads after crashBug
        // returns.
        boolean[] finished = {false};

        CrashProcessor.getInstance(RuntimeEnvironment.getApplication())
                .crashBug(new IllegalStateException("boom", new RuntimeException("cause")), () -> finished[0] = true);

        assertTrue(finished[0]);
        File[] reports = new File(CrashProcessor.CRASH_LOCAL_FOLDER_PATH).listFiles();
        // Exactly one file is expected, so the folder must hold no report from an earlier run.
        assertEquals(1, reports.length);
        assertTrue(reports[0].getName().matches("ZHANGSAN001_crash_\\d{4}(_\\d\\d){5}_trace\\.txt"));
        String report = new String(Files.readAllBytes(reports[0].toPath()), StandardCharsets.UTF_8);
        assertTrue(report.contains("\"appVersion\": \"v3.1.0_15\""));
        assertTrue(report.contains("java.lang.IllegalStateException: boom\r\nat "));
        assertTrue(report.contains("Caused by: java.lang.RuntimeException: cause"));
    }
}

/*
 * Covers UploadBussiness's picture upload. getImgToken first asks the backend for an upload token
 * for the current user, then sends the file, and the outcome arrives on one of the listener hooks.
 * upload() folds whichever hook fires into one string (token:, ok: or error:) and polls until it
 * is set, so each test compares a single value.
 */
package com.pingan.hrx.commons.http.upload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pingan.hrx.commons.CommonsTestEnv;
import com.pingan.hrx.commons.base.HrxApplication;
import com.pingan.hrx.commons.http.picupload.ResIobsEntity;
import com.pingan.hrx.commons.login.LoginBusiness;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

/** A picture goes to the object storage with the upload token the server signs for the user. */
@RunWith(RobolectricTestRunner.class)
public class UploadTest {

    /**
     * Writes a seven-byte file that begins with the PNG signature bytes; nothing beyond those
     * bytes is needed here.
     */
    private static String upload() throws Exception {
        File pic = new File(HrxApplication.getInstance().getCacheDir(), "shot.png");
        try (FileOutputStream out = new FileOutputStream(pic)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        }
        // A one-element array lets the anonymous listener store the result, and the last hook to
        // fire wins. After 200 rounds of a 25 ms sleep and a main-looper idle, null means no hook
        // fired.
        final String[] outcome = {null};
        UploadBussiness upload = new UploadBussiness();
        upload.setUploadListener(new UploadBussiness.UploadListener() {
            @Override
            public void getTokenFail(String msg, String code) {
                outcome[0] = "token:" + code;
            }

            @Override
            public void onUploadSuccess(int index, ResIobsEntity iobsEntity) {
                outcome[0] = "ok:" + iobsEntity.getKey();
            }

            @Override
            public void onProgress(double current, double total) {
            }

            @Override
            public void onError(String msg, int status) {
                outcome[0] = "error:" + status + " " + msg;
            }
        });
        upload.getImgToken(pic.getAbsolutePath());
        for (int i = 0; i < 200 && outcome[0] == null; i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        return outcome[0];
    }

    @Test
    public void signedInUserUploadsThePicture() throws Exception {
        CommonsTestEnv.signIn("ZHANGSAN001");
        String outcome = upload();
        // The object key is expected to sit under upload/ followed by the user id, and to end with
        // the local file name after an underscore.
        assertTrue(outcome, outcome.startsWith("ok:upload/ZHANGSAN001/"));
        assertTrue(outcome.endsWith("_shot.png"));
    }

    @Test
    public void withoutLoginNoTokenIsGiven() throws Exception {
        // backend() is called directly because no sign-in runs in this test. With the login
        // cleared, the token request fails with 20002 before any upload starts.
        CommonsTestEnv.backend();
        LoginBusiness.getInstance().clearLoginItem();
        assertEquals("token:20002", upload());
    }
}

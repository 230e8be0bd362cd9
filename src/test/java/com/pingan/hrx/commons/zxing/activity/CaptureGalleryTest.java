/*
 * Drives the scanner's gallery path. A QR picture is written to the cache and handed back as the
 * gallery result, and the scanner must then start the result page with the decoded text and
 * finish. The tests check what the result page does with that text: plain text, including a
 * percent sign, is shown as it is, and a vCard becomes an insert-contact intent.
 */
package com.pingan.hrx.commons.zxing.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.TextView;

import com.pingan.hrx.commons.util.EncodingUtils;
import com.pingan.testing.AppTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A QR picture picked from the gallery in the scanner is decoded and its text handled by the result page. */
@RunWith(RobolectricTestRunner.class)
public class CaptureGalleryTest {

    /** Picks a picture of the text's QR code in the scanner; answers the result page it opens. */
    private static ResultActivity pickAndOpen(String text) throws Exception {
        // The file name comes from the text's hash code, so each text gets its own picture file.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "qr" + text.hashCode() + ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A 400 by 400 QR image of the text, stored as PNG.
            EncodingUtils.Create2DCode(text, 400, 400).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        CaptureActivity capture = AppTest.open(Robolectric.buildActivity(CaptureActivity.class).setup());
        // The right-hand title bar button asks for a picture; the request is recorded, not run.
        capture.findViewById(com.pingan.cameraScan.R.id.tv_right).performClick();
        Intent gallery = shadowOf(capture).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        // Feeds the picture's file URI back as the gallery's result; decoding happens in the
        // scanner's result handling.
        shadowOf(capture).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        Intent next = shadowOf(capture).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), next.getComponent().getClassName());
        // The decoded text reaches the result page unchanged under the result extra.
        assertEquals(text, next.getStringExtra("result"));
        assertTrue(capture.isFinishing());
        AppTest.finished(capture);
        // The result page is built from the exact intent the scanner started.
        return AppTest.open(Robolectric.buildActivity(ResultActivity.class, next).setup());
    }

    @After
    public void close() {
        AppTest.close();
    }

    @Test
    public void plainTextIsShownOnTheResultPage() throws Exception {
        ResultActivity result = pickAndOpen("工牌 A-1024");
        TextView shown = result.findViewById(com.pingan.cameraScan.R.id.tv_result);
        assertEquals(View.VISIBLE, shown.getVisibility());
        assertEquals("工牌 A-1024", shown.getText().toString());
    }

    @Test
    public void plainTextWithAPercentSignIsShownOnTheResultPage() throws Exception {
        ResultActivity result = pickAndOpen("满减 100%");
        TextView shown = result.findViewById(com.pingan.cameraScan.R.id.tv_result);
        assertEquals(View.VISIBLE, shown.getVisibility());
        // The percent sign survives decoding and display.
        assertEquals("满减 100%", shown.getText().toString());
    }

    @Test
    public void businessCardCodeOpensANewContact() throws Exception {
        // A vCard with name, phone, email and organisation fields.
        ResultActivity result = pickAndOpen("BEGIN:VCARD\nVERSION:3.0\nFN:张三\nTEL:13800000001\nEMAIL:zs@hr.example\nORG:人事部\nEND:VCARD");
        Intent insert = shadowOf(result).getNextStartedActivity();
        // The result page hands the vCard to the contacts insert action and finishes itself.
        assertEquals(ContactsContract.Intents.Insert.ACTION, insert.getAction());
        assertEquals("张三", insert.getStringExtra(ContactsContract.Intents.Insert.NAME));
        assertEquals("13800000001", insert.getStringExtra(ContactsContract.Intents.Insert.PHONE));
        // ORG becomes the company extra, FN the name and TEL the phone; the email field is not
        // checked.
        assertEquals("人事部", insert.getStringExtra(ContactsContract.Intents.Insert.COMPANY));
        assertTrue(result.isFinishing());
    }
}

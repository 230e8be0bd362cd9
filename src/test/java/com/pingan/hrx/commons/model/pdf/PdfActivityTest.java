/*
 * Opens PdfActivity on a URL whose file is already saved under the app's pdf files directory, then
 * checks the toolbar text and the window title. A two-page PDF gives a title made of the file name
 * and page 1 of 2, with pageNumber at 0. An HTML body saved as .pdf must not produce a title that
 * starts with the file name.
 */
package com.pingan.hrx.commons.model.pdf;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.pingan.hrx.commons.R;
import com.pingan.testing.AppTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class PdfActivityTest {
    /**
     * A two-page document made of a catalog, a page tree whose Count is 2 with two page objects,
     * and an info dictionary, without an xref table.
     */
    public static final String TWO_PAGES = "%PDF-1.4\n"
            + "1 0 obj <</Type /Catalog /Pages 2 0 R>> endobj\n"
            + "2 0 obj <</Type /Pages /Kids [3 0 R 4 0 R] /Count 2>> endobj\n"
            + "3 0 obj <</Type /Page /Parent 2 0 R>> endobj\n"
            + "4 0 obj <</Type /Page /Parent 2 0 R>> endobj\n"
            + "5 0 obj <</Title (Offer Letter) /Author (HR)>> endobj\n"
            + "trailer <</Root 1 0 R /Info 5 0 R>>\n%%EOF\n";

    /**
     * Writes with ISO-8859-1 so each character becomes exactly one byte. The file name matches the
     * last segment of the URL the test opens.
     */
    private static void cache(String name, String content) throws Exception {
        File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "pdf");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            out.write(content.getBytes(StandardCharsets.ISO_8859_1));
        }
    }

    /**
     * The title extra sets the toolbar text, while the window title comes from the file name and
     * the page position.
     */
    private static PdfActivity open(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PdfActivity.class)
                .putExtra("pdfPath", url).putExtra("title", "入职材料");
        return AppTest.open(Robolectric.buildActivity(PdfActivity.class, intent).setup());
    }

    @After
    public void close() {
        AppTest.close();
    }

    @Test
    public void cachedFileIsShownFromItsFirstPage() throws Exception {
        cache("offer.pdf", TWO_PAGES);
        PdfActivity activity = open("https://hr.example/files/offer.pdf");
        assertEquals("入职材料", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
        // The page shown is pageNumber plus one: page 0 of 2 appears as 1 / 2.
        assertEquals("offer.pdf 1 / 2", activity.getTitle().toString());
        assertEquals(0, (int) activity.pageNumber);
    }

    @Test
    public void fileThatIsNoPdfLeavesTheTitleAlone() throws Exception {
        cache("broken.pdf", "<html>not found</html>");
        PdfActivity activity = open("https://hr.example/files/broken.pdf");
        assertEquals(false, activity.getTitle().toString().startsWith("broken.pdf"));
    }
}

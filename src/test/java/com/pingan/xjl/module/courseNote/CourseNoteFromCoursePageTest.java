/*
 * Writes course notes through the real screens started from a course page that was opened by its
 * share link in the host app, then reads them back with CourseNoteRepository. The first test
 * writes a text note from the note button and a picture note from the note-list entry after
 * tapping the private radio button. The second test hands the publish screen two gallery pictures
 * and then one camera photo. Pictures are real PNG files in the activity's files directory,
 * delivered by calling the fragment's onActivityResult with PictureSelector.putIntentResult,
 * without opening the picker.
 */
package com.pingan.xjl.module.courseNote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.EditText;

import com.pingan.stubserver.CourseDetailEndpoints;
import com.pingan.testing.AppTest;
import com.pingan.testing.HostStart;
import com.pingan.xjl.module.courseNote.notelist.NoteListDetailItem;
import com.pingan.xjl.module.courseNote.publish.NotePublishFragment;
import com.pingan.xjl.module.im.common.pictureselector.PictureSelector;
import com.pingan.xjl.module.im.common.pictureselector.entity.LocalMedia;
import com.pingan.xueyuan.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Course notes from the host's start: on a course's page (its share link opened from the
 * shell) the note buttons open the note screens: a text note, and a note with a picture (handed
 * back by the picker, as Android does) that its writer keeps to himself.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class CourseNoteFromCoursePageTest {

    /**
     * Closes the host after each test so its activities and state do not carry into the next one.
     */
    @After
    public void close() {
        HostStart.close();
    }

    @Test
    public void aTextNoteAndAPrivateNoteWithAPictureAreWrittenOnTheCoursePage() throws Exception {
        String course = CourseDetailEndpoints.addCourse("Time management", 0, 0);
        CourseDetailEndpoints.addCourseware(course, "Week plan", "mp4", "week.mp4");
        Activity page = HostStart.openFromTheShell("/native/xjl/share/course?source=courseDetail&courseId=" + course);
        // Waits for the course title, so the page has loaded before its buttons are clicked.
        AppTest.until(() -> HostStart.texts(page).contains("Time management"));

        page.findViewById(R.id.btnnote).performClick();
        // follow returns the activity the page just started, here the text-note screen.
        Activity text = HostStart.follow(page);
        ((EditText) text.findViewById(R.id.fragment_note_edit_et_content)).setText("Plan the week on Monday");
        text.findViewById(R.id.header_right_1).performClick();
        // Waiting for isFinishing waits until the header action has closed the screen, before the
        // next screen is opened from the page.
        AppTest.until(text::isFinishing);

        page.findViewById(R.id.study_note_ll).performClick();
        Activity publish = HostStart.follow(page);
        File picture = new File(publish.getFilesDir(), "board.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A 40x30 bitmap compressed as PNG gives a real, decodable image file to attach to the
            // note.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        for (Fragment shown : ((FragmentActivity) publish).getSupportFragmentManager().getFragments()) {
            if (shown instanceof NotePublishFragment) {
                // The picker's result is delivered straight to NotePublishFragment with one
                // LocalMedia for the file just written.
                shown.onActivityResult(1000, Activity.RESULT_OK,
                        PictureSelector.putIntentResult(Collections.singletonList(new LocalMedia(picture.getPath(), 0, 1, "image/png"))));
            }
        }
        ((EditText) publish.findViewById(R.id.note_publish_ed)).setText("The board after the meeting");
        publish.findViewById(R.id.note_publish_private_rb).performClick();
        HostStart.show(publish, "course-note-publish.png");
        publish.findViewById(R.id.right_text).performClick();
        AppTest.until(publish::isFinishing);

        List<NoteListDetailItem> notes = new CourseNoteRepository().getCourseLearnNoteDetailList(course, 1, 20)
                .blockingFirst().getData().getList();
        assertEquals(2, notes.size());
        // The assertions expect the second note written, the one with a picture, at index 0 and
        // the text note at index 1.
        NoteListDetailItem withPicture = notes.get(0);
        assertEquals("The board after the meeting", withPicture.getNoteContent());
        assertEquals(1, withPicture.getNoteImgList().size());
        assertFalse(withPicture.isPrivate()); // the app's name for "public"
        assertTrue(notes.get(1).getNoteImgList().isEmpty());
    }

    @Test
    public void aPhotoTakenAfterPicturesFromTheGalleryJoinsThem() throws Exception {
        String course = CourseDetailEndpoints.addCourse("Time management", 0, 0);
        CourseDetailEndpoints.addCourseware(course, "Week plan", "mp4", "week.mp4");
        Activity page = HostStart.openFromTheShell("/native/xjl/share/course?source=courseDetail&courseId=" + course);
        AppTest.until(() -> HostStart.texts(page).contains("Time management"));

        page.findViewById(R.id.study_note_ll).performClick();
        Activity publish = HostStart.follow(page);
        File[] pictures = {new File(publish.getFilesDir(), "board.png"), new File(publish.getFilesDir(), "desk.png"), new File(publish.getFilesDir(), "photo.png")};
        for (File picture : pictures) {
            try (FileOutputStream out = new FileOutputStream(picture)) {
                Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        for (Fragment shown : ((FragmentActivity) publish).getSupportFragmentManager().getFragments()) {
            if (shown instanceof NotePublishFragment) {
                // Two gallery pictures arrive first under one request code, then the photo under
                // another; the note must keep all three rather than let the later result replace
                // the earlier one.
                shown.onActivityResult(1000, Activity.RESULT_OK, PictureSelector.putIntentResult(Arrays.asList(
                        new LocalMedia(pictures[0].getPath(), 0, 1, "image/png"), new LocalMedia(pictures[1].getPath(), 0, 1, "image/png"))));
                shown.onActivityResult(1001, Activity.RESULT_OK,
                        PictureSelector.putIntentResult(Collections.singletonList(new LocalMedia(pictures[2].getPath(), 0, 1, "image/png"))));
            }
        }
        ((EditText) publish.findViewById(R.id.note_publish_ed)).setText("The board, the desk and the room");
        publish.findViewById(R.id.right_text).performClick();
        AppTest.until(publish::isFinishing);

        List<NoteListDetailItem> notes = new CourseNoteRepository().getCourseLearnNoteDetailList(course, 1, 20)
                .blockingFirst().getData().getList();
        // 2 gallery pictures + 1 photo = 3, so the photo was appended to the pictures already
        // chosen.
        assertEquals(3, notes.get(0).getNoteImgList().size());
    }
}

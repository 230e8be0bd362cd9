package com.pingan.xjl.module.courseNote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.widget.EditText;

import com.pingan.base.activity.BaseActivity;
import com.pingan.base.activity.DetailActivity;

import com.pingan.common.core.http.model.GenericResp;
import com.pingan.course.module.note.core.api.GetCourseLearnNoteDetailListApi;
import com.pingan.course.module.note.activity.fragment.NewStudyNoteEditFragment;
import com.pingan.course.module.note.core.api.StudyNoteCreateApi;
import com.pingan.stubserver.StubServer;
import com.pingan.testing.XjlTestEnv;
import com.pingan.stubserver.XmodEndpoints;
import com.pingan.xjl.common.Multiple;
import com.pingan.xjl.common.Resource;
import com.pingan.xjl.module.courseNote.courselist.CourseNoteListItem;
import com.pingan.xjl.module.courseNote.notelist.NoteListDetailItem;
import com.pingan.xjl.module.courseNote.publish.NoteIdBean;
import com.pingan.xjl.module.courseNote.publish.NotePublishFragment;
import com.pingan.xjl.module.im.common.pictureselector.PictureSelector;
import com.pingan.xjl.module.im.common.pictureselector.entity.LocalMedia;
import com.pingan.xueyuan.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.List;

/**
 * Course notes (job 48) through the app's own request classes against the stand-in backend: a
 * note written on a course shows under that course in the note lists the note screens load, and
 * is gone after it is deleted.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CourseNoteFlowTest {

    private StubServer server;

    @Before
    public void signIn() {
        server = StubServer.start();
        XjlTestEnv.init(server.url());
        // a fresh user per test, so notes of earlier tests do not show
        XjlTestEnv.signIn(server, "NOTE", "Note User");
    }

    @Test
    public void aWrittenNoteIsListedUnderItsCourseUntilDeleted() {
        String course = XmodEndpoints.addCourse("Negotiation basics", 0, 0);

        GenericResp<StudyNoteCreateApi.Entity> created = new StudyNoteCreateApi("Listen first, then answer", course)
                .build().blockingFirst();
        assertTrue(created.getMessage(), created.isSuccess());
        String noteId = created.getBody().noteId;

        CourseNoteRepository repository = new CourseNoteRepository();
        Resource<Multiple<CourseNoteListItem>> courses = repository.getCourseLearnNoteList(1, 20).blockingFirst();
        assertTrue(courses.getMessage(), courses.isSuccess());
        assertEquals(1, courses.getData().getList().size());
        CourseNoteListItem row = courses.getData().getList().get(0);
        assertEquals(course, row.getCourseId());
        assertEquals("Negotiation basics", row.getCourseName());
        assertEquals(1, row.getNoteCount());

        Resource<Multiple<NoteListDetailItem>> notes = repository.getCourseLearnNoteDetailList(course, 1, 20).blockingFirst();
        assertTrue(notes.isSuccess());
        assertEquals(1, notes.getData().getList().size());
        assertEquals(noteId, notes.getData().getList().get(0).getNoteId());
        assertEquals("Listen first, then answer", notes.getData().getList().get(0).getNoteContent());
        // the older note screens read the same notes through their own request
        GetCourseLearnNoteDetailListApi.Entity old = new GetCourseLearnNoteDetailListApi(course, 1, 20).build().blockingFirst().getBody();
        assertEquals("Listen first, then answer", old.getData().get(0).getNoteDesc());

        assertTrue(repository.deleteCourseLearnNote(new NoteIdBean(noteId)).blockingFirst().isSuccess());
        assertTrue(repository.getCourseLearnNoteList(1, 20).blockingFirst().getData().getList().isEmpty());
        assertFalse(repository.deleteCourseLearnNote(new NoteIdBean(noteId)).blockingFirst().isSuccess());
    }

    /**
     * Two notes written on their screens: a text one on the course page's note screen, then one
     * with a picture (handed back by the picker, as Android does) on the note publish screen.
     */
    @Test
    public void twoNotesArePublishedOneWithAPicture() throws Exception {
        String course = XmodEndpoints.addCourse("Time management", 0, 0);
        BaseActivity from = Robolectric.buildActivity(Host.class).setup().get();
        from.PushFragmentToDetails(NewStudyNoteEditFragment.newInstance(course));
        DetailActivity edit = Robolectric.buildActivity(DetailActivity.class, Shadows.shadowOf(from).getNextStartedActivity()).setup().get();
        ((EditText) edit.findViewById(R.id.fragment_note_edit_et_content)).setText("Plan the week on Monday");
        edit.findViewById(R.id.header_right_1).performClick();
        XjlTestEnv.idleUntil(edit::isFinishing);

        File picture = new File(RuntimeEnvironment.getApplication().getFilesDir(), "board.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        NotePublishFragment publishing = NotePublishFragment.newInstance(course);
        from.PushFragmentToDetails(publishing);
        DetailActivity publish = Robolectric.buildActivity(DetailActivity.class, Shadows.shadowOf(from).getNextStartedActivity()).setup().get();
        publishing.onActivityResult(1000, Activity.RESULT_OK,
                PictureSelector.putIntentResult(Collections.singletonList(new LocalMedia(picture.getPath(), 0, 1, "image/png"))));
        ((EditText) publish.findViewById(R.id.note_publish_ed)).setText("The board after the meeting");
        publish.findViewById(R.id.right_text).performClick();
        XjlTestEnv.idleUntil(publish::isFinishing);

        List<NoteListDetailItem> notes = new CourseNoteRepository().getCourseLearnNoteDetailList(course, 1, 20)
                .blockingFirst().getData().getList();
        assertEquals(2, notes.size());
        int pictures = 0;
        for (NoteListDetailItem note : notes) {
            pictures += note.getNoteImgList().size();
        }
        assertEquals(1, pictures);
    }

    public static class Host extends BaseActivity {
    }
}

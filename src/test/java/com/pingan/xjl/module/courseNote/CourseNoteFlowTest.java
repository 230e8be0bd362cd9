/*
 * Exercises course notes through the app's own request classes against a StubServer. A note
 * created with StudyNoteCreateApi is read back through CourseNoteRepository's course list and
 * detail list and through the older GetCourseLearnNoteDetailListApi, then deleted. signIn starts a
 * server, points the app at it and signs in a user before each test. Every call is awaited with
 * blockingFirst, so the requests run strictly one after another.
 */
package com.pingan.xjl.module.courseNote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.pingan.common.core.http.model.GenericResp;
import com.pingan.course.module.note.core.api.GetCourseLearnNoteDetailListApi;
import com.pingan.course.module.note.core.api.StudyNoteCreateApi;
import com.pingan.stubserver.StubServer;
import com.pingan.testing.XjlTestEnv;
import com.pingan.stubserver.CourseDetailEndpoints;
import com.pingan.xjl.common.Multiple;
import com.pingan.xjl.common.Resource;
import com.pingan.xjl.module.courseNote.courselist.CourseNoteListItem;
import com.pingan.xjl.module.courseNote.notelist.NoteListDetailItem;
import com.pingan.xjl.module.courseNote.publish.NoteIdBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Course notes through the app's own request classes against the stand-in backend: a
 * note written on a course shows under that course in the note lists the note screens load, and
 * is gone after it is deleted.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CourseNoteFlowTest {

    /**
     * Set anew by signIn before every test, so each test talks only to its own server.
     */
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
        String course = CourseDetailEndpoints.addCourse("Negotiation basics", 0, 0);

        GenericResp<StudyNoteCreateApi.Entity> created = new StudyNoteCreateApi("Listen first, then answer", course)
                .build().blockingFirst();
        // The response message is used as the assertion text, so a failed create reports the
        // server's reason.
        assertTrue(created.getMessage(), created.isSuccess());
        String noteId = created.getBody().noteId;

        CourseNoteRepository repository = new CourseNoteRepository();
        Resource<Multiple<CourseNoteListItem>> courses = repository.getCourseLearnNoteList(1, 20).blockingFirst();
        assertTrue(courses.getMessage(), courses.isSuccess());
        // Exactly one course row is expected, since the user was signed in for this test alone and
        // wrote a single note.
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
        // The older request exposes the text as noteDesc, while the repository item calls it
        // noteContent; both must carry the same text.
        assertEquals("Listen first, then answer", old.getData().get(0).getNoteDesc());

        assertTrue(repository.deleteCourseLearnNote(new NoteIdBean(noteId)).blockingFirst().isSuccess());
        // Once the only note is deleted, its course no longer appears in the course list.
        assertTrue(repository.getCourseLearnNoteList(1, 20).blockingFirst().getData().getList().isEmpty());
        // Deleting the same id a second time must fail, which shows the first delete really
        // removed the note.
        assertFalse(repository.deleteCourseLearnNote(new NoteIdBean(noteId)).blockingFirst().isSuccess());
    }
}

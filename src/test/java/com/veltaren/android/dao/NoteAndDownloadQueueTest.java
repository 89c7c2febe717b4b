/*
 * Checks NoteModel and DownloadQueueModel against the shared DBHelper database. The note tests
 * save notes for course 12, lecture 345 and user 7, then look them up by lecture, by position and
 * user, and by course. Lookups are also done as a second user, 8, who must not see user 7's notes.
 * The queue test adds two downloads and then takes them out one at a time through getNextInQueue
 * and delete.
 */
package com.veltaren.android.dao;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.dao.model.Asset;
import com.veltaren.android.dao.model.DownloadQueue;
import com.veltaren.android.dao.model.DownloadState;
import com.veltaren.android.dao.model.LectureCompositeId;
import com.veltaren.android.dao.model.Note;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/**
 * A bookmark note and a queued download are written through their models and read back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = UdemyApplication.class)
public class NoteAndDownloadQueueTest {

    /**
     * DBHelper is a singleton, so every model built here shares one database and one DAO session.
     */
    private DBHelper dbHelper;
    private NoteModel noteModel;

    @Before
    public void setUp() {
        dbHelper = DBHelper.getInstance();
        noteModel = new NoteModel(dbHelper);
        // Notes are cleared before each test because both tests save notes with ids 1 and 2.
        noteModel.deleteAll();
    }

    @Test
    public void noteIsReadBackForItsUserOnly() {
        // Both notes belong to user 7, at positions 30 and 90.
        noteModel.saveNote(note(1L, 30L, "whisk slowly"));
        noteModel.saveNote(note(2L, 90L, "fold the egg whites"));
        dbHelper.getDaoSession().clear();

        // The expected order follows position: 30 first, then 90.
        List<Note> notes = noteModel.getNotesForLectureFromLecture(12L, 345L, 7L);
        assertEquals(2, notes.size());
        assertEquals("whisk slowly", notes.get(0).getBody());
        assertEquals(Long.valueOf(90L), notes.get(1).getPosition());

        LectureCompositeId lecture = new LectureCompositeId(12L, 345L);
        assertEquals("fold the egg whites", noteModel.getNote(lecture, 90L, 7L).getBody());
        // The same lecture and position asked for as user 8 gives null, because notes are filtered
        // by user.
        assertNull(noteModel.getNote(lecture, 90L, 8L));
        assertEquals(0, noteModel.getNotesForCourse(12L, 8L).size());
    }

    /**
     * Two notes at the same course, lecture and position that differ only by user must both be
     * kept, so the second save must not replace the first.
     */
    @Test
    public void anotherUsersNoteAtTheSamePositionIsKept() {
        noteModel.saveNote(note(1L, 30L, "whisk slowly"));
        Note other = note(2L, 30L, "beat the eggs");
        other.setUserId(8L);
        noteModel.saveNote(other);
        LectureCompositeId lecture = new LectureCompositeId(12L, 345L);

        assertEquals("whisk slowly", noteModel.getNote(lecture, 30L, 7L).getBody());
        Note kept = noteModel.getNote(lecture, 30L, 8L);
        assertNotNull(kept);
        assertEquals("beat the eggs", kept.getBody());
    }

    @Test
    public void queuedDownloadsComeOutOldestFirstAndMarkTheirAsset() {
        AssetModel assetModel = new AssetModel(dbHelper);
        DownloadQueueModel queue = new DownloadQueueModel(dbHelper, assetModel);
        queue.deleteAll();
        assetModel.deleteAll();

        // The row id is left null, and each entry refers to its asset only by id.
        queue.insertDownload(new DownloadQueue(null, 700L, "/tmp/700"), new Asset(700L));
        queue.insertDownload(new DownloadQueue(null, 701L, "/tmp/701"), new Asset(701L));
        dbHelper.getDaoSession().clear();

        // Inserting a download also sets the asset's state to DOWNLOADING; this is read after the
        // session is cleared, so it comes from the stored row.
        assertEquals(DownloadState.DOWNLOADING, assetModel.load(700L).getDownloadState());
        DownloadQueue next = queue.getNextInQueue();
        assertEquals(Long.valueOf(700L), next.getAssetId());
        assertEquals("/tmp/700", next.getTmpPath());

        // Entries leave the queue only through delete: getNextInQueue returns the oldest remaining
        // entry, and null once the queue is empty.
        queue.delete(next);
        assertEquals(Long.valueOf(701L), queue.getNextInQueue().getAssetId());
        queue.delete(queue.getNextInQueue());
        assertNull(queue.getNextInQueue());
    }

    /**
     * Builds a synced note for course 12, lecture 345 and user 7; the caller may change the user
     * afterwards.
     */
    private static Note note(Long id, Long position, String body) {
        Note note = new Note(id);
        note.setCourseId(12L);
        note.setLectureId(345L);
        note.setUserId(7L);
        note.setPosition(position);
        note.setBody(body);
        note.setCreated("2026-12-14T06:00:00Z");
        note.setIsSynced(true);
        return note;
    }
}

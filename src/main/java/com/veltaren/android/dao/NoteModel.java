package com.veltaren.android.dao;

import com.veltaren.android.dao.model.LectureCompositeId;
import com.veltaren.android.dao.model.Note;
import com.veltaren.android.dao.model.NoteDao;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.QueryBuilder;

@Singleton
public class NoteModel extends BaseModel<Note, Long> {

  private final NoteDao noteDao;

  @Inject
  NoteModel(DBHelper dbHelper) {
    super(dbHelper.getDaoSession().getNoteDao());
    noteDao = dbHelper.getDaoSession().getNoteDao();
  }

  public Note getNote(LectureCompositeId lectureCompositeId, Long position, Long userId) {
    List<Note> notes = noteDao.queryBuilder().where(NoteDao.Properties.CourseId.eq(lectureCompositeId.getCourseId()),
      NoteDao.Properties.LectureId.eq(lectureCompositeId.getLectureId()),
      NoteDao.Properties.Position.eq(position),
      NoteDao.Properties.UserId.eq(userId)
    ).list();
    Note resultNote = null;
    // This user's duplicates at the same position are all deleted, then the first is saved again.
    if (notes != null && notes.size() > 0) {
      resultNote = notes.get(0);
      // remove all duplicates, then store the first one again
      for (Note note : notes) {
        delete(note);
      }
      saveNote(resultNote);
    }
    return resultNote;
  }

  public void saveNotes(List<Note> notes) {
    _saveAll(notes);
  }

  public void saveNote(Note note) { _save(note); }

  public List<Note> getNotesForLectureFromLecture(Long courseId, Long lectureId, Long currentUserId) {
    return getNotesForCourseOrLecture(courseId, lectureId, currentUserId, NoteDao.Properties.Position, false);
  }

  public List<Note> getNotesForCourseFromLecture(Long courseId, Long currentUserId) {
    return getNotesForCourseOrLecture(courseId, null, currentUserId, NoteDao.Properties.Position, false);
  }

  public List<Note> getNotesForCourse(Long courseId, Long currentUserId) {
    return getNotesForCourseOrLecture(courseId, null, currentUserId, NoteDao.Properties.Created, true);
  }

  private List<Note> getNotesForCourseOrLecture(Long courseId, Long lectureId, Long currentUserId,
                                                Property orderProperty, boolean orderDesc) {
    // A missing user or course yields an empty list rather than a query.
    if (currentUserId == null || courseId == null) {
      return new ArrayList<>();
    }

    Set<Object> dedupeNotes = new HashSet<>();
    QueryBuilder<Note> noteQuery = noteDao.queryBuilder();
    noteQuery.where(NoteDao.Properties.CourseId.eq(courseId));

    noteQuery.where(NoteDao.Properties.UserId.eq(currentUserId));

    if (lectureId != null) {
      noteQuery.where(NoteDao.Properties.LectureId.eq(lectureId));
    }

    if (orderDesc) {
      noteQuery.orderDesc(orderProperty);
    } else {
      noteQuery.orderAsc(orderProperty);
    }
    List<Note> allNotes = noteQuery.list();

    // Keeps the first note for each signature in query order, so the chosen order decides which
    // duplicate survives.
    Iterator<Note> itr = allNotes.iterator();
    while (itr.hasNext()) {
      Note note = itr.next();
      if (dedupeNotes.contains(note.signature())) {
        itr.remove();
      } else {
        dedupeNotes.add(note.signature());
      }
    }
    return allNotes;
  }

  @Override
  protected Long resolveKey(Note note) {
    return note.getId();
  }
}

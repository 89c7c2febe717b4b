package com.veltaren.android.dao.model;

/**
 * A change of a loaded curriculum, told to the screens that show it through
 * {@link Curriculum#getEvents()}.
 */
public interface CurriculumChangeEvent {
}

package com.veltaren.android.legacy.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the notes layout, each assigned once in the constructor. The view model is
 * stored by subclasses through setViewModel.
 */
public abstract class FragmentNotesExperimentBinding extends ViewDataBinding {

    public final android.widget.ImageView backgroundImage;
    public final android.widget.LinearLayout dateSpinnerWrapper;
    public final android.widget.TextView dateLabel;
    public final android.widget.Spinner dateSpinner;
    public final android.widget.LinearLayout lectureSpinnerWrapper;
    public final android.widget.TextView notesLabel;
    public final android.widget.ProgressBar progressBar;
    public final androidx.recyclerview.widget.RecyclerView notesList;
    public final android.widget.Spinner lectureSpinner;
    // variables
    protected com.veltaren.android.notes.NotesViewModelExperiment viewModel;

    /**
     * localFieldCount is handed to the superclass unchanged. The subclass passes 4, one for each
     * observable it tracks.
     */
    protected FragmentNotesExperimentBinding(Object bindingComponent, View root_, int localFieldCount
        , android.widget.ImageView bindingbackgroundImage, android.widget.LinearLayout bindingdateSpinnerWrapper, android.widget.TextView binding_dateLabel, android.widget.Spinner binding_dateSpinner, android.widget.LinearLayout bindinglectureSpinnerWrapper, android.widget.TextView bindingnotesLabel, android.widget.ProgressBar bindingprogressBar, androidx.recyclerview.widget.RecyclerView binding_notesList, android.widget.Spinner binding_lectureSpinner
        ) {
        super(bindingComponent, root_, localFieldCount);
        this.backgroundImage = bindingbackgroundImage;
        this.dateSpinnerWrapper = bindingdateSpinnerWrapper;
        this.dateLabel = binding_dateLabel;
        this.dateSpinner = binding_dateSpinner;
        this.lectureSpinnerWrapper = bindinglectureSpinnerWrapper;
        this.notesLabel = bindingnotesLabel;
        this.progressBar = bindingprogressBar;
        this.notesList = binding_notesList;
        this.lectureSpinner = binding_lectureSpinner;
    }
    public abstract void setViewModel(com.veltaren.android.notes.NotesViewModelExperiment ViewModel);
}

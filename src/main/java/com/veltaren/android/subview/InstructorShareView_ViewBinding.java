package com.veltaren.android.subview;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltaren.android.R;

/**
 * Binds the contact title view of an InstructorShareView.
 */
public class InstructorShareView_ViewBinding implements Unbinder {
    private InstructorShareView target;

    public InstructorShareView_ViewBinding(InstructorShareView view) {
        // Uses the view itself as the root to search for children.
        this(view, view);
    }

    public InstructorShareView_ViewBinding(InstructorShareView view, View source) {
        // Looks up contact_title under source and stores it as a TextView; the label names the
        // field when the lookup or cast fails.
        this.target = view;
        view.contactTitle = Utils.a(source.findViewById(R.id.contact_title), R.id.contact_title, "field 'contactTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        InstructorShareView target = this.target;
        if (target != null) {
            this.target = null;
            target.contactTitle = null;
        }
    }
}

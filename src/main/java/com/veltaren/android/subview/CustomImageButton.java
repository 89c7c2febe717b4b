/*
 * Button view that reads its title, text colour, icon and background from XML attributes, inflates
 * its layout into itself, and copies those values onto the inflated title TextView and its own
 * background. The constructor must inflate before calling updateViews, which looks up R.id.title
 * among the children; both title setters re-run updateViews so all four values are reapplied
 * together.
 */
package com.veltaren.android.subview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import android.support.v4.content.ContextCompat;

import com.veltaren.android.legacy.R;

public class CustomImageButton extends FrameLayout {
    private String title;
    private int textColorResId;
    private int iconResId;
    private int backgroundResId;

    public CustomImageButton(Context context) {
        this(context, null);
    }

    public CustomImageButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomImageButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray array = context.obtainStyledAttributes(attrs,
                R.styleable.CustomImageButton, defStyle, 0);
        title = array.getString(R.styleable.CustomImageButton_buttonTitle);
        // A missing attribute yields 0: updateViews then keeps the layout's own text colour, shows
        // no left icon and clears the background.
        textColorResId = array.getResourceId(R.styleable.CustomImageButton_buttonTextColor, 0);
        iconResId = array.getResourceId(R.styleable.CustomImageButton_buttonIcon, 0);
        backgroundResId = array.getResourceId(R.styleable.CustomImageButton_buttonBackground, 0);


        // Attaching the layout as children here is what lets findViewById in updateViews find the
        // title view; without it titleView would be null.
        inflate(getContext(), R.layout.udemy_button, this);
        updateViews();

        // Make the whole button clickable
        setClickable(true);
        setElevation(getResources().getDimension(R.dimen.custom_image_button_elevation));

        // The TypedArray goes back to the framework once all values are copied into fields, so it
        // must not be read after this.
        array.recycle();
    }

    public void setButtonTitle(String title) {
        this.title = title;
        updateViews();
    }

    public void setTitle(int resId) {
        title = getContext().getString(resId);
        updateViews();
    }

    private void updateViews() {
        TextView titleView = (TextView) findViewById(R.id.title);
        titleView.setCompoundDrawablesWithIntrinsicBounds(iconResId, 0, 0, 0);
        titleView.setText(title);
        // Skipping 0 avoids passing an invalid ID to ContextCompat.getColor, which would throw for
        // it.
        if (textColorResId != 0) {
            titleView.setTextColor(ContextCompat.getColor(getContext(), textColorResId));
        }
        setBackgroundResource(backgroundResId);
    }
}

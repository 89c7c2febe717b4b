package com.veltaren.android.subview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.veltaren.android.R;
import com.veltaren.android.UdemyApplication;
import com.veltaren.android.event.ActionBarCustomViewCellSelectedEvent;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Action bar cell that posts its cellIndex on the event bus when clicked.
 */
public class ActionBarCustomViewCell extends RelativeLayout {

    private boolean selected;
    private String text;
    private Drawable imageSrc;
    private Drawable selectedImageSrc;
    private ImageView iconView;
    private TextView titleView;
    private int cellIndex;

    @Inject
    EventBus eventBus;

    public ActionBarCustomViewCell(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Injection runs before the click listener is attached, so eventBus is set by the time a
        // click posts.
        UdemyApplication.getInstance().getObjectGraph().inject(this);
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (layoutInflater != null)
            layoutInflater.inflate(R.layout.actionbar_custom_view_cell, this);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                eventBus.post(new ActionBarCustomViewCellSelectedEvent(cellIndex));
            }
        });
        // These lookups depend on the inflate call above having added the cell layout to this
        // view.
        titleView = (TextView) findViewById(R.id.text_0);
        iconView = (ImageView) findViewById(R.id.image_0);
        // Indexes 0 to 4 are positions in R.styleable.ActionBarCustomViewCell, so reordering that
        // array changes what each read returns.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attributeSet, R.styleable.ActionBarCustomViewCell, 0, 0);
        try {
            selected = typedArray.getBoolean(0, false);
            text = typedArray.getString(1);
            imageSrc = typedArray.getDrawable(3);
            selectedImageSrc = typedArray.getDrawable(4);
            cellIndex = typedArray.getInt(2, 0);
            titleView.setText(text);
            // Placed after the view lookups because setSelected writes to iconView and titleView.
            setSelected(selected);
        } finally {
            // Recycling in finally releases the TypedArray even when a read throws.
            typedArray.recycle();
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    /**
     * Returns this class's own field. super.setSelected is never called, so View's selected state
     * is not used.
     */
    @Override
    public boolean isSelected() {
        return selected;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        if (!selected) {
            iconView.setImageDrawable(imageSrc);
            titleView.setTextColor(getResources().getColor(R.color.action_bar_custom_text_unselected_color));
        } else {
            iconView.setImageDrawable(selectedImageSrc);
            titleView.setTextColor(getResources().getColor(R.color.udemy_color));
        }
    }

    public String getText() {
        return text;
    }

    /**
     * Stores the value only. titleView keeps its old text.
     */
    public void setText(String text) {
        this.text = text;
    }

    public Drawable getImageSrc() {
        return imageSrc;
    }

    /**
     * Stores the drawable only. It is shown at the next setSelected(false).
     */
    public void setImageSrc(Drawable imageSrc) {
        this.imageSrc = imageSrc;
    }

    public int getCellIndex() {
        return cellIndex;
    }

}

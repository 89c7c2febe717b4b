package com.veltaren.android.subview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.veltaren.android.UdemyApplication;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Base layout that gets its dependencies injected and is registered on the event bus only while
 * attached to a window.
 */
public abstract class BaseRelativeLayout extends RelativeLayout {
    public Context context;
    public EventBus eventBus;

    public BaseRelativeLayout(Context context) {
        super(context);
        this.context = context;
        initialize();
    }

    /**
     * Injection runs before setupViews, so subclasses can use eventBus and other injected members
     * when building their views.
     */
    public void initialize() {
        UdemyApplication.instance.getComponent().inject(this);
        setupViews();
    }

    public abstract void setupViews();

    /**
     * A subscriber method is declared here so every subclass can be registered on the bus even if
     * it subscribes to nothing else.
     */
    @Subscribe
    public final void onEvent(Void event) {
    }

    /**
     * Registration follows window attachment and is undone on detach, keeping detached views from
     * receiving events.
     */
    @Override // android.view.View
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.eventBus.k(this);
    }

    @Override // android.view.View
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.eventBus.m(this);
    }

    public BaseRelativeLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;
        initialize();
    }

    public BaseRelativeLayout(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.context = context;
        initialize();
    }
}

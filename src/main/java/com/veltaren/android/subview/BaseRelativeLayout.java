package com.veltaren.android.subview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.event.ConnectivityUpdatedEvent;
import com.veltaren.android.util.SecurePreferences;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base layout that gets its dependencies injected and is registered on the event bus only while
 * attached to a window.
 */
public abstract class BaseRelativeLayout extends RelativeLayout {
    protected Context mContext;
    @Inject public EventBus eventBus;
    @Inject public UdemyApplication udemyApplication;
    @Inject public SecurePreferences securePreferences;

    public BaseRelativeLayout(Context context) {
        super(context);
        this.mContext = context;
        initialize();
    }

    /**
     * Injection runs before createView, so subclasses can use eventBus and other injected members
     * when building their views.
     */
    public void initialize() {
        UdemyApplication.getInstance().getObjectGraph().inject(this);
        createView();
    }

    protected abstract void createView();

    /**
     * A subscriber method is declared here so every subclass can be registered on the bus even if
     * it subscribes to nothing else.
     */
    @Subscribe
    public final void onEvent(Void event) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ConnectivityUpdatedEvent event) {
    }

    /**
     * Registration follows window attachment and is undone on detach, keeping detached views from
     * receiving events.
     */
    @Override // android.view.View
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.eventBus.register(this);
    }

    @Override // android.view.View
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.eventBus.unregister(this);
    }

    public BaseRelativeLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.mContext = context;
        initialize();
    }

    public BaseRelativeLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.mContext = context;
        initialize();
    }
}

package com.veltaren.android.legacy.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ViewFlipper;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.veltaren.android.coursetaking.nonvideo.ebook.AbstractEbookFragment;
import com.veltaren.android.coursetaking.nonvideo.ebook.AbstractEbookViewModel;

/**
 * Binding for the ebook lecture layout: the page pager with its previous and next buttons, and the
 * flipper between the pages and the network error.
 */
public abstract class FragmentEbookBinding extends ViewDataBinding {
    /**
     * Views of the inflated layout, assigned once here and final afterwards.
     */
    public final View loadingView;
    public final Button nextButton;
    public final Button previousButton;
    public final ViewFlipper viewFlipper;
    public final ViewPager viewPager;
    /**
     * Written only by the subclass's setters, so both stay null until set. The wildcard type
     * accepts any ebook fragment.
     */
    protected AbstractEbookViewModel mViewModel;
    protected AbstractEbookFragment<?> mFragment;

    protected FragmentEbookBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   View loadingView, Button nextButton, Button previousButton,
                                   ViewFlipper viewFlipper, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingView = loadingView;
        this.nextButton = nextButton;
        this.previousButton = previousButton;
        this.viewFlipper = viewFlipper;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(AbstractEbookViewModel viewModel);

    public abstract void setFragment(AbstractEbookFragment<?> fragment);
}

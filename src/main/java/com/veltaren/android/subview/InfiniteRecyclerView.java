package com.veltaren.android.subview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * Stores a page number for paging callers; it does not load data itself.
 */
@Deprecated
public class InfiniteRecyclerView extends RecyclerView
{
	private int currentPage;
	
	public InfiniteRecyclerView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
	}
	
	public InfiniteRecyclerView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}
	
	public InfiniteRecyclerView(Context context)
	{
		super(context);
	}
	
	public int getCurrentPage()
	{
		return currentPage;
	}

	public void setCurrentPage(int page)
	{
		currentPage = page;
	}
}

package com.veltaren.android.subview.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import android.support.design.widget.FloatingActionButton;
import com.veltaren.android.activity.BaseFragment;
import com.veltaren.android.activity.ConnectivityListener;
import com.veltaren.android.legacy.R;
import com.veltaren.android.subview.InfiniteListView;
import com.veltaren.android.util.ListViewPositionHelper;
import com.veltaren.android.util.NetworkState;
import com.veltaren.android.util.NetworkStatus;

import java.util.List;

/**
 * A list fragment that loads further pages while scrolling and shows a zero state when appropriate.
 * Subclasses can disable paging through isPagingDisabled.
 */
public abstract class BaseSecondaryListFragment extends BaseFragment
        implements AbsListView.OnScrollListener, ConnectivityListener {

    protected FloatingActionButton fab;

    protected int currentPage;
    public InfiniteListView listView;

    private View footerView;
    private TextView zeroStateText;
    private View zeroStateView;
    private ProgressBar progressBar;

    private ListViewPositionHelper positionHelper;

    public BaseSecondaryListFragment() {
        super();
    }

    protected abstract BaseAdapter createAdapter(List items);

    protected abstract void loadPage(int pageNum, int count);

    protected abstract void saveExtraState(Bundle outState);

    protected abstract void restoreExtraState(Bundle savedInstanceState);

    protected abstract int getLayoutResId();

    protected abstract void resetData();

    protected abstract void setupListView();

    protected abstract AdapterView.OnItemClickListener createItemClickListener();

    protected abstract void updateRefreshState();

    protected abstract String getEmptyMessage();

    protected abstract void onListUpdated();

    protected abstract boolean isLoading();

    protected abstract boolean isPagingDisabled();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflate(inflater, getLayoutResId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        footerView = inflater.inflate(R.layout.infinite_list_footer_view, null, false);

        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        listView = view.findViewById(R.id.discussionListView);
        fab = view.findViewById(R.id.discussionListFab);

        // Inflated against the list for layout params but not attached; setItems adds it as a
        // header only when the zero state must show.
        zeroStateView = getActivity().getLayoutInflater().inflate(R.layout.discussion_list_zero_state, listView, false);
        zeroStateText = zeroStateView.findViewById(R.id.discussionListZeroTextView);

        // Made for each new list; a scroll position captured in onDestroyView is carried over
        // until the next setItems applies it.
        Bundle positionState = savedInstanceState;
        if (positionHelper != null) {
            positionState = new Bundle();
            positionHelper.savePosition(positionState);
        }
        positionHelper = new ListViewPositionHelper(listView, BaseSecondaryListFragment.class.getSimpleName(),
                positionState);
        // A restored fragment takes currentPage from the bundle; a fresh one clears subclass data
        // and starts before page 1.
        if (savedInstanceState != null) {
            onViewStateRestored(savedInstanceState);
        } else {
            resetData();

            currentPage = 0;
            listView.setCurrentPage(currentPage);
        }

        setupListView();

        listView.setOnScrollListener(this);
        listView.setItemsCanFocus(false);
        final AdapterView.OnItemClickListener itemClickListener = createItemClickListener();
        if (itemClickListener != null) {
            listView.setOnItemClickListener(itemClickListener);
        }

        positionHelper.restoreFromArguments(savedInstanceState);

        // Requests the first page straight away, since onScroll returns early until the adapter
        // has items.
        loadMore();
    }

    @Override
    public void onResume() {
        super.onResume();
        updateRefreshState();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        positionHelper.capturePosition();
        positionHelper.destroy();
    }

    private void loadMore() {
        if (isPagingDisabled()) {
            return;
        }

        // When online, only proceed if the list has caught up with the page last requested; this
        // stops repeated scroll callbacks from requesting the same page twice.
        if (NetworkStatus.isConnected()) {
            //don't load more if the scrolling isn't what has caused this loadMore flow
            if (currentPage != listView.getCurrentPage()) {
                return;
            }
        }

        // Offline, currentPage is not advanced, so the same page is requested again.
        currentPage = listView.getCurrentPage();
        if (NetworkStatus.isConnected()) {
            currentPage++;
        }
        requestCurrentPage();

        // Only one footer is added, and only after page 0; setItems removes it once data arrives.
        if (currentPage > 0 && listView != null && listView.getFooterViewsCount() == 0) {
            if (NetworkStatus.isConnected()) {
                listView.addFooterView(footerView);
            }
        }
    }

    private void requestCurrentPage() {
        if (isPagingDisabled()) {
            return;
        }

        // Pages are always requested 8 items at a time.
        loadPage(currentPage, 8);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // pass
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (listView.getAdapter() == null) {
            return;
        }
        // check list has been populated yet
        if (listView.getAdapter().getCount() == 0) {
            return;
        }

        // Loads more when fewer than 2 rows are left below the visible ones, e.g. total 20, first
        // 10 and visible 9 leaves 1.
        if ((totalItemCount - firstVisibleItem - visibleItemCount) < 2) {
            loadMore();
        }
    }

    @Override
    public void onNetworkStateChanged(NetworkState networkState) {
        updateRefreshState();
        loadMore();
    }

    private boolean hasItems(List items) {
        if (items == null) {
            return false;
        }
        return items.size() > 0;
    }

    /**
     * items can be null
     */
    public void setItems(List items) {
        boolean hasItems = hasItems(items);
        // The zero state shows only when there are no items and the list is still loading or the
        // device is offline; otherwise it is removed.
        if (hasItems || (!isLoading() && !NetworkStatus.isDisconnected())) {
            listView.removeHeaderView(zeroStateView);
            zeroStateText.setVisibility(View.GONE);
        } else {
            // The header is added only on the GONE to VISIBLE transition so it is never added
            // twice. The adapter is detached around addHeaderView and then restored.
            if (zeroStateText.getVisibility() == View.GONE) {
                ListAdapter adapter = listView.getAdapter();
                listView.setAdapter(null);
                listView.addHeaderView(zeroStateView); //TODO: this is hacky but allows us to get rid of scrolling
                listView.setAdapter(adapter);
            }
            zeroStateText.setVisibility(View.VISIBLE);

            if (NetworkStatus.isDisconnected()) {
                zeroStateText.setText(R.string.no_internet_connection);
            } else {
                zeroStateText.setText(getEmptyMessage());
            }
        }

        // keep the scroll position while the adapter is replaced
        positionHelper.updatePosition(false);

        // Position and pixel offset are read before the adapter is swapped so the same row stays
        // at the same height; with no children the offset is 0.
        final int position = listView.getFirstVisiblePosition();
        final View firstChild = listView.getChildAt(0);
        final int offset;
        if (firstChild == null) {
            offset = 0;
        } else {
            offset = firstChild.getTop() - listView.getPaddingTop();
        }
        listView.setAdapter(createAdapter(items));
        // set selection from top with stored offset/position
        listView.setSelectionFromTop(position, offset);

        listView.setVisibility(View.VISIBLE);
        if (hasItems || isLoading() || NetworkStatus.isDisconnected()) {
            progressBar.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.VISIBLE);
        }

        // Applies any saved or captured position last, so it overrides the plain reselect above,
        // and then clears it.
        positionHelper.applyPosition();
        
        listView.removeFooterView(footerView);

        // Keeps the list in step with currentPage so the next scroll passes the check in loadMore.
        listView.setCurrentPage(currentPage);
        onListUpdated();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The key "currentPage" must match the one read back in onViewStateRestored.
        outState.putInt("currentPage", currentPage);

        saveExtraState(outState);

        positionHelper.savePosition(outState);

        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState != null) {
            restoreExtraState(savedInstanceState);

            // Defaults to 0 when the key is absent, the same value used for a fresh start.
            currentPage = savedInstanceState.getInt("currentPage", 0);
            updateRefreshState();
        }

        positionHelper.restorePosition(savedInstanceState);
    }

}

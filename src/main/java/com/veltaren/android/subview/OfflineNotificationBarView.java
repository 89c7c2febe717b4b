package com.veltaren.android.subview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.veltaren.android.event.ConnectivityUpdatedEvent;
import com.veltaren.android.helper.L;
import com.veltaren.android.helper.ThreadHelper;
import com.veltaren.android.legacy.R;
import com.veltaren.android.rx.RxSchedulers;
import com.veltaren.android.util.Connectivity;
import com.veltaren.android.util.NetworkStatus;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Bar shown while the device is offline, with a retry button and an optional custom message and
 * hidden retry taken from XML attributes.
 */
public class OfflineNotificationBarView extends BaseRelativeLayout {

    private TextView mMessageView;

    private ProgressBar progressBar;

    private Button retryButton;

    private Toast toast = null;

    private boolean connected = false;

    private boolean hideRetry;
    private String noConnectionText;

    private Disposable connectivitySubscription;

    public OfflineNotificationBarView(Context context) {
        this(context, null);
    }

    public OfflineNotificationBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OfflineNotificationBarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Attributes are read after super, which has already run createView and inflated the
        // children, so applyAttributes can reach mMessageView and retryButton.
        TypedArray array = context.obtainStyledAttributes(attrs,
                R.styleable.OfflineNotificationBarView, defStyle, 0);

        this.noConnectionText = array.getString(R.styleable.OfflineNotificationBarView_noConnectionText);
        this.hideRetry = array.getBoolean(R.styleable.OfflineNotificationBarView_hideRetry, false);

        array.recycle();

        applyAttributes();
    }

    @Override
    protected void createView() {
        inflateLayout(mContext);
    }

    private void inflateLayout(Context context) {
        LayoutInflater inflater =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.offline_notification_view, this, true);

        mMessageView = (TextView) findViewById(R.id.no_connection);
        progressBar = (ProgressBar) findViewById(R.id.offlineNotificationBarProgressbar);

        // Empty listener that consumes clicks so they do not reach views underneath the bar.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        this.retryButton = (Button) findViewById(R.id.offline_notification_bar_retry_button);
        retryButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Activate the progress bar
                progressBar.setVisibility(View.VISIBLE);
                retryButton.setVisibility(View.GONE);

                // Refresh the connectivity
                NetworkStatus.updateNetworkState();
                refreshConnectivity();
            }
        });

        // Sets the initial visibility right after inflation, before any connectivity event
        // arrives.
        refreshConnectivity();
    }

    private void applyAttributes() {
        if (this.noConnectionText != null) {
            mMessageView.setText(this.noConnectionText);
        }

        if (this.retryButton != null && this.hideRetry) {
            this.retryButton.setOnClickListener(null);
            this.retryButton.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * After setConnected has been called, broadcast connectivity events are ignored and the caller
     * controls the bar.
     */
    private void onConnectivityChanged() {
        if (connected) {
            return;
        }
        refreshConnectivity();

        // Cancel the toast if it is showing to the user
        if (toast != null && toast.getView() != null && toast.getView()
                .getWindowVisibility() == View.VISIBLE) {
            toast.cancel();
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ConnectivityUpdatedEvent event) {
        onConnectivityChanged();
    }

    public void refreshConnectivity() {
        final boolean sync = NetworkStatus.isConnected();
        updateBarVisibility(sync);
    }

    private void updateBarVisibility(boolean sync) {

        try {
            if (!sync) {
                setVisibility(View.VISIBLE);
            } else {
                setVisibility(GONE);
            }

            // While a retry is in progress, after 1.5 seconds a bar that is still visible shows
            // the no connection toast once and brings the retry button back.
            if (progressBar.getVisibility() == View.VISIBLE) {
                ThreadHelper.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (getVisibility() == View.VISIBLE) {
                            // A new toast is shown only when no earlier one is still visible, so
                            // rapid retries don't stack them.
                            if (toast == null || toast.getView() == null || toast.getView()
                                    .getWindowVisibility() != View.VISIBLE) {
                                toast = Toast.makeText(getContext(),
                                        R.string.no_internet_connection, Toast.LENGTH_LONG);
                                toast.show();
                            }

                            retryButton.setVisibility(hideRetry ? View.GONE : View.VISIBLE);
                            progressBar.setVisibility(View.GONE);
                        }
                    }
                }, 1500);
            }
        } catch (Throwable t) {
            L.logException(t);
        }
    }

    /**
     * Always sets the flag to true whatever the argument, which turns off the automatic updates in
     * onConnectivityChanged.
     */
    public void setConnected(boolean connected) {
        this.connected = true;

        updateBarVisibility(connected);

        if (toast != null && toast.getView() != null && toast.getView()
                .getWindowVisibility() == View.VISIBLE) {
            toast.cancel();
        }

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Observes on the UI scheduler because the handler changes view visibility; the
        // subscription is disposed in onDetachedFromWindow.
        connectivitySubscription = NetworkStatus.getConnectivityEvents()
            .observeOn(RxSchedulers.getUiScheduler())
            .subscribe(this::handleConnectivity);
    }

    private void handleConnectivity(Connectivity connectivity) throws Exception {
        onConnectivityChanged();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        connectivitySubscription.dispose();

        // Cancel the toast if it is showing to the user
        if (toast != null && toast.getView() != null && toast.getView()
                .getWindowVisibility() == View.VISIBLE) {
            toast.cancel();
        }
    }

}

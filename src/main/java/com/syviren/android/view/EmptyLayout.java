package com.syviren.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.syviren.android.R;

/**
 * The state panel of the list screens. setErrorType picks the state: 1 network error, 2 loading,
 * 3 no data, 4 hidden. setErrorMessage replaces the state's default text. A tap while enabled
 * reaches the listener set with setOnClickListener or setOnLayoutClickListener (the screens use
 * it to reload).
 */
public class EmptyLayout extends LinearLayout {

    public static final int NETWORK_ERROR = 1;
    public static final int NETWORK_LOADING = 2;
    public static final int NODATA = 3;
    public static final int HIDE_LAYOUT = 4;

    private final ProgressBar progressBar;
    private final TextView messageText;

    public EmptyLayout(Context context) {
        this(context, null);
    }

    public EmptyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        progressBar = new ProgressBar(context);
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        messageText = new TextView(context);
        messageText.setGravity(Gravity.CENTER);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        messageText.setPadding(pad, pad, pad, pad);
        addView(messageText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // starts in the loading state, shown or hidden as its layout says
        int visibility = getVisibility();
        setErrorType(context, NETWORK_LOADING);
        setVisibility(visibility);
    }

    /**
     * Shows the state with its default text: 1 network error, 2 loading, 3 no data; 4 hides the
     * panel.
     */
    public void setErrorType(Context context, int type) {
        setVisibility(View.VISIBLE);
        switch (type) {
            case NETWORK_ERROR:
                progressBar.setVisibility(View.GONE);
                messageText.setText(R.string.tip_network_error);
                break;
            case NETWORK_LOADING:
                progressBar.setVisibility(View.VISIBLE);
                messageText.setText(R.string.loading);
                break;
            case NODATA:
                progressBar.setVisibility(View.GONE);
                messageText.setText(R.string.error_view_no_data);
                break;
            case HIDE_LAYOUT:
                setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    public void setErrorMessage(String msg) {
        messageText.setText(msg);
    }

    public void setOnLayoutClickListener(OnClickListener listener) {
        setOnClickListener(listener);
    }

    @Override
    public boolean performClick() {
        // A disabled panel (set while a request runs) ignores taps.
        if (!isEnabled()) {
            return false;
        }
        return super.performClick();
    }
}

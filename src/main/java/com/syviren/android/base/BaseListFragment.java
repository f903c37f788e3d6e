package com.syviren.android.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.syviren.android.R;
import com.syviren.android.adapter.BaseListAdapter;
import com.syviren.android.view.EmptyLayout;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.List;

/**
 * A paged list with pull-to-refresh. A subclass sends the request for page mCurrentPage to
 * mHandler and turns the answer into rows in parseList (null when the answer is a failure); this
 * class shows them, counts the pages, loads the next page when the list is scrolled to its end,
 * and shows the loading, error and no-data states in mErrorLayout.
 */
public abstract class BaseListFragment<T> extends Fragment implements SwipeRefreshLayout.OnRefreshListener,
        AdapterView.OnItemClickListener, AbsListView.OnScrollListener {

    public static final int STATE_NONE = 0;
    public static final int STATE_REFRESH = 1;
    /**
     * No further page: set here after a short page, or by parseList when the answer says so.
     */
    public static final int STATE_NOMORE = 2;
    public static final int STATE_LOADMORE = 3;
    private static final int PAGE_SIZE = 20;

    public SwipeRefreshLayout mSwipeRefreshLayout;
    public ListView mListView;
    public EmptyLayout mErrorLayout;
    protected BaseListAdapter<T> mAdapter;
    protected int mState = STATE_NONE;
    protected int mCurrentPage = 0;

    protected abstract BaseListAdapter<T> getListAdapter();

    protected abstract void sendRequestData();

    protected abstract List<T> parseList(String json);

    /**
     * Whether the first page is asked for as soon as the view exists.
     */
    protected boolean requestDataIfViewCreated() {
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pull_refresh_listview, container, false);
        ButterKnife.bind(this, view);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mErrorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mErrorLayout.setErrorType(getActivity(), EmptyLayout.NETWORK_LOADING);
                mState = STATE_REFRESH;
                requestData(true);
            }
        });
        mAdapter = getListAdapter();
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(this);
        mListView.setOnScrollListener(this);
        if (requestDataIfViewCreated()) {
            mErrorLayout.setErrorType(getActivity(), EmptyLayout.NETWORK_LOADING);
            mState = STATE_REFRESH;
            requestData(true);
        } else {
            mErrorLayout.setErrorType(getActivity(), EmptyLayout.HIDE_LAYOUT);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * A refresh starts again from the first page; otherwise the next page is asked for.
     */
    protected void requestData(boolean refresh) {
        if (refresh) {
            mCurrentPage = 0;
        }
        sendRequestData();
    }

    @Override
    public void onRefresh() {
        if (mState == STATE_REFRESH) {
            return;
        }
        mState = STATE_REFRESH;
        requestData(true);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == SCROLL_STATE_IDLE && mState == STATE_NONE && mAdapter != null
                && mAdapter.getCount() > 0 && view.getLastVisiblePosition() == view.getCount() - 1) {
            mState = STATE_LOADMORE;
            requestData(false);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    protected final AsyncHttpResponseHandler mHandler = new AsyncHttpResponseHandler() {
        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
            // The answer can arrive after the view is gone.
            if (mErrorLayout == null) {
                return;
            }
            List<T> list = null;
            try {
                list = parseList(responseBody == null ? "" : new String(responseBody));
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (list == null) {
                onLoadFailed();
                return;
            }
            if (mCurrentPage == 0) {
                mAdapter.setData(list);
            } else {
                mAdapter.addData(list);
            }
            mCurrentPage++;
            mState = mState == STATE_NOMORE || list.size() < PAGE_SIZE ? STATE_NOMORE : STATE_NONE;
            mErrorLayout.setErrorType(getActivity(), mAdapter.getCount() == 0 ? EmptyLayout.NODATA : EmptyLayout.HIDE_LAYOUT);
            mSwipeRefreshLayout.setRefreshing(false);
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
            if (mErrorLayout != null) {
                onLoadFailed();
            }
        }
    };

    /**
     * Rows already shown stay; with none, the error state invites a tap to retry.
     */
    private void onLoadFailed() {
        mState = STATE_NONE;
        mErrorLayout.setErrorType(getActivity(), mAdapter.getCount() == 0 ? EmptyLayout.NETWORK_ERROR : EmptyLayout.HIDE_LAYOUT);
        mSwipeRefreshLayout.setRefreshing(false);
    }
}

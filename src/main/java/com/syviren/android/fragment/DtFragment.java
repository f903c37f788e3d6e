package com.syviren.android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

/**
 * The web-page tab of MainActivity's DT mode. MainActivity steps back through the page history
 * with mWebView, which is the view of the tab while it exists and null otherwise.
 */
public class DtFragment extends Fragment {

    public static WebView mWebView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mWebView = new WebView(getActivity());
        // Links open inside the tab, so the back button can walk its history.
        mWebView.setWebViewClient(new WebViewClient());
        return mWebView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mWebView = null;
    }
}

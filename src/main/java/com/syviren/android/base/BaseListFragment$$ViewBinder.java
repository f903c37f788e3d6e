/*
 * Fills the list fragment's swipe-refresh container, list view and empty-state layout from its
 * inflated view, and clears them on unbind. BaseListFragment binds in onCreateView before it uses
 * these fields, and unbinds in onDestroyView.
 */
package com.syviren.android.base;

import android.view.View;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.syviren.android.R;
import com.syviren.android.view.EmptyLayout;

/**
 * Each id must exist in the fragment's layout, or bind throws IllegalStateException.
 */
public class BaseListFragment$$ViewBinder<T extends BaseListFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // castView checks the view's class, so a view of another type under the id throws rather than
    // being stored.
    target.mSwipeRefreshLayout = finder.castView(finder.findRequiredView(source, R.id.swiperefreshlayout, "field 'mSwipeRefreshLayout'"), R.id.swiperefreshlayout, "field 'mSwipeRefreshLayout'");
    target.mListView = finder.castView(finder.findRequiredView(source, R.id.listview, "field 'mListView'"), R.id.listview, "field 'mListView'");
    target.mErrorLayout = finder.castView(finder.findRequiredView(source, R.id.error_layout, "field 'mErrorLayout'"), R.id.error_layout, "field 'mErrorLayout'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields stops the fragment from keeping the destroyed views.
    target.mSwipeRefreshLayout = null;
    target.mListView = null;
    target.mErrorLayout = null;
  }
}

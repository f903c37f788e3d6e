/*
 * Binds a BaseListFragment's swipe-refresh layout, error layout and list view through a
 * ButterKnife Finder, which resolves each id against whatever source object it is given. unbind
 * nulls the same three fields; it keeps no target and has no guard, so a second call just nulls
 * them again.
 */
package com.syviren.android.fragment;

import android.view.View;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.syviren.android.R;
import com.syviren.android.view.EmptyLayout;

public class BaseListFragment$$ViewBinder<T extends BaseListFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // castView gets the same id and field text, so a type mismatch error names the field.
    target.mSwipeRefreshLayout = finder.castView(finder.findRequiredView(source, R.id.swiperefreshlayout, "field 'mSwipeRefreshLayout'"), R.id.swiperefreshlayout, "field 'mSwipeRefreshLayout'");
    target.mErrorLayout = finder.castView(finder.findRequiredView(source, R.id.error_layout, "field 'mErrorLayout'"), R.id.error_layout, "field 'mErrorLayout'");
    target.mListView = finder.castView(finder.findRequiredView(source, R.id.listview, "field 'mListView'"), R.id.listview, "field 'mListView'");
  }

  @Override
  public void unbind(T target) {
    target.mSwipeRefreshLayout = null;
    target.mErrorLayout = null;
    target.mListView = null;
  }
}

package com.syviren.android.fragment;

/**
 * The paged list of the unit's fault, health and history screens: base.BaseListFragment, bound by
 * this package's binder.
 */
public abstract class BaseListFragment<T> extends com.syviren.android.base.BaseListFragment<T> {
}

/*
 * Hosts the real-time info pages as tabs in a ViewPager and passes fresh data on to them.
 * onCreateView builds the pager once and chooses its tabs from the generator type reported by
 * RealInfoActivity.Abstract. updateSocket later walks the child fragments and calls
 * updateResultInfoData on each one that implements IFragmentHandlerResult.
 */
package com.syviren.android.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.syviren.android.R;
import com.syviren.android.activity.RealInfoActivity;
import com.syviren.android.adapter.ViewPageFragmentAdapter;
import com.syviren.android.base.BaseFragment;
import com.syviren.android.interfaces.IFragmentHandlerResult;
import com.syviren.android.interfaces.OnTabReselectListener;
import com.syviren.android.view.EmptyLayout;
import com.syviren.android.viewpagerfragments.PagerSlidingTabStrip;
import com.tencent.stat.StatService;

public class RealInfoFragment extends BaseFragment  implements OnTabReselectListener {
	protected static ViewPager mViewPager;
	protected ViewPageFragmentAdapter mTabsAdapter;
	protected PagerSlidingTabStrip mTabStrip;

	protected EmptyLayout mErrorLayout;

	protected View mRoot;

	/**
	 * Tab titles are taken from realinfos_title_arrays by index. Type 1 uses entries 0, 1 and 4;
	 * any other type uses 0, 1, 3, 4, 6, 7 and 5 in that tab order, so the array needs at least
	 * eight entries. Only the first tab gets catalog 0, and the rest get -1.
	 */
	protected void onSetupTabAdapter(ViewPageFragmentAdapter adapter) {
		String[] catalogs = getResources()
				.getStringArray(R.array.realinfos_title_arrays);

		adapter.addTab(catalogs[0], "new_tweets", RealInfoControllFragment.class, getBundle(0));
		adapter.addTab(catalogs[1], "hot_tweets", Fragmentdynamic.class, getBundle(-1));
		if (RealInfoActivity.Abstract.getGeneratortype() == 1){
			adapter.addTab(catalogs[4], "generator", FragmentYaNanElectric.class, getBundle(-1));
		}else{
			adapter.addTab(catalogs[3], "processing", RealInfoEngineFragment.class, getBundle(-1));
			adapter.addTab(catalogs[4], "waiting", FragementGenerator.class, getBundle(-1));
			adapter.addTab(catalogs[6], "fragementload", FragementLoad.class, getBundle(-1));
			adapter.addTab(catalogs[7], "fragementio", FragementIO.class, getBundle(-1));
			adapter.addTab(catalogs[5], "fragmentelectric", FragmentElectric.class, getBundle(-1));
		}


	}

	private Bundle getBundle(int catalog) {
		Bundle bundle = new Bundle();
		bundle.putInt("BUNDLE_KEY_CATALOG", catalog);
		return bundle;
	}

	protected void setScreenPageLimit() {
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The root is inflated once and reused, so later onCreateView calls return the same tree
		// with its existing adapter instead of adding the tabs again.
		if (mRoot == null) {
			View root = inflater.inflate(R.layout.base_viewpage_fragment, null);
			mTabStrip = (PagerSlidingTabStrip) root
					.findViewById(R.id.pager_tabstrip);
			mViewPager = (ViewPager) root.findViewById(R.id.pager);
			mErrorLayout = (EmptyLayout) root
					.findViewById(R.id.error_layout);
			mTabsAdapter = new ViewPageFragmentAdapter(getChildFragmentManager(),
					mTabStrip, mViewPager);
			setScreenPageLimit();
			onSetupTabAdapter(mTabsAdapter);

			mRoot = root;
		}
		return mRoot;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		// Restores the page from the "position" key; Bundle.getInt returns 0 when the key is
		// absent.
		if (savedInstanceState != null) {
			int position = savedInstanceState.getInt("position");
			mViewPager.setCurrentItem(position, true);
		}
	}

	@Override
	public void onTabReselect() {
		// Forwards a reselect only to a current page that implements OnTabReselectListener;
		// instanceof is false for null, so a missing page is skipped.
		Fragment fragment = mTabsAdapter.getItem(mViewPager.getCurrentItem());
		if (null != fragment && fragment instanceof OnTabReselectListener) {
			OnTabReselectListener listener = (OnTabReselectListener) fragment;
			listener.onTabReselect();
		}
	}

	@Override
	public void initData() {	}

	@Override
	public void initView(View view) {	}

	@Override
	public void onClick(View v) {	}


	@Override
	protected void lazyLoad() {
	}
	public void updateSocket() {

		// getChildCount counts the page views currently attached, and the same index is used into
		// the child fragment list. For example, with three attached pages, fragments 0 to 2 are
		// updated. A page that doesn't implement IFragmentHandlerResult, or an index past the end
		// of the list, throws inside the try; the error is logged and reported, and the loop goes
		// on.
		int count = mViewPager.getChildCount();
		for (int i = 0; i < count; i++) {
			try {
				IFragmentHandlerResult iMessageHandlerResult = (IFragmentHandlerResult) getChildFragmentManager().getFragments().get(i);
				if (iMessageHandlerResult != null) {
					iMessageHandlerResult.updateResultInfoData();

				}
			} catch (Exception e) {
				Log.d("updateSocket", String.valueOf(e.getMessage()));
				StatService.reportException(getActivity(),e);
			}

		}

	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}

	@Override
	public boolean onBackPressed() {
		BaseFragment currentFragment = (BaseFragment) mTabsAdapter.getItem(mViewPager.getCurrentItem());
		return super.onBackPressed();
	}

}

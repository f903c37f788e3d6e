/*
 * Lets the user pick a sex and saves it in preferences. The stored value preselects the matching
 * check mark, and taps change only the in-memory choice and the marks. The toolbar save action
 * writes "male" or "female" and closes the screen, or shows a toast if nothing has been chosen.
 */
package com.syviren.android.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.syviren.android.R;
import com.syviren.android.utils.PreferenceUtil;
import com.mic.etoast2.Toast;

/*
 * 选择性别
 */
public class SexActivity extends BaseActivity implements View.OnClickListener {

	/**
	 * Null until a stored value or a tap sets it; only "male" or "female" is ever assigned.
	 */
	private String sex; // 性别
	private ImageView sexFeMaleImg; // 女
	private ImageView sexMaleImg; // 男

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sex);
		initToolbar(R.id.toolbar, getString(R.string.sex_title));

		LinearLayout sexMale = (LinearLayout) findViewById(R.id.sex_male); // 男
		LinearLayout sexFemale = (LinearLayout) findViewById(R.id.sex_female); // 女
		sexFeMaleImg = (ImageView) findViewById(R.id.sex_female_img); // 女
		sexMaleImg = (ImageView) findViewById(R.id.sex_male_img); // 男
		sexMale.setOnClickListener(this);
		sexFemale.setOnClickListener(this);
		// 获取已经设置的性别
		String userSex = PreferenceUtil.getString("sex", null);
		// A stored value other than those two leaves sex null and both marks as the layout defines
		// them.
		if (userSex != null) {
			if (userSex.equals("male")) {
				sex = "male";
				sexMaleImg.setVisibility(View.VISIBLE);
				sexFeMaleImg.setVisibility(View.GONE);
			} else if (userSex.equals("female")) {
				sex = "female";
				sexMaleImg.setVisibility(View.GONE);
				sexFeMaleImg.setVisibility(View.VISIBLE);
			}
		}
	}

	@Override
	public void onClick(View view) {
		if (view.getId() == R.id.sex_male) {// 男
			sex = "male";
			sexFeMaleImg.setVisibility(View.GONE);
			sexMaleImg.setVisibility(View.VISIBLE);
		} else if (view.getId() == R.id.sex_female) {// 女
			sex = "female";
			sexMaleImg.setVisibility(View.GONE);
			sexFeMaleImg.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * 添加保存按钮
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_main, menu);
		menu.findItem(R.id.action_add).setTitle(getString(R.string.language_save));
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		if (id == R.id.action_add) {
			// Every menu item is still passed to the superclass after this handling.
			if (sex == null) {
				Toast.makeText(SexActivity.this, getString(R.string.sex_no_select), Toast.LENGTH_LONG).show();
			} else {
				if (sex.equals("male")) {
					PreferenceUtil.commitString("sex", "male");
				} else if (sex.equals("female")) {
					PreferenceUtil.commitString("sex", "female");
				}
				finish(); // 关闭当前页面
			}
		}
		return super.onOptionsItemSelected(item);
	}
}

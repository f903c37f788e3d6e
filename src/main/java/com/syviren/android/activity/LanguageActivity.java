/*
 * Lets the user choose Chinese or English, shows a check image next to the active choice, and
 * applies it from a menu action. onCreate reads the saved "language" preference to decide which
 * mark to show. Tapping a row only records the pending choice in language and moves the mark. The
 * choice takes effect only when the save item is selected, which calls switchLanguage, exits
 * through MyApplication and starts MainActivity.
 */
package com.syviren.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.syviren.android.R;
import com.syviren.android.base.MyApplication;
import com.syviren.android.utils.PreferenceHelper;
import com.mic.etoast2.Toast;

public class LanguageActivity extends BaseActivity implements View.OnClickListener {

    private ImageView languageZhImg, languageEnImg;
    /**
     * This stays null until a row is tapped, even if a mark is already shown from the saved
     * preference.
     */
    private String language;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language);
        initToolbar(R.id.toolbar, getString(R.string.language_title));

        LinearLayout languageZh = findViewById(R.id.language_zh);
        LinearLayout languageEn = findViewById(R.id.language_en);
        languageZh.setOnClickListener(this);
        languageEn.setOnClickListener(this);


        languageEnImg = findViewById(R.id.language_en_img);
        languageZhImg = findViewById(R.id.language_zh_img);

        //根据当前选中的语言显示选中标记
        String languageStr = PreferenceHelper.getStringData(this, "language");
        // The saved value "moren" defers to MyApplication.Getlanguage, which is checked for
        // "zh-cn" and "en-us". Null or any other value leaves both marks as the layout defines
        // them.
        if (languageStr != null) {
            if (languageStr.equals("en")) {
                languageEnImg.setVisibility(View.VISIBLE);
                languageZhImg.setVisibility(View.GONE);
            } else if (languageStr.equals("zh")) {
                languageEnImg.setVisibility(View.GONE);
                languageZhImg.setVisibility(View.VISIBLE);
            } else if (languageStr.equals("moren")) {
                if (MyApplication.Getlanguage(this).equals("zh-cn")) {
                    languageEnImg.setVisibility(View.GONE);
                    languageZhImg.setVisibility(View.VISIBLE);
                } else if (MyApplication.Getlanguage(this).equals("en-us")) {
                    languageEnImg.setVisibility(View.VISIBLE);
                    languageZhImg.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.language_zh) {
            language = "zh";
            languageEnImg.setVisibility(View.GONE);
            languageZhImg.setVisibility(View.VISIBLE);
        } else if (v.getId() == R.id.language_en) {
            language = "en";
            languageEnImg.setVisibility(View.VISIBLE);
            languageZhImg.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // The action_add item from menu_main is reused as the save button by changing its title.
        MenuItem item = menu.findItem(R.id.action_add);
        item.setTitle(getString(R.string.language_save));
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_add) {
            // Opening the screen and pressing save without tapping a row shows this toast instead
            // of applying anything.
            if (language == null) {
                Toast.makeText(this, getString(R.string.language_state), Toast.LENGTH_LONG).show();
            } else {
                showProgressDialog(R.layout.common_progressdialog_layout);
                if (language.equals("en")) {
                    switchLanguage("en", true);
                } else if (language.equals("zh")) {
                    switchLanguage("zh", true);
                }
                // The app is reopened at MainActivity after exit().
                MyApplication.getInstance().exit();
                startActivity(new Intent(this, MainActivity.class));
                // The Handler uses the calling thread's looper, which is the main thread here, so
                // the dialog is dismissed 500 ms later on the UI thread.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dissmissProgressDialog();
                    }
                }, 500);
            }
        }
        // The super result is returned even when the save item was handled above.
        return super.onOptionsItemSelected(item);
    }
}

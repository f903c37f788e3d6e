package com.syviren.android.EreaCode;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.syviren.android.R;
import com.syviren.android.activity.BaseActivity;

import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Time-zone picker of the unit form. It lists R.array.area_code2; a pick returns result code 80
 * with the chosen entry under "area" and its offset under "code" as "(GMT+08:00)", which the
 * form reduces to whole hours.
 */
public class CountryActivity extends BaseActivity {

    private static final Pattern GMT = Pattern.compile("\\(GMT[+-]\\d{2}:\\d{2}\\)");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_country);
        initToolbar(R.id.toolbar, getString(R.string.Time_zone));
        final String[] areas = getResources().getStringArray(R.array.area_code2);
        final String[] values = getResources().getStringArray(R.array.area_code3);
        ListView list = (ListView) findViewById(R.id.country_list);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, areas));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent data = new Intent();
                data.putExtra("area", areas[position]);
                data.putExtra("code", gmtCode(areas[position], position < values.length ? values[position] : ""));
                setResult(80, data);
                finish();
            }
        });
    }

    /**
     * The "(GMT±hh:mm)" that the entry's text carries, else the standard offset of the zone id
     * kept for it in area_code3.
     */
    static String gmtCode(String area, String zoneId) {
        Matcher m = GMT.matcher(area);
        if (m.find()) {
            return m.group();
        }
        int minutes = TimeZone.getTimeZone(zoneId).getRawOffset() / 60000;
        return String.format(Locale.US, "(GMT%s%02d:%02d)", minutes < 0 ? "-" : "+",
                Math.abs(minutes) / 60, Math.abs(minutes) % 60);
    }
}

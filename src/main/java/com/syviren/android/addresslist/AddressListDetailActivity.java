/*
 * Shows one contact's details from intent extras and offers three actions: editing a remark name,
 * opening a QR code screen for the person, and dialling the shown number after a confirmation
 * dialog. Missing name, mobile and email extras become empty strings, so later intents and the
 * remark lookup get text rather than null for them. The remark is read on every onResume from the
 * "remark" preferences, keyed by the contact's name. A remark stored while another screen was in
 * front therefore appears on return.
 */
package com.syviren.android.addresslist;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.syviren.android.R;
import com.syviren.android.activity.BaseActivity;
import com.syviren.android.activity.NameActivity;
import com.syviren.android.activity.QrCodeAcitivity;
import com.syviren.android.view.CircleImageView;
import com.tencent.stat.StatService;

public class AddressListDetailActivity extends BaseActivity implements View.OnClickListener {

    private CircleImageView logon;
    private TextView titleName;
    private TextView titleJob;
    private TextView email;
    private TextView phone;
    private TextView department;
    private TextView job;
    private TextView codeText;
    private TextView remarkname;
    private TextView name;
    private LinearLayout layout;
    private String names;
    private String emails;
    private String mobile;
    private SharedPreferences saveName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addresslistdetail);

        initToolbar(R.id.toolbar, getString(R.string.addresslist_detail_title));

        // A private preferences file whose keys are contact names and whose values are the remark
        // names shown here.
        saveName = getSharedPreferences("remark", MODE_PRIVATE);

        logon = (CircleImageView) findViewById(R.id.addresslist_detail_logon);
        titleName = (TextView) findViewById(R.id.addresslist_detail_title_name);
        titleJob = (TextView) findViewById(R.id.addresslist_detail_title_job);
        email = (TextView) findViewById(R.id.addresslist_detail_email);
        remarkname = (TextView) findViewById(R.id.addresslist_detail_remarkname);
        name = (TextView) findViewById(R.id.addresslist_detail_name);
        phone = (TextView) findViewById(R.id.addresslist_detail_phone);
        phone.setOnClickListener(this);
        department = (TextView) findViewById(R.id.addresslist_detail_depart);
        job = (TextView) findViewById(R.id.addresslist_detail_job);
        codeText = (TextView) findViewById(R.id.addresslist_detail_qrcode);
        codeText.setOnClickListener(this);
        layout = (LinearLayout) findViewById(R.id.addresslist_detail_remark);
        layout.setOnClickListener(this);

        Intent intent = getIntent();
        if (intent != null) {
            names = intent.getStringExtra("name");
            String jobname = intent.getStringExtra("jobname");
            mobile = intent.getStringExtra("mobile");
            emails = intent.getStringExtra("email");
            String depart = intent.getStringExtra("depart");

            if (names != null) {
                titleName.setText(names);
                name.setText(names);
            } else {
                // An empty string rather than null, since names is later a preferences key and an
                // intent extra. Contacts without a name all share the "" key.
                names = "";
            }

            // The job name fills the title line, the job field and, for now, the department field.
            if (jobname != null) {
                titleJob.setText(jobname);
                department.setText(jobname);
                job.setText(jobname);
            }

            if (mobile != null) {
                phone.setText(mobile);
            } else {
                mobile = "";
            }

            if (emails != null) {
                email.setText(emails);
            } else {
                emails = "";
            }

            // Set after the job name, so the department field shows depart when it was sent and
            // falls back to the job name otherwise.
            if (depart != null) {
                department.setText(depart);
            }
        }

    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.addresslist_detail_remark) {
            // Passes the contact name and "remark" set to "true". The resulting remark is picked
            // up by onResume.
            Intent intent = new Intent(this, NameActivity.class);
            intent.putExtra("name", names);
            intent.putExtra("remark", "true");
            startActivity(intent);
        } else if (v.getId() == R.id.addresslist_detail_qrcode) {
            // Sends "comfrom" as "person" with name, email and mobile, each of which may be empty
            // but not null once extras were read.
            Intent intent = new Intent(AddressListDetailActivity.this, QrCodeAcitivity.class);
            intent.putExtra("comfrom", "person");
            intent.putExtra("name", names);
            intent.putExtra("email", emails);
            intent.putExtra("mobile", mobile);
            startActivity(intent);
        } else if (v.getId() == R.id.addresslist_detail_phone) {
            // Keeps only digits from the shown text, so "(555) 12-34" becomes "5551234". With no
            // digits, no dialog opens.
            String phoneStr = phone.getText().toString().replaceAll("[^0-9]", "");
            if (!"".equals(phoneStr)) {
                TipsDialog(phoneStr);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read on each resume, not only in onCreate. With no stored remark, the field keeps its
        // current text.
        String remark = saveName.getString(names, null);
        if (remark != null) {
            remarkname.setText(remark);
        }
    }

    //    拨打电话提示框
    public void TipsDialog(final String number) {
        // Any error while building or showing the dialog is printed and reported to StatService
        // instead of crashing.
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            // Not cancellable, so only the two buttons close it.
            builder.setCancelable(false);
            // A plain TextView title lets size and padding be set here. The trailing newline adds
            // space under it.
            TextView title = new TextView(this);
            title.setTextSize(18);
            title.setPadding(8, 8, 8, 8);
            title.setText(getString(R.string.tips) + "\n");
            builder.setCustomTitle(title)
                    .setMessage(getString(R.string.Dial) + " " + number + " " + getString(R.string.Dial_phone))
                    .setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // ACTION_DIAL opens the dialler with the number filled in and leaves
                            // placing the call to the user. From onClick the number is digits
                            // only.
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri
                                    .parse("tel:" + number));
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }
                    }).setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }).show();
        } catch (Exception e) {
            e.printStackTrace();
            StatService.reportException(this, e);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}

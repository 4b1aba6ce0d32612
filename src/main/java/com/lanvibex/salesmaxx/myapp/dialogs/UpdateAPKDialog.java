/*
 * Offers an app update. The popup shows a title and description, and the update button first
 * copies the app's local database to external storage as a timestamped backup, then starts
 * DownloadAPKAndAutoInstall with the stored file URL and closes. The later button cancels the
 * popup with no other action.
 */
package com.lanvibex.salesmaxx.myapp.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.lanvibex.salesmaxx.myapp.R;
import com.lanvibex.salesmaxx.myapp.syncdata.DownloadAPKAndAutoInstall;
import com.lanvibex.salesmaxx.myapp.utils.Commons;
import com.lanvibex.salesmaxx.myapp.utils.LogUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.channels.FileChannel;
import java.util.Calendar;

public class UpdateAPKDialog extends Dialog {

    private Context context;
    private TextView titleTV, descTV;
    private Button updateAPPBtn, laterUpdateBtn;

    /**
     * Set only by the constructor: name becomes the title text, description the body text, and
     * file_url is passed to the download task.
     */
    String name, description, file_url;

    public UpdateAPKDialog(Context appContext, String name, String description, String file_url) {
        super(appContext);
        this.context = appContext;
        this.name = name;
        this.description = description;
        this.file_url = file_url;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.updateapk_popup);

        titleTV = (TextView) findViewById(R.id.titleTV);
        descTV = (TextView) findViewById(R.id.descTV);
        titleTV.setText(name);
        descTV.setText(description);

        updateAPPBtn = (Button) findViewById(R.id.updateAPPBtn);
        laterUpdateBtn = (Button) findViewById(R.id.laterUpdateBtn);

        updateAPPBtn.setOnClickListener(new android.view.View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The backup runs first and synchronously and catches its own errors, so the
                // download still starts when the copy fails or is skipped.
                copyLocalDBInPhone();
                new DownloadAPKAndAutoInstall(context, file_url).execute();
                dismiss();
            }
        });

        laterUpdateBtn.setOnClickListener(new android.view.View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // cancel() rather than dismiss(), so any OnCancelListener set by the caller runs
                // as the popup closes.
                cancel();
            }
        });
    }

    void copyLocalDBInPhone() {
        try {
            File sd = Environment.getExternalStorageDirectory();
            // When external storage is not writable, the method does nothing and shows no message.
            if (sd.canWrite()) {
                // The source is the database file inside the app's private data directory, named
                // by the main_folder_name string resource.
                String currentDBPath = "/data/data/" + context.getPackageName() + "/databases/" + context.getResources().getString(R.string.main_folder_name);
                LogUtil.d("", "currentDBPath " + currentDBPath);
                Calendar date = Calendar.getInstance();
                // The name is the user name, then _SMAX_, then date and time fields without zero
                // padding. MONTH is zero-based, so a backup made at month index 2, day 5, 09:07:02
                // ends in _3_5_9_7_2.db. Copies made within the same second share a name.
                String backupDBPath = Commons.getInstance().getUserName(context) + "_SMAX_" + date.get(Calendar.YEAR)
                        + "_" + (date.get(Calendar.MONTH) + 1) + "_" + date.get(Calendar.DATE) + "_"
                        + date.get(Calendar.HOUR_OF_DAY) + "_" + date.get(Calendar.MINUTE) + "_" + date.get(Calendar.SECOND) + ".db";
                // Backups go to <external storage>/<main_folder_name>/DatabaseBackup, which is
                // created with its parent folders when missing.
                String pathDirectory = sd.getAbsolutePath() + "/" + context.getResources().getString(R.string.main_folder_name) + "/DatabaseBackup";
                File path = new File(pathDirectory);
                if (!path.exists()) {
                    path.mkdirs();
                }
                File currentDB = new File(currentDBPath);
                File backupDB = new File(path, backupDBPath);

                // With no database file, nothing is copied and no toast appears.
                if (currentDB.exists()) {
                    // try-with-resources closes both channels even when the transfer throws.
                    // FileOutputStream empties any existing file of the same name before
                    // src.size() bytes are copied from position 0.
                    try (FileChannel src = new FileInputStream(currentDB).getChannel();
                         FileChannel dst = new FileOutputStream(backupDB).getChannel()) {
                        dst.transferFrom(src, 0, src.size());
                    }
                    Toast.makeText(context, "Backup has been created!", Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Exception e) {
            // Any failure is only logged, so control returns normally to the click handler.
            LogUtil.e("", "error db copy " + e.toString());
        }

    }
}

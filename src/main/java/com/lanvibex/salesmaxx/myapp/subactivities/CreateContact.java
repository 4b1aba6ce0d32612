/*
 * Lets the user enter a new contact and fill its fields from a photographed business card. The
 * scan button asks for storage permission; once it is granted, takePicture has the camera write a
 * JPEG to a fixed folder. onActivityResult then decodes a reduced bitmap, runs the Play Services
 * text recognizer on it and shows each recognized word as a draggable TextView, and dropping a
 * word on a field appends it. The done button validates the form, records the photo in the
 * Documents table when one is shown, and returns all fields to the caller as result extras.
 */
package com.lanvibex.salesmaxx.myapp.subactivities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.design.widget.TextInputEditText;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.text.Text;
import com.google.android.gms.vision.text.TextBlock;
import com.google.android.gms.vision.text.TextRecognizer;
import com.google.firebase.crash.FirebaseCrash;
import com.lanvibex.salesmaxx.myapp.R;
import com.lanvibex.salesmaxx.myapp.app.AppController;
import com.lanvibex.salesmaxx.myapp.database.DatabaseManager;
import com.lanvibex.salesmaxx.myapp.utils.Commons;
import com.lanvibex.salesmaxx.myapp.utils.LogUtil;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.UUID;

public class CreateContact extends AppCompatActivity {

    private ImageView done_img,close_img;
    ImageView pic_image;
    Button scan_card_btn;
    LinearLayout scan_card_linealayout;
    TextInputEditText mNameEt,namelast_et,mDesignationEt,mEmailEt,mContactEt,mAddressEt,office_extention_et,std_et,contact_landline_et;
    private static final String LOG_TAG = "Text API";
    // Choose an arbitrary request code value
    private static final int REQUEST_WRITE_PERMISSION = 20;
    /**
     * Request code for the camera; onActivityResult acts only when this code comes back with
     * RESULT_OK.
     */
    private static final int PHOTO_REQUEST = 10;
    private static final String SAVED_INSTANCE_URI = "uri";
    private static final String SAVED_INSTANCE_RESULT = "result";
    /**
     * takePicture sets imageUri, file_name and destinationPath together, and they must survive
     * recreation while the camera is open, so onSaveInstanceState stores them.
     */
    private Uri imageUri;
    /**
     * Built once in onCreate, reused by every scan and released in onDestroy.
     */
    private TextRecognizer detector;
    File photo_file_path;
    /**
     * Recognized words in reading order (block, line, word), each with a trailing space; the list
     * is rebuilt for every photo.
     */
    ArrayList<String> lines_list;
    /**
     * pcl_guid and pcl_name come from the launching intent's contact_guid and pcl_name extras;
     * pcl_guid becomes the Documents row's parent_ID.
     */
    String pcl_guid,pcl_name,Doc_ID;
    private DatabaseManager databaseManager;
    String file_name,destinationPath;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.create_contact_layout);
        done_img = (ImageView) findViewById(R.id.done_img);
        close_img = (ImageView) findViewById(R.id.close_img);
        scan_card_btn = (Button) findViewById(R.id.scan_card_btn);
        scan_card_linealayout = (LinearLayout) findViewById(R.id.scan_card_linealayout);
        pic_image = (ImageView) findViewById(R.id.pic_image);
        mNameEt = (TextInputEditText) findViewById(R.id.name_et);
        namelast_et = (TextInputEditText) findViewById(R.id.namelast_et);
        mDesignationEt = (TextInputEditText) findViewById(R.id.designation_et);
        mEmailEt = (TextInputEditText) findViewById(R.id.email_et);
        mContactEt = (TextInputEditText) findViewById(R.id.contact_et);
        office_extention_et = (TextInputEditText) findViewById(R.id.office_extention_et);
        mAddressEt = (TextInputEditText) findViewById(R.id.address_et);
        std_et = (TextInputEditText) findViewById(R.id.std_et);
        contact_landline_et = (TextInputEditText) findViewById(R.id.contact_landline_et);
        databaseManager = new DatabaseManager(this);

        pcl_guid=getIntent().getStringExtra("contact_guid");
        pcl_name=getIntent().getStringExtra("pcl_name");
        // Recreated while the camera was open: the photo's URI, name and path come back for
        // onActivityResult and the Documents row.
        if (savedInstanceState != null) {
            imageUri = savedInstanceState.getParcelable(SAVED_INSTANCE_URI);
            file_name = savedInstanceState.getString("file_name");
            destinationPath = savedInstanceState.getString("destinationPath");
        }

         detector = new TextRecognizer.Builder(getApplicationContext()).build();

        // The camera is launched only from onRequestPermissionsResult, after storage permission is
        // granted.
        scan_card_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityCompat.requestPermissions(CreateContact.this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        REQUEST_WRITE_PERMISSION);
            }
        });

        // Every field accepts dropped words, and the listener appends rather than replaces, so
        // several words can build one field.
        mNameEt.setOnDragListener(new ChoiceDragListener());
        namelast_et.setOnDragListener(new ChoiceDragListener());
        mDesignationEt.setOnDragListener(new ChoiceDragListener());
        mEmailEt.setOnDragListener(new ChoiceDragListener());
        mContactEt.setOnDragListener(new ChoiceDragListener());
        mAddressEt.setOnDragListener(new ChoiceDragListener());
        office_extention_et.setOnDragListener(new ChoiceDragListener());
        std_et.setOnDragListener(new ChoiceDragListener());
        contact_landline_et.setOnDragListener(new ChoiceDragListener());
        done_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (isValid()) {
                        // When the image view holds a picture, as set by onActivityResult, the
                        // Documents row is written with the file name and path chosen by
                        // takePicture.
                        if (pic_image.getDrawable() != null) {
                            // The stored date uses colons, unlike the file-name format in
                            // takePicture.
                            String filename_date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
                            // A fresh random UUID identifies the document and is also passed to
                            // addActivityLog.
                            Doc_ID=UUID.randomUUID().toString();
                            ContentValues dataObj = new ContentValues();
                            dataObj.put("dirty_flag", 1);
                            dataObj.put("ID", Doc_ID);
                            dataObj.put("document_type", "Bussiness Card");
                            dataObj.put("document_name", file_name);
                            dataObj.put("document_path", destinationPath);
                            dataObj.put("modified_date", filename_date);
                            dataObj.put("parent_ID", pcl_guid);
                            dataObj.put("server_response_id", "");
                            databaseManager.insert("Documents", dataObj);

                            // Logs the action under the contact GUID, with the new document ID and
                            // the entered first name.
                            AppController.getInstance().addActivityLog(pcl_guid, pcl_name,
                                        Doc_ID, "CONTACTS",mNameEt.getText().toString());

                        }

                        String name = mNameEt.getText().toString();
                        String lastname = namelast_et.getText().toString();
                        String email = mEmailEt.getText().toString();
                        String mobile = mContactEt.getText().toString();
                        String officeextension = office_extention_et.getText().toString();
                        String address = mAddressEt.getText().toString();
                        String designation = mDesignationEt.getText().toString();

                        // This activity writes only the Documents row; the contact fields go back
                        // to the caller under these extra keys.
                        Intent intent = new Intent();
                        intent.putExtra("fname", name);
                        intent.putExtra("lname", lastname);
                        intent.putExtra("email", email);
                        intent.putExtra("mobile", mobile);
                        intent.putExtra("officeextension", officeextension);
                        intent.putExtra("address", address);
                        intent.putExtra("designation", designation);
                        intent.putExtra("std_et", std_et.getText().toString());
                        intent.putExtra("contact_landline_et", contact_landline_et.getText().toString());
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }
                catch (Exception e)
                {
                    // If saving fails, the error is reported and the activity stays open, because
                    // finish is never reached.
                    FirebaseCrash.report(e);
                }
            }
        });

        close_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });
    }

    /**
     * Checks first name, last name and address in that order and shows a toast only for the first
     * empty one. Designation, email and the phone fields may stay empty. Text made only of spaces
     * passes, because TextUtils.isEmpty tests only the length.
     */
    boolean isValid() {

     boolean isPass = false;

             if (TextUtils.isEmpty(mNameEt.getText().toString())) {
                 Toast.makeText(this, "Please enter Name.", Toast.LENGTH_SHORT).show();
             } else if (TextUtils.isEmpty(namelast_et.getText().toString())) {
                 Toast.makeText(this, "Please enter Last Name.", Toast.LENGTH_SHORT).show();
             } else if (TextUtils.isEmpty(mAddressEt.getText().toString())) {
                 Toast.makeText(this, "Please enter Address.", Toast.LENGTH_SHORT).show();
             } else {
                 isPass = true;
             }

        return isPass;
    }

    /**
     * Attached to each word view in onActivityResult. A press starts a drag whose local state is
     * the pressed view itself, and ChoiceDragListener casts that back to a TextView on drop. Other
     * touch actions return false, so the view handles them.
     */
    private final class ChoiceTouchListener implements View.OnTouchListener {
        @SuppressLint("NewApi")
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {

            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                /*
                 * Drag details: we only need default behavior.
                 * - clip data could be set to pass data as part of drag.
                 * - shadow can be tailored.
                 */

                ClipData data = ClipData.newPlainText("", "");
                View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(
                        view);

                view.startDrag(data, shadowBuilder, view, 0);
                return true;

            } else {
                return false;
            }

        }
    }

    /**
     * Returns true for every event, including ACTION_DRAG_STARTED, which keeps the view receiving
     * the drag through to ACTION_DROP. On a drop onto an EditText the dragged word is appended: a
     * field holding "John " that receives "Smith " becomes "John Smith ". The field is then set
     * bold and tagged with the source view's id. Word views carry this listener too, but a drop on
     * them changes nothing because they are not EditTexts.
     */
    @SuppressLint("NewApi")
    private class ChoiceDragListener implements View.OnDragListener {
        @Override
        public boolean onDrag(View v, DragEvent event) {

            switch (event.getAction()) {

                case DragEvent.ACTION_DROP:
                    // Dropped word is appended to the target field
                    TextView dropped = (TextView)event.getLocalState();

                    if(v instanceof EditText)
                    {

                        EditText dropTarget = (EditText)v;
                        String preData = dropTarget.getText().toString();
                        String newData = dropped.getText().toString();
                        if(!TextUtils.isEmpty(preData))
                        {
                            dropTarget.setText(preData+newData);
                        }else
                        {
                            dropTarget.setText(newData);
                            }
                            dropTarget.setTypeface(Typeface.DEFAULT_BOLD);
                            dropTarget.getTag();
                            dropTarget.setTag(dropped.getId());
                    }
                    break;

                default:
                    break;
            }
            return true;
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[], @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Only one permission is requested, so only grantResults[0] is checked; an empty
            // array, as when the request is interrupted, counts as denied.
            case REQUEST_WRITE_PERMISSION:
                // Storage permission has been granted, the card photo can be taken
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    takePicture();
                } else {
                    Toast.makeText(this, "Permission Denied!", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == PHOTO_REQUEST && resultCode == RESULT_OK) {
            // The broadcast names the photo's file; the scanner takes no content URI.
            launchMediaScanIntent();
            try {
                // Decodes the file the camera wrote through imageUri, scaled down by
                // decodeBitmapUri, and shows it before recognition, so the preview appears even
                // when no text is found.
                Bitmap bitmap = decodeBitmapUri(this, imageUri);
                 pic_image.setImageBitmap(bitmap);
                // isOperational stays false until the recognizer's dependencies are available on
                // the device; until then the photo is shown but no words are offered.
                if (detector.isOperational() && bitmap != null) {
                    Frame frame = new Frame.Builder().setBitmap(bitmap).build();

                    SparseArray<TextBlock> textBlocks = detector.detect(frame);
                    String blocks = "";
                    LogUtil.e("textBlocks",""+textBlocks.size());
                    // Words are collected block by block and line by line, so lines_list keeps the
                    // recognizer's reading order; the trailing space on each word keeps dropped
                    // words apart.
                    lines_list = new ArrayList<>();
                    for (int index = 0; index < textBlocks.size(); index++) {
                        //extract scanned text blocks here
                        TextBlock tBlock = textBlocks.valueAt(index);
                        blocks = blocks + tBlock.getValue() + "\n" + "\n";

                        for (Text line : tBlock.getComponents()) {
                            //extract scanned text lines here
                            String lines=line.getValue()+"\n";
                            LogUtil.e("lines",lines+"");

                            for (Text element : line.getComponents()) {
                                //extract scanned text words here
                                String words=element.getValue()+" ";
                                LogUtil.e("words", words + "");
                                lines_list.add(words);
                            }
                        }
                    }
                    // When no text is found, word views from an earlier scan stay in place;
                    // otherwise they are removed before the new words are added.
                    if (textBlocks.size() != 0) {
                        if(scan_card_linealayout.getChildCount()>0)
                        {
                            scan_card_linealayout.removeAllViews();
                        }
                        // All word views share this one LayoutParams object, with 2 px margins.
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT);

                        // you can also specify margins if you want:
                        params.setMargins(2,2,2,2);

                        // Each word becomes its own view that ChoiceTouchListener makes draggable.
                        for (int i = 0; i < lines_list.size(); i++) {
                            TextView view=new TextView(this);
                            view.setLayoutParams(params);
                            view.setText(lines_list.get(i));
                            view.setTextColor(Color.BLACK);
                            view.setPadding(2,2,2,2);

                            view.setOnTouchListener(new ChoiceTouchListener());
                            view.setOnDragListener(new ChoiceDragListener());
                            scan_card_linealayout.addView(view);

                    }
                }
                }

            } catch (Exception e) {
                // Covers an unreadable or missing photo and recognizer errors: the user sees a
                // toast, and the error is logged and reported.
                Toast.makeText(this, "Failed to load Image", Toast.LENGTH_SHORT)
                        .show();
                LogUtil.e(LOG_TAG, e.toString());
                FirebaseCrash.report(e);
            }



        }
    }


    /**
     * Called after storage permission is granted. The camera app writes the full photo to the file
     * behind imageUri, passed as EXTRA_OUTPUT, and its result arrives in onActivityResult under
     * PHOTO_REQUEST.
     */
    private void takePicture() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // No colons: external storage takes FAT file names.
        String filename_date = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss").format(new Date());
        file_name="Business card "+filename_date + ".jpg";

        // The photo goes under the external storage root, in the folder named by main_folder_name.
        // The path is kept for the media scan and the Documents row.
        destinationPath=Environment.getExternalStorageDirectory().getAbsolutePath()+"/"
                + getResources().getString(R.string.main_folder_name)+"/"+
                file_name;

        photo_file_path = new File(destinationPath);
        // The authority must match a FileProvider declared in the manifest whose paths cover this
        // folder; otherwise getUriForFile throws IllegalArgumentException.
        imageUri = FileProvider.getUriForFile(this, "com.lanvibex.salesmaxx.branchhead.provider", photo_file_path);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, PHOTO_REQUEST);
    }



    /**
     * Asks the media scanner to index the new photo so that gallery apps list it.
     */
    private void launchMediaScanIntent() {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        mediaScanIntent.setData(Uri.fromFile(new File(destinationPath)));
        this.sendBroadcast(mediaScanIntent);
    }

    /**
     * Reads the image twice, first only its bounds, then its pixels with inSampleSize taken from
     * the ratio to 600x600. A 3000x2000 photo gives min(3000/600, 2000/600) = min(5, 3) = 3, which
     * the decoder rounds down to 2, giving 1500x1000. A photo under 600 px on a side gives 0 and
     * decodes at full size. Each pass opens its own stream because the first pass consumes its
     * stream.
     */
    private Bitmap decodeBitmapUri(Context ctx, Uri uri) throws IOException {
        int targetW = 600;
        int targetH = 600;

        BitmapFactory.Options bmOptions = new BitmapFactory.Options();
        bmOptions.inJustDecodeBounds = true;
        try (InputStream in = ctx.getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, bmOptions);
        }
        int photoW = bmOptions.outWidth;
        int photoH = bmOptions.outHeight;

        int scaleFactor = Math.min(photoW / targetW, photoH / targetH);
        bmOptions.inJustDecodeBounds = false;
        bmOptions.inSampleSize = scaleFactor;

        try (InputStream in = ctx.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in, null, bmOptions);
        }
    }

    /**
     * These keys must match the ones onCreate reads back.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(SAVED_INSTANCE_URI, imageUri);
        outState.putString("file_name", file_name);
        outState.putString("destinationPath", destinationPath);
    }

    @Override
    protected void onDestroy() {
        // Frees the recognizer's resources; nothing uses it after this.
        detector.release();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        Commons.isForeground = false;
    }

}

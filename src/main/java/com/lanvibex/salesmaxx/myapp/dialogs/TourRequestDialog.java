/*
 * Shows the tour request popup with no title bar, closed only by its buttons or the back key. Both
 * OK and Cancel simply dismiss it, and this class neither reads nor writes any database data.
 */
package com.lanvibex.salesmaxx.myapp.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.view.Window;

import com.lanvibex.salesmaxx.myapp.R;
import com.lanvibex.salesmaxx.myapp.database.DatabaseManager;

public class TourRequestDialog extends Dialog {

    private Context context;
    private DatabaseManager manager = null;
    private AppCompatButton ok, cancel;
    private String dialogTitle;

    public TourRequestDialog(Context context, String dialogTitle) {
        super(context);
        this.context = context;
        this.dialogTitle = dialogTitle;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Must come before setContentView, or Android throws when the title feature is requested
        // after content exists.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.tour_request_popup);
        ok = (AppCompatButton) findViewById(R.id.tour_request_ok_btn);
        cancel = (AppCompatButton) findViewById(R.id.tour_request_cancel_btn);

        // OK does exactly what Cancel does: it dismisses the popup and records no request.
        ok.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

}

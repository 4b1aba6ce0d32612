/*
 * Shows an untitled leave request popup from a fixed layout, and both of its buttons simply
 * dismiss it. The no-title request comes before setContentView, as the window requires. Touches
 * outside are set not to cancel the dialog, so only the buttons or the back key close it.
 */
package com.lanvibex.salesmaxx.myapp.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.view.View;

import com.lanvibex.salesmaxx.myapp.R;
import com.lanvibex.salesmaxx.myapp.database.DatabaseManager;

public class LeaveRequestDialog extends Dialog
{
    private String dialogTitle;
    private DatabaseManager manager 		= null;
    private Context context;
    private AppCompatButton ok;
    private AppCompatButton cancel;


    /**
     * The context and title are only stored here; onCreate builds the view when the dialog is
     * first shown.
     */
    public LeaveRequestDialog(Context context,String dialogTitle)
    {
        super(context);
        this.context 		   	= context;
        this.dialogTitle       	= dialogTitle;

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.leave_request_popup);
         ok = (AppCompatButton) findViewById(R.id.leave_request_ok_btn);
         cancel = (AppCompatButton) findViewById(R.id.leave_request_cancel_btn);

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

/*
 * Shows an untitled leave details dialog from a fixed layout, holding a month-by-month list.
 * onCreate requests no title before setting the content view, as a plain Dialog requires. It then
 * attaches a LeaveDetailsMonthwiseAdapter, a vertical LinearLayoutManager and divider lines to the
 * RecyclerView. Both buttons only dismiss the dialog, and touches outside it are ignored.
 */
package com.lanvibex.salesmaxx.myapp.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lanvibex.salesmaxx.myapp.R;
import com.lanvibex.salesmaxx.myapp.adapters.LeaveDetailsMonthwiseAdapter;
import com.lanvibex.salesmaxx.myapp.customwidgets.DividerItemDecoration;
import com.lanvibex.salesmaxx.myapp.database.DatabaseManager;

public class LeaveDetailsDialog extends Dialog {
    private String dialogTitle;
    private DatabaseManager manager = null;
    private Context context;
    private AppCompatButton ok;
    private AppCompatButton cancel;
    private RecyclerView leave_detail_month_wise_rv;

    public LeaveDetailsDialog(Context context, String dialogTitle) {
        super(context);
        this.context = context;
        this.dialogTitle = dialogTitle;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // requestWindowFeature must come before setContentView, because the window rejects feature
        // requests once content is present.
        requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.leave_detail);
        ok = (AppCompatButton) findViewById(R.id.leave_request_ok_btn);
        cancel = (AppCompatButton) findViewById(R.id.leave_request_cancel_btn);
        leave_detail_month_wise_rv = (RecyclerView) findViewById(R.id.leave_detail_month_wise_rv);
        // The adapter receives null as its second argument here. The RecyclerView needs both an
        // adapter and a layout manager before it lays out any rows.
        LeaveDetailsMonthwiseAdapter leaveDetailsMonthwiseAdapter = new LeaveDetailsMonthwiseAdapter(context,null);
        leave_detail_month_wise_rv.setAdapter(leaveDetailsMonthwiseAdapter);
        leave_detail_month_wise_rv.setLayoutManager(new LinearLayoutManager(context));
        leave_detail_month_wise_rv.addItemDecoration(new DividerItemDecoration(leave_detail_month_wise_rv.getContext(), null));
        // Both buttons close the dialog the same way, so neither sends a result back.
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

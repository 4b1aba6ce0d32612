/*
 * Shows a titled yes/no confirmation and reports the answer to the hosting activity. newInstance
 * stores the title and a dialog type string in the arguments, and onCreateView shows the title and
 * wires both buttons. Either button calls back only when the host is a CustomerDetailPage, and
 * then dismisses the dialog in every case. On "yes" it passes the dialog type, so one page can
 * tell which question was answered. onResume clears the window background so the custom layout
 * draws its own frame.
 */
package com.lanvibex.salesmaxx.myapp.dialogs;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.lanvibex.salesmaxx.myapp.R;
import com.lanvibex.salesmaxx.myapp.subactivities.CustomerDetailPage;

public class CustomYesNoDialog extends DialogFragment {

    public static CustomYesNoDialog newInstance(String dialogTitle,String dialogType) {
        CustomYesNoDialog f = new CustomYesNoDialog();
        Bundle b = new Bundle();
        b.putString("dialogTitle", dialogTitle);
        b.putString("dialogType", dialogType);
        f.setArguments(b);
        return f;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onResume()
    {
        super.onResume();
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.custom_yes_no_dialog,container, false);
        TextView dialog_title = (TextView)view.findViewById(R.id.custom_ye_no_title);
        TextView button_no  = (TextView)view.findViewById(R.id.custom_ye_no_no);
        TextView button_yes = (TextView)view.findViewById(R.id.custom_ye_no_yes);
        // No-title is requested before the view is returned, because the window feature cannot be
        // changed once the DialogFragment has set this view as its content.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog_title.setText(getArguments().getString("dialogTitle"));
        button_yes.setOnClickListener(new View.OnClickListener()
                                           {
                                               @Override
                                               public void onClick(View v)
                                               {
                                                   // In any other host activity the click only closes
                                                   // the dialog, with no callback.
                                                   if(getActivity() instanceof CustomerDetailPage){
                                                       ((CustomerDetailPage)getActivity()).yesPressed(getArguments().getString("dialogType"));
                                                   }
                                                   // dismiss is requested only after the host's handler
                                                   // has returned, so the handler still sees the
                                                   // dialog's arguments and activity.
                                                   dismiss();
                                               }
                                           }
        );
        button_no.setOnClickListener(new View.OnClickListener()
                                          {
                                              @Override
                                              public void onClick(View v)
                                              {
                                                  if(getActivity() instanceof CustomerDetailPage){
                                                      ((CustomerDetailPage)getActivity()).noPressed();
                                                  }
                                                  dismiss();
                                              }
                                          }
        );
        return view;
    }

    /**
     * Contract matching the two calls above: yesPressed gets the type string given to newInstance,
     * and noPressed gets nothing.
     */
    public interface YesNoDialogButtons
    {
        void yesPressed(String dialogType);
        void noPressed();
    }

}

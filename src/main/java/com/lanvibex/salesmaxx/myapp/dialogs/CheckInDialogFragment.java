/*
 * Shows a check-in confirmation dialog with five pieces of text and a before/after-meeting choice.
 * A caller builds it through newInstace, which packs the strings into the fragment arguments.
 * onCreateView reads them back, renders each as HTML and wires the two buttons. Submitting hands
 * the chosen meeting phase to the host activity, which must be a CreateNewCheckIn, while
 * cancelling just closes the dialog. onResume then makes the window background transparent and
 * sizes the dialog to a fraction of the screen width.
 */
package com.lanvibex.salesmaxx.myapp.dialogs;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.lanvibex.salesmaxx.myapp.R;
import com.lanvibex.salesmaxx.myapp.subactivities.CreateNewCheckIn;

public class CheckInDialogFragment extends DialogFragment {

    LinearLayout check_in_dialog_LL;

    /**
     * The values go into the arguments bundle rather than fields, so they survive the fragment
     * being recreated. The distance goes under "distanceTxt" and the date-time under
     * "dateTimeTxt", which are the keys onCreateView reads back.
     */
    public static CheckInDialogFragment newInstace(String locationTxt,String meetingTxt,String eventTypeTxt,String distance,String dateTime) {
        CheckInDialogFragment f = new CheckInDialogFragment();
        Bundle b = new Bundle();
        b.putString("locationTxt", locationTxt);
        b.putString("meetingTxt", meetingTxt);
        b.putString("eventTypeTxt", eventTypeTxt);
        b.putString("distanceTxt", distance);
        b.putString("dateTimeTxt", dateTime);
        f.setArguments(b);
        return f;
    }


    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.check_in_dialog_fragment, container, false);

        TextView check_in_dialog_location_txt =(TextView)v.findViewById(R.id.check_in_dialog_location_txt);
        TextView check_in_dialog_meeting_txt  = (TextView)v.findViewById(R.id.check_in_dialog_meeting_txt);
        TextView check_in_dialog_event_type_txt  = (TextView)v.findViewById(R.id.check_in_dialog_event_type_txt);
        TextView check_in_dialog_distance_txt    = (TextView)v.findViewById(R.id.check_in_dialog_distance_txt);
        TextView check_in_dialog_date_time_txt   = (TextView)v.findViewById(R.id.check_in_dialog_date_time_txt);

        TextView check_in_dialog_button_cancel   = (TextView)v.findViewById(R.id.check_in_dialog_button_cancel);
        TextView check_in_dialog_submit          = (TextView)v.findViewById(R.id.check_in_dialog_submit);

        check_in_dialog_LL      =(LinearLayout)v.findViewById(R.id.check_in_dialog_LL);

        RadioButton beforeMeetingRadio = (RadioButton)v.findViewById(R.id.check_in_dialog_radio_beforeMeeting);
        RadioButton afterMeetingRadio = (RadioButton)v.findViewById(R.id.check_in_dialog_radio_afterMeeting);

        // Each argument is parsed with Html.fromHtml, so callers can pass markup such as bold tags
        // and it is shown styled.
        check_in_dialog_location_txt.setText(Html.fromHtml(getArguments().getString("locationTxt")));
        check_in_dialog_meeting_txt.setText(Html.fromHtml(getArguments().getString("meetingTxt")));
        check_in_dialog_event_type_txt.setText(Html.fromHtml(getArguments().getString("eventTypeTxt")));
        check_in_dialog_distance_txt.setText(Html.fromHtml(getArguments().getString("distanceTxt")));
        check_in_dialog_date_time_txt.setText(Html.fromHtml(getArguments().getString("dateTimeTxt")));

        check_in_dialog_button_cancel.setOnClickListener(new View.OnClickListener()
                                                          {
                                                              @Override
                                                              public void onClick(View v)
                                                              {
                                                                  dismiss();
                                                              }
                                                          }
        );
        // The submit handler does not dismiss the dialog, so closing it after a submit is left to
        // the host. Casting getActivity() means that hosting this fragment in any other activity
        // raises ClassCastException on submit. If neither radio button is checked, the ternary
        // falls through to "AfterMeeting".
        check_in_dialog_submit.setOnClickListener(new View.OnClickListener()
                                                          {
                                                              @Override
                                                              public void onClick(View v)
                                                              {
                                                                  ((CreateNewCheckIn)getActivity()).onSubmitCheckIn(beforeMeetingRadio.isChecked() ? "BeforeMeeting" : "AfterMeeting");
                                                              }
                                                          }
        );

        // requestFeature has to run before the window gets its content. DialogFragment sets the
        // returned view as content only after this method, so the call sits here rather than in
        // onResume.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return v;
    }
    @Override
    public void onResume() {
        super.onResume();

        // A transparent window background lets the layout's own background and shape show instead
        // of the default dialog frame.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        DisplayMetrics displaymetrics = getResources().getDisplayMetrics();

        int width = displaymetrics.widthPixels;

        // Dialog takes six sevenths of the screen width
        ViewGroup.LayoutParams params = getDialog().getWindow().getAttributes();
        // Integer arithmetic multiplies first, so a 1080-pixel-wide screen gives 6480 / 7 = 925
        // pixels, with the fraction dropped.
        params.width = (width*6)/7;

        // getAttributes already returns a WindowManager.LayoutParams, so the cast only restores
        // its type. The new width takes effect only once the attributes are set back on the
        // window.
        getDialog().getWindow().setAttributes((WindowManager.LayoutParams) params);

    }

    /**
     * Callback contract for check-in results: onSubmitCheckIn receives "BeforeMeeting" or
     * "AfterMeeting" from the submit button.
     */
    public interface onSubmitCheckInListner
    {
        void onSubmitCheckIn(String checkInType);
        void onCancelCheckIn();
    }
}

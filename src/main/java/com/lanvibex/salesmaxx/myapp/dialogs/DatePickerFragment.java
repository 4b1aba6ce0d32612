/*
 * Shows a date picker whose allowed range and acceptance check depend on a date type string,
 * passed in with an optional reference date. onCreateDialog records today's date in fields, parses
 * the reference date where a type needs one, and sets the picker's minimum and maximum. The picker
 * then calls onDateSet, which re-checks the pick with the matching helper and reports it to the
 * host activity, and that activity must implement DatePickerListener. Accepted dates go out
 * formatted as "yyyy-MM-dd HH:mm:ss" with a status tag for each type. Rejected ones go out as the
 * text "FutureDate" with an empty status. onDateSet compares against fields that onCreateDialog
 * fills, so the dialog must be created first.
 */
package com.lanvibex.salesmaxx.myapp.dialogs;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.widget.DatePicker;

import com.lanvibex.salesmaxx.myapp.database.SharedPrefsUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {

    private String dateType;
    /**
     * Today's year, month and day, with the month zero-based as Calendar uses it, set in
     * onCreateDialog. onDateSet's parameters shadow these names, so only the helpers read them.
     */
    int year,month, day;
    /**
     * Starts at the moment the fragment is built. The date-type branches overwrite it with the
     * parsed reference date, and it keeps the construction time when a parse fails.
     */
    private Calendar dueDateCalendar = Calendar.getInstance();
    Calendar lockDateCalendar = Calendar.getInstance();
    /**
     * Used both to parse the incoming reference date and to format the date sent back, so a
     * reference date in any other pattern is not applied.
     */
    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private DatePickerListener listener;
    /**
     * Base dates for the "bg_validity_to" and "bg_claim_period" checks. They default to the
     * construction moment and are replaced when the reference date parses.
     */
    Date bgValidityFromDate = new Date();
    Date bgValidityToDate = new Date();

    public static DatePickerFragment newInstance(String dueDate,String dateType) {

        Bundle args 				    = new Bundle();
        args.putString("dueDate",dueDate);
        args.putString("dateType",dateType);

        DatePickerFragment f 		    = new DatePickerFragment();
        f.setArguments(args);
        return f;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        // The cast raises ClassCastException if the host activity does not implement
        // DatePickerListener.
        listener = (DatePickerListener) getActivity();
        // Without arguments the reference date stays empty and dateType stays null, which leads to
        // the final branch: any day up to today.
        String dueDate 				    = "";
        Bundle args 				    = this.getArguments();
        if(args!= null)
        {
            dueDate 			        = args.getString("dueDate");
            dateType 				    = args.getString("dateType");
        }

        Calendar calendar       		= Calendar.getInstance();
        year     						= calendar.get(Calendar.YEAR);
        month   						= calendar.get(Calendar.MONTH);
        day        						= calendar.get(Calendar.DAY_OF_MONTH);

        // The picker opens on today in every case, even when today falls outside the limits set
        // below.
        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), this, year, month, day);

        if(dateType!=null && dateType.equals("dueDate")) {

            Calendar calendarDueDate = Calendar.getInstance();
            calendarDueDate.set(year, month, day);
            // set(year, month, day) keeps the current time of day, so the minimum is this moment
            // today and today itself stays selectable.
            datePickerDialog.getDatePicker().setMinDate(calendarDueDate.getTimeInMillis());

        }else if(dateType!=null && dateType.equals("lockDate")) {

            try {
                // The earliest allowed lock date is the day after the reference date, and the
                // latest is six months after that day. If parsing fails, the error is only printed
                // and both limits are counted from now.
                dueDateCalendar.setTime(formatter.parse(dueDate));
                dueDateCalendar.add(Calendar.DATE, 1);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            datePickerDialog.getDatePicker().setMinDate(dueDateCalendar.getTimeInMillis());

            Calendar cd = Calendar.getInstance();
            cd.setTime(dueDateCalendar.getTime());
            cd.add(Calendar.MONTH, 6);

            datePickerDialog.getDatePicker().setMaxDate(cd.getTimeInMillis());

        } else if(dateType!=null && dateType.equals("conveyanceDate")) {

            Calendar cd = Calendar.getInstance();

            // On the first four days of a month the previous month stays open too. For example, on
            // the third of a month the minimum is the first of last month, while from the fifth on
            // it is the first of this month. In January the month becomes -1, which the lenient
            // Calendar rolls back to December of the previous year.
            if (cd.get(Calendar.DATE) < 5) {

                cd.set(cd.get(Calendar.YEAR), cd.get(Calendar.MONTH) - 1, 1);
                datePickerDialog.getDatePicker().setMinDate(cd.getTimeInMillis());

            } else {

                cd.set(cd.get(Calendar.YEAR), cd.get(Calendar.MONTH), 1);
                datePickerDialog.getDatePicker().setMinDate(cd.getTimeInMillis());
            }

            // When the stored duty flag is true, the latest allowed day is yesterday; otherwise it
            // is now.
            if(SharedPrefsUtils.getInstance().getBooleanPreference(getActivity(), SharedPrefsUtils.SHARED_DUTY_STATUS,false))
            {
                cd = Calendar.getInstance();
                cd.add(Calendar.DATE, -1);
                datePickerDialog.getDatePicker().setMaxDate(cd.getTimeInMillis());
            }
            else
            {
                cd = Calendar.getInstance();
                datePickerDialog.getDatePicker().setMaxDate(cd.getTimeInMillis());
            }
        }else if(dateType!=null && dateType.equals("bg_validity_from")) {

            Calendar calendarValidityFromDate = Calendar.getInstance();
            calendarValidityFromDate.set(year, month, day);
            datePickerDialog.getDatePicker().setMinDate(calendarValidityFromDate.getTimeInMillis());

        }else if(dateType!=null && dateType.equals("bg_validity_to")) {

            try {
                // Here the reference date is the validity start, so it is kept for onDateSet's
                // comparison before the calendar moves one day later to form the minimum.
                dueDateCalendar.setTime(formatter.parse(dueDate));
                bgValidityFromDate = dueDateCalendar.getTime();
                dueDateCalendar.add(Calendar.DATE, 1);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            datePickerDialog.getDatePicker().setMinDate(dueDateCalendar.getTimeInMillis());

        }else if(dateType!=null && dateType.equals("bg_claim_period")) {

            try {
                // Same steps as the previous branch, but the reference is the validity end and it
                // is kept in bgValidityToDate.
                dueDateCalendar.setTime(formatter.parse(dueDate));
                bgValidityToDate = dueDateCalendar.getTime();
                dueDateCalendar.add(Calendar.DATE, 1);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            datePickerDialog.getDatePicker().setMinDate(dueDateCalendar.getTimeInMillis());

        }
        else
            {

            // Unknown or missing types only forbid days after today.
            datePickerDialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());
        }

        return datePickerDialog;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day)
    {
        if(dateType!=null && dateType.equals("dueDate")) {

            if (isAfterToday(day, month, year)) {
                dueDateCalendar.set(year, month, day);
                Date chosenDate = dueDateCalendar.getTime();
                // The result comes from dueDateCalendar set to the picked day, so it carries
                // whatever time of day that calendar already held.
                listener.selectedDate(formatter.format(chosenDate), "dueDateIsFine");
            } else {
                listener.selectedDate("FutureDate", "");
            }

        }else if(dateType!=null && dateType.equals("lockDate")) {

            Calendar calendar = Calendar.getInstance();
            // Accepted only if the pick lies after the present moment and before the limit that
            // isWithinin6month builds from dueDateCalendar.
            if (isWithinin6month(day, month, year)) {
                calendar.set(year, month, day);
                Date chosenDate = calendar.getTime();
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                listener.selectedDate(formatter.format(chosenDate), "lockDateIsFine");
            } else {
                listener.selectedDate("FutureDate", "");
            }

        }else if(dateType!=null && dateType.equals("bg_validity_from")) {

            Calendar calendar = Calendar.getInstance();

            if (isAfterToday(day, month, year)) {
                calendar.set(year, month, day);
                Date chosenDate = calendar.getTime();
                // Stored on this instance only; a new fragment starts again with the default
                // value.
                bgValidityFromDate = chosenDate;
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                listener.selectedDate(formatter.format(chosenDate), "bg_valid_from_IsFine");
            } else {
                listener.selectedDate("FutureDate", "");
            }

        }else if(dateType!=null && dateType.equals("bg_validity_to")) {

            dueDateCalendar.set(year, month, day);
            Date chosenDate = dueDateCalendar.getTime();

            // bgValidityFromDate was set from the reference date in onCreateDialog. A pick on that
            // same day keeps the parsed time of day, so it equals the base and after() returns
            // false.
            if (isAfterSelectedDate(chosenDate, bgValidityFromDate)) {
                listener.selectedDate(formatter.format(chosenDate), "bg_valid_to_IsFine");
            } else {
                listener.selectedDate("FutureDate", "");
            }

        }else if(dateType!=null && dateType.equals("bg_claim_period")) {

            dueDateCalendar.set(year, month, day);
            Date chosenDate = dueDateCalendar.getTime();

            if (isAfterSelectedDate(chosenDate, bgValidityToDate)) {
                listener.selectedDate(formatter.format(chosenDate), "bg_claim_period_IsFine");
            } else {
                listener.selectedDate("FutureDate", "");
            }
        }
            else {

            // Fallback for missing or unknown types: anything up to today is accepted.
            if (isDateValid(day, month, year)) {
                Calendar calendar = Calendar.getInstance();
                calendar.set(year, month, day);
                Date chosenDate = calendar.getTime();
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                listener.selectedDate(formatter.format(chosenDate), "");
            } else {
                listener.selectedDate("FutureDate", "");
            }
        }
    }

    // The fields hold today's date; a picked date after today is not valid
    private boolean isDateValid(int pickedDay,int pickedMonth,int pickedYear) {

        // Compares the pick against today field by field. A later year, a later month in the same
        // year, or a later day in the same month and year makes the pick invalid. Everything else,
        // including today, is valid.
        if(((this.day < pickedDay) && (this.year==pickedYear)&&(this.month==pickedMonth))||((this.month<pickedMonth)&&(this.year==pickedYear))||(this.year<pickedYear))
        {
            return false;
        }else{
            return true;
        }
    }

    /**
     * Adding one day before comparing lets today count. A pick of today becomes tomorrow at about
     * the current time, which is after now. Yesterday becomes today at a moment taken just before
     * now, so it fails.
     */
    private boolean isAfterToday(int pickedDay,int pickedMonth,int pickedYear) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(pickedYear,pickedMonth,pickedDay);
        calendar.add(Calendar.DATE,1);

        Date dayAfterPick = calendar.getTime();
        Date now = new Date();

        if(now.before(dayAfterPick))
        {
            return true;
        }else
        {
            return false;
        }
    }

    /**
     * Strict comparison, so an equal instant returns false.
     */
    private boolean isAfterSelectedDate(Date selectedDate,Date baseDate) {

        if(selectedDate.after(baseDate))
            return true;
        else
            return false;

    }

    /**
     * Picks carry the current time of day, and both bounds are exclusive, so the pick must be
     * later than the moment of the check.
     */
    private boolean isWithinin6month(int pickedDay,int pickedMonth,int pickedYear) {
        Calendar calendar = Calendar.getInstance();

        calendar.set(pickedYear,pickedMonth,pickedDay);

        Date selDate = new Date();
        selDate.setTime(calendar.getTimeInMillis());

        Date after6month = new Date();

        // Shifts a copy, so the due date calendar stays put for the next pick
        Calendar lockLimit = (Calendar) dueDateCalendar.clone();
        lockLimit.add(Calendar.DATE, 1);
        lockLimit.add(Calendar.MONTH, 6);
        after6month.setTime(lockLimit.getTimeInMillis());

        if(selDate.after(new Date()) && selDate.before(after6month)) {
            return true;
        }else{
            return false;
        }
    }

    /**
     * Receives either a formatted date with a status tag or "FutureDate" with an empty status.
     */
    public interface DatePickerListener{
        public void selectedDate(String selectedDate,String status);
    }
}

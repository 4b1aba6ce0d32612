/*
 * Shared constants: pipeline status labels, string keys naming follow-up tasks, payment frequency
 * labels and a few numeric limits. Other code refers to them by name, so each value is defined
 * once here.
 */
package com.lanvibex.salesmaxx.myapp.utils;

public class ProjectConstants {

    /**
     * Labels are exact strings, case and spaces included, as in "Hot Lead".
     */
    public static final String PCL_STATUS_APPROACH = "Approach";
    public static final String PCL_STATUS_PROSPECT = "Prospect";
    public static final String PCL_STATUS_CONTACT = "Contact";
    public static final String PCL_STATUS_HOT_LEAD = "Hot Lead";
    public static final String PCL_STATUS_LEAD = "Lead";
    public static final String PCL_STATUS_CLINCHED = "Clinched";
    public static final String PCL_STATUS_LOST = "Lost";

    public static final String LEAD_TO_CLOSE_IN_60_DAYS = "lead_to_close_in_60_days";
    public static final String HOT_LEAD_TO_LEAD = "hot_lead_to_lead";

    /**
     * The value does not carry the time span in the constant name, so code should use the constant
     * rather than guess the literal.
     */
    public static final String CUSTOMER_LOOKING_FOR_CHANGE_IN_6_MONTH = "customer_looking_for_change";
    public static final String EMD_DETAILS = "emd_details";

    public static final String SEEK_AN_APPOINTMENT = "seek_an_appointment";
    public static final String CHECK_IN_AT_CLIENT_LOCATION = "client_checking";
    public static final String CUSTOMER_SPECIFIC_PRESENTATION = "customer_specific_presentation";
    public static final String CREATE_A_PITCH = "create_a_pitch";

    public static final String CHECKING_IMG_TYPE_1 = "";
    public static final String CHECKING_IMG_TYPE_2 = "";
    public static final String CHECKING_IMG_TYPE_3 = "";
    public static final String CHECKING_IMG_TYPE_4 = "";
    public static final String CHECKING_IMG_TYPE_5 = "";

    public static final String SEND_INTRODUCTORY_MAIL = "introductory_mail";
    public static final String MAKE_A_CALENDER_ENTRY = "calendar_entry";
    public static final String SET_UP_MEETING = "set_up_meeting";
    public static final String THANK_YOU_NOTE = "thank_you_note";

    public static final String SEND_REVISED_QUOTATION = "revised_quotation";
    public static final String SALES_KIT_TO_SHOWCASE = "open_showcase";
    public static final String QUOTATION_TO_CLIENT = "quotation_to_client";
    /**
     * The only double here; the other numeric limits are int.
     */
    public static final double MIN_DISTANCE_TO_CONSIDER_BY_API = 100;
    public static final int NO_OF_WAY_POINTS=9;
    public static final String FREQUENCY_ONE_TIME = "One Time";
    public static final String FREQUENCY_MONTHLY = "Monthly";
    public static final String FREQUENCY_QUATERLY = "Quarterly";
    public static final String FREQUENCY_HALF_YEARLY = "Half yearly";
    public static final String FREQUENCY_ANNUAL = "Annual";
    public static final int QUOTATION_ROUND_OFF = 50;

}

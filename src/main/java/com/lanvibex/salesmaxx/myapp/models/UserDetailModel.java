/*
 * Holds one user's profile: the registration number, name, designation, email, company name,
 * password and passcode, picture, user name, guid, mobile, address, modified-on value and a flag,
 * all as strings, plus an int _id. There are three constructors. The first sets every field
 * including _id. The second sets the same fields except _id, which stays 0. The no-argument one
 * leaves every string null and _id at 0. The fields have no access modifier, so classes in the
 * same package can change them without going through the setters. Nothing here validates or
 * transforms any value; each getter returns what was last stored.
 */
package com.lanvibex.salesmaxx.myapp.models;

public class UserDetailModel {
    /**
     * A primitive int, so it is 0 when the second or the no-argument constructor is used, and 0
     * cannot be told apart from a real id of 0.
     */
    int _id;
    String reg_no_user;
    String name_user;
    String designation_user;
    String email_id_user;
    String co_name_user;
    /**
     * Stored as the plain string it was given; nothing here changes it.
     */
    String password_user;

    public int get_id() {
        return _id;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    public String getModified_on() {
        return modified_on;
    }

    public void setModified_on(String modified_on) {
        this.modified_on = modified_on;
    }

    /**
     * Declared between the accessors; it is set by both data-carrying constructors and kept as
     * text, with no date parsing.
     */
    String modified_on;
    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    /**
     * Its meaning is not defined here; both data-carrying constructors copy the value they receive
     * unchanged.
     */
    String flag;


    String passcode_user;
    String profile_picture_user;
    String user_name_user;
    String guid_user;
    String mobile_no_user;

    /**
     * The arguments are all Strings taken by position, so swapping two of them, such as address
     * and modifiedOn, compiles and silently stores each value in the wrong field.
     */
    public UserDetailModel(int id, String reg_no, String name, String designation, String email,
                           String co_name, String password, String passcode,
                           String profile_picture, String user_name,
                           String guid, String mobile, String address, String modifiedOn, String flag) {
        this._id = id;
        this.reg_no_user = reg_no;
        this.name_user = name;
        this.designation_user = designation;
        this.email_id_user = email;
        this.co_name_user = co_name;
        this.password_user = password;
        this.passcode_user = passcode;
        this.profile_picture_user = profile_picture;
        this.user_name_user = user_name;
        this.guid_user = guid;
        this.mobile_no_user = mobile;
        this.address_user = address;
        this.modified_on = modifiedOn;
        this.flag = flag;

    }

    /**
     * Identical to the constructor above except that it takes no id, so _id keeps its default of 0
     * until set_id runs.
     */
    public UserDetailModel(String reg_no, String name, String designation, String email,
                           String co_name, String password, String passcode,
                           String profile_picture, String user_name,
                           String guid, String mobile, String address, String modifiedOn, String flag) {

        this.reg_no_user = reg_no;
        this.name_user = name;
        this.designation_user = designation;
        this.email_id_user = email;
        this.co_name_user = co_name;
        this.password_user = password;
        this.passcode_user = passcode;
        this.profile_picture_user = profile_picture;
        this.user_name_user = user_name;
        this.guid_user = guid;
        this.mobile_no_user = mobile;
        this.address_user = address;
        this.modified_on = modifiedOn;
        this.flag = flag;

    }

    /**
     * Leaves every String field null and _id at 0, so callers must use the setters before reading
     * any value.
     */
    public UserDetailModel() {

    }

    public String getReg_no_user() {
        return reg_no_user;
    }

    public void setReg_no_user(String reg_no_user) {
        this.reg_no_user = reg_no_user;
    }

    public String getName_user() {
        return name_user;
    }

    public void setName_user(String name_user) {
        this.name_user = name_user;
    }

    public String getDesignation_user() {
        return designation_user;
    }

    public void setDesignation_user(String designation_user) {
        this.designation_user = designation_user;
    }

    public String getEmail_id_user() {
        return email_id_user;
    }

    public void setEmail_id_user(String email_id_user) {
        this.email_id_user = email_id_user;
    }

    public String getAddress_user() {
        return address_user;
    }

    public void setAddress_user(String address_user) {
        this.address_user = address_user;
    }

    public String getMobile_no_user() {
        return mobile_no_user;
    }

    public void setMobile_no_user(String mobile_no_user) {
        this.mobile_no_user = mobile_no_user;
    }

    public String getCo_name_user() {
        return co_name_user;
    }

    public void setCo_name_user(String co_name_user) {
        this.co_name_user = co_name_user;
    }

    public String getPassword_user() {
        return password_user;
    }

    public void setPassword_user(String password_user) {
        this.password_user = password_user;
    }

    public String getPasscode_user() {
        return passcode_user;
    }

    public void setPasscode_user(String passcode_user) {
        this.passcode_user = passcode_user;
    }

    public String getProfile_picture_user() {
        return profile_picture_user;
    }

    public void setProfile_picture_user(String profile_picture_user) {
        this.profile_picture_user = profile_picture_user;
    }

    public String getUser_name_user() {
        return user_name_user;
    }

    public void setUser_name_user(String user_name_user) {
        this.user_name_user = user_name_user;
    }

    public String getGuid_user() {
        return guid_user;
    }

    public void setGuid_user(String guid_user) {
        this.guid_user = guid_user;
    }

    String address_user;

}

package com.lanvibex.salesmaxx.myapp.models;

/**
 * An ID with the JSON text stored for it.
 */
public class BasicContactJSON {

    /**
     * Both fields are text and stay null until set; nothing here checks that jsonStr parses.
     */
    private String id;
    private String jsonStr;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getJsonStr() {
        return jsonStr;
    }

    public void setJsonStr(String jsonStr) {
        this.jsonStr = jsonStr;
    }
}

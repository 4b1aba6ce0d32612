/*
 * Describes one row of sync status: the table name, the module it belongs to, an item count, the
 * button label and whether that entry only fetches data from the server. The constructor sets all
 * five values at once, and the setters let a caller change any of them later, for example to
 * update the count.
 */
package com.lanvibex.salesmaxx.myapp.models;

public class SyncStatusModel {

    /**
     * Arguments are stored in order with no checks, so a null name or a negative count is kept as
     * given.
     */
    public SyncStatusModel(String tableName, String moduleName,
                           int numberOfItem, String buttonText,boolean onlyFetchDataFromServer) {
        this.tableName = tableName;
        this.moduleName = moduleName;
        this.numberOfItem = numberOfItem;
        this.buttonText = buttonText;
        this.onlyFetchDataFromServer = onlyFetchDataFromServer;
    }

    private String tableName;
    private String moduleName;
    private int numberOfItem;
    private String buttonText;

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public int getNumberOfItem() {
        return numberOfItem;
    }

    public void setNumberOfItem(int numberOfItem) {
        this.numberOfItem = numberOfItem;
    }

    public String getButtonText() {
        return buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public boolean isOnlyFetchDataFromServer() {
        return onlyFetchDataFromServer;
    }

    public void setOnlyFetchDataFromServer(boolean onlyFetchDataFromServer) {
        this.onlyFetchDataFromServer = onlyFetchDataFromServer;
    }

    /**
     * Declared after its accessors but set by the constructor, so it always holds the value that
     * was passed in rather than the default false.
     */
    private boolean onlyFetchDataFromServer;
}

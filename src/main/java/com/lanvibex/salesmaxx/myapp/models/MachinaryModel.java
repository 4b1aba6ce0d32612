package com.lanvibex.salesmaxx.myapp.models;

/**
 * One machinery item. Only the type is used, as a listener parameter.
 */
public class MachinaryModel {
}

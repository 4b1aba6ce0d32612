/*
 * An empty class with no fields or methods, so its instances carry no data.
 */
package com.lanvibex.salesmaxx.myapp.models;

public class TermBean {
}

/*
 * Declares no members, so there is nothing here to use.
 */
package com.lanvibex.salesmaxx.myapp.utils;

public class URLs {

}

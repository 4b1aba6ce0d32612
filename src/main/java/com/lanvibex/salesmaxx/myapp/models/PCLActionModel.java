package com.lanvibex.salesmaxx.myapp.models;

/**
 * An action on a customer. Only the type is used, as the element type of a list.
 */
public class PCLActionModel {
}

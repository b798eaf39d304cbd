/*
 * Holds one constant, REQUEST_CODE, set to 1001, for implementing classes.
 */
package com.brarovik.thunder.gps.ui;

public interface IabRequestListener {

    int REQUEST_CODE = 1001;
}

package com.brarovik.thunder.gps.ui;

import lib.morkim.mfw.ui.UpdateListener;
import lib.morkim.thunder.ui.BaseThunderController;

/**
 * An extension of the base business logic controller {@link BaseThunderController} intended for use
 * solely with Tgs app. This controller should be extended instead of the parent controller class
 * when this app specific business logic is implemented.
 */
public abstract class BaseTgsController<VA extends UpdateListener> extends BaseThunderController<VA> {
}

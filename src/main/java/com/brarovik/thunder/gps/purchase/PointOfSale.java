/*
 * Declares a single callback for passing payment result data to a store.
 */
package com.brarovik.thunder.gps.purchase;

import java.util.List;

public interface PointOfSale {

	void sendPaymentResult(List<Object> data);
}

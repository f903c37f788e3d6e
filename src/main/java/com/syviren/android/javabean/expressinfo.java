package com.syviren.android.javabean;

import java.io.Serializable;

/**
 * One shipment of a purchase order; only its presence is checked.
 */
public class expressinfo implements Serializable {
}

package com.syviren.android.javabean;

import java.io.Serializable;

/**
 * One schedule entry of a service order; nothing reads its fields.
 */
public class schs implements Serializable {
}

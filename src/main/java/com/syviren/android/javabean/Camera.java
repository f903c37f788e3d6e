package com.syviren.android.javabean;

import java.io.Serializable;

/**
 * The camera of a unit; nothing reads its fields.
 */
public class Camera implements Serializable {
}

/*
 * Abstract, state-free Serializable base type whose only declared member is a public no-argument
 * constructor.
 */
package com.syviren.android.javabean;

public abstract class Base implements java.io.Serializable {

    public Base() {

    }
}

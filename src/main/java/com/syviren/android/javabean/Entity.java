package com.syviren.android.javabean;

/**
 * The base of the list records (Tweet, TransientBean and its rows).
 */
public class Entity extends Base {
}

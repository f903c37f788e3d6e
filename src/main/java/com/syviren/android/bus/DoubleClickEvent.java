package com.syviren.android.bus;

/**
 * The title bar was tapped twice: lists scroll back to the top.
 */
public class DoubleClickEvent {
}

package com.syviren.android.javabean;

/**
 * The approver who annotated a leave, trip, outing or expense request.
 */
public class annotateuser extends UsersBean {
}

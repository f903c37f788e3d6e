/*
 * Declares an empty public class that has no fields or methods.
 */
package android.support.graphics.drawable;

public class ExposedPathParser {
}

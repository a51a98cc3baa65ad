/*
 * Three fixed shape kinds; ordinal() numbers them 0 to 2 in declaration order.
 */
package app.intro;

public enum ShapeType {
    CIRCLE,
    RECTANGLE,
    ROUND_RECTANGLE;
}

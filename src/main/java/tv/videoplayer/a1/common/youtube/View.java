/*
 * Declares an empty class with no fields, constructors or methods.
 */
package tv.videoplayer.a1.common.youtube;

public class View {
}

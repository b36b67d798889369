/*
 * Second empty marker interface; implementing it only tags a type.
 */
package app.markers;

public interface ExtendedMarker {}

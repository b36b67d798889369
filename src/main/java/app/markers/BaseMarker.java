/*
 * Empty marker interface; implementing it only tags a type.
 */
package app.markers;

public interface BaseMarker {}

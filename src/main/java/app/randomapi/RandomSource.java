/*
 * Marker interface joining BaseMarker and ExtendedMarker, with no methods of its own.
 */
package app.randomapi;

import app.markers.BaseMarker;
import app.markers.ExtendedMarker;

public interface RandomSource extends BaseMarker, ExtendedMarker {}

/*
 * Wraps one GeocoderResultItem under the key result; the field is var, so it can be replaced after
 * construction.
 */
package net.jalvovel.pt.data

data class PlaceDetailsResult(var result: GeocoderResultItem)

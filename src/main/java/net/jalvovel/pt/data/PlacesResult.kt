/*
 * Holds the list of PlacesPrediction items read from the JSON key predictions.
 */
package net.jalvovel.pt.data

data class PlacesResult (val predictions: List<PlacesPrediction>)

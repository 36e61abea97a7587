package app.inmobile

/**
 * Declares no properties or methods, so instances hold no state.
 */
class PayloadMarker

package seatgrid

/** The seat grid's span lookup under the name the audio room imports: a seat or participant takes one span. */
typealias SeatSpanSizeLookup = adapter2.HolderSpanLookup

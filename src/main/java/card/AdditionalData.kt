package card

/**
 * Extra data an answer can carry, such as a card's pin.
 */
interface AdditionalData

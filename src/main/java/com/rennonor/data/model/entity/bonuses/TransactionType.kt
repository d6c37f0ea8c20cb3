package com.rennonor.data.model.entity.bonuses

/**
 * Each constant's value equals its ordinal; inserting or reordering constants breaks that match.
 */
enum class TransactionType(private val value: Int) {
    OTHER(0),      // Другое
    INC(1),        // Начисление за ранее сделанную покупку
    DEC(2),        // Списание
    RTM(3),        // Списание за возврат
    SALE_CHEQUE_INC(4),   // Начисление за покупку
    SALE_CHEQUE_DEC(5),   // Списание при покупке
    RETURN_CHEQUE_INC(6), // Начисление за возврат
    RETURN_CHEQUE_DEC(7); // Списание за возврат
}

package service

/**
 * Auxiliary delivery endpoints; the repositories create it but call none yet.
 */
interface AuxApi

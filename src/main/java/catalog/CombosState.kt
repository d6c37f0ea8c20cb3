package catalog

/**
 * Whether the combos of the selected shop are loaded: Idle until the first successful load, then
 * Ready.
 */
sealed class CombosState {
    object Idle : CombosState()
    object Ready : CombosState()
}

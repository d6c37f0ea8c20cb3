package config

/**
 * Which Loymax installation the app talks to: on the stage installation the smiles currency has
 * id 16, on production id 4.
 */
object LoymaxStage {
    const val IS_MELTAVO_STAGE = false
}

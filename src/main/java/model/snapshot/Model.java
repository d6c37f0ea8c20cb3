package model.snapshot;

/** One model of a {@link ModelSnapshot}; snapshots compare their models with equals. */
interface Model {
}

package model.snapshot;

import java.util.ArrayList;
import java.util.List;

/** Represents a snapshot of a list of models. */
final class ModelSnapshot {

    private final List<Model> models;
    private final int version;
    private final boolean enabled;

    /** Creates a snapshot holding a copy of the given models. */
    ModelSnapshot(List<Model> models, int version, boolean enabled) {
        // The list is copied, so later changes to the caller's list leave the snapshot as it was.
        // A null list throws NullPointerException.
        this.models = new ArrayList<>(models);
        this.version = version;
        this.enabled = enabled;
    }

    /** Returns all models in snapshot. */
    List<Model> getModels() {
        return this.models;
    }

    /** Returns the version of the list. */
    int getVersion() {
        return this.version;
    }

    /** Returns if the snapshot is exactly equal to the passed in list of models. */
    boolean matchesModels(List<Model> models) {
        // Order matters here, and version and enabled are ignored.
        return this.models.equals(models);
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof ModelSnapshot)) {
            return false;
        }
        ModelSnapshot other = (ModelSnapshot) object;
        // Version is not compared, so two snapshots that differ only in version are equal.
        return this.models.equals(other.getModels()) && this.enabled == other.enabled;
    }

    @Override
    public int hashCode() {
        return this.models.hashCode() ^ Boolean.valueOf(this.enabled).hashCode();
    }

    @Override
    public String toString() {
        return "{ " + this.models + " }";
    }
}

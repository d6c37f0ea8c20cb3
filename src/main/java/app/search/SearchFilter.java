/*
 * Carries search criteria (query, sort, tag and two integer id lists) and serializes them by hand
 * through Externalizable. Each string has a flag that its chained setter raises, and only flagged
 * strings reach the stream. readExternal must read fields in exactly the order writeExternal
 * writes them: query, sort, ids, category ids, tag.
 */
package app.search;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.ArrayList;
import java.util.List;

public class SearchFilter implements Externalizable {
    private static final long serialVersionUID = 1L;
    //query param
    private boolean hasQuery;
    private String query = "";
    //sort param
    private boolean hasSort;
    private String sort = "";
    private List<Integer> ids = new ArrayList();

    private List<Integer> categoryIds = new ArrayList();

    /**
     * Raised only by setTag, so a tag that was never set is not written and keeps its default
     * after reading.
     */
    private boolean hasTag;

    private String tag = "";

    public String getQuery() {
        return query;
    }

    public int getIdCount() {
        return ids.size();
    }

    /**
     * Returns the list itself, so a caller adding ids changes what writeExternal later writes.
     */
    public List<Integer> getIds() {
        return ids;
    }

    public int getCategoryIdCount() {
        return categoryIds.size();
    }
    public List<Integer> getCategoryIds() {return categoryIds;}

    public SearchFilter setTag(String tag) {
        this.hasTag = true;
        this.tag = tag;
        return this;
    }

    public SearchFilter setQuery(String query) {
        this.hasQuery = true;
        this.query = query;
        return this;
    }


    public SearchFilter setSort(String sort) {
        this.hasSort = true;
        this.sort = sort;
        return this;
    }

    @Override
    public void readExternal(ObjectInput input) throws IOException {
        if (input.readBoolean()) {
            this.setQuery(input.readUTF());
        }

        if (input.readBoolean()) {
            this.setSort(input.readUTF());
        }

        int i;
        // Each list is a count followed by that many ints, e.g. ids [4, 9] are stored as 2, 4, 9.
        int count = input.readInt();

        for(i = 0; i < count; ++i) {
            this.ids.add(input.readInt());
        }

        count = input.readInt();

        for(i = 0; i < count; ++i) {
            this.categoryIds.add(input.readInt());
        }

        if (input.readBoolean()) {
            this.setTag(input.readUTF());
        }

    }

    @Override
    public void writeExternal(ObjectOutput output) throws IOException {
        output.writeBoolean(this.hasQuery);
        if (this.hasQuery) {
            output.writeUTF(this.query);
        }

        output.writeBoolean(this.hasSort);
        if (this.hasSort) {
            output.writeUTF(this.sort);
        }


        int i;
        int count = this.getIdCount();
        output.writeInt(count);

        for(i = 0; i < count; ++i) {
            output.writeInt(this.ids.get(i));
        }

        count = this.getCategoryIdCount();
        output.writeInt(count);

        for(i = 0; i < count; ++i) {
            output.writeInt(this.categoryIds.get(i));
        }

        output.writeBoolean(this.hasTag);
        if (this.hasTag) {
            output.writeUTF(this.tag);
        }

    }
}

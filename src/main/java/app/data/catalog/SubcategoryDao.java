/*
 * Room access to the catalog_subcategories table. Reads and deletes select rows by shop code
 * together with parent id. saveSubcategories writes a list in one transaction with INSERT OR
 * REPLACE, and clearSubcategories deletes the rows of one shop and parent. loadSubcategories
 * returns an RxJava Single that reads those rows on each subscription. Each entity's product list
 * is kept in a single text column, written through converters.productsToJson and read back with
 * converters.jsonToProducts, so both directions must agree on that text form.
 */
package app.data.catalog;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import com.rennonor.data.model.entity.product_catalog.SubcategoryEntity;
import com.rennonor.data.model.remote.product_catalog.core.ProductDTO;

import converters.TypeConverters;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class SubcategoryDao implements SubcategoryDataSource {

    /**
     * One converter instance per DAO, used both by the insertion adapter and by the read callable.
     * The callable may run on whatever thread subscribes.
     */
    private final TypeConverters converters = new TypeConverters();
    private final RoomDatabase database;
    private final EntityInsertionAdapter<SubcategoryEntity> subcategoryInsertionAdapter;
    private final SharedSQLiteStatement clearStatement;

    public SubcategoryDao(RoomDatabase database) {
        this.database = database;
        subcategoryInsertionAdapter = new EntityInsertionAdapter<SubcategoryEntity>(database) {
            @Override
            public String createQuery() {
                // nullif(?, 0) writes an id of 0 as NULL, so id 0 is stored as NULL and id 12 as
                // 12. OR REPLACE swaps out a row that clashes on a key instead of aborting.
                return "INSERT OR REPLACE INTO `catalog_subcategories` (`id`,`complex_id`,`parent_id`,`shop_code`,`name`,`display_name`,`products_amount`,`image`,`product`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, SubcategoryEntity entity) {
                // Bound as a plain number; the nullif in the query handles the 0 case.
                statement.bindLong(1, entity.getId());
                // Each nullable string or number gets bindNull explicitly, since bindString and
                // bindLong take no Java null.
                if (entity.getComplexId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getComplexId());
                }
                if (entity.getParentId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getParentId());
                }
                if (entity.getShopCode() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getShopCode());
                }
                if (entity.getName() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getName());
                }
                if (entity.getDisplayName() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getDisplayName());
                }
                if (entity.getProductsAmount() == null) {
                    statement.bindNull(7);
                } else {
                    // Unboxed to int and widened to long.
                    statement.bindLong(7, entity.getProductsAmount().intValue());
                }
                if (entity.getSubcategoryImage() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getSubcategoryImage());
                }
                // products are stored serialized in a single text column
                String products = converters.productsToJson(entity.getProducts());
                // A null result from the converter is stored as SQL NULL.
                if (products == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, products);
                }
            }
        };
        // DELETE limited to one shop and one parent, so subcategories of other parents in the same
        // shop stay.
        clearStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM catalog_subcategories WHERE shop_code = ? AND parent_id = ?";
            }
        };
    }

    /**
     * No converter classes are declared to Room here; the product column goes through the
     * converters field instead.
     */
    public static List<Class<?>> requiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void clearSubcategories(String shopCode, String parentId) {
        // Guard that this blocking write is not run inside a suspending Room transaction.
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = clearStatement.acquire();
        // A null shopCode or parentId turns its comparison into = NULL, which never matches, so
        // the call deletes nothing. clearSubcategories("S1", "7") removes only shop S1 rows under
        // parent 7.
        if (shopCode == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, shopCode);
        }
        if (parentId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, parentId);
        }
        // On failure setTransactionSuccessful is skipped and endTransaction rolls the delete back;
        // the statement is released either way.
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            clearStatement.release(statement);
        }
    }

    @Override
    public Single<List<SubcategoryEntity>> loadSubcategories(String shopCode, String parentId) {
        // Both arguments are bound here, when the method is called; a null one yields an empty
        // list.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM catalog_subcategories WHERE shop_code = ? AND parent_id = ?", 2);
        if (shopCode == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, shopCode);
        }
        if (parentId == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, parentId);
        }
        return RxRoom.createSingle(new Callable<List<SubcategoryEntity>>() {
            @Override
            public List<SubcategoryEntity> call() {
                // Executed on subscription, without copying the cursor and without a cancellation
                // signal.
                Cursor cursor = DBUtil.query(database, query, false, null);
                List<SubcategoryEntity> subcategories;
                try {
                    // Columns are resolved by name, so table column order does not matter; a
                    // missing one throws IllegalArgumentException.
                    int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int complexIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "complex_id");
                    int parentIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "parent_id");
                    int shopCodeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "shop_code");
                    int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int displayNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "display_name");
                    int productsAmountColumn = CursorUtil.getColumnIndexOrThrow(cursor, "products_amount");
                    int imageColumn = CursorUtil.getColumnIndexOrThrow(cursor, "image");
                    int productColumn = CursorUtil.getColumnIndexOrThrow(cursor, "product");
                    subcategories = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(idColumn);
                        String complexId = cursor.isNull(complexIdColumn) ? null : cursor.getString(complexIdColumn);
                        String rowParentId = cursor.isNull(parentIdColumn) ? null : cursor.getString(parentIdColumn);
                        String rowShopCode = cursor.isNull(shopCodeColumn) ? null : cursor.getString(shopCodeColumn);
                        String name = cursor.isNull(nameColumn) ? null : cursor.getString(nameColumn);
                        String displayName = cursor.isNull(displayNameColumn) ? null : cursor.getString(displayNameColumn);
                        // isNull keeps a NULL count as null, because getInt alone would give 0.
                        Integer productsAmount = cursor.isNull(productsAmountColumn) ? null : Integer.valueOf(cursor.getInt(productsAmountColumn));
                        String image = cursor.isNull(imageColumn) ? null : cursor.getString(imageColumn);
                        String productsJson = cursor.isNull(productColumn) ? null : cursor.getString(productColumn);
                        // Parsed for every row, and called with null when the product column is
                        // NULL.
                        List<ProductDTO> products = converters.jsonToProducts(productsJson);
                        subcategories.add(new SubcategoryEntity(id, complexId, rowParentId, rowShopCode, name, displayName, productsAmount, image, products));
                    }
                } finally {
                    // Closed in finally even if parsing a product list throws.
                    cursor.close();
                }
                return subcategories;
            }

            // The bound query is reused by every subscription and goes back to Room's pool only
            // when this callable is garbage-collected.
            @Override
            protected void finalize() {
                query.release();
            }
        });
    }

    @Override
    public void saveSubcategories(List<SubcategoryEntity> subcategories) {
        // Same blocking-write guard as the delete.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Each entity is serialized and inserted inside one transaction, so if any row fails
            // the whole list is rolled back; an empty list writes nothing.
            subcategoryInsertionAdapter.insert(subcategories);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}

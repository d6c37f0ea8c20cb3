/*
 * Room access to the catalog_categories table. saveCategories writes a list with an INSERT OR
 * REPLACE statement bound by categoryInsertionAdapter, and clearCategories deletes every row of
 * one shop code. loadCategories returns an RxJava Single that reads the rows for one shop code and
 * adult value each time it is subscribed. Both writes run synchronously on the calling thread
 * inside a transaction, so a failure leaves the table as it was.
 */
package app.data.catalog;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import com.rennonor.data.model.entity.product_catalog.CatalogCategoryEntity;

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

public final class CatalogCategoryDao implements CatalogCategoryDataSource {
    private final RoomDatabase database;
    /**
     * Turns each entity into the eight bound values of the insert, in the column order of its
     * query.
     */
    private final EntityInsertionAdapter<CatalogCategoryEntity> categoryInsertionAdapter;
    private final SharedSQLiteStatement clearStatement;

    public CatalogCategoryDao(RoomDatabase database) {
        this.database = database;
        categoryInsertionAdapter = new EntityInsertionAdapter<CatalogCategoryEntity>(database) {
            @Override
            public String createQuery() {
                // OR REPLACE makes a row that clashes with an existing key replace that row, where
                // a plain INSERT would abort.
                return "INSERT OR REPLACE INTO `catalog_categories` (`id`,`name`,`shop_code`,`display_name`,`products_amount`,`image`,`adult`,`displayType`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, CatalogCategoryEntity entity) {
                statement.bindLong(1, entity.getId());
                // Nullable fields are bound as SQL NULL explicitly, because bindString and
                // bindLong cannot take a Java null.
                if (entity.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getName());
                }
                if (entity.getShopCode() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getShopCode());
                }
                if (entity.getDisplayName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getDisplayName());
                }
                if (entity.getProductsAmount() == null) {
                    statement.bindNull(5);
                } else {
                    // Unboxed to int, then widened to the long that bindLong takes.
                    statement.bindLong(5, entity.getProductsAmount().intValue());
                }
                if (entity.getCategoryImage() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getCategoryImage());
                }
                // adult and displayType are primitive ints on the entity, so they are always bound
                // as numbers and never as NULL.
                statement.bindLong(7, entity.isAdult());
                statement.bindLong(8, entity.getDisplayType());
            }
        };
        // One compiled DELETE reused across calls; acquire hands it out and release takes it back.
        clearStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM catalog_categories WHERE shop_code = ?";
            }
        };
    }

    /**
     * No Room type converter classes are needed by this DAO.
     */
    public static List<Class<?>> requiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void clearCategories(String shopCode) {
        // Room's guard that this blocking write is not run from inside a suspending transaction.
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = clearStatement.acquire();
        // With a null shopCode the WHERE becomes shop_code = NULL, which SQL never treats as true,
        // so nothing is deleted.
        if (shopCode == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, shopCode);
        }
        // If executeUpdateDelete throws, setTransactionSuccessful is skipped and endTransaction
        // rolls the delete back.
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // Released in finally, so the shared statement is handed back even when the delete
            // fails.
            clearStatement.release(statement);
        }
    }

    @Override
    public void saveCategories(List<CatalogCategoryEntity> categories) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // All entities go in one transaction: if the third of five fails, the first two are
            // rolled back as well. An empty list commits an empty transaction.
            categoryInsertionAdapter.insert(categories);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public Single<List<CatalogCategoryEntity>> loadCategories(String shopCode, int adult) {
        // Both arguments are bound now, when loadCategories is called, and not when the Single is
        // subscribed.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM catalog_categories WHERE shop_code = ? AND adult = ?", 2);
        if (shopCode == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, shopCode);
        }
        // Exact match on adult: loadCategories("S1", 0) returns only rows stored with adult 0. A
        // null shopCode matches no row and gives an empty list.
        query.bindLong(2, adult);
        return RxRoom.createSingle(new Callable<List<CatalogCategoryEntity>>() {
            @Override
            public List<CatalogCategoryEntity> call() {
                // Runs when subscribed. false means the cursor is not copied into memory first,
                // and null means there is no cancellation signal.
                Cursor cursor = DBUtil.query(database, query, false, null);
                List<CatalogCategoryEntity> categories;
                try {
                    // Columns are looked up by name once, so the column order of SELECT * does not
                    // matter; a missing column throws IllegalArgumentException.
                    int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int shopCodeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "shop_code");
                    int displayNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "display_name");
                    int productsAmountColumn = CursorUtil.getColumnIndexOrThrow(cursor, "products_amount");
                    int imageColumn = CursorUtil.getColumnIndexOrThrow(cursor, "image");
                    int adultColumn = CursorUtil.getColumnIndexOrThrow(cursor, "adult");
                    int displayTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "displayType");
                    categories = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(idColumn);
                        String name = cursor.isNull(nameColumn) ? null : cursor.getString(nameColumn);
                        String rowShopCode = cursor.isNull(shopCodeColumn) ? null : cursor.getString(shopCodeColumn);
                        String displayName = cursor.isNull(displayNameColumn) ? null : cursor.getString(displayNameColumn);
                        // getInt reads NULL as 0, so the isNull test keeps a missing
                        // products_amount as null rather than 0.
                        Integer productsAmount = cursor.isNull(productsAmountColumn) ? null : Integer.valueOf(cursor.getInt(productsAmountColumn));
                        String image = cursor.isNull(imageColumn) ? null : cursor.getString(imageColumn);
                        // Read without a null check, so a NULL in either of these columns would
                        // come back as 0.
                        int rowAdult = cursor.getInt(adultColumn);
                        int displayType = cursor.getInt(displayTypeColumn);
                        categories.add(new CatalogCategoryEntity(id, name, rowShopCode, displayName, productsAmount, image, rowAdult, displayType));
                    }
                } finally {
                    // Closed in finally, so a failure while mapping a row does not leave the
                    // cursor open.
                    cursor.close();
                }
                return categories;
            }

            // The bound query lives as long as this callable, so each subscription reruns the same
            // query. It goes back to Room's pool only when the callable is garbage-collected.
            @Override
            protected void finalize() {
                query.release();
            }
        });
    }
}

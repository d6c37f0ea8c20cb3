package data.dao;

import android.database.Cursor;

import com.rennonor.data.model.entity.AffiliateOfferEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Data access for affiliate_offer_table. Offers are handled as a whole set: a bulk
 * insert-or-replace, a full read and a full clear, with no per-row update or delete.
 */
@SuppressWarnings("unchecked")
public final class AffiliateOfferDaoImpl implements AffiliateOfferDao {
  private final w4.w_2 __db;

  private final w4.k_2<AffiliateOfferEntity> __insertionAdapterOfAffiliateOfferEntity;

  private final w4.d0_2 __preparedStmtOfDeleteAll;

  public AffiliateOfferDaoImpl(w4.w_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfAffiliateOfferEntity = new w4.k_2<AffiliateOfferEntity>(__db) {
      @Override
      public String e() {
        // `order` is an SQL keyword and must stay backtick-quoted. A row that conflicts on a
        // unique key is replaced instead of making the insert fail.
        return "INSERT OR REPLACE INTO `affiliate_offer_table` (`id`,`order`,`name`,`imageUrl`,`bannerUrl`,`description`,`active`,`activeFrom`,`activeTo`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void i(a5.n_2 statement, AffiliateOfferEntity value) {
        // A null offer id is bound as NULL, not 0.
        if (value.getOfferId() == null) {
          statement.R0(1);
        } else {
          statement.D0(1, value.getOfferId());
        }
        statement.D0(2, value.getOrder());
        if (value.getName() == null) {
          statement.R0(3);
        } else {
          statement.s0(3, value.getName());
        }
        if (value.getImagePath() == null) {
          statement.R0(4);
        } else {
          statement.s0(4, value.getImagePath());
        }
        if (value.getBannerPath() == null) {
          statement.R0(5);
        } else {
          statement.s0(5, value.getBannerPath());
        }
        if (value.getDescription() == null) {
          statement.R0(6);
        } else {
          statement.s0(6, value.getDescription());
        }
        // active is bound as the raw long and is not normalised to 1 or 0.
        statement.D0(7, value.getActive());
        if (value.getActiveFrom() == null) {
          statement.R0(8);
        } else {
          // activeFrom and activeTo are stored as the strings given. No date parsing or range
          // check happens here.
          statement.s0(8, value.getActiveFrom());
        }
        if (value.getActiveTo() == null) {
          statement.R0(9);
        } else {
          statement.s0(9, value.getActiveTo());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new w4.d0_2(__db) {
      @Override
      public String e() {
        final String _query = "DELETE FROM affiliate_offer_table";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public List<AffiliateOfferEntity> getAffiliateOffers() {
    // There is no ORDER BY, so rows are not sorted by `order`; callers that need that sequence
    // must sort the list. An empty table gives an empty list.
    final String _sql = "SELECT * FROM affiliate_offer_table";
    final w4.z_2 _statement = w4.z_2.c(_sql, 0);
    __db.d();
    final Cursor _cursor = y4.b_2.c(__db, _statement, false, null);
    try {
      final int _cursorIndexOfOfferId = y4.a_2.e(_cursor, "id");
      final int _cursorIndexOfOrder = y4.a_2.e(_cursor, "order");
      final int _cursorIndexOfName = y4.a_2.e(_cursor, "name");
      final int _cursorIndexOfImagePath = y4.a_2.e(_cursor, "imageUrl");
      final int _cursorIndexOfBannerPath = y4.a_2.e(_cursor, "bannerUrl");
      final int _cursorIndexOfDescription = y4.a_2.e(_cursor, "description");
      final int _cursorIndexOfActive = y4.a_2.e(_cursor, "active");
      final int _cursorIndexOfActiveFrom = y4.a_2.e(_cursor, "activeFrom");
      final int _cursorIndexOfActiveTo = y4.a_2.e(_cursor, "activeTo");
      final List<AffiliateOfferEntity> _result = new ArrayList<AffiliateOfferEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AffiliateOfferEntity _item;
        final Long _tmpOfferId;
        // A NULL id stays null, so the nullable Long survives the round trip.
        if (_cursor.isNull(_cursorIndexOfOfferId)) {
          _tmpOfferId = null;
        } else {
          _tmpOfferId = _cursor.getLong(_cursorIndexOfOfferId);
        }
        final long _tmpOrder;
        _tmpOrder = _cursor.getLong(_cursorIndexOfOrder);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpImagePath;
        if (_cursor.isNull(_cursorIndexOfImagePath)) {
          _tmpImagePath = null;
        } else {
          _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
        }
        final String _tmpBannerPath;
        if (_cursor.isNull(_cursorIndexOfBannerPath)) {
          _tmpBannerPath = null;
        } else {
          _tmpBannerPath = _cursor.getString(_cursorIndexOfBannerPath);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final long _tmpActive;
        _tmpActive = _cursor.getLong(_cursorIndexOfActive);
        final String _tmpActiveFrom;
        if (_cursor.isNull(_cursorIndexOfActiveFrom)) {
          _tmpActiveFrom = null;
        } else {
          _tmpActiveFrom = _cursor.getString(_cursorIndexOfActiveFrom);
        }
        final String _tmpActiveTo;
        if (_cursor.isNull(_cursorIndexOfActiveTo)) {
          _tmpActiveTo = null;
        } else {
          _tmpActiveTo = _cursor.getString(_cursorIndexOfActiveTo);
        }
        _item = new AffiliateOfferEntity(_tmpOfferId,_tmpOrder,_tmpName,_tmpImagePath,_tmpBannerPath,_tmpDescription,_tmpActive,_tmpActiveFrom,_tmpActiveTo);
        _result.add(_item);
      }
      return _result;
    } finally {
      // This statement belongs to this one call only, so it is released here together with the
      // cursor.
      _cursor.close();
      _statement.n();
    }
  }

  @Override
  public void insertAffiliateOffers(final List<AffiliateOfferEntity> affiliateOffers) {
    __db.d();
    __db.e();
    try {
      __insertionAdapterOfAffiliateOfferEntity.j(affiliateOffers);
      __db.C();
    } finally {
      __db.j();
    }
  }

  /**
   * Removes every offer row, with no condition.
   */
  @Override
  public void deleteAffiliateOffers() {
    __db.d();
    final a5.n_2 _stmt = __preparedStmtOfDeleteAll.b();
    __db.e();
    try {
      _stmt.y();
      __db.C();
    } finally {
      __db.j();
      __preparedStmtOfDeleteAll.h(_stmt);
    }
  }
}

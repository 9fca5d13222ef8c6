/*
 * Writes and reads recent-picture rows through Room. The constructor builds one insertion adapter
 * that turns each RecentPicture into statement arguments, converting its Uri to text with the
 * shared UriConverters instance. getAll reads rows back and applies the reverse conversion with
 * that same instance. Both calls first assert that no suspending transaction is active.
 */
package com.selrenix.faceswap.data.local.dao;

import android.database.Cursor;
import android.net.Uri;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selrenix.faceswap.data.local.RecentPicture;
import com.selrenix.faceswap.data.local.UriConverters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RecentPictureDao_Impl implements RecentPictureDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RecentPicture> __insertionAdapterOfRecentPicture;

  private final UriConverters __uriConverters = new UriConverters();

  public RecentPictureDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecentPicture = new EntityInsertionAdapter<RecentPicture>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 goes through nullif and reaches the table as NULL; any other id is stored as
        // given. OR ABORT makes a constraint conflict fail the statement with an exception.
        return "INSERT OR ABORT INTO `recent_picture` (`id`,`url`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecentPicture value) {
        stmt.bindLong(1, value.getId());
        final String _tmp;
        // bindString is never given null: a null converted value is bound as SQL NULL instead.
        _tmp = __uriConverters.toString(value.getUrl());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
      }
    };
  }

  @Override
  public void insertAll(final RecentPicture... picture) {
    __db.assertNotSuspendingTransaction();
    // All pictures in one call share a transaction. If any insert throws, setTransactionSuccessful
    // is skipped and endTransaction rolls back the rows already inserted by this call.
    __db.beginTransaction();
    try {
      __insertionAdapterOfRecentPicture.insert(picture);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<RecentPicture> getAll() {
    // Returns the highest ids first, at most 50 rows; an empty table gives an empty list.
    final String _sql = "SELECT * FROM recent_picture order by id desc limit 50";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final List<RecentPicture> _result = new ArrayList<RecentPicture>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RecentPicture _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfUrl);
        }
        final Uri _tmpUrl;
        // A NULL url column reaches the converter as null, so the item's Uri in that case is
        // whatever fromString returns for null.
        _tmpUrl = __uriConverters.fromString(_tmp);
        _item = new RecentPicture(_tmpId,_tmpUrl);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

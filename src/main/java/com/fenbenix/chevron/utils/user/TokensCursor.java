/*
 * ObjectBox cursor that writes Tokens entities into the store. Tokens_ supplies the id getter and
 * the property ids, and its Factory builds one of these cursors for a given transaction. put
 * collects the two token strings, hands them with the entity's id to the native collect call, and
 * then writes the id it gets back onto the entity.
 */
package com.fenbenix.chevron.utils.user;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class TokensCursor extends Cursor<Tokens> {
  public static final Tokens_.TokensIdGetter ID_GETTER = Tokens_.__ID_GETTER;

  public static final int __ID_accessToken = Tokens_.accessToken.id;

  public static final int __ID_refreshToken = Tokens_.refreshToken.id;

  @Internal
  public static final class Factory implements CursorFactory<Tokens> {
    @Override
    public Cursor<Tokens> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new TokensCursor(tx, cursor, boxStore);
    }
  }

  public TokensCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, Tokens_.__INSTANCE, boxStore);
  }

  @Override
  public long getId(Tokens entity) {
    return ID_GETTER.getId(entity);
  }

  @Override
  public long put(Tokens entity) {
    String accessToken = entity.getAccessToken();
    // When a token is null, its slot carries 0 instead of the property id, and the value passed
    // beside it is null.
    int __id2 = accessToken != null ? __ID_accessToken : 0;
    String refreshToken = entity.getRefreshToken();
    int __id3 = refreshToken != null ? __ID_refreshToken : 0;

    long __assignedId = collect313311(cursor, entity.getId(), 3,
        __id2, accessToken, __id3, refreshToken,
        0, null, 0, null,
        0, 0, 0, 0,
        0, 0, 0, 0,
        0, 0, 0, 0,
        0, 0.0f, 0, 0);
    // The store can hand back a different id than the entity held, so it is copied onto the entity
    // as well as returned.
    entity.setId(__assignedId);
    return __assignedId;
  }
}

/*
 * ObjectBox entity metadata for Tokens. It declares the long id property and the two string token
 * properties, and exposes them together with the entity and database name, the entity id, the id
 * getter and the cursor factory. TokensCursor reads its ID_GETTER and property ids from these
 * static fields.
 */
package com.fenbenix.chevron.utils.user;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class Tokens_ implements EntityInfo<Tokens> {

  public static final CursorFactory<Tokens> __CURSOR_FACTORY = new TokensCursor.Factory();

  public static final Tokens_.TokensIdGetter __ID_GETTER = new TokensIdGetter();

  /**
   * Static fields initialise in textual order, and the Property fields below pass this instance to
   * their constructors, so it must stay declared above them or they would receive null.
   */
  public static final Tokens_ __INSTANCE = new Tokens_();

  /**
   * The true flag marks this long field as the entity's id property. The same instance is returned
   * by getIdProperty.
   */
  public static final Property <Tokens> __ID_PROPERTY =
      new Property<>(Tokens_.__INSTANCE, 0, 1, long.class, "id",
          true, "id");

  public static final Property accessToken =
      new Property<>(Tokens_.__INSTANCE, 1, 2, String.class, "accessToken");

  public static final Property refreshToken =
      new Property<>(Tokens_.__INSTANCE, 2, 3, String.class, "refreshToken");

  /**
   * Array order follows the ordinals 0, 1 and 2 given to each Property.
   */
  @SuppressWarnings("unchecked")
  public static final Property <Tokens>[] __ALL_PROPERTIES = new Property[] {
      __ID_PROPERTY,
      accessToken,
      refreshToken
  };

  @Override
   public String getEntityName() {
    return "Tokens";
  }

  @Override
   public String getDbName() {
    return "Tokens";
  }

  @Override
   public int getEntityId() {
    return 6;
  }

  @Override
   public Class<Tokens> getEntityClass() {
    return Tokens.class;
  }

  @Override
   public Property<Tokens> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
   public TokensIdGetter getIdGetter() {
    return __ID_GETTER;
  }

  @Override
   public io.objectbox.Property<Tokens>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
   public CursorFactory<Tokens> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  /**
   * Reads the id straight from the entity. TokensCursor.getId delegates to the shared instance
   * held in __ID_GETTER.
   */
  @Internal
  public static final class TokensIdGetter implements IdGetter<Tokens> {
    @Override
     public long getId(Tokens object) {
      return object.getId();
    }
  }
}

/*
 * Describes the RewardsAccount entity to ObjectBox: its name, numeric entity id, its two stored
 * properties and which one is the id, plus the factory for its cursor and a reader for the id. The
 * EntityInfo getters only hand back static constants, so no instance state exists, and the single
 * __INSTANCE is the owner that every Property points back to.
 */
package com.fenbenix.chevron.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "RewardsAccount". Can be used for QueryBuilder and for referencing DB names.
 */
public final class RewardsAccount_ implements EntityInfo<RewardsAccount> {

    // Leading underscores for static constants to avoid clashing with property names

    public static final String __ENTITY_NAME = "RewardsAccount";

    public static final String __DB_NAME = "RewardsAccount";

    public static final int __ENTITY_ID = 5;

    public static final Class<RewardsAccount> __ENTITY_CLASS = RewardsAccount.class;

    /**
     * The store calls this factory to build the RewardsAccountCursor it uses to read and write
     * these objects.
     */
    public static final CursorFactory<RewardsAccount> __CURSOR_FACTORY = new RewardsAccountCursor.Factory();
    @Internal
    static final RewardsAccountIdGetter __ID_GETTER = new RewardsAccountIdGetter();

    public final static RewardsAccount_ __INSTANCE = new RewardsAccount_();

    /**
     * Arguments are the owner, position 0 in __ALL_PROPERTIES, property id 1, Java type, name, an
     * id flag set to true, and the database name.
     */
    public final static Property<RewardsAccount> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * loyaltyId sits at position 1 but carries property id 3, so positions and ids need not match.
     */
    public final static Property<RewardsAccount> loyaltyId = new Property<>(__INSTANCE, 1, 3, String.class, "loyaltyId");

    @SuppressWarnings("unchecked")
    public final static Property<RewardsAccount>[] __ALL_PROPERTIES = new Property[]{
            id,
            loyaltyId
    };

    public final static Property<RewardsAccount> __ID_PROPERTY = id;

    @Override
    public Property<RewardsAccount>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<RewardsAccount> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<RewardsAccount> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public CursorFactory<RewardsAccount> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<RewardsAccount> getIdGetter() {
        return __ID_GETTER;
    }

    @Internal
    public static final class RewardsAccountIdGetter implements IdGetter<RewardsAccount> {
        @Override
        public long getId(RewardsAccount object) {
            // Reads the id straight from the object, so a null object fails here with a
            // NullPointerException.
            return object.getId();
        }
    }

}

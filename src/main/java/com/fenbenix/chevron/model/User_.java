/*
 * Describes the User entity to ObjectBox: 28 Property constants with their positions, property ids
 * and types, the id property, converters for three fields, and to-many relations to PayMethod and
 * RewardsAccount. Queries build on these constants, and UserCursor reads their ids to tag each
 * value it writes. The EntityInfo getters return static constants, and the shared __INSTANCE is
 * the owner every Property and RelationInfo points back to.
 */
package com.fenbenix.chevron.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.converter.NullToEmptyStringConverter;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToManyGetter;
import io.objectbox.relation.RelationInfo;

import java.util.Date;
import java.util.List;

/**
 * Properties for entity "User". Can be used for QueryBuilder and for referencing DB names.
 */
public final class User_ implements EntityInfo<User> {

    // Leading underscores for static constants to avoid clashing with property names

    public static final String __ENTITY_NAME = "User";

    public static final String __DB_NAME = "User";

    public static final int __ENTITY_ID = 1;

    public static final Class<User> __ENTITY_CLASS = User.class;

    /**
     * UserCursor's static ids read fields of this class, so the two classes must agree on every
     * property id.
     */
    public static final CursorFactory<User> __CURSOR_FACTORY = new UserCursor.Factory();
    @Internal
    static final UserIdGetter __ID_GETTER = new UserIdGetter();

    /**
     * Must stay above the Property fields: static fields initialise in textual order and each
     * Property is given __INSTANCE, so placed lower it would still be null there.
     */
    public final static User_ __INSTANCE = new User_();

    /**
     * Arguments are the owner, position in __ALL_PROPERTIES, property id, Java type, name, id flag
     * and database name.
     */
    public final static Property<User> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<User> firstName = new Property<>(__INSTANCE, 1, 2, String.class, "firstName");

    public final static Property<User> lastName = new Property<>(__INSTANCE, 2, 3, String.class, "lastName");

    /**
     * Positions run 0 to 27 without gaps but property ids jump, here from 3 to 12, so ids must be
     * read from the Property, never computed from the position.
     */
    public final static Property<User> phone = new Property<>(__INSTANCE, 3, 12, String.class, "phone");

    public final static Property<User> email = new Property<>(__INSTANCE, 4, 13, String.class, "email");

    public final static Property<User> pendingPhone = new Property<>(__INSTANCE, 5, 22, String.class, "pendingPhone");

    public final static Property<User> hasTransactions = new Property<>(__INSTANCE, 6, 27, boolean.class, "hasTransactions");

    public final static Property<User> registrationCompleted = new Property<>(__INSTANCE, 7, 10, boolean.class, "registrationCompleted");

    public final static Property<User> isPinExist = new Property<>(__INSTANCE, 8, 36, boolean.class, "isPinExist");

    public final static Property<User> current = new Property<>(__INSTANCE, 9, 17, boolean.class, "current");

    public final static Property<User> pin = new Property<>(__INSTANCE, 10, 11, String.class, "pin");

    /**
     * Boxed Boolean marks flags that may be null; UserCursor writes them only when non-null,
     * whereas primitive boolean fields are always written.
     */
    public final static Property<User> useBiometric = new Property<>(__INSTANCE, 11, 14, Boolean.class, "useBiometric");

    public final static Property<User> printReceipts = new Property<>(__INSTANCE, 12, 15, Boolean.class, "printReceipts");

    public final static Property<User> emailReceipts = new Property<>(__INSTANCE, 13, 21, Boolean.class, "emailReceipts");

    public final static Property<User> emailNews = new Property<>(__INSTANCE, 14, 24, Boolean.class, "emailNews");

    public final static Property<User> smsNotifications = new Property<>(__INSTANCE, 15, 32, Boolean.class, "smsNotifications");

    public final static Property<User> pushNotifications = new Property<>(__INSTANCE, 16, 33, Boolean.class, "pushNotifications");

    public final static Property<User> pinWasReset = new Property<>(__INSTANCE, 17, 18, boolean.class, "pinWasReset");

    public final static Property<User> backendUserId = new Property<>(__INSTANCE, 18, 20, String.class, "backendUserId");

    public final static Property<User> createdAt = new Property<>(__INSTANCE, 19, 28, Date.class, "createdAt");

    public final static Property<User> birthDate = new Property<>(__INSTANCE, 20, 37, Date.class, "birthDate");

    /**
     * The trailing arguments name NullToEmptyStringConverter and String as the type on the entity
     * side; UserCursor holds a matching converter instance for the write.
     */
    public final static Property<User> zip = new Property<>(__INSTANCE, 21, 38, String.class, "zip", false, "zip", NullToEmptyStringConverter.class, String.class);

    public final static Property<User> rewardPoints = new Property<>(__INSTANCE, 22, 39, int.class, "rewardPoints");

    public final static Property<User> isWatchUser = new Property<>(__INSTANCE, 23, 40, boolean.class, "isWatchUser");

    public final static Property<User> isCarUser = new Property<>(__INSTANCE, 24, 41, boolean.class, "isCarUser");

    public final static Property<User> loyaltyMemberStatus = new Property<>(__INSTANCE, 25, 42, String.class, "loyaltyMemberStatus", false, "loyaltyMemberStatus", NullToEmptyStringConverter.class, String.class);

    /**
     * Stored as a String in the database but held on User as a FuelRollbackVoucher, with
     * FuelRollbackVoucherConverter converting between the two.
     */
    public final static Property<User> fuelRollbackVoucher = new Property<>(__INSTANCE, 26, 45, String.class, "fuelRollbackVoucher", false, "fuelRollbackVoucher", FuelRollbackVoucherConverter.class, FuelRollbackVoucher.class);

    public final static Property<User> pendingEmail = new Property<>(__INSTANCE, 27, 46, String.class, "pendingEmail");

    /**
     * Order must follow each Property's position argument, from 0 for id to 27 for pendingEmail.
     */
    @SuppressWarnings("unchecked")
    public final static Property<User>[] __ALL_PROPERTIES = new Property[]{
            id,
            firstName,
            lastName,
            phone,
            email,
            pendingPhone,
            hasTransactions,
            registrationCompleted,
            isPinExist,
            current,
            pin,
            useBiometric,
            printReceipts,
            emailReceipts,
            emailNews,
            smsNotifications,
            pushNotifications,
            pinWasReset,
            backendUserId,
            createdAt,
            birthDate,
            zip,
            rewardPoints,
            isWatchUser,
            isCarUser,
            loyaltyMemberStatus,
            fuelRollbackVoucher,
            pendingEmail
    };

    public final static Property<User> __ID_PROPERTY = id;

    @Override
    public Property<User>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<User> getIdProperty() {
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
    public Class<User> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Internal
    public static final class UserIdGetter implements IdGetter<User> {
        @Override
        public long getId(User object) {
            // Reads the id straight from the object, so a null object fails here with a
            // NullPointerException.
            return object.getId();
        }
    }

    @Override
    public CursorFactory<User> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<User> getIdGetter() {
        return __ID_GETTER;
    }

    /**
     * Links User to PayMethod; the getter returns the entity's paymentMethodsList, the same list
     * UserCursor applies on put, and 2 is passed as the relation id.
     */
    public static final RelationInfo<User, PayMethod> paymentMethodsList =
            new RelationInfo<>(__INSTANCE, PayMethod_.__INSTANCE,
                    new ToManyGetter<User, PayMethod>() {
                        @Override
                        public List<PayMethod> getToMany(User entity) {
                            return entity.paymentMethodsList;
                        }
                    }, 2);

    /**
     * Links User to RewardsAccount through the entity's rewardsList, also applied by UserCursor on
     * put, with 3 passed as the relation id.
     */
    public static final RelationInfo<User, RewardsAccount> rewardsList =
            new RelationInfo<>(__INSTANCE, RewardsAccount_.__INSTANCE,
                    new ToManyGetter<User, RewardsAccount>() {
                        @Override
                        public List<RewardsAccount> getToMany(User entity) {
                            return entity.rewardsList;
                        }
                    }, 3);
}

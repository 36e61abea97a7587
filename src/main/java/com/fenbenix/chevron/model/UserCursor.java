/*
 * Writes a User into ObjectBox by spreading its 27 non-id fields over five native collect calls,
 * the first flagged PUT_FLAG_FIRST and the last PUT_FLAG_COMPLETE, which also carries the id and
 * returns the stored one. Property ids are copied once from User_ into static ints, and three
 * converter instances turn zip, loyalty status and the voucher into database values. After the
 * write the entity gets its id and the store reference, then its two to-many lists are applied.
 * Factory builds a cursor around a transaction and a native cursor handle.
 */
package com.fenbenix.chevron.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.converter.NullToEmptyStringConverter;
import io.objectbox.internal.CursorFactory;

import java.util.Date;

/**
 * Cursor class for User.
 */
public final class UserCursor extends Cursor<User> {

    /**
     * Shared id reader from User_, used by getId.
     */
    private final static User_.UserIdGetter ID_GETTER = User_.__ID_GETTER;

    /**
     * Property ids copied from User_ at class load; put pairs each id with a value so the native
     * side knows which field the value belongs to.
     */
    private final static int __ID_firstName = User_.firstName.id;
    private final static int __ID_lastName = User_.lastName.id;
    private final static int __ID_phone = User_.phone.id;
    private final static int __ID_email = User_.email.id;
    private final static int __ID_pendingPhone = User_.pendingPhone.id;
    private final static int __ID_hasTransactions = User_.hasTransactions.id;
    private final static int __ID_registrationCompleted = User_.registrationCompleted.id;
    private final static int __ID_isPinExist = User_.isPinExist.id;
    private final static int __ID_current = User_.current.id;
    private final static int __ID_pin = User_.pin.id;
    private final static int __ID_useBiometric = User_.useBiometric.id;
    private final static int __ID_printReceipts = User_.printReceipts.id;
    private final static int __ID_emailReceipts = User_.emailReceipts.id;
    private final static int __ID_emailNews = User_.emailNews.id;
    private final static int __ID_smsNotifications = User_.smsNotifications.id;
    private final static int __ID_pushNotifications = User_.pushNotifications.id;
    private final static int __ID_pinWasReset = User_.pinWasReset.id;
    private final static int __ID_backendUserId = User_.backendUserId.id;
    private final static int __ID_createdAt = User_.createdAt.id;
    private final static int __ID_birthDate = User_.birthDate.id;
    private final static int __ID_zip = User_.zip.id;
    private final static int __ID_rewardPoints = User_.rewardPoints.id;
    private final static int __ID_isWatchUser = User_.isWatchUser.id;
    private final static int __ID_isCarUser = User_.isCarUser.id;
    private final static int __ID_loyaltyMemberStatus = User_.loyaltyMemberStatus.id;
    private final static int __ID_fuelRollbackVoucher = User_.fuelRollbackVoucher.id;
    private final static int __ID_pendingEmail = User_.pendingEmail.id;

    /**
     * One converter set per cursor; put calls them only after checking the value is non-null.
     */
    private final NullToEmptyStringConverter zipConverter = new NullToEmptyStringConverter();
    private final NullToEmptyStringConverter loyaltyMemberStatusConverter = new NullToEmptyStringConverter();
    private final FuelRollbackVoucherConverter fuelRollbackVoucherConverter = new FuelRollbackVoucherConverter();


    @Override
    public long getId(User entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(User entity) {
        // Each nullable value gets id 0 when it is null; the collect calls also use 0 ids to pad
        // unused slots, so a null field is left out of the record rather than written.
        String firstName = entity.getFirstName();
        int __id1 = firstName != null ? __ID_firstName : 0;
        String lastName = entity.getLastName();
        int __id2 = lastName != null ? __ID_lastName : 0;
        String phone = entity.getPhone();
        int __id3 = phone != null ? __ID_phone : 0;
        String email = entity.getEmail();
        int __id4 = email != null ? __ID_email : 0;

        // PUT_FLAG_FIRST opens the multi-call write; the key here is 0 because only the closing
        // call supplies the entity id.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id1, firstName, __id2, lastName, __id3, phone, __id4, email);

        String pendingPhone = entity.getPendingPhone();
        int __id5 = pendingPhone != null ? __ID_pendingPhone : 0;
        String pin = entity.getPin();
        int __id6 = pin != null ? __ID_pin : 0;
        String backendUserId = entity.getBackendUserId();
        int __id10 = backendUserId != null ? __ID_backendUserId : 0;
        String zip = entity.getZip();
        int __id22 = zip != null ? __ID_zip : 0;
        // zip reaches its converter only when non-null: for a null zip, __id22 is 0, null is
        // passed and the converter never runs.
        collect400000(cursor, 0, 0,
                __id5, pendingPhone, __id6, pin, __id10, backendUserId, __id22, __id22 != 0 ? zipConverter.convertToDatabaseValue(zip) : null);

        String loyaltyMemberStatus = entity.getLoyaltyMemberStatus();
        int __id34 = loyaltyMemberStatus != null ? __ID_loyaltyMemberStatus : 0;
        FuelRollbackVoucher fuelRollbackVoucher = entity.getFuelRollbackVoucher();
        int __id35 = fuelRollbackVoucher != null ? __ID_fuelRollbackVoucher : 0;
        String pendingEmail = entity.getPendingEmail();
        int __id36 = pendingEmail != null ? __ID_pendingEmail : 0;
        Date createdAt = entity.getCreatedAt();
        int __id19 = createdAt != null ? __ID_createdAt : 0;
        Date birthDate = entity.getBirthDate();
        int __id20 = birthDate != null ? __ID_birthDate : 0;
        // Slots run three strings, an unused byte-array pair (0, null), three longs holding
        // createdAt, birthDate and rewardPoints, three ints for the primitive flags, and two
        // unused trailing pairs; dates are stored as epoch milliseconds from getTime, booleans as
        // 1 or 0.
        collect313311(cursor, 0, 0,
                __id34, __id34 != 0 ? loyaltyMemberStatusConverter.convertToDatabaseValue(loyaltyMemberStatus) : null,
                __id35, __id35 != 0 ? fuelRollbackVoucherConverter.convertToDatabaseValue(fuelRollbackVoucher) : null,
                __id36, pendingEmail,
                0, null,
                __id19, __id19 != 0 ? createdAt.getTime() : 0,
                __id20, __id20 != 0 ? birthDate.getTime() : 0,
                __ID_rewardPoints, entity.getRewardPoints(),
                __ID_hasTransactions, entity.getHasTransactions() ? 1 : 0,
                __ID_registrationCompleted, entity.getRegistrationCompleted() ? 1 : 0,
                __ID_isPinExist, entity.isPinExist() ? 1 : 0,
                0, 0,
                0, 0);

        Boolean useBiometric = entity.getUseBiometric();
        int __id14 = useBiometric != null ? __ID_useBiometric : 0;
        Boolean printReceipts = entity.getPrintReceipts();
        int __id15 = printReceipts != null ? __ID_printReceipts : 0;
        Boolean emailReceipts = entity.getEmailReceipts();
        int __id21 = emailReceipts != null ? __ID_emailReceipts : 0;
        Boolean emailNews = entity.getEmailNews();
        int __id24 = emailNews != null ? __ID_emailNews : 0;
        Boolean smsNotifications = entity.getSmsNotifications();
        int __id32 = smsNotifications != null ? __ID_smsNotifications : 0;
        // The six flags fill the long and int slots while everything else is padded with 0 ids.
        // For boxed Booleans the id != 0 test comes first, so && stops before a null is unboxed; a
        // null useBiometric gives id 0 and value 0 and is skipped.
        collect313311(cursor, 0, 0,
                0, null,
                0, null,
                0, null,
                0, null,
                __ID_current, entity.getCurrent() ? 1 : 0,
                __id14, __id14 != 0 && useBiometric ? 1 : 0,
                __id15, __id15 != 0 && printReceipts ? 1 : 0,
                __id21, __id21 != 0 && emailReceipts ? 1 : 0,
                __id24, __id24 != 0 && emailNews ? 1 : 0,
                __id32, __id32 != 0 && smsNotifications ? 1 : 0,
                0, 0,
                0, 0);

        Boolean pushNotifications = entity.getPushNotifications();
        int __id33 = pushNotifications != null ? __ID_pushNotifications : 0;
        // The closing call with PUT_FLAG_COMPLETE carries entity.getId() as the key and returns
        // the id the object was stored under, which setId writes back.
        long id = collect004000(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                __id33, __id33 != 0 && pushNotifications ? 1 : 0,
                __ID_pinWasReset, entity.getPinWasReset() ? 1 : 0,
                __ID_isWatchUser, entity.isWatchUser() ? 1 : 0,
                __ID_isCarUser, entity.isCarUser() ? 1 : 0);
        entity.setId(id);

        // These steps run after setId, so the to-many lists are applied with the owner's final id.
        attachEntity(entity);
        checkApplyToManyToDb(entity.paymentMethodsList, PayMethod.class);
        checkApplyToManyToDb(entity.rewardsList, RewardsAccount.class);
        return id;
    }

    private void attachEntity(User entity) {
        // Copies the base Cursor's boxStoreForEntities into the entity's __boxStore field.
        entity.__boxStore = boxStoreForEntities;
    }

    @Internal
    public static final class Factory implements CursorFactory<User> {
        @Override
        public Cursor<User> createCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
            // Each call returns a new cursor bound to the given transaction and native cursor
            // handle.
            return new UserCursor(tx, cursor, boxStoreForEntities);
        }
    }

    public UserCursor(Transaction tx, long cursor, BoxStore boxStore) {
        // Passing User_.__INSTANCE gives the base Cursor this entity's schema.
        super(tx, cursor, User_.__INSTANCE, boxStore);
    }
}

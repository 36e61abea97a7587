/*
 * Describes the ObjectBox schema for four entities and opens a BoxStore on it, bound to the
 * context from the context factory. The model is built in a fixed order. The global last ids come
 * first, then each entity with its properties and relations, closed by entityDone. Then build()
 * turns the model into bytes, which BoxStoreBuilder takes together with the generated entity info
 * classes. Each call to get builds a new store, and nothing in this class keeps one.
 */
package com.fenbenix.chevron.dagger

import com.fenbenix.chevron.model.PayMethod_
import com.fenbenix.chevron.model.RewardsAccount_
import com.fenbenix.chevron.model.User_
import com.fenbenix.chevron.utils.user.Tokens_

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import io.objectbox.BoxStore
import io.objectbox.BoxStoreBuilder
import io.objectbox.ModelBuilder

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class BackendModule_ProvideBoxStoreFactory(
  private val module: BackendModule,
  private val contextProvider: BackendModule_ProvideContextFactory,
) : Factory<BoxStore> {
  override fun `get`(): BoxStore {
    // The context comes from the concrete context factory, so it needs no cast, unlike the values
    // from untyped providers in the other factories.
    val contextProvider = contextProvider.get()
    // ObjectBox model: entities, properties and relations with their fixed ids and uids
    val builder = ModelBuilder()
    // The last ids record the highest ids used so far. Entity 6 with this uid is Tokens below, and
    // relation 3 with its uid is rewardsList.
    builder.lastEntityId(6, 4954290225424008356L)
    builder.lastIndexId(1, 5362514318789787156L)
    builder.lastRelationId(3, 1611457719426264221L)
    val payMethodEntity = builder.entity("PayMethod")
    // The last property id and uid here repeat those of canPayInside, id 14. Properties are listed
    // out of id order because each one is tied to stored data by its id and uid, not by its
    // position.
    payMethodEntity.id(4, 2347558067095136460L).lastPropertyId(14, 4303752476065277916L)
    payMethodEntity.property("id", 6).id(1, 8962081934001437350L).flags(1)
    payMethodEntity.property("type", 5).id(2, 8069361250848776055L).flags(2)
    payMethodEntity.property("identifier", 9).id(3, 3306167458106275423L)
    payMethodEntity.property("isDefault", 1).id(4, 4395615812852591994L)
    payMethodEntity.property("balance", 9).id(5, 6994522828061647932L)
    payMethodEntity.property("guid", 9).id(6, 255634106677693246L)
    payMethodEntity.property("expDate", 10).id(11, 7157565975066840811L)
    payMethodEntity.property("isExpiredOnBe", 1).id(12, 6391885178376864571L)
    payMethodEntity.property("isFullCardNumberAvailable", 1).id(13, 1950170152925615961L)
    payMethodEntity.property("canAdd", 1).id(7, 8821827487995959176L)
    payMethodEntity.property("canShow", 1).id(8, 3944493738373587792L)
    payMethodEntity.property("canPay", 1).id(9, 6609194749189558621L)
    payMethodEntity.property("canPayInside", 1).id(14, 4303752476065277916L)
    payMethodEntity.property("canRemove", 1).id(10, 7644814247823638276L)
    // entityDone must close each entity before the next builder.entity call starts another one.
    payMethodEntity.entityDone()
    val rewardsAccountEntity = builder.entity("RewardsAccount")
    rewardsAccountEntity.id(5, 4973225929543180981L).lastPropertyId(3, 3828061649599613959L)
    rewardsAccountEntity.property("id", 6).id(1, 4981393743376982472L).flags(1)
    rewardsAccountEntity.property("loyaltyId", 9).id(3, 3828061649599613959L)
    rewardsAccountEntity.entityDone()
    val tokensEntity = builder.entity("Tokens")
    tokensEntity.id(6, 4954290225424008356L).lastPropertyId(3, 5635243328730354778L)
    tokensEntity.property("id", 6).id(1, 271530942353280781L).flags(129)
    tokensEntity.property("accessToken", 9).id(2, 4755400612229599494L)
    tokensEntity.property("refreshToken", 9).id(3, 5635243328730354778L)
    tokensEntity.entityDone()
    val userEntity = builder.entity("User")
    // lastPropertyId 46 matches pendingEmail. Ids are sparse, so a new property takes 47
    // rather than filling a gap below.
    userEntity.id(1, 4024230944906555426L).lastPropertyId(46, 3441915154162794346L)
    userEntity.property("id", 6).id(1, 6706558071977235791L).flags(1)
    userEntity.property("firstName", 9).id(2, 6414738970233343622L)
    userEntity.property("lastName", 9).id(3, 7516979579658602470L)
    userEntity.property("phone", 9).id(12, 5362696275184293017L)
    userEntity.property("email", 9).id(13, 3071023622557860611L)
    userEntity.property("pendingPhone", 9).id(22, 4959057924840268104L)
    userEntity.property("hasTransactions", 1).id(27, 706562195554389395L)
    userEntity.property("registrationCompleted", 1).id(10, 2969602659862390909L)
    userEntity.property("isPinExist", 1).id(36, 8416005325158377340L)
    userEntity.property("current", 1).id(17, 8101558414693745867L)
    userEntity.property("pin", 9).id(11, 1141220004638618874L)
    userEntity.property("useBiometric", 1).id(14, 6006339925228258265L).flags(2)
    userEntity.property("printReceipts", 1).id(15, 2249674002490144177L).flags(2)
    userEntity.property("emailReceipts", 1).id(21, 5986153182155963155L).flags(2)
    userEntity.property("emailNews", 1).id(24, 5526748935439923300L).flags(2)
    userEntity.property("smsNotifications", 1).id(32, 625031921696398777L).flags(2)
    userEntity.property("pushNotifications", 1).id(33, 8971676898295402348L).flags(2)
    userEntity.property("pinWasReset", 1).id(18, 207802333305245988L)
    userEntity.property("backendUserId", 9).id(20, 8227010253734752921L)
    userEntity.property("createdAt", 10).id(28, 8056198575816379171L)
    userEntity.property("birthDate", 10).id(37, 254295600265130346L)
    userEntity.property("zip", 9).id(38, 5067851013736216659L)
    userEntity.property("rewardPoints", 5).id(39, 4378617286857069919L)
    userEntity.property("isWatchUser", 1).id(40, 7495101563345763607L)
    userEntity.property("isCarUser", 1).id(41, 7384910837792528502L)
    userEntity.property("loyaltyMemberStatus", 9).id(42, 4806924096368650757L)
    userEntity.property("fuelRollbackVoucher", 9).id(45, 6243231938976585936L).flags(2)
    userEntity.property("pendingEmail", 9).id(46, 3441915154162794346L)
    // Target 4 and its uid match the PayMethod entity id set above. Relation 2 is below
    // lastRelationId 3, which belongs to rewardsList. Both relation targets must stay in step with
    // those entity ids.
    userEntity.relation("paymentMethodsList", 2, 3033484487240643032L, 4, 2347558067095136460L)
    userEntity.relation("rewardsList", 3, 1611457719426264221L, 5, 4973225929543180981L)
    userEntity.entityDone()
    // build() must come after every entity is done, and the resulting bytes carry the whole
    // schema.
    val modelBytes = builder.build()
    val storeBuilder = BoxStoreBuilder(modelBytes)
    // Each entity in the model is also registered with its generated info class. The four calls
    // here match the four entities built above.
    storeBuilder.entity(PayMethod_.__INSTANCE)
    storeBuilder.entity(RewardsAccount_.__INSTANCE)
    storeBuilder.entity(Tokens_.__INSTANCE)
    storeBuilder.entity(User_.__INSTANCE)
    // androidContext receives the application context from the context factory, so the store does
    // not hold on to a shorter-lived component.
    val store = storeBuilder.androidContext(contextProvider).build()
    // A null store makes this call throw instead of being handed to dependents.
    Preconditions.checkNotNullFromProvides(store)
    return store
  }
}

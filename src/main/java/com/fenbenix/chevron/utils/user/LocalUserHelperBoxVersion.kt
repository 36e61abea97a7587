/*
 * Keeps the signed-in account's tokens and user record on the device, encrypting each stored value
 * with EncryptionUtils on write and decrypting it on read. Tokens are loaded from the tokens box
 * once, cached in a volatile field, and written back on each set; when nothing is stored,
 * anonymous tokens from the resource provider are saved first. User fields are read from the user
 * box, changed in memory and written back through saveUser. Backend config is checked, copied onto
 * the user, and then both the user and the config are saved, which is what the beConfig property
 * later reads.
 */
package com.fenbenix.chevron.utils.user

import com.fenbenix.chevron.fragment.Security
import com.fenbenix.chevron.fragment.UserRewardData
import com.fenbenix.chevron.model.BeConfig
import com.fenbenix.chevron.model.PayMethod
import com.fenbenix.chevron.model.PayMethodType
import com.fenbenix.chevron.model.PayMethodsConfig
import com.fenbenix.chevron.model.TokensPair
import com.fenbenix.chevron.model.User
import com.fenbenix.utils.EncryptionUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Helper object to manage users/tokens list on the device.
 */
internal class LocalUserHelper(private val boxWrapper: BoxWrapper, private val basicResourceProvider: BasicResourceProvider) {

    /**
     * Lazy, so the tokens box is first touched on the first token access; the holder object is
     * also the lock that getTokens and setTokens share around box reads and writes.
     */
    private val tokensHolder by lazy {
        object {
            val tokensBox = boxWrapper.tokensBox
            val tokens: List<Tokens> get() = tokensBox.getAll()
        }
    }

    /**
     * Null means not loaded yet; once set, getTokens returns this value without reading the box
     * again.
     */
    @Volatile
    private var tokens: TokensPair? = null

    private val userHolder by lazy {
        object {
            val userBox = boxWrapper.userBox
            suspend fun getUser(): User? = userBox.getOnly()
        }
    }

    /**
     * Get tokens for an authorized user account.
     */
    @Synchronized
    fun getTokens(): TokensPair? {
        if (tokens == null) {
            synchronized(tokensHolder) {
                // The entity is always read under id 1, the same id setTokens reads and
                // overwrites.
                var entity = tokensHolder.tokensBox[1L]
                // fix for missing tokens
                if (entity == null) {
                    // With no stored entity, anonymous tokens are encrypted and persisted, so
                    // later reads find an entity.
                    val (token, refreshToken) = basicResourceProvider.anonymousTokens
                    entity = Tokens().apply {
                        this.token = EncryptionUtils.encrypt(token)
                        this.refreshToken = EncryptionUtils.encrypt(refreshToken)
                    }
                    tokensHolder.tokensBox.put(entity)
                }
                // Built from the entity's decrypted fields whether the entity was just created or
                // already stored.
                tokens = TokensPair(
                    tokenOrEmpty(EncryptionUtils.decrypt(entity.token)),
                    tokenOrEmpty(EncryptionUtils.decrypt(entity.refreshToken))
                )
            }
        }
        return tokens
    }

    /**
     * Set tokens for a logged in user.
     */
    @Synchronized
    suspend fun setTokens(tokensPair: TokensPair) {
        // The cache is set before the IO write, so getTokens returns the new pair even while the
        // write is still running.
        tokens = tokensPair

        withContext(Dispatchers.IO) {
            synchronized(tokensHolder) {
                // the stored tokens entity always lives under id 1
                val entity = tokensHolder.tokensBox[1L] ?: Tokens()
                entity.token = EncryptionUtils.encrypt(tokensPair.token)
                entity.refreshToken = EncryptionUtils.encrypt(tokensPair.refreshToken)
                tokensHolder.tokensBox.put(entity)
            }
        }
    }

    /**
     * Get correctly parsed [User] from the database
     */
    val user: User? get() = userHolder.userBox.getOnly()

    private suspend fun saveUser(user: User): Long = boxWrapper.userBox.put(user)

    /**
     * Decrypts each stored user's email and returns the first exact match; with no match it falls
     * back to the single user from getOnly.
     */
    suspend fun provideUserForUpdate(email: String?): User? {
        for (storedUser in boxWrapper.userBox.all) {
            if (EncryptionUtils.decrypt(storedUser.email) == email) {
                return storedUser
            }
        }
        return userHolder.getUser()
    }

    fun getEmail(): String? {
        return user?.email?.let {
            EncryptionUtils.decrypt(it)
        }
    }

    /**
     * Does nothing when no user is stored.
     */
    suspend fun setEmail(email: String?) {
        userHolder.getUser()?.apply {
            this.email = EncryptionUtils.encrypt(email)
            saveUser(this)
        }
    }

    fun getPhone(): String? = user?.phone?.let {
        EncryptionUtils.decrypt(it)
    }

    /**
     * Besides storing the encrypted phone, clears stored pins before the user is saved; does
     * nothing when there is no user.
     */
    suspend fun setPhone(phone: String) {
        user?.apply {
            this.phone = EncryptionUtils.encrypt(phone)
            boxWrapper.clearStoredPins()
            saveUser(this)
        }
    }

    fun getPendingPhone(): String? = user?.pendingPhone?.let { EncryptionUtils.decrypt(it) }

    suspend fun setPendingPhone(phone: String?) {
        userHolder.getUser()?.apply {
            this.pendingPhone = EncryptionUtils.encrypt(phone)
            saveUser(this)
        }
    }

    /**
     * Updates configuration gathered from BE data.
     */
    suspend fun updateConfigFromBE(beConfig: BeConfig): List<PayMethod> =
        user?.let { currentUser ->
            val keys = currentUser.preBoot().initKeys(basicResourceProvider)
            // Old configs are removed before the new one is put in the also block, so the first()
            // read in configHolder gets the latest.
            boxWrapper.beConfigBox.removeAll()
            with(beConfig) {
                currentUser.aToken = appToken
                currentUser.tipPresets = tipPresets?.sorted()
                with(giftBalAndRewardsConfig) {
                    // Any throw here or from the require checks below happens before saveUser and
                    // the config put run.
                    if (giftCardSettings.dPanMaxLength < 0 || rewardsSettings.dPanMaxLength < 0) {
                        throw IllegalStateException("demoPanMaxLength MUST be bigger than 0!")
                    }
                    val rewardsSteps = rewardsSettings.rewardsSteps
                    if (rewardsSteps.isNullOrEmpty()) {
                        throw IllegalStateException("rewardsSteps MUST be present and not empty!")
                    } else {
                        // Steps are ascending by points, e.g. 500, 100, 250 become 100, 250, 500.
                        val sortedSteps = rewardsSteps.sortedBy { it.pts }
                        currentUser.rewardsSteps = sortedSteps
                    }
                    val bonusPtsNInfo = rewardsSettings.bonusPtsNInfo
                    if (bonusPtsNInfo == null || bonusPtsNInfo.text.isNullOrBlank()) {
                        throw IllegalStateException("bonusPtsNInfo MUST be present and not empty!")
                    }
                }
                val maxLimits = payLimits.maxLimits
                require(maxLimits.isNotEmpty()) { "maxLimits MUST be not empty!" }
                currentUser.minLimits = payLimits.minLimits.sortedArrayWith(LimitComparator())
                currentUser.maxLimits = maxLimits.sortedArrayWith(LimitComparator())
                require(payMethods.isNotEmpty()) { "payMethods MUST be not empty!" }
                updateAllPayMethods(payMethods, currentUser, keys)
            }.also {
                // Runs after the with block, whose pay method list is the function's result; no
                // user gives an empty list.
                saveUser(currentUser)
                boxWrapper.beConfigBox.put(beConfig)
            }
        }.orEmpty()

    private suspend fun updateAllPayMethods(payMethods: List<PayMethod>, user: User, keys: Security.Keys): List<PayMethod> {
        // private label credit cards go first, the rest keeps its order
        val sortedPayMethods = payMethods.toMutableList().let { methods ->
            val plccs = ArrayList<PayMethod>()
            // Moves plcc methods into their own list in order, e.g. [card A, plcc X, card B, plcc
            // Y] becomes [plcc X, plcc Y, card A, card B].
            val hasPlccs = methods.removeAll {
                if (it.type.isPlcc) {
                    plccs.add(it)
                    true
                } else {
                    false
                }
            }
            if (hasPlccs) plccs + methods else methods
        }.toMutableList()
        // GPAY entries are dropped after reordering, so they never reach the user's pay methods.
        sortedPayMethods.removeAll { it.type == PayMethodType.GPAY }
        // Only sets the field in memory; callers save the user afterwards.
        user.payMethods = sortedPayMethods
        return sortedPayMethods
    }

    suspend fun updateCurrentUserPayMethods(payMethods: List<PayMethod>, payMethodsConfig: PayMethodsConfig) {
        // Get user from DB is necessary here to preserve user current data
        // in cases when it comes from onLogInResponse(user stored into DB)
        val freshDbUser = boxWrapper.userBox.getOnly()
        // Keys are set up on the user before its pay methods are replaced and saved.
        val keys = freshDbUser.preBoot().initKeys(basicResourceProvider)
        updateAllPayMethods(payMethods, freshDbUser, keys)
        saveUser(freshDbUser)
    }

    /**
     * Replaces every stored method whose type matches the given one; does nothing when no user is
     * stored.
     */
    suspend fun updatePayMethod(payMethod: PayMethod) {
        userHolder.getUser()?.let { currentUser ->
            currentUser.payMethods = currentUser.payMethods.map { if (it.type == payMethod.type) payMethod else it }
            saveUser(currentUser)
        }
    }

    suspend fun clearStoredPins() {
        boxWrapper.clearStoredPins()
    }

    @Synchronized
    suspend fun updateCurrentUserRewardData(rewardData: UserRewardData) {
        // Read fresh from the box so the reward update goes onto the stored state.
        val freshDbUser = boxWrapper.userBox.getOnly()
        with(freshDbUser) {
            updateRewardData(rewardData)
            saveUser(this)
        }
    }

    /**
     * Only clears stored pins.
     */
    suspend fun resetTestType() {
        clearStoredPins()
    }

    private val configHolder by lazy {
        object {
            private val beConfigBox = boxWrapper.beConfigBox
            /**
             * first() throws when no config is stored, e.g. before updateConfigFromBE has saved
             * one.
             */
            val beConfig: BeConfig get() = beConfigBox.getAll().first()
        }
    }

    val beConfig: BeConfig get() = configHolder.beConfig
}

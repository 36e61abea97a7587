/*
 * Returns the NullableIntPair that ConfigHolder resolves for a fixed key, or null when the seed
 * check's remainder is not 1.
 */
package app.inmobile

object ComponentProvider {
    @JvmStatic
    fun getComponent(): NullableIntPair? {
        return if (163280 % (DispatchSeed.seed() xor 0x8ee9ef5c.toInt()) != 1) {
            null
        } else {
            ConfigHolder.resolve(24374) as NullableIntPair?
        }
    }
}

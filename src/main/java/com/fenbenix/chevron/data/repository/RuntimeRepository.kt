package com.fenbenix.chevron.data.repository

/**
 * The repositories the view models share for the app's lifetime (one per graph).
 */
class RuntimeRepository(val offersRepository: OffersRepository)

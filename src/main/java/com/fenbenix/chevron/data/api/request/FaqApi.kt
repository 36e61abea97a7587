/*
 * Fetches FAQ data with a GraphQL query and turns each returned group into a category of
 * question-and-answer items, kept in response order.
 */
package com.fenbenix.chevron.data.api.request

import com.apollographql.apollo3.ApolloClient
import com.fenbenix.chevron.Faq
import com.fenbenix.chevron.model.FAQCategory
import com.fenbenix.chevron.model.FAQItem
import com.fenbenix.chevron.utils.user.LocalUserHelper

class FaqApi(
    apolloClient: ApolloClient,
    localUserHelper: LocalUserHelper,
) : BaseFenbenixApi(
    apolloClient = apolloClient,
    localUserHelper = localUserHelper
) {
    /**
     * Appends the new category to the shared list before filling it; null items are skipped, and a
     * null item list leaves the category empty.
     */
    private fun fillCategories(
        faqGroup: Faq.GetFaq,
        categories: ArrayList<FAQCategory>
    ): FAQCategory {
        val category = FAQCategory(faqGroup.category)
        categories.add(category)
        val collection = faqGroup.faqItems?.filterNotNull()

        collection?.forEach {
            category.items.add(FAQItem(it.question, it.answer))
        }
        return category
    }

    suspend fun receiveFaq(): ArrayList<FAQCategory> {
        val faqResponse = callApi(apolloClient.query(Faq()))
        // A null group list gives an empty result, and null groups are dropped.
        val faqGroups = faqResponse.getFaq?.filterNotNull()
        val faqList = arrayListOf<FAQCategory>()

        faqGroups?.forEach { faqGroup ->
            fillCategories(faqGroup, faqList)
        }
        return faqList
    }
}

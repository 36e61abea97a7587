/*
 * This subclass adds no members, so it behaves exactly as BaseTransactionPollingService.
 */
package com.fenbenix.chevron.service

class TransactionPollingService : BaseTransactionPollingService()

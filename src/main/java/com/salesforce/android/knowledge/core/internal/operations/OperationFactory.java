/*
 * Declares a public class named OperationFactory with no fields or methods.
 */
package com.salesforce.android.knowledge.core.internal.operations;

public class OperationFactory{

}

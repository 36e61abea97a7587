/*
 * Hands the given value to the request data holder through setData, then reads the key's kind
 * name.
 */
package com.fenbenix.chevron.data.api.request;

public final class RequestDispatcher {

  public static void dispatchRequest(requestdata.RequestDataHolder rApi, Object empty, requestkey.RequestKey referenceWeakHashMap) {
    rApi.setData(empty);
    referenceWeakHashMap.getKind().name();
    return;
  }
}
